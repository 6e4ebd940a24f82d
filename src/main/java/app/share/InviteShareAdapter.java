/*
 * Renders invite-share cards with a title, slogan and icon, and highlights the card whose position
 * equals selectedIndex. Tapping a card moves selectedIndex to that position and rebinds all rows,
 * so only that card stays highlighted. getSelectedIndex exposes the choice to callers.
 */
package app.share;

import android.content.Context;
import android.view.View;

import com.app.model.protocol.bean.InviteShare;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.share.R;

import app.gift.presenter.ImageLoader;

public class InviteShareAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<InviteShare> shareList;
    public ImageLoader imageLoader;
    /**
     * Starts at 0, so the first card is highlighted before any tap; it is not checked against the
     * list size.
     */
    public int selectedIndex = 0;

    public InviteShareAdapter(Context context, List<InviteShare> shareList) {
        super();
        this.shareList = shareList;
        imageLoader = new ImageLoader();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_share_have_content_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        InviteShare share = shareList.get(position);
        holder.setText(R.id.tv_share_title_item, share.getTitle());
        holder.setText(R.id.tv_share_content_item, share.getSlogan());

        int shareRootId = R.id.share_item_root;

        // Every bind recomputes the highlight from selectedIndex, so recycled views never carry a
        // stale state.
        holder.getView(shareRootId).setSelected(selectedIndex == position);

        holder.setOnClickListener(shareRootId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share.setSelect(false);
                holder.getView(shareRootId).setSelected(false);

                // The position captured when this row was bound.
                selectedIndex = position;

                share.setSelect(true);
                holder.getView(shareRootId).setSelected(true);
                // Rebinding all rows lets the check above clear the previously highlighted card.
                notifyDataSetChanged(); // 保证选择唯一性，每次选择重置为未选
            }
        });

        imageLoader.displayNoPlaceholder(shareList.get(position).getIcon_url(), holder.getImageView(R.id.tv_share_img_item));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getItemCount() {
        return shareList == null ? 0 : shareList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
