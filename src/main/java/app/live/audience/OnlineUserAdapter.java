/*
 * Shows a room's online users, reading rows straight from the presenter's users list, so the
 * adapter keeps no copy. Each row shows a nickname, avatar, level, age, contribution text, an
 * optional noble icon and a nameplate that is either an SVGA animation or a still image. A tapped
 * row's position is looked up through the presenter, and the user is posted together with the room
 * id on the default EventBus for whichever subscriber handles it.
 */
package app.live.audience;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.m.live.R;

import org.greenrobot.eventbus.EventBus;

import listener.NormalClickListener;

/**
 * 直播间在线用户列表
 */
public class OnlineUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public OnlineUserPresenter presenter;

    public OnlineUserAdapter(OnlineUserPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Expects the tag under the view's own id to hold the row position passed to
            // setItemViewClickListener in convert; getUser returns null for a stale, out-of-range
            // position, which ends the click.
            int positon = (int) v.getTag(v.getId());
            User user = presenter.getUser(positon);

            if(user == null) return;

            QuataTixDetail mQuataTixDetail = new QuataTixDetail(user,presenter.getRoomId());
            CustomBus mCustomBus = new CustomBus(88, "", mQuataTixDetail);
            EventBus.getDefault().post(mCustomBus);
        }
    };

    public final void showNameplate(SVGAImageView ivNameplate, String nameplateUrl) {
        if(ivNameplate == null) return;
        if(TextUtils.isEmpty(nameplateUrl)) {
            ivNameplate.setVisibility(View.GONE);
            return;
        }
        ivNameplate.setVisibility(View.VISIBLE);
        // Only URLs containing ".svga" go to the animation player; any other URL first stops the
        // animation and is then drawn as a still image, so a recycled view does not keep playing
        // an earlier row's animation.
        if(nameplateUrl.contains(".svga")){
            ivNameplate.loadSource(nameplateUrl);
        }else{
            ivNameplate.stopAnimation(true);
            imageLoader.displayNoPlaceholder(nameplateUrl, ivNameplate);
        }
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        // Indexes getUsers directly. getItemCount reads the same list, so positions stay in
        // range while it is unchanged.
        User user = presenter.getUsers().get(position);
        if (user == null){
            return;
        }
        holder.setText(R.id.tv_nickname, user.getNickname());
        holder.displayImageWithCacheable(R.id.iv_avatar,user.getAvatar_url(), R.mipmap.icon_default_avatar);

        LevelView levelView = holder.getView(R.id.lv_user_level);
        levelView.setLevel(user.getFortune_level_info());

        ((AnsenTextView) holder.getView(R.id.tv_age)).setSelected(user.getSex() == 1, true);
        holder.setTextOrGone(R.id.tv_age, user.getAge());

        holder.setTextOrGone(R.id.tv_contribution_diamond, user.getRank_value_text());
        holder.setItemViewClickListener(itemClickListener,position);


        if(TextUtils.isEmpty(user.getNoble_icon_url())){
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }else{
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble,user.getNoble_icon_url());
        }
        SVGAImageView iv_nameplate_tag = holder.getView(R.id.svga_nameplate_tag);
        showNameplate(iv_nameplate_tag, user.getNameplate_url());

    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_online_user_kiwi;
    }
}
