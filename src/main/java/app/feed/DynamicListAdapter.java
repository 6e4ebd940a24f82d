/*
 * Binds each feed entry (a Dynamic and its User) into a list row: header, badges, text or
 * monologue, and either a sized video preview or an audio chip plus an image grid. FeedPresenter
 * supplies the list and carries out the actions. One ItemClickListener per holder reads
 * holder.position, written in convert, and dispatches taps to the presenter. Audio state lives in
 * playingPosition and currentHolder, written by AudioPlayRunnable after a download and read by
 * stopAudioPlayback and onViewDetachedFromWindow; releaseAudioPlayer pauses and frees the shared
 * player.
 */
package app.feed;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.GeneralDialog;
import com.app.form.PictureForm;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.player.PrepareView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.util.RecyclerEmptyClickHelper;
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.luck.picture.lib.entity.LocalMedia;

import listener.NormalClickListener;

import videocall.CallDialogManager;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.topic_square.R;

public class DynamicListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ImageLoader imageLoader;
    public Context context;
    public FeedPresenter dataProvider;

    public AudioPlayManager audioPlayer;
    /**
     * Adapter position of the row whose audio was last started; -1 until the first playback.
     */
    public int playingPosition = -1;
    /**
     * Row whose audio views were last switched to playing; stopAudioPlayback resets its animation
     * and icon.
     */
    public CommonViewHolder currentHolder;

    public DynamicListAdapter(Context context, FeedPresenter dataProvider) {
        super();
        this.context = context;
        this.dataProvider = dataProvider;
        imageLoader = new ImageLoader(-1);
        audioPlayer = new app.audio3.AudioPlayManager();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the presenter's list, so that list is the only source
        // of rows.
        return dataProvider.getDynamicList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic_square_details;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        final Dynamic dynamic = dataProvider.getDynamic(position);
        // Returning early leaves a recycled holder showing the previous entry's views, since
        // nothing is reset before these checks.
        if (dynamic == null) return;
        final User user = dynamic.getUser();
        if (user == null) return;
        // Video is bound first so a video entry hides the audio chip and grid, and bindImages then
        // returns early for it.
        bindVideo(holder, position, dynamic);
        bindImages(holder, position, dynamic);

        // Tag line is age, then income and occupation only when non-empty; e.g. age 25, income
        // "10k", empty occupation gives "25岁 | 10k".
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%s岁", user.getAge()));
        if (!TextUtils.isEmpty(user.getIncome())) {
            sb.append(String.format(" | %s", user.getIncome()));
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            sb.append(String.format(" | %s", user.getOccupation()));
        }
        holder.setSelected(R.id.iv_sex, dynamic.getUser().isMan());
        // Official entries replace the tag line and sex icon with a badge, using the remote badge
        // URL when present and the bundled icon otherwise.
        if (dynamic.isIs_official()) {
            holder.setVisibility(R.id.tv_tags, View.GONE);
            holder.setVisibility(R.id.iv_sex, View.GONE);
            holder.setVisibility(R.id.iv_official, View.VISIBLE);
            if (!TextUtils.isEmpty(dynamic.getOfficial_tag_url())) {
                imageLoader.displayNoPlaceholder(dynamic.getOfficial_tag_url(), holder.getImageView(R.id.iv_official));
            } else {
                holder.setImageRes(R.id.iv_official, R.mipmap.icon_dynamic_official);
            }
        } else {
            holder.setText(R.id.tv_tags, sb);
            holder.setVisibility(R.id.tv_tags, View.VISIBLE);
            holder.setVisibility(R.id.iv_sex, View.VISIBLE);
            holder.setVisibility(R.id.iv_official, View.GONE);
        }
        ((FrameAvatarView) holder.getView(R.id.iv_avatar)).setAvatarFrameUrl(dynamic.getUser().getAvatar_url(), BaseUtil.getDefaultAvatar(dynamic.getUser().getSex()), "");

        holder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        holder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        holder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num_text());
        // The new-user tag depends on the viewer's id; the live and voice-room branches below hide
        // it again.
        holder.setVisibilityInvisible(R.id.iv_news_user, user.shouldShowNewUserTag(dataProvider.getCurrentUser().getId()));
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setVisibility(R.id.iv_dynamic_more, View.VISIBLE);
        // Only a real-person status of exactly 1 shows the auth badge; any other value hides it.
        holder.setVisibility(R.id.iv_auth, dynamic.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());
        holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        holder.setSelected(R.id.cl_accost, dynamic.isIs_ringed());
        holder.setSelected(R.id.iv_accost, dynamic.isIs_ringed());
        // INVISIBLE rather than GONE keeps the accost and menu space reserved on official entries.
        holder.setVisibility(R.id.cl_accost, dynamic.isIs_official() ? View.INVISIBLE : View.VISIBLE);
        holder.setVisibility(R.id.iv_dynamic_more, dynamic.isIs_official() ?  View.INVISIBLE : View.VISIBLE);

        //在线状态
        SVGAImageView ivStatus = holder.getView(R.id.svga_active_status);
        // Status priority: live first, then an open voice room that is not hidden with status 1,
        // otherwise no badge.
        if (user.isLiving()) {
            ivStatus.loadSource("dynamic_living_status.svga");
            ViewUtil.setVisible(ivStatus);
            holder.setVisibilityInvisible(R.id.iv_news_user, false);
        } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
            ivStatus.loadSource("dynamic_voice_room_opening.svga");
            ViewUtil.setVisible(ivStatus);
            holder.setVisibilityInvisible(R.id.iv_news_user, false);
        } else {
            // Stopping and clearing before hiding keeps a recycled row from running the previous
            // entry's animation.
            ivStatus.stopAnimation();
            ivStatus.clearAnimation();
            ViewUtil.setGone(ivStatus);
        }

        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }
        if (dynamic.isIs_monologue()) {
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            // Monologue mode hides the normal content text; empty talk content is written as an
            // empty string so old text does not linger.
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if (!TextUtils.isEmpty(dynamic.getTalkContent())) {
                holder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getTalkContent());
            } else {
                holder.setText(R.id.tv_feed_monologue, "");
            }
        } else {
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            holder.setVisibility(R.id.tv_content, TextUtils.isEmpty(dynamic.getTalkContent()) ? View.GONE : View.VISIBLE);
            SpanTextView tvContent = holder.getView(R.id.tv_content);
            // Links tapped inside the content go through spanCallback to onSpanLinkClick.
            tvContent.setCallback(spanCallback);
            tvContent.setHtmlText(dynamic.getTalkContent());
        }

        // read back by ItemClickListener
        holder.position = position;
        holder.itemView.setTag(holder);
        bindVideo(holder, position, dynamic);
        bindImages(holder, position, dynamic);
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is created per holder and reused across rebinds, so it must read the
        // position at click time rather than capture it.
        ItemClickListener itemClick = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, itemClick);
        holder.setOnClickListener(R.id.view_video_cover, itemClick);
        holder.setOnClickListener(R.id.cl_accost, itemClick);
        holder.setOnClickListener(R.id.iv_avatar, itemClick);
        holder.setOnClickListener(R.id.al_audio_container, itemClick);
        holder.setOnClickListener(R.id.iv_dynamic_more, itemClick);
        holder.setOnClickListener(R.id.tv_delete, itemClick);
        holder.setOnClickListener(R.id.tv_watch, itemClick);
        holder.setOnClickListener(R.id.tv_content, itemClick);
        holder.itemView.setOnClickListener(itemClick);
        // Taps on empty space in the image grid reach the same listener; ids not matched there
        // fall through to its final branch.
        RecyclerEmptyClickHelper.setOnEmptyClickListener((RecyclerView) holder.getView(R.id.rv_image), itemClick);
    }

    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int vid = v.getId();
            int position = holder.position;
            // The presenter's current position is set before any action, so every branch below
            // acts on the tapped entry.
            dataProvider.setPosition(position);

            final Dynamic dynamic = dataProvider.getDynamic(position);
            if (dynamic == null) return;
            final User user = dynamic.getUser();
            MLog.d("devlog", "viewHolder.getAdapterPosition(): " + position);
            if (vid == R.id.rl_like) {
                dataProvider.likeDynamic(position);
            } else if (vid == R.id.view_video_cover) {
                dynamic.setBanSliding(false);
                dataProvider.getAppRouter().showDynamic(dynamic);
            } else if (vid == R.id.cl_accost) {
                dataProvider.ringDynamicUser(position);
            } else if (vid == R.id.iv_avatar) {
                // An avatar with no click URL does nothing.
                if (TextUtils.isEmpty(dynamic.getClick_url())) return;
                dataProvider.getAppRouter().openUrl(dynamic.getClick_url(), null);
            } else if (vid == R.id.iv_dynamic_more) {
                dataProvider.showDynamicMenu(position);
            } else if (vid == R.id.al_audio_container) {
                // Audio taps are ignored while a call is busy, so no download or playback starts.
                if (CallDialogManager.getInstance().isCallBusy()) {
                    return;
                }
                downloadAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else if (vid == R.id.tv_delete) {
                showDeleteConfirm(position);
            } else if (vid == R.id.tv_watch) {
                // The comment count opens the user form with true; the item view and every
                // unmatched id use false.
                dataProvider.sendUserForm(position, true);
            } else {
                dataProvider.sendUserForm(position, false);
            }
        }
    }

    public final void bindImages(CommonViewHolder holder, int position, final Dynamic dynamic) {
        // Video entries are skipped so the hiding done by bindVideo is not undone.
        if (dynamic.isVideo()) return;
        final User user = dynamic.getUser();
        // The chip needs both an audio URL and a duration; the duration must be a decimal integer
        // string, since Integer.parseInt throws otherwise.
        if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }

        String[] previewUrls = dynamic.getPreview_urls();
        // A null preview array hides the grid; an empty array still shows it, with no items.
        if (previewUrls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        }
        holder.setVisibility(R.id.rv_image, View.VISIBLE);
        RecyclerView rvImage = holder.getView(R.id.rv_image);
        List<Album> albums = new ArrayList<>();
        for (String url : previewUrls) {
            albums.add(new Album(url));
        }
        int count = albums.size();
        // Six spans with every item taking two gives three images per row; e.g. five previews fill
        // rows of 3 and 2.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        rvImage.setNestedScrollingEnabled(false);
        rvImage.setLayoutManager(mGridLayoutManager);
        // A fresh layout manager and adapter are set on every bind, replacing the ones from the
        // holder's previous entry.
        AlbumAdapter adapter = new AlbumAdapter(albums);
        rvImage.setAdapter(adapter);
        adapter.setOnItemClickListener(new AlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onAlbumClick(int index) {
                // Full media URLs are read fresh from the presenter while the index comes from the
                // preview grid; e.g. three previews but two files makes index 2 exceed 1, and the
                // tap is ignored.
                String[] mediaUrls = dataProvider.getDynamic(position).getFile_urls();
                if (mediaUrls == null || index > mediaUrls.length - 1) return;
                dataProvider.addSeeNum(position, dynamic.getId());
                // Official entries open a local preview; others are saved in the presenter and
                // opened in the picture screen with like, ring and comment state.
                if (dynamic.isIs_official()) {
                    previewImages(index, mediaUrls);
                } else {
                    dataProvider.saveDynamic(dynamic);
                    PictureForm form = new PictureForm(user.getId(), dynamic.getId(), "from_dynamic_list", dynamic.isIs_like(), position, dynamic.getLike_num_text(), index, mediaUrls);
                    form.setNickname(user.getNickname());
                    form.setRinged(dynamic.isIs_ringed());
                    form.setContent(dynamic.getContent());
                    form.setCommentNum(dynamic.getComment_num());
                    form.setUser(user);
                    dataProvider.getAppRouter().showPicture(form);
                }
            }

        });
    }

    public final void bindVideo(CommonViewHolder holder, int position, Dynamic dynamic) {
        if (!dynamic.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        }
        // Audio and grid are hidden here because bindImages returns early for video.
        holder.setVisibility(R.id.al_audio_container, View.GONE);
        holder.setVisibility(R.id.rv_image, View.GONE);
        holder.setVisibility(R.id.player_container, View.VISIBLE);
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE);

        // The default box is portrait, 166x243 dp; the size parsed from the preview URL chooses
        // square 190x190, landscape 262x174, or portrait again; e.g. 1920x1080 gives 262x174.
        int realWidth = DisplayHelper.dp2px(166);
        int realHeight= DisplayHelper.dp2px(243);
        Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
        if (null != size) {
            if (size.getWidth() == size.getHeight()) {
                realWidth = DisplayHelper.dp2px(190);
                realHeight = DisplayHelper.dp2px(190);
            } else if (size.getWidth() > size.getHeight()) {
                realWidth = DisplayHelper.dp2px(262);
                realHeight = DisplayHelper.dp2px(174);
            } else {
                realWidth = DisplayHelper.dp2px(166);
                realHeight = DisplayHelper.dp2px(243);
            }
        }

        // The same size goes to the container, the prepare view, its thumbnail and the cover, so
        // the tap area matches the picture.
        RelativeLayout containerView = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        lp.width = realWidth;
        lp.height= realHeight;
        containerView.setLayoutParams(lp);

        PrepareView prepareView = holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams lp1 = prepareView.getLayoutParams();
        lp1.width = realWidth;
        lp1.height= realHeight;
        prepareView.setLayoutParams(lp1);

        ViewGroup.LayoutParams lp2 = prepareView.getThumbView().getLayoutParams();
        lp2.width = realWidth;
        lp2.height= realHeight;
        prepareView.getThumbView().setLayoutParams(lp2);

        View coverView = holder.getView(R.id.view_video_cover);
        ViewGroup.LayoutParams lp3 = coverView.getLayoutParams();
        lp3.width = realWidth;
        lp3.height= realHeight;
        coverView.setLayoutParams(lp3);
        imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);

    }

    public final void showDeleteConfirm(int position) {
        new GeneralDialog(context, "确定删除此条动态吗？", "delete_dynamic", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String action, String msg) {
                // The entry is looked up when the user confirms, not when the dialog opens; a null
                // entry deletes nothing.
                Dynamic dynamic = dataProvider.getDynamic(position);
                if (dynamic == null) return;
                dataProvider.deleteDynamic(dynamic.getId(), position);
            }

            @Override
            public void onCancel(String action) {}

        }).show();
    }

    public void releaseAudioPlayer() {
        if (audioPlayer != null) {
            // The player is paused before it is released.
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    /**
     * Shared by every content view, it forwards link taps to onSpanLinkClick.
     */
    public SpanTextView.LinkClickCallback spanCallback = new SpanTextView.LinkClickCallback() {
        @Override
        public void onLinkClick(View view, String url) {
            onSpanLinkClick(url);
        }
    };

    public void onSpanLinkClick(String url) {
        // Empty URLs are ignored; others go to the app router.
        if (TextUtils.isEmpty(url)) return;
        ProtoProvider.getAppRouter().handleUrl(url);
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //正在播放时滑走回收，停止播放
        if (holder.getAdapterPosition() == playingPosition && audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pausePlayer();
        }

        SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
        svgaView.stopAnimation();
    }

    public final void downloadAudio(String musicUrl, AudioPlayManager audioPlayer, CommonViewHolder holder) {
        // The download runs through DownloadUtil; its callback posts playback for this holder, so
        // the audio plays on the row that was tapped.
        DownloadUtil.load(musicUrl, new AudioDownloadCallback(this, holder, audioPlayer));
    }

    public void stopAudioPlayback() {
        // currentHolder is null before the first playback, so nothing is reset then.
        if (currentHolder != null) {
            SVGAImageView svgaView = currentHolder.getView(R.id.svga_audio_play);
            ImageView ansenView = (AnsenImageView) currentHolder.getView(R.id.iv_audio);
            if (svgaView != null) {
                svgaView.stopAnimation(true);
                // The placeholder image replaces the stopped animation so the row shows its idle
                // look.
                svgaView.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (ansenView != null) {
                ansenView.setSelected(false);
            }
        }
    }

    public final void previewImages(int position, String[] photos) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < photos.length; i++) {
            LocalMedia elem = new LocalMedia();
            // Every entry is labelled image/jpeg whatever the URL holds; position is the index the
            // preview opens at.
            elem.setMimeType("image/jpeg");
            elem.setPath(photos[i]);
            selectList.add(elem);
        }
        PictureSelectUtil.preview(position, selectList);
    }
}
