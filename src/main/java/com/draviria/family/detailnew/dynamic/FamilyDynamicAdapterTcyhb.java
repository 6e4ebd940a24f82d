/*
 * Binds feed entries (Dynamic) to rows holding a video cover, an image grid or an audio clip, plus
 * user info, like and accost state. Taps on any registered view go through one ItemClickListener
 * per row, which dispatches on the view id to the FeedPresenter. Audio goes through loadAudio,
 * then DownloadUtil, then AudioDownloadCallback, then AudioPlayRunnable. That chain writes the
 * playing row into audioHolder and audioPosition. stopAudioAnimation and onViewDetachedFromWindow
 * read those fields to reset or pause it. audioPlayer is shared by every row and freed by
 * releaseAudioPlayer.
 */
package com.draviria.family.detailnew.dynamic;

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
import app.feed2.FeedPresenter;
import app.ui.TimeFormatUtils;
import app.gift.presenter.ImageLoader;
import videocall.CallDialogManager;
import listener.NormalClickListener;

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

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.ads.AdInfoFlowAdapter;

/**
 * isAdEnabled returns false and getItemCount returns dynamics.size(), so the row count follows the
 * data list.
 */
public class FamilyDynamicAdapterTcyhb extends AdInfoFlowAdapter<Dynamic> {

    /**
     * The same list instance is returned by getDataList and refilled in place by setItems.
     */
    public List<Dynamic> dynamics;
    public FeedPresenter listener;
    public Context context;
    public ImageLoader imageLoader;
    /** 语音播放器 */
    public AudioPlayManager audioPlayer;
    /**
     * -1 until the first clip plays; afterwards the holder position of the last row whose download
     * finished.
     */
    public int audioPosition = -1;
    /**
     * Row whose play animation is on screen, or null before any playback; stopAudioAnimation
     * resets this row's views.
     */
    public CommonViewHolder audioHolder;

    public FamilyDynamicAdapterTcyhb(Context context, FeedPresenter listener) {
        this.context = context;
        this.listener = listener;
        imageLoader = new ImageLoader(-1);
        audioPlayer = new AudioPlayManager();
        dynamics = new ArrayList<>();
    }

    @Override
    public List<Dynamic> getDataList() {
        return dynamics;
    }

    /**
     * A null list keeps the current items; otherwise the contents are replaced without creating a
     * new list.
     */
    public void setItems(List<Dynamic> list) {
        if (null == list) {
            return;
        }
        dynamics.clear();
        dynamics.addAll(list);
    }

    /**
     * One instance serves every row and routes link taps in content text to openUrl.
     */
    public SpanTextView.Callback linkCallback = new SpanTextView.Callback() {

        @Override
        public void onLinkClick(View view, String url) {
            openUrl(url);
        }
    };

    /**
     * Reads holder.position at click time, so the same listener stays correct after the holder is
     * rebound to another entry.
     */
    public class ItemClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            int position = holder.position;
            // Recorded before the null check, so the presenter gets the position even when no item
            // exists there.
            listener.setPendingPosition(position);

            Dynamic dynamic = getItem(position);
            if (null == dynamic) {
                return;
            }

