/*
 * Adapter for the feed of Dynamic posts, with ads switched off; it binds each row from its post
 * and user and routes taps to the presenter or the app router. bindItem first calls renderVideo
 * and renderImages to pick video, audio or image-grid views, then fills in user details, tags,
 * status animations and text. initView gives each holder one ItemClickListener, which dispatches
 * on the tapped view's id. Audio runs downloadAudio, then AudioDownloadCallback, then
 * resetAudioView, and shares state through currentHolder and playingPosition.
 * onViewDetachedFromWindow reads playingPosition to pause the row that is scrolling away.
 */
package k.i.w.i.m.dynamiclist;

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
import app.api.ProtoProvider;
import app.album2.AlbumAdapter;
import app.audio3.AudioPlayManager;
import listener.NormalClickListener;
import app.dynamic6.DynamicPresenter;
import app.ui.TimeFormatUtils;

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
import com.app.util.RecyclerEmptyClickHelper;
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.luck.picture.lib.entity.LocalMedia;

import app.gift.presenter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.ads.AdInfoFlowAdapter;

import videocall.CallDialogManager;

public class DynamicAdapterTcyhb extends AdInfoFlowAdapter<Dynamic> {

    public List<Dynamic> dynamics;
    public Context context;
    public DynamicPresenter listener;
    public ImageLoader imageLoader;
    public AudioPlayManager audioPlayer;
    /**
     * -1 means no row has started audio yet. The download callback sets it, and
     * onViewDetachedFromWindow compares it with the detached holder's position.
     */
    public int playingPosition = -1;
    /**
     * The holder whose audio views were last used for playback. resetAudioView restores its icons
     * before another row takes over.
     */
    public CommonViewHolder currentHolder;

    // 是否可能有跳转链接
    public SpanTextView.Callback linkCallback = new SpanTextView.Callback() {
        @Override
        public void onClick(View view, String content) {
            // One callback instance is shared by every row's content view, so a link tap from any
            // row goes through onLinkClick.
            DynamicAdapterTcyhb.this.onLinkClick(content);
        }
    };

    // 跳转链接点击
    public void onLinkClick(String url) {
        // Null or empty link text is dropped here, not handed to the router.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(url);
    }

