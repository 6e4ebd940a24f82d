/*
 * Lists the feedback types as selectable rows, one per presenter option. The row whose type equals
 * the presenter's chosen type is shown as selected. Tapping another row stores that row's type in
 * the presenter and redraws every row, so only the newly chosen row stays selected.
 */
package app.feedback;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.FeedBackType;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.feedback.R;

public class FeedbackTypeAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public FeedbackPresenter presenter;

    public FeedbackTypeAdapter(FeedbackPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        FeedBackType feedBackType = presenter.getTypeAt(position);
        if (feedBackType == null)
            return;

        AnsenTextView textView = holder.getView(R.id.tv_content);
        textView.setText(feedBackType.getTitle());
        // Selection is a string comparison with the presenter's chosen type. While no type is
        // chosen, no row matches unless an option's type is also null.
        textView.setSelected(TextUtils.equals(feedBackType.getType(), presenter.getType()), true);
        holder.setItemViewClickListener(optionClickListener, position);
    }

    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Object object = view.getTag(view.getId());
            // A click with no integer position tag is ignored.
            if (!(object instanceof Integer)) {
                return;
            }
            int position = (int) object;

            FeedBackType option = presenter.getTypeAt(position);
            // Tapping the row that is already chosen does nothing, so a selection can be changed
            // but not cleared.
            if (option == null
                    || TextUtils.equals(option.getType(), presenter.getType())) {
                return;
            }

            presenter.setType(option.getType());

            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return presenter.getTypeList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_comment_option_kiwi;
    }
}