            User user = dynamic.getUser();
            MLog.d("dev", "viewHolder.getAdapterPosition(): " + position);
            if (viewId == R.id.rl_like) { // 点赞
                listener.likeItem(position);
            } else if (viewId == R.id.view_video_cover) {
                dynamic.setBanSliding(listener.isLoaded());
                listener.getAppRouter().showDynamic(dynamic);
            } else if (viewId == R.id.cl_accost) {
                listener.onRingClicked(position);
            } else if (viewId == R.id.iv_avatar) {
                // The avatar opens click_url only when it is non-empty and the entry is not
                // official.
                if(TextUtils.isEmpty(dynamic.getClick_url())){
                    return;
                }
                if (dynamic.isIs_official()){
                    return;
                }
                listener.getAppRouter().openUrl(dynamic.getClick_url(), null);
            } else if (viewId == R.id.iv_dynamic_more) {
                listener.openDynamic(position);
            } else if (viewId == R.id.al_audio_container) {
                // The check shows a toast and blocks audio while a call is active.
                if (CallDialogManager.getInstance().checkCallStatusWithToast())
                    return;
                loadAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else if (viewId == R.id.tv_topic_tag) {
                // Only a topic that exists and has can_click set opens its page.
                if (null == dynamic.getTalk() || !dynamic.getTalk().isCan_click())
                    return;
                listener.getAppRouter().showPritaDex(dynamic.getTalk());
            } else if (viewId == R.id.tv_watch) {
                listener.sendUserForm(position, true);
            } else {
                listener.sendUserForm(position, false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_all_family_tcwl;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        // Registers the same listener on nine child views plus itemView; the click handler then
        // tells them apart by id.
        super.initView(holder);
        ItemClickListener itemClickListener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, itemClickListener);
        holder.setOnClickListener(R.id.view_video_cover, itemClickListener);
        holder.setOnClickListener(R.id.cl_accost, itemClickListener);
        holder.setOnClickListener(R.id.iv_avatar, itemClickListener);
        holder.setOnClickListener(R.id.al_audio_container, itemClickListener);
        holder.setOnClickListener(R.id.iv_dynamic_more, itemClickListener);
        holder.setOnClickListener(R.id.tv_watch, itemClickListener);
        holder.setOnClickListener(R.id.tv_content, itemClickListener);
        holder.setOnClickListener(R.id.tv_topic_tag, itemClickListener);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * 绑定视频
     */
    public final void bindVideo(CommonViewHolder viewHolder, int position, Dynamic dynamic) {
        // Either this method or bindPreviewImages returns early for each entry. Non-video entries
        // only hide the player here, and video entries hide the audio and image areas.
        if (null == dynamic) {
            return;
        }
        if (!dynamic.isVideo()) {
            viewHolder.setVisibility(R.id.player_container,View.GONE);
            viewHolder.setVisibility(R.id.view_video_cover,View.GONE);
            return;
        }
        viewHolder.setVisibility(R.id.al_audio_container,View.GONE);
        viewHolder.setVisibility(R.id.rv_image,View.GONE);
        viewHolder.setVisibility(R.id.player_container,View.VISIBLE);
        viewHolder.setVisibility(R.id.view_video_cover,View.VISIBLE);
        // 设置视频封面图
        int maxWidth = DisplayHelper.dp2px(166);
        int maxHeight = DisplayHelper.dp2px(243);
        //根据图片url获取图片的宽高
        Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
        if (null != size) {

            int width = size.getWidth();
            int height = size.getHeight();

            // Shape of the preview decides the box: square gives 190x190 dp, landscape 262x174 dp,
            // portrait 166x243 dp. For example, a 1280x720 preview has width > height, so it gets
            // 262x174 dp.
            if (width == height) {
                maxWidth = DisplayHelper.dp2px(190);
                maxHeight = DisplayHelper.dp2px(190);
            } else if (width > height) {
                maxWidth = DisplayHelper.dp2px(262);
                maxHeight = DisplayHelper.dp2px(174);
            } else {
                maxWidth = DisplayHelper.dp2px(166);
                maxHeight = DisplayHelper.dp2px(243);
            }
        }
        //布局复用要及时重置loading图的大小
        RelativeLayout playerContainer = viewHolder.getView(R.id.player_container);
        // All four views get the same size. A recycled row otherwise keeps the previous entry's
        // dimensions on whichever view was skipped.
        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = maxHeight;
        playerContainer.setLayoutParams(layoutParams);
        PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
        layoutParams = prepareView.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = maxHeight;
        prepareView.setLayoutParams(layoutParams);
        layoutParams = prepareView.getThumbView().getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = maxHeight;
        prepareView.getThumbView().setLayoutParams(layoutParams);
        View videoCover = viewHolder.getView(R.id.view_video_cover);
        layoutParams = videoCover.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = maxHeight;
        videoCover.setLayoutParams(layoutParams);

        // Falls back to the default home icon when the preview cannot be shown.
        imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
    }

    /**
     * 缩略图
     */
    public final void bindPreviewImages(CommonViewHolder holder, int position, Dynamic item) {
        // Video entries were fully handled by bindVideo.
        if (null == item || item.isVideo()) {
            return;
        }

        // The clip shows only when both URL and duration are non-empty. The duration must be a
        // decimal integer string, because Integer.parseInt throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(item.getAudio_url()) && !TextUtils.isEmpty(item.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(item.getDuration())));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }

        String[] previewUrls = item.getPreview_urls();
        // A null array hides the grid; an empty array shows it with no cells.
        if (previewUrls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
        } else {
            holder.setVisibility(R.id.rv_image, View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_image);
            List<Album> albumList = new ArrayList<>();
            for (String url : previewUrls) {
                albumList.add(new Album(url));
            }
            // Copied into a final local so the span lookup below can read it.
            final int size2 = albumList.size();

            // Six-span grid: 2 or 4 images use span 3, so two per row. Any other count uses span
            // 2, three per row. For example, 4 images form a 2x2 block and 5 images form rows of 3
            // and 2.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (size2 == 4 || size2 == 2) {
                        return 3;
                    }
                    return 2;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);

            // A new adapter and layout manager are set on every bind, replacing whatever the
            // recycled row held.
            AlbumAdapter albumAdapter = new AlbumAdapter(albumList);
            recyclerView.setAdapter(albumAdapter);

            albumAdapter.setClickListener(new AlbumAdapter.OnAlbumClickListener() {

                @Override
                public void onPositionClick(int position2) {
                    // position is the row index captured at bind time. The item is looked up
                    // again, and the tapped index is checked against file_urls rather than
                    // preview_urls.
                    if (null == getItem(position)) {
                        return;
                    }
                    Dynamic dynamic = getItemOrNull(position);
                    String[] fileUrls = dynamic.getFile_urls();
                    if (fileUrls == null || position2 > fileUrls.length - 1) {
                        return;
                    }
                    // The view count and saved copy are updated before any viewer opens, even when
                    // no viewer opens below.
                    listener.addSeeNum(position, item.getId());
                    listener.saveDynamic(item);
                    // Official entries open a plain local preview; the others go to the picture
                    // page with like, ring, comment and user data.
                    if (item.isIs_official()) { // 官方动态 - 查看大图
                        previewPictures(position2, fileUrls);
                        return;
                    }
                    User user = item.getUser();
                    if (null != user) {
                        PictureForm pictureForm = new PictureForm(user.getId(), item.getId(), "from_dynamic_list", item.isIs_like(), position,
                                item.getLike_num_text(), position2, fileUrls);
                        pictureForm.setNickname(user.getNickname());
                        pictureForm.setRinged(item.isIs_ringed());
                        pictureForm.setContent(item.getContent());
                        pictureForm.setCommentNum(item.getComment_num());
                        pictureForm.setUser(user);
                        listener.getAppRouter().showPicture(pictureForm);
                    }
                }
            });
        }

    }

