/*
 * Binds the family feed of Dynamic posts into list rows and routes taps on them to a
 * FamilyDynamicPresenter. bindItem fills each row from its Dynamic and User, then hands media to
 * bindVideo for video posts or to bindImages for the audio badge and image grid; each of the two
 * returns early for the other type. One ViewHolderClickListener per holder branches on the clicked
 * view's id and reads the holder's position at click time. All rows share one AudioPlayManager,
 * and playingPosition and playingHolder record the row that last started playing;
 * PlayAudioRunnable sets them, and detach handling and stopAudioAnimation read them.
 */
package com.draviria.family.detail.dynamic;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonViewHolder;
import app.album2.AlbumAdapter;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.family.dynamic.FamilyDynamicPresenter;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;
import videocall.CallDialogManager;

import com.braletia.shape.AnsenImageView;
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
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.draviria.family.R;
import com.luck.picture.lib.entity.LocalMedia;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.ads.AdInfoFlowAdapter;

public class FamilyDynamicAdapterTcyhb extends AdInfoFlowAdapter<Dynamic> {

    public Context       context;
    public ImageLoader   imageLoader;
    /**
     * Adapter position of the row whose audio last started playing, with -1 until any has played;
     * onViewDetachedFromWindow compares detached rows against it.
     */
    public int playingPosition = -1;
    /**
     * Holder whose play animation stopAudioAnimation resets; nothing here clears it when that
     * holder is rebound or detached.
     */
    public CommonViewHolder playingHolder;
    public FamilyDynamicPresenter actionListener;
    /**
     * One player instance shared by every row of this adapter.
     */
    public AudioPlayManager audioPlayer;
    /**
     * Backing list for getDataList and getItemCount; setDynamics refills it in place, so the
     * reference never changes.
     */
    public List<Dynamic> dynamics;

    public FamilyDynamicAdapterTcyhb(Context context, FamilyDynamicPresenter actionListener) {
        this.context = context;
        this.actionListener = actionListener;
        imageLoader = new ImageLoader(-1);
        audioPlayer = new AudioPlayManager();
        dynamics = new ArrayList<>();
    }

    /**
     * Link taps inside the post text go to openUrl, which ignores empty urls.
     */
    public SpanTextView.Callback htmlClickCallback = new SpanTextView.Callback() {
        @Override
        public void onLinkClick(View v, String url) {
            openUrl(url);
        }
    };

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_all_family_tcwl;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public List<Dynamic> getDataList() {
        return dynamics;
    }


