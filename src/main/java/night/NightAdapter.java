/*
 * Binds each user of the presenter's list into an item_night row, and handles the row's clicks and
 * voice-clip playback. convert fills the avatar, badges, name, age and place, plus one of
 * monologue, voice clip or description. It hides whatever the user lacks, so a recycled row shows
 * nothing from its last user. initView gives each holder one ItemClickListener, which routes
 * greeting, clip and row clicks to the presenter or to playAudioFile. One AudioPlayManager is
 * shared by every row; playingPosition and currentHolder mark the row that last started a clip, so
 * a new clip resets that row first and a detached row pauses it.
 */
package night;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DownloadUtil;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

import k.i.w.i.m.night.R;

import download.DownloadResult;
import videocall.CallDialogManager;
import listener.NormalClickListener;

public class NightAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public NightPresenter presenter;
    public ImageLoader imageLoader;
    public AudioPlayManager audioPlayer;
    /**
     * -1 until a clip starts; onViewDetachedFromWindow compares it with the detached row's adapter
     * position.
     */
    public int playingPosition = -1;
    /**
     * Holder whose play views were last switched to the playing animation; resetAudioView restores
     * them before another clip takes over.
     */
    public CommonViewHolder currentHolder;

    public NightAdapter(NightPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader();
        this.audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_night;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // getUser returns null for a position outside the list, and the row is then left as it was
        // last bound.
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        // 头像
        holder.itemView.setTag(R.id.iv_avatar, position);
        ((FrameAvatarView) holder.getView(R.id.iv_avatar)).setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
        // 新人
        holder.setVisibilityInvisible(R.id.iv_news_user, user.isIs_new_user());
        // 昵称
        holder.setTextOrGone(R.id.tv_nickname, user.getNickname());
        // The color string goes straight to Color.parseColor, so it must be a form it accepts, such
        // as "#FF5A5A"; an empty one puts back the layout's colour.
        holder.setTextColorOrDefault(R.id.tv_nickname, user.getNickname_color());
        // 是否真人
        holder.setVisibility(R.id.iv_real_name, user.isIs_show_id_card_icon() && user.isAuthIdCard()?View.VISIBLE:View.GONE);
        holder.setVisibility(R.id.iv_auth,user.isRealAuthPerson()?View.VISIBLE:View.GONE);
        // 年龄
        holder.setTextOrGone(R.id.tv_age, user.getAge() + "岁");
        // 打招呼
        holder.setSelected(R.id.iv_svga_container, user.isIs_ringed());
        // 地理位置
        holder.setTextOrGone(R.id.tv_location, user.getLocation_text());
        // 身高
        if (!TextUtils.isEmpty(user.getHeight_text())) {
            // The dot separates height from the location; with no height the view is hidden rather
            // than showing a lone dot.
            holder.setTextOrGone(R.id.tv_height, "·" + user.getHeight_text());
        } else {
            holder.setVisibility(R.id.tv_height, View.GONE);
        }
        // 收入
        if (!TextUtils.isEmpty(user.getIncome())) {
            // Same pattern as height: the dot prefix appears only when an income is present.
            holder.setTextOrGone(R.id.tv_income, "·" + user.getIncome());
        } else {
            holder.setVisibility(R.id.tv_income, View.GONE);
        }
        // 个性签名 / 语音独白
        if (!TextUtils.isEmpty(user.getMonologue())) {
            // Only one slot shows, by priority monologue, then voice clip, then description, and
            // each branch hides the other view because the row may be recycled. A user with both a
            // monologue and an audio_url gets only the text, so the clip cannot be played from
            // this row.
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setTextOrGone(R.id.tv_monologue, user.getMonologue());
        } else if (!TextUtils.isEmpty(user.getAudio_url())) {
            holder.setVisibility(R.id.tv_monologue, View.GONE);
            holder.setVisibility(R.id.cl_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(user.getAudio_duration()));
        } else if (!TextUtils.isEmpty(user.getDescription())) {
            // 描述
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setTextOrGone(R.id.tv_monologue, user.getDescription());
        } else {
            holder.setVisibility(R.id.cl_audio_container, View.GONE);
            holder.setVisibility(R.id.tv_monologue, View.GONE);
        }
        // 音频播放按钮
        SVGAImageView svgaAudioPlay = holder.getView(R.id.svga_audio_play);
        // Put back on every bind, so a recycled row starts from the idle icon even if its view
        // last showed a playing clip.
        svgaAudioPlay.setImageResource(R.mipmap.audio_play_placeholder);
        // 正在直播状态
        holder.displayResWebPImage(R.id.iv_live_status, R.mipmap.icon_liveing_home);
        // 用户标签处理
        SVGAImageView svgaTag = holder.getView(R.id.svga_tag);
        AnsenTextView tvNickname = holder.getView(R.id.tv_nickname);
        TagInfo tagInfo = user.getTag();
        // With a tag, the nickname is capped at 3 ems to leave room for it. Without one it may
        // take 7 ems, and the tag view's animation and image are cleared so a recycled row drops
        // the previous user's tag.
        if (tagInfo != null) {
            svgaTag.setVisibility(View.VISIBLE);
            // An SVGA tag is played by the view itself; any other URL is loaded through the image
            // loader.
            if (tagInfo.isSvga()) {
                svgaTag.loadUrl(tagInfo.getTag_url());
            } else {
                imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), svgaTag);
            }
            tvNickname.setMaxEms(3);
        } else {
            svgaTag.setVisibility(View.GONE);
            svgaTag.stopAnimation();
            svgaTag.setImageDrawable(null);
            tvNickname.setMaxEms(7);
        }
        tvNickname.setEllipsize(TextUtils.TruncateAt.END);//  超出部分省略号
        tvNickname.setMaxLines(1);// 单行
        tvNickname.setSingleLine();
        // 贵族标签
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        }


        holder.itemView.setTag(holder);
    }

    /**
     * Pauses and then releases the shared player; NightFragment calls this through releaseAdapter
     * from both onDestroyView and onDestroy.
     */
    public void releaseAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    @Override
    public int getItemCount() {
        // Reads the presenter's live list on each call, so the adapter holds no copy and relies on
        // the fragment's notifyDataSetChanged after each load.
        return this.presenter.getUsers().size();
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A scrolled-off row pauses the player only if it is the row that last started a clip; its
        // play animation is stopped in every case.
        if (holder.getAdapterPosition() == playingPosition) {
            if (isAudioPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        SVGAImageView svgaAudioPlay = holder.getView(R.id.svga_audio_play);
        svgaAudioPlay.stopAnimation();
    }

    /**
     * Downloads the clip, then plays the local file with the SVGA play animation on this row. An
     * empty local path means nothing is played and no state changes. The click listener passes the
     * adapter's own player as audioPlayer.
     */
    public final void playAudioFile(String audioUrl, final AudioPlayManager audioPlayer, final CommonViewHolder holder) {
        DownloadUtil.load(audioUrl, new WeexCallback() {
            @Override
            public void weexCallback(String localPath, DownloadResult result) {
                if (!TextUtils.isEmpty(localPath)) {
                    final SVGAImageView svgaAudioPlay = holder.getView(R.id.svga_audio_play);
                    final AnsenImageView ivAudio = holder.getView(R.id.iv_audio);
                    // post runs the body on the UI thread, where views may be touched, whatever
                    // thread the download callback came from.
                    svgaAudioPlay.post(new Runnable() {
                        @Override
                        public void run() {
                            // Order matters: the previous row's views are reset while
                            // currentHolder still points at it, and only then is this row recorded
                            // as playing.
                            resetAudioView();
                            currentHolder = holder;
                            playingPosition = holder.getAdapterPosition();
                            audioPlayer.playWithSvga(svgaAudioPlay.getContext(), "file://" + localPath
                                    , svgaAudioPlay, ivAudio, "dynamic_audio_play.svga");
                        }
                    });
                }
            }
        });
    }

    /**
     * Listeners are attached once per holder at creation, not in convert; the position is read at
     * click time, so a recycled holder acts on its current user.
     */
    @Override
    public void initView(final CommonViewHolder holder) {
        super.initView(holder);
        final ItemClickListener clickListener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.rl_accost, clickListener);
        holder.setOnClickListener(R.id.cl_audio_container, clickListener);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Routes a click by view id. The greeting button goes to chatWithUser and the clip container
     * to playAudioFile; any other view, which is the row itself, goes to onUserClick, which calls
     * the view's onItemClick.
     */
    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holderIn) {
            this.holder = holderIn;
        }

        @Override
        public void onNormalClick(View v) {
            // For a holder being removed this is RecyclerView.NO_POSITION (-1), which getUser
            // turns into null, so the click is dropped.
            int position = holder.getAdapterPosition();
            User user = presenter.getUser(position);
            if (user == null) {
                return;
            }

            if (v.getId() == R.id.rl_accost) {
                presenter.chatWithUser(position);
            } else if (v.getId() == R.id.cl_audio_container) {
                // A true result from the call check drops the click before any download starts.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                playAudioFile(user.getAudio_url(), audioPlayer, holder);
            } else {
                presenter.onUserClick(position);
            }
        }
    }

    /**
     * Only pauses: unlike releaseAudio, the player stays usable, and the row's play views are left
     * as they are.
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    /**
     * Returns the last playing row to its idle look: animation stopped, idle icon shown, audio
     * icon deselected. Nothing happens before any clip has started, since currentHolder is still
     * null.
     */
    public void resetAudioView() {
        if (currentHolder != null) {
            SVGAImageView svgaAudioPlay = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = currentHolder.getView(R.id.iv_audio);
            if (svgaAudioPlay != null) {
                svgaAudioPlay.stopAnimation(true);
                svgaAudioPlay.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (ivAudio != null) {
                ivAudio.setSelected(false);
            }
        }
    }
}
