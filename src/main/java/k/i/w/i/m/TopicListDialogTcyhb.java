/*
 * Shows a bottom sheet built in code: a fixed-height white list of topic rows. setTopicList copies
 * the topics into the dialog's own list and redraws it. The inner adapter reads that list, and a
 * tapped row closes the sheet and then passes its PritaDex to whatever listener is set at that
 * moment.
 */
package k.i.w.i.m;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.PritaDex;
import com.app.util.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the topics a new post can join; tapping one hands it to the listener and
 * closes the sheet.
 */
public class TopicListDialogTcyhb extends BaseDialog {
    private final List<PritaDex> topicList = new ArrayList<>();
    private final RecyclerView recyclerView;
    private OnTopicSelectListener listener;

    public interface OnTopicSelectListener {
        void onTopicSelected(PritaDex topic);
    }

    public TopicListDialogTcyhb(Context context) {
        super(context, R.style.bottom_dialog);
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TopicAdapter());
        // The list is 360dp tall however many topics it holds.
        setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayHelper.dp2px(360)));
        getWindow().setGravity(Gravity.BOTTOM);
        // The window is pinned to the bottom and spans the full width, while its height wraps the
        // 360dp list.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    public void setTopicList(List<PritaDex> topics) {
        // Clearing first means a null argument leaves an empty list rather than the old topics.
        topicList.clear();
        if (topics != null) {
            topicList.addAll(topics);
        }
        // The adapter is set in the constructor, so getAdapter is never null here.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnTopicSelectListener listener) {
        this.listener = listener;
    }

    private class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayHelper.dp2px(48)));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(DisplayHelper.dp2px(16), 0, DisplayHelper.dp2px(16), 0);
            view.setTextColor(Color.DKGRAY);
            view.setTextSize(15);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PritaDex topic = topicList.get(position);
            ((TextView) holder.itemView).setText("#" + topic.getName());
            holder.itemView.setOnClickListener(v -> {
                // dismiss runs before the listener, and listener is read at tap time, so a
                // listener set after the list was filled is still used.
                dismiss();
                if (listener != null) {
                    listener.onTopicSelected(topic);
                }
            });
        }

        @Override
        public int getItemCount() {
            return topicList.size();
        }
    }
}
