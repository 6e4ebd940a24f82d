/*
 * Binds each user row of a recycler list from BelmeZoPresenter: avatar, badges, profile fields,
 * either a one-line intro or a voice clip, a live or voice-room status animation, and an optional
 * tag beside the nickname. initView attaches one click listener per holder, and the listener reads
 * the row's adapter position at click time, so it stays correct as holders are recycled. Tapping a
 * voice clip downloads it and plays it through the one AudioPlayManager the adapter owns.
 * playingHolder and playingPosition track the row that owns playback, so its icon can be reset
 * when another row starts and playback pauses when that row is detached. releaseAudioPlayer and
 * pauseAudio let the owning screen stop playback.
 */
package app.recommend.ui;

import albert.ui.module.utils.ViewUtil;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ProtoProvider;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.ui.TimeFormatUtils;
import app.belmezo.BelmeZoPresenter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.FrameAvatarView;

import download.DownloadResult;

import k.i.w.i.m.belmezo.R;

import app.gift.presenter.ImageLoader;

import videocall.CallDialogManager;

import listener.NormalClickListener;

import app.weex.WeexCallback;

public class DatingUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Adapter position of the row whose clip is playing; -1 until the first playback starts.
     */
    public int playingPosition = -1;
    /**
     * Holder that last started playback; resetPlayIcon uses it to restore that row's idle icon.
     */
    public CommonViewHolder playingHolder;

    public BelmeZoPresenter dataProvider;
    public ImageLoader imageLoader;
    public AudioPlayManager audioPlayer;

    public DatingUserAdapter(BelmeZoPresenter presenter) {
        this.dataProvider = presenter;
        this.imageLoader = new ImageLoader();
        this.audioPlayer = new AudioPlayManager();
        audioPlayer.setPlaceholder(R.mipmap.home_audio_play_placeholder);
    }

    @Override
    public int getItemCount() {
        return dataProvider.getUserList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_dating_tcyhb;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final User user = dataProvider.getUserAt(position);
        if (user == null) return;

        holder.itemView.setTag(R.id.iv_avatar, position);
        FrameAvatarView avatarView = holder.getView(R.id.iv_avatar);
        avatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");

        holder.setVisibility(R.id.tv_news_user, user.isIs_new_user() ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_nickname, user.getNickname());
        holder.setTextColorOrDefault(R.id.tv_nickname, user.getNickname_color());
        holder.setVisibility(R.id.iv_real_name, (user.isIs_show_id_card_icon() && user.isAuthIdCard()) ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_auth, user.isRealAuthPerson() ? View.VISIBLE : View.GONE);

        // Each separator (age, height, occupation) shows only when its own field is non-empty and
        // at least one field before it is non-empty. Example: city empty, age "25", height
        // "170cm", occupation empty gives age separator hidden, height separator shown, occupation
        // separator hidden.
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
        holder.setTextOrGone(R.id.tv_city, user.getCity_name());
        holder.setTextOrGone(R.id.tv_age, user.getAge_text());
        holder.setTextOrGone(R.id.tv_height, user.getHeight_text());
        holder.setTextOrGone(R.id.tv_occupation, user.getOccupation());

        // Priority is monologue, then voice clip, then description. Only the first non-empty one
        // is shown, and both slots are set in every branch because the holder is recycled.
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

        SVGAImageView svgaView = holder.getView(R.id.iv_user_status);
        // Living takes precedence over an open voice room. The last branch stops and clears the
        // animation, so a recycled holder does not keep the previous user's status.
        if (user.isLiving()) {
            svgaView.loadSource("home_living_status.svga");
            ViewUtil.setVisible(svgaView);
        } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
            svgaView.loadSource("home_voice_room_opening.svga");
            ViewUtil.setVisible(svgaView);
        } else {
            svgaView.stopAnimation();
            svgaView.clearAnimation();
            ViewUtil.setGone(svgaView);
        }
        if (TextUtils.isEmpty(user.getMedium_noble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getMedium_noble_icon_url());
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        }
        SVGAImageView svgaTagView = holder.getView(R.id.svga_tag);
        TextView tvNick = (AnsenTextView) holder.getView(R.id.tv_nickname);
        TagInfo tagInfo = user.getTag();
        // With a tag, the nickname is limited to 3 ems to leave room for it. Without one, the
        // nickname gets 7 ems and the tag view is stopped and emptied, so a recycled row shows no
        // stale tag.
        if (tagInfo != null) {
            svgaTagView.setVisibility(View.VISIBLE);
            // SVGA tags are played as animations; any other tag URL is loaded as a still image
            // into the same view.
            if (tagInfo.isSvga()) {
                svgaTagView.loadUrl(tagInfo.getTag_url());
            } else {
                imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), svgaTagView);
            }
            tvNick.setMaxEms(3);
        } else {
            svgaTagView.setVisibility(View.GONE);
            svgaTagView.stopAnimation();
            svgaTagView.setImageDrawable(null);
            tvNick.setMaxEms(7);
        }
        tvNick.setEllipsize(TextUtils.TruncateAt.END);
        tvNick.setMaxLines(1);
        tvNick.setSingleLine();

        // Stores the holder as the item view's plain tag; the position was stored separately under
        // the iv_avatar key at the top of this method.
        holder.itemView.setTag(holder);
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pauses only when the detached row is the one that owns playback, so scrolling other rows
        // away leaves the clip running.
        if (holder.getAdapterPosition() == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        // The playing animation is stopped for every detached row, whether or not its clip was
        // playing.
        com.opensource.svgaplayer.SVGAImageView svgaAudioView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
        if (svgaAudioView != null) {
            svgaAudioView.stopAnimation();
        }
    }

    /**
     * Downloads url and, if the callback returns a non-empty string, plays it as a local file in
     * the holder's row with an SVGA playing animation. It uses the audioPlayer argument; the click
     * handler passes the field.
     */
    public final void downloadAndPlay(String url, AudioPlayManager audioPlayer, CommonViewHolder holder) {
        DownloadUtil.load(url, new WeexCallback() {
            @Override
            public void weexCallback(String s, DownloadResult downloadResult) {
                if (!TextUtils.isEmpty(s)) {
                    final SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
                    final AnsenImageView iv = holder.getView(R.id.iv_audio);
                    // Posting to the view runs the playback setup on the UI thread, whichever
                    // thread delivers the download callback.
                    svgaView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reset before playingHolder is reassigned, so it is the previous
                            // row's icon that returns to idle.
                            resetPlayIcon();
                            playingHolder = holder;
                            // Position is taken when playback starts, not when the row is tapped;
                            // onViewDetachedFromWindow compares against it.
                            playingPosition = holder.getAdapterPosition();
                            audioPlayer.playWithSvga(svgaView.getContext(), "file://" + s, svgaView, iv, "home_audio_play.svga");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder serves the dating button, the avatar, the audio area and the
        // whole row, and tells them apart by view id.
        NormalClickListener itemClickListener = new ItemClickListener(holder);
        holder.setClickListener(R.id.tv_goto_dating, itemClickListener, false);
        holder.setClickListener(R.id.iv_avatar, itemClickListener, false);
        holder.setClickListener(R.id.cl_audio_container, itemClickListener, false);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // Read at click time because the holder is reused across positions; the null check
            // below ends the click if no user is found there.
            final int position = holder.getAdapterPosition();
            User user = dataProvider.getUserAt(position);
            if (user == null) {
                return;
            }
            if (v.getId() == R.id.iv_avatar) {
                UserForm form = new UserForm(user.getId(), "video_dating", "");
                ProtoProvider.getAppRouter().openUserDetail(form);
            } else if (v.getId() == R.id.cl_audio_container) {
                // No clip is played while a call is in progress.
                if (CallDialogManager.getInstance().isCallBusy()) {
                    return;
                }
                downloadAndPlay(user.getAudio_url(), audioPlayer, holder);
            } else if (v.getId() == R.id.tv_goto_dating) {
                ProtoProvider.getAppRouter().openUserAction(user, "video", "video_dating");
            } else {
                MLog.i("position", "position onNormalClick " + position);
                // Any other tap, including a tap on the row itself, is passed to the presenter by
                // position.
                dataProvider.handleUserClick(position);
            }
        }
    }

    /**
     * Pauses first, then releases the player.
     */
    public void releaseAudioPlayer() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    /**
     * Restores the idle look of the row that last started playback: stops its animation, shows the
     * placeholder frame and deselects the audio icon. Does nothing before the first playback.
     */
    public void resetPlayIcon() {
        if (playingHolder != null) {
            SVGAImageView svgaAudioView = playingHolder.getView(R.id.svga_audio_play);
            ImageView iv = (AnsenImageView) playingHolder.getView(R.id.iv_audio);
            if (svgaAudioView != null) {
                svgaAudioView.stopAnimation(true);
                svgaAudioView.setImageResource(R.mipmap.home_audio_play_placeholder);
            }
            if (iv != null) {
                iv.setSelected(false);
            }
        }
    }

    /**
     * Unlike releaseAudioPlayer, only pauses and keeps the player.
     */
    public void pauseAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

}
