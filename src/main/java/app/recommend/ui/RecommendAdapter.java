/*
 * Binds the home recommendation list, where each row is either a banner carousel or a user card,
 * and runs inline audio playback for the cards. Row data and actions come from
 * DatingListPresenter. The layout resource id doubles as the view type. One
 * RecommendItemClickListener per holder dispatches clicks by view id. Audio clicks go through
 * DownloadUtil to AudioDownloadCallback and then AudioPlayRunnable, which calls back into
 * stopAudioAnimation, setCurrentHolder and setPlayingPosition. The adapter owns the single
 * AudioPlayManager. The hosting fragment pauses it with stopAudio and frees it with releaseAudio.
 */
package app.recommend.ui;

import albert.ui.module.utils.ViewUtil;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.braletia.shape.AnsenImageView;
import com.app.adapter.BannerNested;
import com.app.form.BaseUserForm;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DownloadUtil;
import com.app.views.FrameAvatarView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.adapter.ImageBannerAdapter;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.ui.TimeFormatUtils;

import k.i.w.i.m.recommend.R;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ImageLoader;

import java.util.List;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class RecommendAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private DatingListPresenter presenter;
    private ImageLoader imageLoader;
    private FragmentActivity activity;

    // 音频播放器
    private AudioPlayManager audioPlayer;
    /**
     * Position of the row whose audio last started; -1 until any audio plays.
     */
    private int playingPosition = -1;
    /**
     * Lets stopAudioAnimation reset the previous row's animation and icon when a new clip starts.
     */
    private CommonViewHolder currentHolder; // 当前播放的ViewHolder

    public RecommendAdapter(FragmentActivity activity, DatingListPresenter presenter) {
        this.presenter = presenter;
        this.activity = activity;
        this.imageLoader = new ImageLoader();

        // 初始化音频播放器
        this.audioPlayer = new AudioPlayManager();
        // The same placeholder image is restored on the old row in stopAudioAnimation.
        this.audioPlayer.setPlaceholder(R.mipmap.home_audio_play_placeholder);
    }

    @Override
    public int getItemLayoutId() {
        // Unused for layout choice; layouts come from getItemLayoutIdByType.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // The view type is already a layout resource id, as returned by getItemViewType, so it is
        // returned unchanged.
        return viewType;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // A missing user leaves the row unbound.
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        if (getItemViewType(position) == R.layout.item_recommend_tcyhb) {
            // Stores the position on the item view under the avatar's id as key; the plain tag is
            // set separately at the end of convert.
            holder.itemView.setTag(R.id.iv_avatar, position);
            FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
            avatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
            holder.setVisibility(R.id.tv_news_user, user.isIs_new_user() ? View.VISIBLE : View.GONE);
            holder.setTextOrGone(R.id.tv_nickname, user.getNickname());
            holder.setTextColorOrDefault(R.id.tv_nickname, user.getNickname_color());
            holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);
            // Each separator sits before its field and shows only if some earlier field and that
            // field are both present. Example: city "X", age empty, height "170" hides the age
            // separator but shows the height separator.
            if (!TextUtils.isEmpty(user.getCity_name())) {
                holder.setVisible(R.id.view_split_age, !TextUtils.isEmpty(user.getAge_text()));
            } else {
                holder.setVisible(R.id.view_split_age, false);
            }
            if (!TextUtils.isEmpty(user.getCity_name()) || !TextUtils.isEmpty(user.getAge_text())) {
                holder.setVisible(R.id.view_split_height, !TextUtils.isEmpty(user.getHeight_text()));
            } else {
                holder.setVisible(R.id.view_split_height, false);
            }
            if (!TextUtils.isEmpty(user.getCity_name()) || !TextUtils.isEmpty(user.getAge_text()) || !TextUtils.isEmpty(user.getHeight_text())) {
                holder.setVisible(R.id.view_split_occupation, !TextUtils.isEmpty(user.getOccupation()));
            } else {
                holder.setVisible(R.id.view_split_occupation, false);
            }
            holder.setTextOrGone(R.id.tv_city, user.getCity_name());
            holder.setTextOrGone(R.id.tv_age, user.getAge_text());
            holder.setTextOrGone(R.id.tv_height, user.getHeight_text());
            holder.setTextOrGone(R.id.tv_occupation, user.getOccupation());
            // The ringed flag drives the selected state of the accost button, its container and
            // icon together.
            holder.setSelected(R.id.iv_svga_container, user.isIs_ringed());
            holder.setSelected(R.id.cl_accost, user.isIs_ringed());
            holder.setSelected(R.id.iv_accost, user.isIs_ringed());
            // Only one text or audio line is shown, in this priority: monologue, then audio, then
            // description, else nothing. Each branch resets visibility because holders are
            // recycled.
            if (!TextUtils.isEmpty(user.getMonologue())) {
                holder.setVisibility(R.id.cl_audio_container, View.GONE);
                holder.setTextOrGone(R.id.tv_monologue, user.getMonologue());
            } else if (!TextUtils.isEmpty(user.getAudio_url())) {
                holder.setVisibility(R.id.tv_monologue, View.GONE);
                holder.setVisibility(R.id.cl_audio_container, View.VISIBLE);
                holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(user.getAudio_duration()));
            } else if (!TextUtils.isEmpty(user.getDescription())) {
                holder.setVisibility(R.id.cl_audio_container, View.GONE);
                holder.setTextOrGone(R.id.tv_monologue, user.getDescription());
            } else {
                holder.setVisibility(R.id.cl_audio_container, View.GONE);
                holder.setVisibility(R.id.tv_monologue, View.GONE);
            }
            SVGAImageView svgaView = holder.getView(R.id.iv_user_status);        //用户直播状态
            // Live status wins over the voice room status. Both hide the new-user badge set
            // earlier in this method.
            if (user.isLiving()) {   //开播中
                svgaView.loadSource("home_living_status.svga");
                ViewUtil.setVisible(svgaView);
                holder.setVisibility(R.id.tv_news_user, View.GONE);
            } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) { //开麦语音房
                svgaView.loadSource("home_voice_room_opening.svga");
                ViewUtil.setVisible(svgaView);
                holder.setVisibility(R.id.tv_news_user, View.GONE);
            } else {
                // Stopping, clearing and hiding keeps a recycled view from still animating an
                // earlier user's status.
                svgaView.stopAnimation();
                svgaView.clearAnimation();
                ViewUtil.setGone(svgaView);
            }
            if (TextUtils.isEmpty(user.getNoble_icon_url())) {
                holder.setVisibility(R.id.iv_noble, View.GONE);
            } else {
                holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
                holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            }
            SVGAImageView svgaTagView = holder.getView(R.id.svga_tag);
            TextView tvNickname = holder.getView(R.id.tv_nickname);
            TagInfo tagInfo = user.getTag();
            // With a tag the nickname is limited to 3 ems to leave room, otherwise 7. The tag view
            // is also cleared when absent so recycled rows drop the old image.
            if (tagInfo != null) {
                svgaTagView.setVisibility(View.VISIBLE);
                if (tagInfo.isSvga()) {
                    svgaTagView.loadUrl(tagInfo.getTag_url());
                } else {
                    imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), svgaTagView);
                }
                tvNickname.setMaxEms(3);
            } else {
                svgaTagView.setVisibility(View.GONE);
                svgaTagView.stopAnimation();
                svgaTagView.setImageDrawable(null);
                tvNickname.setMaxEms(7);
            }
            tvNickname.setEllipsize(TextUtils.TruncateAt.END);
            tvNickname.setMaxLines(1);
            tvNickname.setSingleLine();
        } else {
            BannerNested banner_home_top = holder.getView(R.id.banner_home_top);
            // Banner rows bind only the carousel from this row's banner list.
            bindBanners(banner_home_top, user.getBanners());
        }
        // The holder is stored as the item view's plain tag after either kind of binding.
        holder.itemView.setTag(holder);
    }

    /**
     * Pauses, then releases the player; called from the fragment's teardown.
     */
    public void releaseAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    @Override
    public int getItemCount() {
        // The row count always follows the presenter's user list, banner rows included.
        return presenter.getUsers().size();
    }

    @Override
    public int getItemViewType(int position) {
        User u = presenter.getUser(position);
        // Rows with a non-empty banner list use the banner layout. Everything else, including a
        // null user, uses the card layout.
        return u != null && u.getBanners() != null && u.getBanners().size() > 0 ? R.layout.layout_banner_view_home : R.layout.item_recommend_tcyhb;
    }

    public boolean isAudioPlaying() {
        return (audioPlayer != null && audioPlayer.isPlaying());
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // A single listener serves several views of a holder. It reads the adapter position at
        // click time, so it stays correct after recycling.
        RecommendItemClickListener listener = new RecommendItemClickListener(holder);
        holder.setClickListener(R.id.cl_accost, listener, false);
        holder.setClickListener(R.id.iv_avatar, listener, false);
        holder.setClickListener(R.id.cl_audio_container, listener, false);
        holder.itemView.setOnClickListener(listener);
    }

    /**
     * 列表视图不可见的时候，停止音频播放
     */
    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        // Audio is paused only when the detached row is the recorded playing one and the player is
        // actually playing. The SVGA play animation is stopped on every detached row that has one.
        super.onViewDetachedFromWindow(holder);

        // 检查是否是正在播放的Item滑出屏幕
        int position = holder.getAdapterPosition();
        if (position == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }

    /**
     * 点击相关
     */
    public class RecommendItemClickListener extends NormalClickListener {
        CommonViewHolder holder;

        public RecommendItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The position is taken at click time and resolved through the presenter; a null user
            // ends the click.
            int position = holder.getAdapterPosition();
            User user = presenter.getUser(position);
            if (user == null) return;
            // The event is posted only by the avatar and whole-item branches.
            CustomBus cb = new CustomBus(87);
            if (v.getId() == R.id.cl_accost) {  //点击打招呼
                presenter.ringUser(position);
            } else if (v.getId() == R.id.iv_avatar) {
                // With no click URL, or with the mic hidden while the voice room status is 1, the
                // avatar opens the user detail directly and posts no event.
                if (TextUtils.isEmpty(user.getClick_url())) {
                    ProtoProvider.getAppRouter().openUserDetailById(user.getId());
                    return;
                }
                if (user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
                    ProtoProvider.getAppRouter().openUserDetailById(user.getId());
                    return;
                }
                try {
                    // The event carries the users from the clicked one to the end. For 10 users
                    // with the clicked one at index 3, that is subList(3, 10), 7 users. If the
                    // user is not found, subList throws, cb.msg stays unset, and the event is
                    // still posted.
                    cb.msg = presenter.getUsers().subList(presenter.getUsers().indexOf(user), presenter.getUsers().size());
                } catch (Exception e) {
                }
                ProtoProvider.getAppRouter().handleUrl(user.getClick_url());
                // A sticky post lets a subscriber that registers after the URL opens still receive
                // the list.
                EventBus.getDefault().postSticky(cb);
            } else if (v.getId() == R.id.cl_audio_container) {   // 播放音频
                // While a call is active, the check returns true (with a toast) and no audio is
                // loaded.
                if(CallDialogManager.getInstance().checkCallStatusWithToast()) return;

                loadAndPlayAudio(user.getAudio_url(), audioPlayer,holder);
            } else {
                // A click anywhere else on the card opens the user detail tagged as coming from
                // the home page.
                try {
                    cb.msg = presenter.getUsers().subList(presenter.getUsers().indexOf(user), presenter.getUsers().size());
                } catch (Exception e) {
                }
                UserForm form = new BaseUserForm();
                form.setFrom("home_page");
                form.setUserid(user.getId());
                presenter.getAppRouter().openUserDetail(form);
                EventBus.getDefault().postSticky(cb);
            }
        }
    }






    /**
     * 播放音频方法（包含下载和播放）
     * @param url 音频URL
     * @param audioPlayer 音频播放器
     */
    public final void loadAndPlayAudio(String url, AudioPlayManager audioPlayer,CommonViewHolder viewHold) {
        // 使用 DownloadUtil 下载文件
        DownloadUtil.load(url,new AudioDownloadCallback(RecommendAdapter.this,viewHold,audioPlayer));
    }

    /**
     * 清除已经播放的动画，图片
     */
    public void stopAudioAnimation() {
        // Resets the previously playing row to its placeholder image and unselected icon. That
        // holder may since be showing another user.
        if (currentHolder != null) {
            SVGAImageView svgaView = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView ansenImageView = currentHolder.getView(R.id.iv_audio);
            if (svgaView != null) {
                svgaView.stopAnimation(true);
                svgaView.setImageResource(R.mipmap.home_audio_play_placeholder);
            }
            if (ansenImageView != null) {
                ansenImageView.setSelected(false);
            }
        }
    }

    /**
     * 记录当前播放的ViewHolder
     */
    public void setCurrentHolder(CommonViewHolder holder) {
        // Called by AudioPlayRunnable before playback starts.
        this.currentHolder = holder;
    }

    /**
     * 记录当前播放的位置
     */
    public void setPlayingPosition(int position) {
        // Called by AudioPlayRunnable with the holder's adapter position.
        this.playingPosition = position;
    }

    /**
     * 绑定banners
     */
    public void bindBanners(BannerNested banner, final List<Banner> banners) {
        // A null view or an empty list leaves the banner view untouched.
        if (banner == null || banners == null || banners.size() == 0) return;
        BannerAdapter adapter = new ImageBannerAdapter(banners);
        banner.setVisibility(View.VISIBLE);
        banner.setIntercept(true);
        banner.setAdapter(adapter);
        // Ties the carousel to the activity's lifecycle and adds a circle indicator.
        banner.addBannerLifecycleObserver(activity)
                .setIndicator(new CircleIndicator(activity));
        adapter.setOnBannerListener((OnBannerListener<Banner>) (data, position) -> RecommendAdapter.this.onBannerClick(data, position));
    }


    /**
     * banner点击回调
     */
    private void onBannerClick(Banner banner, int position) {
        // Banners without a redirect URL do nothing on click.
        if (banner == null || TextUtils.isEmpty(banner.getRedirect_url())) return;
        this.presenter.getAppRouter().handleUrl(banner.getRedirect_url());
    }

    /**
     * 暂停音频播放
     */
    public void stopAudio() {
        // Only pauses, unlike releaseAudio, so the player can play again afterwards.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }
}
