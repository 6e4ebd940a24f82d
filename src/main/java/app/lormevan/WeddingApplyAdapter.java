/*
 * Binds the presenter's list of users into rows, and turns button taps into review or cancel
 * requests on that presenter. The adapter keeps no list of its own: the count and each row are
 * read from the presenter at bind time. Which of accept, reject or cancel is visible depends on
 * whether the room marks the viewer as manager, and on whether the row is the current user. All
 * three buttons share one listener that finds its row through a position tag.
 */
package app.lormevan;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.DrabeZa;
import com.app.svga.AutoSvgaImageView;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class WeddingApplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private WeddingApplyPresenter presenter;
    private ImageLoader imageLoader;
    /**
     * The row position comes from the tag stored under the button's own id by
     * setOnClickListenerWithTag in convert.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            User user;
            int pos = (int)v.getTag(v.getId());
            if (v.getId() == R.id.tv_accept) {
                // getUser returns null for a position outside the list, so a stale position from
                // before the list changed sends no request.
                user = presenter.getUser(pos);
                if (user != null) {
                    // Accept sends 1 and reject sends 0 as the third argument of reviewApply, with
                    // the row user's id.
                    presenter.reviewApply(presenter.getUser(pos).getId(), 1);
                }
            } else if (v.getId() == R.id.tv_reject) {
                user = presenter.getUser(pos);
                if (user != null) {
                    presenter.reviewApply(presenter.getUser(pos).getId(), 0);
                }
            } else if (v.getId() == R.id.tv_cancel_apply) {
                presenter.cancelApply();
            }
        }
    };

    public WeddingApplyAdapter(WeddingApplyPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    /**
     * An empty url hides the view. An .svga url is played as an animation. Any other url first
     * stops an animation the recycled view may still run, then loads as a still image.
     */
    private void setSvgaOrImage(SVGAImageView imageView, String url) {
        if (imageView == null) return ;
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (url.contains(".svga")) {
                imageView.loadUrl(url);
            } else {
                imageView.stopAnimation(true);
                imageLoader.displayNoPlaceholder(url, imageView);
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_room_apply_user;
    }

    @Override
    public int getItemCount() {
        // Reads the presenter's live list, so the count matches what getUser can return.
        return presenter.getUsers().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null) return ;
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_default_avatar);
        ((LevelView)holder.getView(R.id.lv_user_level)).setLevel(user.getFortune_level_info());
        holder.setVisible(R.id.iv_auth, user.isRealAuthPerson());
        DrabeZa room = presenter.getRoom();
        // A manager sees accept and reject on every row, including their own. Other users see
        // cancel only on their own row. With no room set the three buttons keep whatever
        // visibility the recycled row had.
        if (room != null) {
            if (room.isManager()) {
                holder.setVisible(R.id.tv_accept, true);
                holder.setVisible(R.id.tv_reject, true);
                holder.setVisible(R.id.tv_cancel_apply, false);
            } else if (user.getId() == presenter.getCurrentUser().getId()) {
                holder.setVisible(R.id.tv_accept, false);
                holder.setVisible(R.id.tv_reject, false);
                holder.setVisible(R.id.tv_cancel_apply, true);
            } else {
                holder.setVisible(R.id.tv_accept, false);
                holder.setVisible(R.id.tv_reject, false);
                holder.setVisible(R.id.tv_cancel_apply, false);
            }
        }
        // Listeners are attached even to hidden buttons; only visibility keeps them from being
        // tapped.
        holder.setOnClickListenerWithTag(R.id.tv_accept, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_reject, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_cancel_apply, clickListener, position);
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisible(R.id.iv_noble, false);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            holder.setVisible(R.id.iv_noble, true);
        }
        TagInfo tagInfo = user.getTag();
        AutoSvgaImageView iv_tag = holder.getView(R.id.svga_tag);
        // The tag view starts invisible rather than gone, so the row keeps its space. It is shown
        // only when both the view and the user's tag exist. The tag's isSvga flag chooses between
        // animation and still-image loading.
        holder.setVisibility(R.id.svga_tag, View.INVISIBLE);
        if (iv_tag != null && tagInfo != null) {
            holder.setVisible(R.id.svga_tag, true);
            if (tagInfo.isSvga()) iv_tag.loadUrl(tagInfo.getTag_url());
            else imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), iv_tag);
        }

        setSvgaOrImage((SVGAImageView)holder.getView(R.id.svga_nameplate_tag), user.getNameplate_url());
    }
}
