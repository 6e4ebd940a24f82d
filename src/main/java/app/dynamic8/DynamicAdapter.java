/*
 * Binds each entry of the presenter's dynamic list into a feed row: author, text or monologue,
 * topic tag, counters, and one media block. That block is either a sized video cover, or an
 * optional audio clip plus an image grid. convert fills a row and stores its position on the
 * holder, and the per-holder DynamicClickListener created in initView reads that position to route
 * like, greeting, profile, comment, delete and topic clicks to the presenter or app router. Audio
 * taps download the file and hand playback to AudioDownloadCallback. currentHolder and
 * playingPosition are shared with stopAudio and onViewAttachedToWindow to track the row that last
 * started playing.
 */
package app.dynamic8;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import listener.NormalClickListener;
import app.dynamic7.AlbumAdapter;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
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
import com.app.util.PictureSelectUtil;
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import videocall.CallDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表/图集
 */
public class DynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Also read by AudioPlayRunnable to start playback, and by bindAudio for the image grid's
     * layout manager.
     */
    public Context context;
    /**
     * Owns the list data and the actions; every position used in this adapter is resolved through
     * it.
     */
    public DynamicCommentPresenter presenter;
    public ImageLoader imageLoader;
    /**
     * One player shared by all rows; each download callback receives this same instance.
     */
    public AudioPlayManager audioPlayer;

    public DynamicAdapter(Context context, DynamicCommentPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
        this.audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the presenter's list, and no copy is held here.
        return presenter.getDynamicList().size();
    }

    @Override
    public void initView(final CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder, tied to the holder rather than to a position, so it keeps
        // working when the holder is recycled for other rows.
        final DynamicClickListener listener = new DynamicClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, listener);
        holder.setOnClickListener(R.id.view_video_cover, listener);
        holder.setOnClickListener(R.id.rl_accost, listener);
        holder.setOnClickListener(R.id.iv_avatar, listener);
        holder.setOnClickListener(R.id.tv_audio_container, listener);
        holder.setOnClickListener(R.id.iv_dynamic_more, listener);
        holder.setOnClickListener(R.id.tv_delete, listener);
        holder.setOnClickListener(R.id.tv_watch, listener);
        holder.setOnClickListener(R.id.tv_topic_tag, listener);
        holder.setOnLongClickListener(R.id.tv_content, contentLongClickListener);
    }

    /** 点击事件 */
    public class DynamicClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public DynamicClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // holder.position is the value convert stored on the last bind, not the live adapter
            // position that onClick uses.
            final int position = holder.position;
            // The see-count request goes out for every click handled here, before the null check
            // below.
            presenter.onSeeNumRequest(position);
            final Dynamic dynamic = presenter.getDynamic(position);
            if (dynamic == null) {
                return;
            }
            final User user = dynamic.getUser();
            if (id == R.id.rl_like) {
                presenter.likeDynamicAt(position);
            } else if (id == R.id.view_video_cover) {
                //点击视频
                dynamic.setBanSliding(false);
                ProtoProvider.getAppRouter().showDynamic(dynamic);
            } else if (id == R.id.rl_accost) {
                presenter.ringUser(position);
            } else if (id == R.id.iv_avatar) {
                // Avatar taps on official dynamics do nothing.
                if (dynamic.isIs_official()) {
                    return;
                }
                ProtoProvider.getAppRouter().openUserDetailById(user.getId());
            } else if (id == R.id.tv_watch) {
                // -1 (no comment row) is passed to showUserAt.
                presenter.showUserAt(-1);
            } else if (id == R.id.tv_delete) {
                // Deletion waits for confirmation. The dynamic's id is captured now, so confirming
                // deletes the entry that was clicked; cancel does nothing.
                GeneralDialog generalDialog = new GeneralDialog(mContext, "\u786e\u5b9a\u5220\u9664\u6b64\u6761\u52a8\u6001\u5417\uff1f", "delete_dynamic", new GeneralDialog.GeneralListener() {
                    @Override
                    public void onConfirm(String requestCode, String property) {
                        presenter.deleteDynamic(dynamic.getId());
                    }

                    @Override
                    public void onCancel(String requestCode) {
                    }
                });
                generalDialog.show();
            } else if (id == R.id.tv_topic_tag) {
                // The topic page opens only when the dynamic has a topic and that topic is marked
                // clickable.
                if (dynamic.getTalk() != null && dynamic.getTalk().isCan_click()) {
                    ProtoProvider.getAppRouter().showPritaDex(dynamic.getTalk());
                }
            }

        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            int id = v.getId();
            // Audio uses the live adapter position; when the presenter returns no dynamic for it,
            // the null check below ends the handler.
            final int position = holder.getAdapterPosition();
            final Dynamic dynamic = presenter.getDynamic(position);
            if (dynamic == null) {
                return;
            }
            if (id == R.id.tv_audio_container) {
                //音频播放
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                // The file is downloaded first; playback only begins when the download callback
                // delivers a non-empty local path.
                downloadAudio(dynamic.getAudio_url(), audioPlayer, holder);
            }

        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_all_t;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // A missing dynamic or author ends the bind early, leaving the recycled row's views as
        // they were.
        Dynamic dynamic = presenter.getDynamic(position);
        if (dynamic == null) {
            return;
        }
        User user = presenter.getDynamic(position).getUser();
        if (user == null) {
            return;
        }
        // 删除
        holder.setVisibility(R.id.tv_delete, dynamic.getUser().getId() == presenter.getCurrentUser().getId() ? View.VISIBLE : View.GONE);
        // 年龄
        if (dynamic.isIs_official()) {
            holder.setVisibility(R.id.tv_age, View.GONE);
        } else {
            holder.setText(R.id.tv_age, user.getAge());
            holder.setSelected(R.id.tv_age, user.isMan());
            holder.setVisibility(R.id.tv_age, View.VISIBLE);
        }
        // 内容
        if (dynamic.isIs_monologue()) {
            // Monologue dynamics show the HTML time text and the content in a separate block, and
            // hide the regular text view.
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            // Empty content hides tv_feed_monologue.
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                holder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getContent());
            } else {
                holder.setVisibility(R.id.tv_feed_monologue, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // Regular content goes through SpanTextView so that taps on embedded links reach
            // linkCallback; empty content hides the view.
            holder.setVisibility(R.id.tv_content, TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
            SpanTextView spanTextView = holder.getView(R.id.tv_content);
            spanTextView.setCallback(linkCallback);
            spanTextView.setHtmlText(dynamic.getContent());
        }

        FrameAvatarView iv_avatar = holder.getView(R.id.iv_avatar);
        iv_avatar.setAvatarFrameUrl(dynamic.getUser().getAvatar_url(), BaseUtil.getDefaultAvatar(dynamic.getUser().getSex()), "");
        holder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        AnsenTextView tv_age = holder.getView(R.id.tv_age);
        tv_age.setSelected(dynamic.getUser().isMan(), true);
        holder.setTextOrGone(R.id.tv_age, dynamic.getUser().getAge());
        holder.setText(R.id.tv_watch, dynamic.getComment_num() + "");
        holder.setText(R.id.tv_time, dynamic.getShow_at_text());
        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num());
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setTextOrGone(R.id.tv_location, dynamic.getCity_name());
        holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        // The boolean passed is true only when both the city text and the time text are non-empty.
        holder.setVisibilityInvisible(R.id.v_time_line_location, !TextUtils.isEmpty(dynamic.getCity_name()) && !TextUtils.isEmpty(dynamic.getShow_at_text()));
        // The tag is hidden when there is no topic or when its name is empty.
        if (dynamic.getTalk() == null || TextUtils.isEmpty(dynamic.getTalk().getName())) {
            holder.setVisibility(R.id.tv_topic_tag, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_topic_tag, View.VISIBLE);
            holder.setText(R.id.tv_topic_tag, dynamic.getTalk().getName());
        }
        // Order matters. For videos, bindVideo hides the audio row and image grid, and bindAudio
        // returns at once. For other dynamics, bindVideo hides the player, and bindAudio fills the
        // audio row and the grid.
        bindVideo(holder, position, dynamic);
        bindAudio(holder, position, dynamic);
        // Stored last for DynamicClickListener.onNormalClick, which reads holder.position instead
        // of the adapter position.
        holder.position = position;
        holder.itemView.setTag(holder);
    }

    /**
     * Forwards taps on links inside tv_content to onLinkClick.
     */
    public SpanTextView.SpanClickListener linkCallback = new SpanTextView.SpanClickListener() {
        @Override
        public void onSpanClick(View v, String content) {
            DynamicAdapter.this.onLinkClick(content);
        }
    };

    public void onLinkClick(String url) {
        // Empty link text is ignored; anything else is opened through the app router.
        if (TextUtils.isEmpty(url))
            return;
        ProtoProvider.getAppRouter().openLink(url);
    }

    // 长按文字复制
    public View.OnLongClickListener contentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Hands the presenter's current dynamic text to its menu (copy, report). Returning true
            // consumes the long press, so no click follows.
            presenter.showContentMenu(presenter.getCurrentDynamic().getContent());
            return true;
        }
    };

    /**
     * 显示图片预览
     */
    private void showImagePreview(int itemPosition, Dynamic dynamic, final User user, int photoposion) {
        // The preview reads the full file URLs while the grid shows preview URLs. An index past
        // the end returns early: for example, 3 URLs with photoposion 3 gives 3 > 2.
        String[] urls = presenter.getDynamic(itemPosition).getFile_urls();
        if (urls == null || photoposion > urls.length - 1) {
            return;
        }
        // Official dynamics use the local picture previewer. Other dynamics become the presenter's
        // current dynamic, have their see count increased, and open the picture page carrying
        // like, ring and nickname state.
        if (dynamic.isIs_official()) {
            previewPictures(photoposion, urls);
        } else {
            presenter.setCurrentDynamic(dynamic);
            presenter.increaseSeeNum(itemPosition, dynamic.getId());
            PictureForm f = new PictureForm(
                    user.getId(),
                    dynamic.getId(),
                    "from_dynamic",
                    dynamic.isIs_like(),
                    itemPosition,
                    dynamic.getLike_num(),
                    photoposion,
                    urls);
            f.setNickname(user.getNickname());
            f.setRinged(dynamic.isIs_ringed());
            ProtoProvider.getAppRouter().showPicture(f);
        }
    }

    public final void bindAudio(CommonViewHolder holder, int position, Dynamic dynamic) {
        // 语音
        if (dynamic.isVideo()) {
            return;
        }
        final User user = dynamic.getUser();
        // The audio row needs both a URL and a duration. The duration must be an integer string,
        // since Integer.parseInt throws on other text.
        if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.tv_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.tv_audio_container, View.GONE);
        }
        String[] previewUrls = dynamic.getPreview_urls();
        // A null preview array hides the grid; an empty array still shows it, with no cells.
        if (previewUrls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
        } else {
            holder.setVisibility(R.id.rv_image, View.VISIBLE);
            RecyclerView rv_image = holder.getView(R.id.rv_image);
            List<Album> datas = new ArrayList<>();
            for (String media : previewUrls) {
                datas.add(new Album(media));
            }
            // size is captured by the span lookup below, so the same span width applies to every
            // cell.
            int size = datas.size();
            // Each row has six spans: span size 3 fits two images per row and span size 2 fits
            // three. For example, 4 images give two rows of two, and 5 images give a row of three
            // and a row of two.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //两张或四张图时每行两张，其余每行三张
                    return size == 4 || size == 2 ? 3 : 2;
                }
            });
            // A new layout manager and AlbumAdapter are built on every bind, so a recycled row
            // does not keep another dynamic's images.
            rv_image.setNestedScrollingEnabled(false);
            rv_image.setLayoutManager(layoutManager);
            final AlbumAdapter adapter = new AlbumAdapter(datas);
            rv_image.setAdapter(adapter);
            // The lambda captures this bind's position and dynamic, so a tap opens the preview for
            // the row as it was last bound.
            adapter.setListener((photoposion) -> showImagePreview(position, dynamic, user, photoposion));
        }
    }

    public final void bindVideo(CommonViewHolder holder, int position, Dynamic dynamic) {
        // The default is the portrait size, which is also used when no size can be read from the
        // preview URL.
        int w = DisplayHelper.dp2px(166);
        int h = DisplayHelper.dp2px(243);
        if (!dynamic.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        } else {
            // Video rows hide the audio row and the image grid here, and bindAudio returns early
            // for them.
            holder.setVisibility(R.id.tv_audio_container, View.GONE);
            holder.setVisibility(R.id.rv_image, View.GONE);
            holder.setVisibility(R.id.player_container, View.VISIBLE);
            holder.setVisibility(R.id.view_video_cover, View.VISIBLE);
        }
        // Size is read from the preview URL. For example, a 1280x720 size picks the landscape
        // 262x174 dp box, and equal sides pick 190x190.
        Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
        if (size != null) {
            if (size.getWidth() == size.getHeight()) {
                // 1:1
                w = DisplayHelper.dp2px(190);
                h = DisplayHelper.dp2px(190);
            } else if (size.getWidth() > size.getHeight()) {
                // 宽>高
                w = DisplayHelper.dp2px(262);
                h = DisplayHelper.dp2px(174);
            } else {
                // 宽<高
                w = DisplayHelper.dp2px(166);
                h = DisplayHelper.dp2px(243);
            }
        }
        // The same width and height go to the container, the prepare view, its thumbnail and the
        // click cover, so all four line up.
        RelativeLayout videoContainer = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = w;
        params.height = h;
        videoContainer.setLayoutParams(params);
        PrepareView prepareView = holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams playViewParams = prepareView.getLayoutParams();
        playViewParams.width = w;
        playViewParams.height = h;
        prepareView.setLayoutParams(playViewParams);
        ViewGroup.LayoutParams imageParams = prepareView.getThumbView().getLayoutParams();
        imageParams.width = w;
        imageParams.height = h;
        prepareView.getThumbView().setLayoutParams(imageParams);
        View videoCover = holder.getView(R.id.view_video_cover);
        ViewGroup.LayoutParams videoCoverParams = videoCover.getLayoutParams();
        videoCoverParams.width = w;
        videoCoverParams.height = h;

        videoCover.setLayoutParams(videoCoverParams);
        // The thumbnail loads from the preview URL, with a default icon as fallback.
        imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
    }

    // 语音
    public CommonViewHolder currentHolder;
    /**
     * -1 means no row has started playback; AudioPlayRunnable sets this together with
     * currentHolder.
     */
    public int playingPosition = -1;

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only positions are compared, so any row that is attached at the recorded position
        // matches while the player reports playing.
        if (holder.getAdapterPosition() == playingPosition) {
            AudioPlayManager dialogE = this.audioPlayer;
            if (dialogE != null && dialogE.isPlaying()) {
                dialogE.pausePlayer();
                dialogE.resumePlayer();
            }
        }
    }

    public final void downloadAudio(String audioUrl, AudioPlayManager audioPlayer, CommonViewHolder dialogE) {
        // Each tap starts a download with a fresh callback bound to this holder and the shared
        // player.
        DownloadUtil.load(audioUrl, new AudioDownloadCallback(this, dialogE, audioPlayer));
    }

    /***
     * 本地预览图片
     */
    public final void previewPictures(int position, String[] file_urls) {
        List<LocalMedia> images = new ArrayList<>();
        for (String file_url : file_urls) {
            LocalMedia localMedia = new LocalMedia();
            // Every URL is typed image/jpeg whatever its real format; position picks which picture
            // is shown first.
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(file_url);
            images.add(localMedia);
        }
        PictureSelectUtil.preview(position, images);
    }

    /**
     * 停止播放音频
     */
    public void stopAudio() {
        // Only the views of the last playing row are reset, and the player itself is not called
        // here. When no row has played yet, nothing happens.
        if (currentHolder != null) {
            SVGAImageView svgaImageView = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView ansenImageView = currentHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                // The animation is stopped and replaced by the placeholder image, and the play
                // icon below is deselected.
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (ansenImageView != null) {
                ansenImageView.setSelected(false);
            }
        }
    }
}
