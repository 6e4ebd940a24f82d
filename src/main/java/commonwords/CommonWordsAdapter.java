/*
 * Renders the presenter's list of saved phrases as rows and sends taps back to it. Each row shows
 * the phrase text. Status 2 swaps the top icon for a review label and blocks selection with a
 * toast. The divider is hidden under the last row.
 */
package commonwords;

import android.view.View;

import com.app.model.protocol.bean.PellaTix;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import k.i.w.i.m.commonwords.R;

public class CommonWordsAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public CommonWordsPresenter presenter;

    public CommonWordsAdapter(CommonWordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_words_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // A null word leaves the recycled row as it was rather than binding it.
        final PellaTix word = presenter.getWord(position);
        if (word == null)
            return;
        holder.setText(R.id.tv_content, word.getContent());
        holder.setVisibility(R.id.tv_review, word.getStatus() == 2 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_top, word.getStatus() != 2 ? View.VISIBLE : View.GONE);
        // Example: with 3 words, position 2 hides the divider while positions 0 and 1 show it.
        if (position == presenter.getWords().size() - 1) {
            holder.setVisibility(R.id.view_line, View.GONE);
        } else {
            holder.setVisibility(R.id.view_line, View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Rows with status 2 show a waiting-for-review toast instead of being selected;
                // all others go through onWordClick.
                if (word.getStatus() == 2) {
                    presenter.showError("正在审核中，请耐心等待");
                    return;
                }
                presenter.onWordClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return presenter.getWords().size();
    }
}
