/*
 * Lists the presenter's current-level comment options as toggleable items. The count and contents
 * come from the presenter's options list, and a tap flips that option's select flag in place,
 * which getSelectedOptionIds reads when the comment is submitted.
 */
package app.dorrinor;

import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.CommentOption;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.evaluate.R;

public class CommentOptionAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public DorriNorPresenter presenter;

    public CommentOptionAdapter(DorriNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_comment_evaluate_option_kiwi;
    }

    @Override
    public int getItemCount() {
        return presenter.getOptions().size();
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        CommentOption option = presenter.getOption(position);
        final AnsenTextView tvContent = (AnsenTextView) holder.getTextView(R.id.tv_content);
        tvContent.setText(option.getContent());
        tvContent.setSelected(option.isSelect(), true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled through the presenter by position and only that row is
                // redrawn, so the item's selected look follows the model flag.
                presenter.getOption(position).setSelect(!presenter.getOption(position).isSelect());
                notifyItemChanged(position);
            }
        });
    }

}