    @Override
    public void bindItem(CommonViewHolder holder, Dynamic dynamic, int position) {
        // An entry with no user skips all binding.
        User user = dynamic.getUser();
        if (user == null) {
            return;
        }
        // bindVideo runs first so the audio and grid visibility set by bindPreviewImages for
        // non-video entries comes last.
        bindVideo(holder, position, dynamic);
        bindPreviewImages(holder, position, dynamic);
        StringBuilder infoBuilder = new StringBuilder();
        // Example: age 25, income "10k" and no occupation give "25岁 | 10k".
        infoBuilder.append(String.format("%s岁", user.getAge()));
        if (!TextUtils.isEmpty(user.getIncome())) {
            infoBuilder.append(String.format(" | %s", user.getIncome()));
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            infoBuilder.append(String.format(" | %s", user.getOccupation()));
        }
        holder.setSelected(R.id.iv_sex,dynamic.getUser().isMan());

        // Official entries trade the info tags and sex icon for an official badge.
        if (dynamic.isIs_official()) {  //运营动态
            holder.setVisibility(R.id.tv_tags, View.GONE);
            holder.setVisibility(R.id.iv_sex, View.GONE);

            holder.setVisibility(R.id.iv_official, View.VISIBLE);

            //是否有自定义运营标签 使用自定义，否则使用默认
            if (!TextUtils.isEmpty(dynamic.getOfficial_tag_url())) {
                imageLoader.displayNoPlaceholder(dynamic.getOfficial_tag_url(), holder.getImageView(R.id.iv_official));
            } else {
                holder.setImageRes(R.id.iv_official, R.mipmap.icon_dynamic_official);
            }
        } else {
            holder.setText(R.id.tv_tags, infoBuilder);
            holder.setVisibility(R.id.tv_tags, View.VISIBLE);
            holder.setVisibility(R.id.iv_sex, View.VISIBLE);
            holder.setVisibility(R.id.iv_official, View.GONE);

        }

        FrameAvatarView ivAvatar = holder.getView(R.id.iv_avatar);
        ivAvatar.setAvatarFrameUrl(dynamic.getUser().getAvatar_url(),BaseUtil.getDefaultAvatar(dynamic.getUser().getSex()),"");

        holder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        holder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        holder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num_text());
        holder.setVisibilityInvisible(R.id.iv_news_user, user.shouldShowNewUserTag(listener.getCurrentUser().getId()));
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setVisibility(R.id.iv_dynamic_more, View.VISIBLE);
        holder.setVisibility(R.id.iv_auth, dynamic.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());
        holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        holder.setSelected(R.id.cl_accost, dynamic.isIs_ringed());
        holder.setSelected(R.id.iv_accost, dynamic.isIs_ringed());
        // INVISIBLE keeps the accost button's space for official entries and the current user's
        // own posts.
        holder.setVisibility(R.id.cl_accost, dynamic.isIs_official()
                || listener.isCurrentUser(user.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setVisibility(R.id.iv_dynamic_more, dynamic.isIs_official() ? View.INVISIBLE : View.VISIBLE);
        SVGAImageView svg = holder.getView(R.id.svga_active_status);
        // Live status wins over an open voice room. With neither, the animation is stopped and
        // hidden so a recycled row does not keep playing it.
        if (user.isLiving()) {
            svg.loadSource("dynamic_living_status.svga");
            ViewUtil.setVisible(svg);
        } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
            svg.loadSource("dynamic_voice_room_opening.svga");
            ViewUtil.setVisible(svg);
        }
        else{
            svg.stopAnimation();
            svg.clearAnimation();
            ViewUtil.setGone(svg);
        }

        if(TextUtils.isEmpty(user.getNoble_icon_url())){
            holder.setVisibility(R.id.iv_noble,View.GONE);
        }else{
            holder.setVisibility(R.id.iv_noble,View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble,user.getNoble_icon_url());
        }
        // Monologue entries show their text in the monologue block; tv_content appears only for
        // non-monologue entries with text.
        boolean hasMonologue = dynamic.isIs_monologue();
        holder.setVisibility(R.id.rl_feed_monologue,hasMonologue ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_content, !hasMonologue && !TextUtils.isEmpty(dynamic.getTalkContent()) ? View.VISIBLE : View.GONE);

        if (hasMonologue) {
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if(!TextUtils.isEmpty(dynamic.getTalkContent())){
                holder.setTextOrGone(R.id.tv_feed_monologue,dynamic.getTalkContent());
            }else{
                holder.setVisibility(R.id.tv_feed_monologue,View.GONE);
            }
        } else {
            SpanTextView tvContent = holder.getView(R.id.tv_content);
            tvContent.setCallback(linkCallback);
            tvContent.setHtmlText(dynamic.getTalkContent());
        }

        // Lets code holding only itemView reach its holder.
        holder.itemView.setTag(holder);

    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //为了让播放时进行滑动，item完全不可见，必须暂停播放
        if (holder.position == audioPosition && null != audioPlayer && audioPlayer.isPlaying()) {
            audioPlayer.pausePlayer();
        }
        //停止svg
        SVGAImageView svgaImageView = holder.getView(R.id.svga_audio_play);
        if(null != svgaImageView) {
            svgaImageView.stopAnimation();
        }
    }

