/*
 * Binds each nearby user held by NearbyPresenter into a list row, and handles taps on the row, the
 * avatar, the accost button and the voice clip. The presenter owns the user list. The adapter
 * reads it by position when counting and binding, and keeps no copy. One AudioPlayManager serves
 * every row: a tap on the audio area downloads the clip, resets the row that was playing before,
 * records the new holder and position, and starts playback. That recorded position lets a row that
 * scrolls off screen pause the clip, and owners stop it through pauseAudio or releasePlayer.
 */
package app.nearby;

import albert.ui.module.utils.ViewUtil;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.form.BaseUserForm;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DownloadUtil;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

import k.i.w.i.m.nearby.R;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ImageLoader;

import download.DownloadResult;

import videocall.CallDialogManager;

import listener.NormalClickListener;

public class NearbyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Stays -1 until the first clip starts. It is compared with a detached row's adapter position
     * to decide whether to pause.
     */
    private int playingPosition = -1;
    /**
     * Single player shared by every row, created in the constructor and never reassigned.
     */
    private AudioPlayManager audioPlayer;
    private NearbyPresenter presenter;
    private ImageLoader imageLoader;

    public NearbyAdapter(NearbyPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader();
        audioPlayer = new AudioPlayManager();
        // resetPlayingView puts this same placeholder image back on the play animation view.
        audioPlayer.setPlaceholder(R.mipmap.home_audio_play_placeholder);
    }

    @Override
    public int getItemCount() {
        // The list lives in the presenter, so any change to it there needs a RecyclerView notify
        // call before the rows match.
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_nearby;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        // A null user leaves the recycled row showing whatever it was last bound to.
        if (user == null) {
            return;
        }
        // Keyed tag holding the bind-time position. The plain tag set at the end of convert holds
        // the holder itself, so the two don't overwrite each other.
        holder.itemView.setTag(R.id.iv_avatar, position);
        //头像
        FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
        avatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
        //新用户
        holder.setVisibility(R.id.tv_news_user, user.isIs_new_user() ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_nickname, user.getNickname());

        //用户昵称变色
        holder.setTextColorOrDefault(R.id.tv_nickname, user.getNickname_color());
        //头像实名认证标识
        holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);


        // A separator shows only between a non-empty field before it and a non-empty field after
        // it. For example, city set, age empty, height "170" and occupation empty gives a hidden
        // age separator, a visible height separator and a hidden occupation separator.
        if (!TextUtils.isEmpty(user.getCity_name())) {
            holder.setVisible(R.id.view_split_age, !TextUtils.isEmpty(user.getAge_text()));
        } else {
            holder.setVisible(R.id.view_split_age, false);
        }

        if (TextUtils.isEmpty(user.getCity_name()) && TextUtils.isEmpty(user.getAge_text())) {
            holder.setVisible(R.id.view_split_height, false);
        } else {
            holder.setVisible(R.id.view_split_height, !TextUtils.isEmpty(user.getHeight_text()));
        }


        if (TextUtils.isEmpty(user.getCity_name()) && TextUtils.isEmpty(user.getAge_text()) && TextUtils.isEmpty(user.getHeight_text())) {
            holder.setVisible(R.id.view_split_occupation, false);
        } else {
            holder.setVisible(R.id.view_split_occupation, !TextUtils.isEmpty(user.getOccupation()));
        }

        holder.setTextOrGone(R.id.tv_city, user.getLocation_text());
        holder.setTextOrGone(R.id.tv_age, user.getAge_text());
        holder.setTextOrGone(R.id.tv_height, user.getHeight_text());
        holder.setTextOrGone(R.id.tv_occupation, user.getOccupation());
        // The selected state of the three accost views follows is_ringed, so layout styling can
        // tell a user who was already rung.
        holder.setSelected(R.id.iv_svga_container, user.isIs_ringed());
        holder.setSelected(R.id.cl_accost, user.isIs_ringed());
        holder.setSelected(R.id.iv_accost, user.isIs_ringed());

        // Only one of monologue, voice signature and self-introduction is shown, in that priority,
        // and the self-introduction reuses tv_monologue. A user with both a monologue and an audio
        // URL shows just the monologue text.
        if (!TextUtils.isEmpty(user.getMonologue())) {// 独白
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setTextOrGone(R.id.tv_monologue, user.getMonologue());
        } else if (!TextUtils.isEmpty(user.getAudio_url())) { //语音签名
            holder.setVisibility(R.id.tv_monologue, View.GONE);
            holder.setVisibility(R.id.cl_audio_container, View.VISIBLE);
            // The label shows the clip length formatted from audio_duration. The audio itself is
            // fetched only on tap.
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(user.getAudio_duration()));
        } else if (!TextUtils.isEmpty(user.getDescription())) {//自我介绍
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setTextOrGone(R.id.tv_monologue, user.getDescription());
        } else {//都为空隐藏
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setVisibility(R.id.tv_monologue, View.GONE);
        }

        final SVGAImageView svgaUserStatus = holder.getView(R.id.iv_user_status);
        // Live status outranks an open voice room, and either one hides the new-user badge set
        // above.
        if (user.isLiving()) {
            svgaUserStatus.loadSource("home_living_status.svga");
            ViewUtil.setVisible(svgaUserStatus);
            holder.setVisibility(R.id.tv_news_user, View.GONE);
        } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
            svgaUserStatus.loadSource("home_voice_room_opening.svga");
            ViewUtil.setVisible(svgaUserStatus);
            holder.setVisibility(R.id.tv_news_user, View.GONE);
        } else {
            // Stopping and clearing here keeps a recycled row from carrying over a running status
            // animation.
            svgaUserStatus.stopAnimation();
            svgaUserStatus.clearAnimation();
            ViewUtil.setGone(svgaUserStatus);
        }
        //贵族
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        }
        SVGAImageView tagImageView = holder.getView(R.id.svga_tag);
        AnsenTextView tvNickname = holder.getView(R.id.tv_nickname);
        TagInfo tagInfo = user.getTag();
        // A tag narrows the nickname to 3 ems to leave space for it. Without a tag the limit is 7
        // ems.
        if (tagInfo != null) {
            tagImageView.setVisibility(View.VISIBLE);
            // SVGA tags load as animations; other tags load as static images with no placeholder.
            if (tagInfo.isSvga()) {
                tagImageView.loadUrl(tagInfo.getTag_url());
            } else {
                imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), tagImageView);
            }
            tvNickname.setMaxEms(3);
        } else {
            // Stopping the animation and clearing the drawable keeps a recycled row from showing
            // the previous user's tag.
            tagImageView.setVisibility(View.GONE);
            tagImageView.stopAnimation();
            tagImageView.setImageDrawable(null);
            tvNickname.setMaxEms(7);
        }
        tvNickname.setEllipsize(TextUtils.TruncateAt.END);//设置省略模式
        tvNickname.setMaxLines(1);
        tvNickname.setSingleLine();
        holder.itemView.setTag(holder);
    }

    /**
     * Pauses before releasing. The field stays set, so later calls to pauseAudio or isAudioPlaying
     * still reach this same instance.
     */
    public void releasePlayer() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //正在播放的条目移出窗口时暂停播放
        if (holder.getAdapterPosition() == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        ((SVGAImageView) holder.getView(R.id.svga_audio_play)).stopAnimation();
    }

    private void downloadAndPlay(String url, final AudioPlayManager player, final CommonViewHolder holder) {
        DownloadUtil.load(url, new WeexCallback() {
            @Override
            public void weexCallback(String path, DownloadResult result) {
                if (!TextUtils.isEmpty(path)) {
                    final SVGAImageView svgaImageView = holder.getView(R.id.svga_audio_play);
                    final AnsenImageView ansenImageView = holder.getView(R.id.iv_audio);
                    svgaImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            resetPlayingView();
                            currentHolder = holder;
                            playingPosition = holder.getAdapterPosition();
                            player.playWithSvga(svgaImageView.getContext(), "file://" + path, svgaImageView, ansenImageView, "home_audio_play.svga");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        ItemClickListener itemClickListener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.cl_accost, itemClickListener);
        holder.setOnClickListener(R.id.iv_avatar, itemClickListener);
        holder.setOnClickListener(R.id.cl_audio_container, itemClickListener);
        holder.itemView.setOnClickListener(itemClickListener);
    }


    private class ItemClickListener extends NormalClickListener {

        private CommonViewHolder holder;

        private ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int position = holder.getAdapterPosition();
            User user = presenter.getUser(position);
            if (user == null) {
                return;
            }
            // Only the avatar-with-URL branch and the whole-row branch fill and post this event.
            // They post it as sticky, so a subscriber registered after navigation still receives
            // it.
            CustomBus eventBus = new CustomBus(87);
            if (v.getId() == R.id.cl_accost) {
                presenter.ringUser(position);
            } else if (v.getId() == R.id.iv_avatar) {
                // The avatar opens the profile by id, posting no event, when there is no click URL
                // or when the room mic is hidden while the voice room is open.
                if (TextUtils.isEmpty(user.getClick_url())) {
                    ProtoProvider.getAppRouter().openUserDetailById(user.getId());
                    return;
                }
                if (user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
                    ProtoProvider.getAppRouter().openUserDetailById(user.getId());
                    return;
                }
                try {
                    // msg becomes the users from the tapped one to the end: with 10 users and a
                    // tap on index 3, it holds indices 3 to 9. subList gives a view backed by the
                    // presenter's list. If the user is not found, indexOf returns -1, subList
                    // throws, msg stays unset and the event is still posted.
                    eventBus.msg = presenter.getUsers().subList(presenter.getUsers().indexOf(user), presenter.getUsers().size());
                } catch (Exception e) {
                }
                ProtoProvider.getAppRouter().handleUrl(user.getClick_url());
                EventBus.getDefault().postSticky(eventBus);

            } else if (v.getId() == R.id.cl_audio_container) {
                // While a call is active this returns true and the clip is not played.
                if (CallDialogManager.getInstance().checkCallStatusWithToast())
                    return;
                downloadAndPlay(user.getAudio_url(), audioPlayer, holder);
            } else {
                // A whole-row tap builds the same tail sublist, opens the profile with source
                // "home_page", then posts the event.
                try {
                    eventBus.msg = presenter.getUsers().subList(presenter.getUsers().indexOf(user), presenter.getUsers().size());
                } catch (Exception e) {
                }
                UserForm params = new BaseUserForm();
                params.setFrom("home_page");
                params.setUserid(user.getId());
                presenter.getAppRouter().openUserDetail(params);
                EventBus.getDefault().postSticky(eventBus);
            }
        }
    }

    /**
     * Holder of the row that last started playback. By the time it is reset, it may have been
     * rebound to another user.
     */
    private CommonViewHolder currentHolder;

    /**
     * Returns the last playing row to its idle look: stops its animation, restores the placeholder
     * and deselects the audio icon. Does nothing before any playback has started.
     */
    public void resetPlayingView() {
        if (currentHolder != null) {
            SVGAImageView svgaGifImageView = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView imageView = currentHolder.getView(R.id.iv_audio);
            if (svgaGifImageView != null) {
                svgaGifImageView.stopAnimation(true);
                svgaGifImageView.setImageResource(R.mipmap.home_audio_play_placeholder);
            }
            if (imageView != null) {
                imageView.setSelected(false);
            }
        }
    }

    /**
     * Pauses only; the player and the recorded playing position are kept.
     */
    public void pauseAudio() {
        if (audioPlayer != null)
            audioPlayer.pausePlayer();
    }

}