    /**
     * Each adapter owns its own audio player and image loader. The list starts empty until setData
     * fills it.
     */
    public DynamicAdapterTcyhb(Context context, DynamicPresenter listener) {
        this.context = context;
        this.listener = listener;
        imageLoader = new ImageLoader(-1);
        dynamics = new ArrayList<>();
        audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemCount() {
        // The row count is just the post list size. No ad rows are added to it, since isAdEnabled
        // is false.
        return dynamics.size();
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
    public int getItemLayoutId() {
        return R.layout.item_dynamic_all_tcyhb;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView(CommonViewHolder viewHolder) {
        super.initView(viewHolder);
        // There is one listener per holder. It reads the holder's position when the tap happens,
        // not when the listener is made, so it follows the holder as it is recycled onto other
        // rows.
        ItemClickListener clickListener = new ItemClickListener(viewHolder);
        viewHolder.setOnClickListener(R.id.rl_like, clickListener);
        viewHolder.setOnClickListener(R.id.view_video_cover, clickListener);
        viewHolder.setOnClickListener(R.id.cl_accost, clickListener);
        viewHolder.setOnClickListener(R.id.iv_avatar, clickListener);
        viewHolder.setOnClickListener(R.id.al_audio_container, clickListener);
        viewHolder.setOnClickListener(R.id.iv_dynamic_more, clickListener);
        viewHolder.setOnClickListener(R.id.tv_watch, clickListener);
        viewHolder.setOnClickListener(R.id.tv_content, clickListener);
        viewHolder.setOnClickListener(R.id.tv_topic_tag, clickListener);
        viewHolder.setOnClickListener(R.id.cl_city_dynamic_top_container, clickListener);
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.rv_image);
        // Taps on the blank parts of the image grid are sent to the same listener as the other
        // views.
        RecyclerEmptyClickHelper.setOnEmptyClickListener(recyclerView, clickListener);
    }

    /**
     * 释放音频
     */
    public void releaseAudio() {
        // Pauses before releasing the player. stopAudio, by contrast, only pauses.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder viewHolder;

        public ItemClickListener(CommonViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onNormalClick(View view) {
            int searchId = view.getId();
            // The presenter is told the position before any branch runs, so every action below
            // works on the row that was tapped.
            final int position = viewHolder.position;
            listener.setPosition(position);
            Dynamic dynamicActionResultDTO = getItemOrNull(position);
            // A position with no item behind it ends the click.
            if (dynamicActionResultDTO == null) {
                return;
            }
            User user = dynamicActionResultDTO.getUser();
            MLog.d("dev", "viewHolder.getAdapterPosition(): " + position);
            if (searchId == R.id.rl_like) {// 点赞
                listener.likeDynamic(position);
            } else if (searchId == R.id.view_video_cover) {// 跳详情
                // The detail page gets a sliding flag copied from whether the list is refreshing
                // at the moment of the tap.
                dynamicActionResultDTO.setBanSliding(listener.isRefreshing());
                listener.getAppRouter().showDynamic(dynamicActionResultDTO);
            } else if (searchId == R.id.cl_accost) {// 点击打招呼
                listener.sendRing(position);
            } else if (searchId == R.id.iv_avatar) {// 跳详情
                // Avatar taps open the user's click url. Nothing happens when the url is empty or
                // the post is official.
                if (TextUtils.isEmpty(dynamicActionResultDTO.getClick_url())) {
                    return;
                }
                if (dynamicActionResultDTO.isIs_official()) {
                    // 官方帖子不可跳
                    return;
                }
                ProtoProvider.getAppRouter().handleUrl(dynamicActionResultDTO.getClick_url());
            } else if (searchId == R.id.iv_dynamic_more) {// 弹出操作菜单
                listener.openDynamic(position);
            } else if (searchId == R.id.al_audio_container) {
                // A true result from the call-status check stops audio from being fetched or
                // played.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    // 正在通话中
                    return;
                }
                downloadAudio(dynamicActionResultDTO.getAudio_url(), audioPlayer, viewHolder);
            } else if (searchId == R.id.tv_topic_tag) {// 点击话题标签
                // The topic page opens only when the post has a topic and that topic is marked
                // clickable.
                if (dynamicActionResultDTO.getTalk() != null && dynamicActionResultDTO.getTalk().isCan_click()) {
                    ProtoProvider.getAppRouter().showPritaDex(dynamicActionResultDTO.getTalk());
                }
            } else if (searchId == R.id.tv_watch) {
                // The comment-count view passes true. Any other id that matches no branch falls
                // through to the last branch with false, such as the content text, the top city
                // area or a tap on the grid's blank space.
                listener.updateFollowFromDynamic(position, true);
            } else {
                // 跳详情
                listener.updateFollowFromDynamic(position, false);
            }
        }
    }

    public final void downloadAudio(String audioUrl, final AudioPlayManager player, CommonViewHolder viewHolder) {
        // Playback starts later and asynchronously in AudioDownloadCallback, only if the download
        // returns a non-empty path.
        DownloadUtil.load(audioUrl, new AudioDownloadCallback(DynamicAdapterTcyhb.this, viewHolder, player));
    }

    /**
     * For a video, hides the audio and image views, shows the player and cover, and gives four
     * views the same size chosen from the preview's shape. For any other post it hides only the
     * video views.
     */
    public final void renderVideo(CommonViewHolder viewHolder, int position, Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        // 视频
        if (dynamic.isVideo()) {
            viewHolder.setVisibility(R.id.al_audio_container, View.GONE);
            viewHolder.setVisibility(R.id.rv_image, View.GONE);
            viewHolder.setVisibility(R.id.player_container, View.VISIBLE);
            viewHolder.setVisibility(R.id.view_video_cover, View.VISIBLE);
            // Portrait size in dp. It is also used when no size can be read from the preview url.
            int playerWidth = 166;
            int playerHeight = 243;

            Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
            // A 1080x720 preview is wider than tall, so the box is 262x174 dp. A 500x500 preview
            // gets 190x190, and a 720x1280 one keeps 166x243.
            if (size != null) {
                if (size.getWidth() == size.getHeight()) {
                    playerWidth = 190;
                    playerHeight = 190;
                } else if (size.getWidth() > size.getHeight()) {
                    playerWidth = 262;
                    playerHeight = 174;
                } else {
                    playerWidth = 166;
                    playerHeight = 243;
                }
            }
            // The container, prepare view, thumbnail and cover all get the same pixel size, so the
            // tap-catching cover lies exactly over the player.
            int width = DisplayHelper.dp2px(playerWidth);
            int height = DisplayHelper.dp2px(playerHeight);

            RelativeLayout playerContainer = viewHolder.getView(R.id.player_container);
            ViewGroup.LayoutParams params = playerContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            playerContainer.setLayoutParams(params);

            PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
            ViewGroup.LayoutParams params1 = prepareView.getLayoutParams();
            params1.width = width;
            params1.height = height;
            prepareView.setLayoutParams(params1);

            ViewGroup.LayoutParams params2 = prepareView.getThumbView().getLayoutParams();
            params2.width = width;
            params2.height = height;
            prepareView.getThumbView().setLayoutParams(params2);

            View videoCover = viewHolder.getView(R.id.view_video_cover);
            ViewGroup.LayoutParams params3 = videoCover.getLayoutParams();
            params3.width = width;
            params3.height = height;
            videoCover.setLayoutParams(params3);

            imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
        } else {
            // Audio and image views are not touched here; renderImages sets them for non-video
            // posts.
            viewHolder.setVisibility(R.id.player_container, View.GONE);
            viewHolder.setVisibility(R.id.view_video_cover, View.GONE);
        }
    }

    public final void renderImages(final CommonViewHolder viewHolder, final int position, final Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        // 图片或者音频
        if (!dynamic.isVideo()) {
            // 音频
            if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
                viewHolder.setVisibility(R.id.al_audio_container, View.VISIBLE);
                viewHolder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
            } else {
                viewHolder.setVisibility(R.id.al_audio_container, View.GONE);
            }

            // 图片
            String[] preview_urls = dynamic.getPreview_urls();
            // With null preview urls, the grid is hidden and no click handling is set up. An empty
            // array still shows the grid, with no cells.
            if (preview_urls == null) {
                viewHolder.setVisibility(R.id.rv_image, View.GONE);
                return;
            }
            viewHolder.setVisibility(R.id.rv_image, View.VISIBLE);
            RecyclerView rvImage = (RecyclerView) viewHolder.getView(R.id.rv_image);
            List<Album> albumList = new ArrayList<>();
            for (String url : preview_urls) {
                albumList.add(new Album(url));
            }
            final int albumCount = albumList.size();
            // Six-span grid. Two or four images give each cell 3 spans, so two per row and 4
            // becomes 2x2. Any other count gives 2 spans, so three per row: 5 images fill rows of
            // 3 and 2.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (albumCount == 4 || albumCount == 2) {
                        return 3;
                    }
                    return 2;
                }
            });

            // Turned off so the inner grid does not take part in the outer list's nested
            // scrolling.
            rvImage.setNestedScrollingEnabled(false);
            rvImage.setLayoutManager(layoutManager);
            // A new adapter and layout manager are made on every bind, built from this post's
            // preview urls.
            AlbumAdapter albumAdapter = new AlbumAdapter(albumList);
            rvImage.setAdapter(albumAdapter);
            albumAdapter.setClickListener(new AlbumAdapter.OnAlbumClickListener() {

                @Override
                public void onPositionClick(int i) {
                    // The item is looked up again by the captured position when the tap happens. A
                    // missing item ends the tap.
                    Dynamic bean = DynamicAdapterTcyhb.this.getItemOrNull(position);
                    if (bean == null) {
                        return;
                    }
                    String[] fileUrls = DynamicAdapterTcyhb.this.getItem(position).getFile_urls();
                    // Tapped cells map to file urls, not preview urls. With 5 previews and 3 file
                    // urls, a tap at index 4 is ignored, and so are all taps when there are no
                    // file urls.
                    if (fileUrls == null || i > fileUrls.length - 1) {
                        return;
                    }
                    // 增加点击查看图片数量
                    listener.updateSeeNum(position, dynamic.getId());
                    // 增加点击图片缓存
                    listener.saveDynamic(dynamic);
                    // 官方发的不跳转直接查看大图
                    if (dynamic.isIs_official()) {
                        // Official posts go straight to the full-size preview of the file urls,
                        // starting at the tapped index.
                        previewImages(i, fileUrls);
                    } else {
                        User user = dynamic.getUser();
                        // Other posts open the picture page with the tapped index and the post's
                        // like, ring, content and comment state in the form. Without a user
                        // nothing opens, though the view count and cache calls above have already
                        // run.
                        if (user != null) {
                            PictureForm form = new PictureForm(user.getId(), dynamic.getId(),
                                    "from_dynamic_list",
                                    dynamic.isIs_like(), position,
                                    dynamic.getLike_num_text(), i, fileUrls);
                            form.setNickname(user.getNickname());
                            form.setRinged(dynamic.isIs_ringed());
                            form.setContent(dynamic.getContent());
                            form.setCommentNum(dynamic.getComment_num());
                            form.setUser(user);
                            ProtoProvider.getAppRouter().showPictureForm(form);
                        }
                    }
                }
            });
        }

    }

    /**
     * Builds one LocalMedia per url, in order, and opens the preview at the given index.
     */
    public final void previewImages(int index, String[] fileUrls) {
        List<LocalMedia> medias = new ArrayList<>();
        for (int loop = 0; loop < fileUrls.length; loop++) {
            LocalMedia localMedia = new LocalMedia();
            // Every entry is marked image/jpeg, whatever the url points at.
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(fileUrls[loop]);
            medias.add(localMedia);
        }
        PictureSelectUtil.preview(index, medias);
    }

    /**
     * 设置数据
     */
    public void setData(List<Dynamic> dynamicActionResultDTOS) {
        // A null argument keeps the current posts. Otherwise the contents are replaced inside the
        // same list object that getDataList returns.
        if (dynamicActionResultDTOS == null) {
            return;
        }
        dynamics.clear();
        dynamics.addAll(dynamicActionResultDTOS);
    }

    /**
     * 渲染
     */
    @Override
    public void bindItem(final CommonViewHolder viewHolder, final Dynamic dynamic, final int position) {
        // Posts without a user return before any view is set.
        User user = dynamic.getUser();
        if (user == null) {
            return;
        }

        // Media views go first. For a video, renderVideo hides the audio and grid views; for any
        // other post, renderImages sets them.
        renderVideo(viewHolder, position, dynamic);
        renderImages(viewHolder, position, dynamic);

        // 年龄 + 学历 + 职业
        StringBuilder s = new StringBuilder(String.format("%s岁", user.getAge()));
        if (!TextUtils.isEmpty(user.getIncome())) {
            s.append(String.format(" | %s", user.getIncome()));
        }

        if (!TextUtils.isEmpty(user.getOccupation())) {
            s.append(String.format(" | %s", user.getOccupation()));
        }

        // 性别
        viewHolder.setSelected(R.id.iv_sex, dynamic.getUser().isMan());

        if (dynamic.isIs_official()) {
            // 官方贴
            viewHolder.setVisibility(R.id.tv_tags, View.GONE);
            viewHolder.setVisibility(R.id.iv_sex, View.GONE);
            viewHolder.setVisibility(R.id.iv_official, View.VISIBLE);
            if (!TextUtils.isEmpty(dynamic.getOfficial_tag_url())) {
                // Uses the post's own official tag image when there is one; otherwise it uses the
                // built-in official icon.
                imageLoader.displayNoPlaceholder(dynamic.getOfficial_tag_url(), viewHolder.getImageView(R.id.iv_official));
            } else {
                viewHolder.setImageRes(R.id.iv_official, R.mipmap.icon_dynamic_official);
            }
        } else {
            viewHolder.setText(R.id.tv_tags, s);
            viewHolder.setVisibility(R.id.tv_tags, View.VISIBLE);
            viewHolder.setVisibility(R.id.iv_sex, View.VISIBLE);
            viewHolder.setVisibility(R.id.iv_official, View.GONE);
        }

        // 头像框
        FrameAvatarView frameAvatarView = viewHolder.getView(R.id.iv_avatar);
        frameAvatarView.setAvatarFrameUrl(dynamic.getUser().getAvatar_url(),
                BaseUtil.getDefaultAvatar(dynamic.getUser().getSex()), "");
        viewHolder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        viewHolder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        viewHolder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        viewHolder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        viewHolder.setText(R.id.tv_like, dynamic.getLike_num_text());
        // Whether the new-user tag shows depends on the current user's id. The living and
        // voice-room branches below hide it again.
        viewHolder.setVisibilityInvisible(R.id.iv_news_user, user.shouldShowNewUserTag(listener.getCurrentUser().getId()));
        viewHolder.setSelected(R.id.iv_like, dynamic.isIs_like());
        viewHolder.setVisibility(R.id.iv_dynamic_more, View.VISIBLE);
        viewHolder.setVisibility(R.id.iv_auth, dynamic.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());
        viewHolder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        viewHolder.setSelected(R.id.cl_accost, dynamic.isIs_ringed());
        viewHolder.setSelected(R.id.iv_accost, dynamic.isIs_ringed());
        // Official posts hide the greeting and more buttons as INVISIBLE, not GONE, so the row
        // keeps its layout.
        viewHolder.setVisibility(R.id.cl_accost, dynamic.isIs_official() ? View.INVISIBLE : View.VISIBLE);
        viewHolder.setVisibility(R.id.iv_dynamic_more, !dynamic.isIs_official() ? View.VISIBLE : View.INVISIBLE);

        SVGAImageView svgaImageView = viewHolder.getView(R.id.svga_active_status);
        // Living takes priority over an open voice room. When neither applies, the animation is
        // stopped and cleared and the view is gone, so a recycled row does not keep playing the
        // last row's animation.
        if (user.isLiving()) {
            svgaImageView.loadSource("dynamic_living_status.svga");
            ViewUtil.setVisible(svgaImageView);
            viewHolder.setVisibilityInvisible(R.id.iv_news_user, false);
        } else {
            // The voice-room badge needs the room to be not hidden and its status to equal 1.
            if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
                svgaImageView.loadSource("dynamic_voice_room_opening.svga");
                ViewUtil.setVisible(svgaImageView);
                viewHolder.setVisibilityInvisible(R.id.iv_news_user, false);
            } else {
                svgaImageView.stopAnimation();
                svgaImageView.clearAnimation();
                ViewUtil.setGone(svgaImageView);
            }
        }

        // 贵族
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            viewHolder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.iv_noble, View.VISIBLE);
            viewHolder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }

        // 独白
        if (dynamic.isIs_monologue()) {
            viewHolder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            viewHolder.setVisibility(R.id.tv_content, View.GONE);
            // Monologue posts show the monologue block instead of the content view. Its time text
            // is parsed as HTML.
            viewHolder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if (!TextUtils.isEmpty(dynamic.getTalkContent())) {
                viewHolder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getTalkContent());
            } else {
                viewHolder.setVisibility(R.id.tv_feed_monologue, View.GONE);
            }
        } else {
            viewHolder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // The content view is hidden when the text is empty. The link callback and HTML text
            // are still set on it.
            viewHolder.setVisibility(R.id.tv_content, TextUtils.isEmpty(dynamic.getTalkContent()) ? View.GONE : View.VISIBLE);
            SpanTextView spanTextView = viewHolder.getView(R.id.tv_content);
            spanTextView.setCallback(linkCallback);
            spanTextView.setHtmlText(dynamic.getTalkContent());
        }

        // Tags the item view with its holder, so code that has only the view can get the holder
        // back.
        viewHolder.itemView.setTag(viewHolder);
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    @Override
    public void rebindItem(CommonViewHolder viewHolder, Dynamic dynamic, int position) {
        // A light rebind: after the base class's work, only the sex icon is refreshed, and only
        // when the post has a user.
        super.rebindItem(viewHolder, dynamic, position);
        if (dynamic == null || dynamic.getUser() == null) {
            return;
        }
        viewHolder.setSelected(R.id.iv_sex, dynamic.getUser().isMan());
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // Audio is paused only when the detached row is the one last set as playing. The audio
        // SVGA is stopped for every detached row.
        if (viewHolder.position == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        SVGAImageView svgImageView = viewHolder.getView(R.id.svga_audio_play);
        if (svgImageView != null) {
            svgImageView.stopAnimation();
        }
    }

    public void stopAudio() {
        // Pauses without releasing, so the same player can play again later.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    public void resetAudioView() {
        // Reads currentHolder into a local first. It stops that row's audio animation, puts back
        // the placeholder and unselects its audio icon, and does nothing when no row has played
        // yet.
        CommonViewHolder tempHolder = currentHolder;
        if (tempHolder != null) {
            SVGAImageView svgaImageView = tempHolder.getView(R.id.svga_audio_play);
            AnsenImageView imageView = tempHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (imageView != null) {
                imageView.setSelected(false);
            }
        }
    }
}
