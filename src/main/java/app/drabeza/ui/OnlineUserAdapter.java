/*
 * Binds a presenter's user list into recycler rows that show nickname, avatar, fortune level, an
 * age pill, score, a noble badge and a nameplate. The presenter passed to the constructor owns the
 * data: convert and getItemCount read its getUserList, and a tapped row is sent back to its
 * onUserItemClick with that row's position. The shared click listener expects the position to be
 * stored on the row as a tag keyed by the view's own id.
 */
package app.drabeza.ui;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class OnlineUserAdapter extends BaseRecyclerAdapter<CommonViewHolder>{

    public NormalClickListener clickListener;
    public OnlineUserPresenter view;
    public ImageLoader imageLoader;

    public OnlineUserAdapter(OnlineUserPresenter view) {
        // One listener serves all rows. It reads the position from the tag at tap time instead of
        // capturing it, and it ignores a tag that is not an Integer.
        this.clickListener = new NormalClickListener(){
            @Override
            public void onNormalClick(View v) {
                if(v.getTag(v.getId()) instanceof Integer){
                    int position = ((Integer)v.getTag(v.getId())).intValue();
                    OnlineUserAdapter.this.view.onUserItemClick(position);
                }
            }
        };
        this.view = view;
        // This loader is used only for nameplates that are not SVGA.
        this.imageLoader = new ImageLoader(-1);
    }

    /**
     * A null or empty URL hides the view. A URL containing ".svga" anywhere is played as an
     * animation. Any other URL first stops a running animation, so a reused view does not keep
     * playing an earlier SVGA, and is then shown as a still image without a placeholder.
     */
    public final void showNameplate(SVGAImageView mImageNameplate, String nameplate_url) {
        if (mImageNameplate == null)
            return;
        if(TextUtils.isEmpty(nameplate_url)){
            mImageNameplate.setVisibility(View.GONE);
        }else{
            mImageNameplate.setVisibility(View.VISIBLE);
            boolean isSvga = nameplate_url.contains(".svga");
            if(isSvga){
                mImageNameplate.loadUrl(nameplate_url);
            }else{
                mImageNameplate.stopAnimation(true);
                imageLoader.displayNoPlaceholder(nameplate_url, mImageNameplate);
            }
        }
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // A null list or a null entry returns before any view is touched, so the row keeps
        // whatever it showed before.
        if(view.getUserList()==null){
            return;
        }
        User user = view.getUserList().get(position);
        if(user==null){
            return;
        }
        holder.setText(R.id.tv_nickname,user.getNickname());
        holder.displayImageWithCacheable(R.id.iv_avatar,user.getAvatar_url(),R.mipmap.icon_default_avatar);
        LevelView userLevel= holder.getView(R.id.lv_user_level);
        userLevel.setLevel(user.getFortune_level_info());
        AnsenTextView age= holder.getView(R.id.tv_age);
        // The selected state is true only for sex == 1, so the age view's selector can style it.
        age.setSelected(user.getSex()==1,true);
        holder.setTextOrGone(R.id.tv_age,user.getAge());//设置年龄
        holder.setTextOrGone(R.id.tv_contribution_diamond,String.valueOf(user.getScore()));//设置分数
        holder.setItemViewClickListener(clickListener,position);

        // The badge is hidden explicitly when there is no icon URL, so a reused row does not keep
        // an earlier badge.
        if(TextUtils.isEmpty(user.getNoble_icon_url())){
            holder.setVisibility(R.id.iv_noble,View.GONE);
        }else{
            holder.setVisibility(R.id.iv_noble,View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }
        showNameplate((SVGAImageView) holder.getView(R.id.svga_nameplate_tag),user.getNameplate_url());
    }

    @Override
    public int getItemCount() {
        return view.getUserList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_room_online_user;
    }
}