    @Override
    public void initView(CommonViewHolder holder) {
        // Registers one listener for every clickable child and for the whole row; because it reads
        // holder.position when tapped, it stays correct after the holder is bound to another item.
        super.initView(holder);
        ViewHolderClickListener clickListener = new ViewHolderClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, clickListener);
        holder.setOnClickListener(R.id.view_video_cover, clickListener);
        holder.setOnClickListener(R.id.cl_accost, clickListener);
        holder.setOnClickListener(R.id.iv_avatar, clickListener);
        holder.setOnClickListener(R.id.al_audio_container, clickListener);
        holder.setOnClickListener(R.id.iv_dynamic_more, clickListener);
        holder.setOnClickListener(R.id.tv_watch, clickListener);
        holder.setOnClickListener(R.id.tv_content, clickListener);
        holder.setOnClickListener(R.id.tv_topic_tag, clickListener);
        holder.itemView.setOnClickListener(clickListener);

    }

    public class ViewHolderClickListener extends NormalClickListener{

        public CommonViewHolder holder;

        public ViewHolderClickListener(CommonViewHolder holder){
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int viewID = v.getId();
            int position = holder.position;
            // The presenter gets the position before the null check, so it is recorded even when
            // no item exists there.
            actionListener.setCurrentPosition(position);
            Dynamic item = getItemOrNull(position);
            if(item == null){
                return;
            }
            User model          = item.getUser();
            MLog.d("dev", "viewHolder.getAdapterPosition(): " + position);
            if (viewID == R.id.rl_like) {
                actionListener.likeDynamic(position);
            } else if (viewID == R.id.view_video_cover) {
                item.setBanSliding(actionListener.isBanSliding());
                actionListener.getAppRouter().showDynamic(item);
            } else if (viewID == R.id.cl_accost) {
                actionListener.accost(position);
            } else if (viewID == R.id.iv_avatar) {
                // Avatar taps open the click url only for non-official posts that have one; in
                // every other case nothing happens.
                if (TextUtils.isEmpty(item.getClick_url())) {
                    return;
                }
                if (item.isIs_official()) {
                    return;
                }
                actionListener.getAppRouter().openUrl(item.getClick_url(), null);
            } else if (viewID == R.id.iv_dynamic_more) {
                actionListener.showMoreMenu(position);
            } else if (viewID == R.id.al_audio_container) {
                // When the call-status check returns true, audio is not started.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                // Playback starts only after the download completes, through
                // AudioDownloadCallback, which then records this holder as the playing row.
                downloadAndPlayAudio(item.getAudio_url(), audioPlayer, holder);
            } else if (viewID == R.id.tv_topic_tag) {
                // The topic tag opens only when the post has a talk and that talk is marked as
                // clickable.
                if (item.getTalk() == null) {
                    return;
                }
                if (!item.getTalk().isCan_click()) {
                    return;
                }
                actionListener.getAppRouter().showPritaDex(item.getTalk());
            } else if (viewID == R.id.tv_watch) {
                actionListener.openDynamicDetail(position, true);
            } else {
                // Any other registered view, including tv_content and the row itself, opens the
                // detail with false, whereas tv_watch passes true.
                actionListener.openDynamicDetail(position, false);
            }
        }
    }


    public void releaseAudioPlayer() {
        if (audioPlayer != null) {
            // Pauses and then releases the shared player; the audioPlayer field stays non-null
            // afterwards.
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(url);
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    @Override
    public void bindItem(CommonViewHolder holder, Dynamic item, int position) {
        User model = item.getUser();
        // Rows whose Dynamic has no User return before any view is set, so the holder keeps
        // whatever it showed for its previous item.
        if (model == null) {
            return;
        }
        // Both binders run; each returns early for the other media type, so only the matching
        // block is laid out.
        bindVideo(holder, position, item);
        bindImages(holder, position, item);
        // The tag line is age, then " | income" and " | occupation" only when present; for
        // example, age 25 with an empty income and occupation teacher gives 25岁 | teacher.
        String age = String.format("%s岁", model.getAge());
        StringBuilder builder = new StringBuilder();
        builder.append(age);
        if (!TextUtils.isEmpty(model.getIncome())) {
            String income = String.format(" | %s", model.getIncome());
            builder.append(income);
        }
        if (!TextUtils.isEmpty(model.getOccupation())) {
            String profession = String.format(" | %s", model.getOccupation());
            builder.append(profession);
        }
        holder.setSelected(R.id.iv_sex, item.getUser().isMan());
        // Official posts hide the tag line and sex icon and show the official badge, loaded from
        // its url when one is set and otherwise from the bundled icon; the built tag string is not
        // used in this branch.
        if (item.isIs_official()) {
            holder.setVisibility(R.id.tv_tags, View.GONE);
            holder.setVisibility(R.id.iv_sex, View.GONE);
            holder.setVisibility(R.id.iv_official, View.VISIBLE);
            if (!TextUtils.isEmpty(item.getOfficial_tag_url())) {
                imageLoader.displayNoPlaceholder(item.getOfficial_tag_url(), holder.getImageView(R.id.iv_official));
            } else {
                holder.setImageRes(R.id.iv_official, R.mipmap.icon_dynamic_official);
            }
        } else {
            holder.setText(R.id.tv_tags, builder);
            holder.setVisibility(R.id.tv_tags, View.VISIBLE);
            holder.setVisibility(R.id.iv_sex, View.VISIBLE);
            holder.setVisibility(R.id.iv_official, View.GONE);
        }
        FrameAvatarView frameAvatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        frameAvatarView.setAvatarFrameUrl(item.getUser().getAvatar_url(), BaseUtil.getDefaultAvatar(item.getUser().getSex()), "");
        holder.setText(R.id.tv_nickname, item.getUser().getNickname());
        holder.setText(R.id.tv_watch, item.getComment_num_text());
        holder.setText(R.id.tv_amount_time_read, item.getShow_at_text());
        holder.setTextOrGone(R.id.tv_see_num_text, item.getSee_num_text());
        holder.setText(R.id.tv_like, item.getLike_num_text());
        holder.setVisibilityInvisible(R.id.iv_news_user, model.shouldShowNewUserTag(actionListener.getCurrentUser().getId()));
        holder.setSelected(R.id.iv_like, item.isIs_like());
        holder.setVisibility(R.id.iv_dynamic_more, View.VISIBLE);
        // The real-person badge shows only when the status equals 1.
        holder.setVisibility(R.id.iv_auth, item.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_location, item.getLocation_text());
        //朋友圈打招呼动画效果
        holder.setSelected(R.id.iv_svga_container, item.isIs_ringed());
        holder.setSelected(R.id.cl_accost, item.isIs_ringed());
        holder.setSelected(R.id.iv_accost, item.isIs_ringed());
        //设置打招呼按钮
        holder.setVisibility(R.id.cl_accost, item.isIs_official() || actionListener.isSelf(model.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setVisibility(R.id.iv_dynamic_more, item.isIs_official() ? View.INVISIBLE : View.VISIBLE);

        SVGAImageView svgImageView = (SVGAImageView) holder.getView(R.id.svga_active_status);
        //直播状态优先于语音房
        if (model.isLiving()) {
            svgImageView.loadSource("dynamic_living_status.svga");
            ViewUtil.setVisible(svgImageView);
        } else if (!model.isHiddeRoomMic() && model.getFull_voice_room_status() == 1) {
            svgImageView.loadSource("dynamic_voice_room_opening.svga");
            ViewUtil.setVisible(svgImageView);
        } else {
            svgImageView.stopAnimation();
            svgImageView.clearAnimation();
            ViewUtil.setGone(svgImageView);
        }
        if (TextUtils.isEmpty(model.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, model.getNoble_icon_url());
        }

        //独白相关的
        if(item.isIs_monologue()){
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            // The monologue time is rendered from HTML markup; empty talk content hides the
            // monologue text view instead.
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(item.getMonologue_at_text()));
            if(!TextUtils.isEmpty(item.getTalkContent())){
                holder.setTextOrGone(R.id.tv_feed_monologue, item.getTalkContent());
            }else{
                holder.setVisibility(R.id.tv_feed_monologue, View.GONE);
            }
        }else{
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // Non-monologue rows hide tv_content when there is no text and render it as HTML
            // through SpanTextView, whose link taps go to htmlClickCallback.
            holder.setVisibility(R.id.tv_content, TextUtils.isEmpty(item.getTalkContent()) ? View.GONE : View.VISIBLE);
            SpanTextView spanTextView = (SpanTextView) holder.getView(R.id.tv_content);
            spanTextView.setCallback(htmlClickCallback);
            spanTextView.setHtmlText(item.getTalkContent());
        }
        holder.itemView.setTag(holder);
    }

    public final void bindVideo(CommonViewHolder holder, int position, Dynamic item) {
        if (item == null) {
            return;
        }
        // Non-video posts only hide the player and cover here; their audio badge and image grid
        // are handled by bindImages.
        if (!item.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        }
        // Video posts must hide audio and images here, because bindImages returns early for them
        // and would leave a recycled row's old views showing.
        holder.setVisibility(R.id.al_audio_container, View.GONE);
        holder.setVisibility(R.id.rv_image, View.GONE);
        holder.setVisibility(R.id.player_container, View.VISIBLE);
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE);
        // The box defaults to portrait 166x243 dp and is chosen from the preview size parsed from
        // the url: square gives 190x190, landscape gives 262x174, and otherwise portrait; for
        // example, a 1280x720 preview gives 262x174 dp, and with no size the default stays.
        int width = DisplayHelper.dp2px(166);
        int height = DisplayHelper.dp2px(243);
        Size imageSize = BaseUtil.getImageSizeByUrl(item.getVideoPreviewUrl());
        if (imageSize != null) {
            int imageWidth = imageSize.getWidth();
            int imageHeight = imageSize.getHeight();
            if (imageWidth == imageHeight) {
                width = DisplayHelper.dp2px(190);
                height = DisplayHelper.dp2px(190);
            } else if (imageWidth > imageHeight) {
                width = DisplayHelper.dp2px(262);
                height = DisplayHelper.dp2px(174);
            } else {
                width = DisplayHelper.dp2px(166);
                height = DisplayHelper.dp2px(243);
            }
        }

        // The same width and height go to the container, the player, its thumbnail and the click
        // cover, so all four share one box.
        RelativeLayout playerContainer = (RelativeLayout) holder.getView(R.id.player_container);
        ViewGroup.LayoutParams params = playerContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        playerContainer.setLayoutParams(params);

        PrepareView videoPlayer = (PrepareView) holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams videoPlayerParams = videoPlayer.getLayoutParams();
        videoPlayerParams.width = width;
        videoPlayerParams.height = height;
        videoPlayer.setLayoutParams(videoPlayerParams);
        ViewGroup.LayoutParams thumbParams = videoPlayer.getThumbView().getLayoutParams();
        thumbParams.width = width;
        thumbParams.height = height;
        videoPlayer.getThumbView().setLayoutParams(thumbParams);

        View view = holder.getView(R.id.view_video_cover);
        ViewGroup.LayoutParams coverParams = view.getLayoutParams();
        coverParams.width = width;
        coverParams.height = height;
        view.setLayoutParams(coverParams);
        // The preview image loads into the player thumbnail, falling back to the default icon.
        imageLoader.displayWithFallback(item.getVideoPreviewUrl(), videoPlayer.getThumbView(), R.mipmap.icon_home_default);
    }


    public final void bindImages(CommonViewHolder holder, int position, Dynamic item) {
        // Video posts are left entirely to bindVideo.
        if (item == null || item.isVideo()) {
            return;
        }
        // The audio badge needs both a url and a duration; the duration goes through
        // Integer.parseInt, so a non-numeric string throws NumberFormatException during binding.
        if (!TextUtils.isEmpty(item.getAudio_url()) && !TextUtils.isEmpty(item.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            String duration = item.getDuration();
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(duration)));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }
        String[] previewUrls = item.getPreview_urls();
        // A null preview array hides the grid; an empty array still shows it with no cells.
        if (previewUrls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        }
        holder.setVisibility(R.id.rv_image, View.VISIBLE);
        RecyclerView rv_image = (RecyclerView) holder.getView(R.id.rv_image);
        List<Album> albums = new ArrayList<>();
        for (String previewUrl : previewUrls) {
            Album album = new Album(previewUrl);
            albums.add(album);
        }
        int itemCount = albums.size();
        // The grid uses 6 spans: a count of 2 or 4 gives each image 3 spans (two per row), and any
        // other count gives 2 spans (three per row); for example, 4 images form a 2x2 grid and 5
        // images fill one row of three and one of two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (itemCount == 4 || itemCount == 2) {
                    return 6 / 2;
                } else {
                    return 6 / 3;
                }
            }
        });
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setLayoutManager(layoutManager);
        // A new AlbumAdapter and layout manager are created on every bind of the row.
        AlbumAdapter adapter = new AlbumAdapter(albums);
        rv_image.setAdapter(adapter);
        adapter.setClickListener(new AlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onPositionClick(int position2) {
                // position is the row and position2 the tapped image; taps past the end of the
                // item's file url array are ignored.
                if (getItemOrNull(position) == null) {
                    return;
                }
                String[] urls = getItem(position).getFile_urls();
                if (urls == null || position2 > urls.length - 1) {
                    return;
                }
                // The presenter records the selected dynamic before any viewer opens.
                actionListener.selectDynamic(position, item.getId());
                actionListener.saveDynamic(item);
                // Official posts open the plain picture preview; other posts open the picture page
                // with a PictureForm carrying the user, like state, counts and content, and only
                // when the post has a user.
                if (item.isIs_official()) {
                    previewPictures(position2, urls);
                } else {
                    User model = item.getUser();
                    if (model != null) {
                        String nickname = model.getNickname();
                        PictureForm form = new PictureForm(model.getId(), item.getId(), "from_dynamic_list", item.isIs_like(), position, item.getLike_num_text(), position2, urls);
                        form.setNickname(nickname);
                        form.setRinged(item.isIs_ringed());
                        form.setContent(item.getContent());
                        form.setCommentNum(item.getComment_num());
                        form.setUser(model);
                        actionListener.getAppRouter().showPicture(form);
                    }
                }
            }
        });

    }

    /**
     * 播放音频
     */
    public final void downloadAndPlayAudio(String url,
             AudioPlayManager audioManager, CommonViewHolder holder) {
        // Only starts the download; AudioDownloadCallback receives the result and starts playback
        // if it gets a non-empty path.
        DownloadUtil.load(url, new AudioDownloadCallback(this, holder, audioManager));
    }

    /**
     * Each url is wrapped in order as an image/jpeg LocalMedia, so position indexes the same image
     * in the preview list.
     */
    public final void previewPictures(int position, String[] urls) {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(urls[i]);
            list.add(localMedia);
        }
        PictureSelectUtil.preview(position, list);
    }


    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the row recorded as playing pauses the player when it detaches; the SVGA play
        // animation below is stopped for every detached row.
        if (holder.position == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();//过早被回收的时候，暂停音频播放
            }
        }
        //停止svga动画
        SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
        }
    }


    public void stopAudioAnimation() {
        // Does nothing until some audio has started; otherwise it returns the last playing row to
        // its idle look, with the animation stopped, the placeholder shown and the audio icon
        // deselected.
        if (playingHolder != null) {
            SVGAImageView svgaPlay = (SVGAImageView) playingHolder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = (AnsenImageView) playingHolder.getView(R.id.iv_audio);
            if (svgaPlay != null) {
                svgaPlay.stopAnimation(true);
                svgaPlay.setImageResource(R.mipmap.audio_play_placeholder);

            }
            if (ivAudio != null) {
                ivAudio.setSelected(false);
            }
        }
    }


    public void setDynamics(List<Dynamic> dynamics) {
        // A null list is ignored and keeps the current data; no change notification is sent here.
        if (dynamics == null) {
            return;
        }
        this.dynamics.clear();
        this.dynamics.addAll(dynamics);
    }

    public void stopAudio() {
        if (audioPlayer != null) {
            // Only pauses, unlike releaseAudioPlayer, so the same player can be used again.
            audioPlayer.pausePlayer();
        }
    }
}
