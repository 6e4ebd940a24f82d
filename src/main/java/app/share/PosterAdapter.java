/*
 * Lays out poster cards in a RecyclerView at 70% of screen width with a fixed 231.5:330 aspect
 * ratio, plus a 10dp margin on the outer ends. Each card loads its poster image. If the poster has
 * an invite code, it is drawn over the image at a relative position parsed from
 * invite_code_position and clamped to the 0 to 1 bias range. Otherwise the code view is hidden.
 */
package app.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.PostersShare;
import com.app.util.DisplayHelper;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import java.util.List;

import k.i.w.i.m.share.R;

import app.gift.presenter.ImageLoader;

import app.ui.ChatViewUtils;

public class PosterAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<PostersShare> posterList;
    public ImageLoader imageLoader;

    public PosterAdapter(Context context, List<PostersShare> posterList) {
        super();
        this.posterList = posterList;
        imageLoader = new ImageLoader();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_share_just_img_kiwi;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        RecyclerView.LayoutParams lp0 = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Because of the else-if, a single-item list gets only the left margin.
        if (position == 0) {
            lp0.leftMargin = DisplayHelper.dp2px(10);
        } else if (position == getItemCount() - 1) {
            lp0.rightMargin = DisplayHelper.dp2px(10);
        }
        lp0.width = (int) (DisplayHelper.getWidthPixels() * 0.7);
        // For a 1080px-wide screen, the width is 756 and the height is 756 / 231.5 * 330 ≈ 1077.7,
        // truncated to 1077.
        lp0.height = (int) (DisplayHelper.getWidthPixels() * 0.7 / 231.5  * 330);
        holder.itemView.setLayoutParams(lp0);
        PostersShare share = posterList.get(position);
        imageLoader.displayNoPlaceholder(posterList.get(position).getPoster_url(), holder.getImageView(R.id.share_main_img));

        // 加载位置
        String[] sites = share.getInvite_code_position().split(",");
        //设置位置

        float x = 0f;
        float y = 0f;
        if (sites.length == 1) {
            x = ChatViewUtils.parseFloatSafe(sites[0]);
            y = x;
        } else if (sites.length == 2) {
            x = ChatViewUtils.parseFloatSafe(sites[0]);
            y = ChatViewUtils.parseFloatSafe(sites[1]);
        }

        if (!TextUtils.isEmpty(share.getInvite_code())) {
            ConstraintLayout.LayoutParams pl = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_invitation_code).getLayoutParams();
            // Constraint bias only has meaning between 0 and 1, so out-of-range values are
            // clamped; e.g. 1.3 becomes 1, which puts the code at the bottom.
            if (y < 0.0f)
                y = 0f;
            else if (y > 1.0F)
                y = 1f;
            pl.verticalBias = y;

            if (x < 0.0f)
                x = 0f;
            else if (x > 1.0F)
                x = 1f;
            pl.horizontalBias = x;

            // The code label is given half the screen width.
            pl.width = DisplayHelper.getWidthPixels() * 50 / 100;
            holder.getView(R.id.tv_invitation_code).setLayoutParams(pl);
            holder.setText(R.id.tv_invitation_code, "邀请码:" + share.getInvite_code());
            holder.setVisibility(R.id.tv_invitation_code, View.VISIBLE);
        } else {
            // The view is hidden so a recycled row does not show another poster's code.
            holder.setVisibility(R.id.tv_invitation_code, View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return posterList == null ? 0 : posterList.size();
    }

    @Override
    public View getItemView(int viewType, ViewGroup parent) {
        return super.getItemView(viewType, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