    /**
     * Empty or null URLs are ignored.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(url);
    }

    /**
     * 播放音频
     */
    public final void loadAudio(String url, final AudioPlayManager audioPlayManager,
                           CommonViewHolder holder) {
        // Playback starts only after the download callback fires. The holder is captured now, so
        // the row that was tapped is the one that animates.
        DownloadUtil.load(url, new AudioDownloadCallback(this, holder, audioPlayManager));
    }

    /**
     * 停止当前语音播放动画
     */
    public void stopAudioAnimation() {
        // Null until the first clip plays, so there is nothing to reset.
        if (null == audioHolder) {
            return;
        }
        SVGAImageView infoSVG = audioHolder.getView(R.id.svga_audio_play);
        AnsenImageView infoImage = audioHolder.getView(R.id.iv_audio);
        if (null != infoSVG) {
            // Returns the icon to the placeholder image and deselects the audio icon so the row
            // looks idle.
            infoSVG.stopAnimation(true);
            infoSVG.setImageResource(R.mipmap.audio_play_placeholder);
        }

        if (null != infoImage) {
            infoImage.setSelected(false);
        }
    }

    /**
     * 预览图片
     */
    public final void previewPictures(int position, String[] images) {
        // Each path is typed image/jpeg whatever its actual format; position selects the first
        // image shown.
        List<LocalMedia> data = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            LocalMedia media = new LocalMedia();
            media.setMimeType("image/jpeg");
            media.setPath(images[i]);
            data.add(media);
        }

        PictureSelectUtil.preview(position, data);
    }

    /**
     * Pauses and then frees the player; stopAudioPlayer only pauses, so it can resume.
     */
    public void releaseAudioPlayer() {
        if (null != audioPlayer) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public void stopAudioPlayer() {
        if (null != audioPlayer) {
            audioPlayer.pausePlayer();
        }
    }

    /**
     * A null player counts as not playing.
     */
    public boolean isAudioPlaying() {
        return (null != audioPlayer && audioPlayer.isPlaying());
    }
}
