/*
 * Shows quick "hot word" entries from a LantaRenPresenter as clickable text rows and passes the
 * tapped entry to an optional listener. The row count comes from the presenter's getFastWords
 * list, and each row's entry comes from getPellaTixAt. Both must describe the same list for
 * positions to line up.
 */
package app.lantaren.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.model.protocol.bean.PellaTix;
import com.module.lantaren.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.lantaren.presenter2.LantaRenPresenter;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public LantaRenPresenter provider;
    private List<PellaTix> fastWords=new ArrayList<>();

    public HotWordAdapter(LantaRenPresenter provider) {
        this.provider = provider;
    }
    public OnHotWordClickListener listener;

    public void setListener(OnHotWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final PellaTix word = provider.getPellaTixAt(position);
        if (word == null) {
            return;
        }
        TextView tvContent = holder.getView(R.id.tv_content);
        // Text is written only for non-empty content; otherwise the view keeps what it already
        // held.
        if (!TextUtils.isEmpty(word.getContent())) {
            tvContent.setText(word.getContent());
        }
        // A new listener per bind captures this row's entry. The listener field is read at tap
        // time, so setListener can be called after the rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onHotWordClick(word);
            }
        });
    }

    @Override
    public int getItemCount() {
        return provider.getFastWords().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_hot_word;
    }

    public interface OnHotWordClickListener {
        void onHotWordClick(PellaTix word);
    }
}
