/*
 * Binds the presenter's list of dynamics into detail rows. It shows author info, a live or
 * voice-room status animation, plain or monologue text, and either a sized video cover or an audio
 * row plus a picture grid. One DynamicClickListener per holder, created in initView, looks up the
 * holder's adapter position at click time and dispatches by view id to presenter actions. Audio
 * flows from a click through DownloadUtil to AudioDownloadCallback and AudioPlayRunnable, which
 * record playingHolder and playingPosition. resetPlayingAudio and onViewAttachedToWindow rely on
 * those two fields. The owner stops or frees the player through stopAudio and releaseAudio.
 */
package app.dynamic.detail;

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

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.album2.AlbumAdapter;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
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
import com.app.util.PictureSelectUtil;
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;
import com.luck.picture.lib.entity.LocalMedia;

import app.gift.presenter.ImageLoader;

import videocall.CallDialogManager;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.dynamiclist.R;

public class DynamicDetailAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public Context context;
    public DynamicPresenter presenter;
    public ImageLoader imageLoader;
    public AudioPlayManager audioPlayer;
    /**
     * Row whose play animation is currently shown. AudioPlayRunnable sets it, and
     * resetPlayingAudio reads it to restore that row's placeholder.
     */
    public CommonViewHolder playingHolder;
    // adapter position of the item whose audio is playing, -1 if none
    public int playingPosition = -1;

    /**
     * Links tapped inside rendered content go through openLink, which ignores empty links.
     */
    public SpanTextView.SpanClickListener contentCallback = new SpanTextView.SpanClickListener() {
        @Override
        public void onSpanClick(View view, String link) {
            openLink(link);
        }
    };

    /**
     * Takes the text from presenter.getCurrentDynamicItem() rather than from the pressed row's
     * position. Returning true consumes the long press.
     */
    public View.OnLongClickListener contentLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            String content = presenter.getCurrentDynamicItem().getContent();
            presenter.showContentMenu(content);
            return true;
        }
    };

    /**
     * The adapter creates its own image loader and audio player; all list data is read from the
     * presenter on demand.
     */
    public DynamicDetailAdapter(Context context, DynamicPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
        audioPlayer = new AudioPlayManager();
    }


    @Override
    public int getItemCount() {
        return presenter.getDynamics().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_detail_tcyhb;
    }

    /**
     * One listener is created per holder and reused across rebinds. It reads the adapter position
     * when clicked, so it needs no per-bind update.
     */
    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        DynamicClickListener listener = new DynamicClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, listener);
        holder.setOnClickListener(R.id.view_video_cover, listener);
        holder.setOnClickListener(R.id.cl_accost, listener);
        holder.setOnClickListener(R.id.iv_avatar, listener);
        holder.setOnClickListener(R.id.al_audio_container, listener);
        holder.setOnClickListener(R.id.iv_dynamic_more, listener);
        holder.setOnClickListener(R.id.tv_delete, listener);
        holder.setOnClickListener(R.id.tv_watch, listener);

        holder.setOnLongClickListener(R.id.tv_content, contentLongClickListener);
        holder.setOnLongClickListener(R.id.tv_feed_monologue, contentLongClickListener);

    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        // A null dynamic or a null user makes the method return without touching the views, so a
        // recycled holder keeps whatever it showed before.
        Dynamic dynamic = presenter.getDynamic(position);

        if (dynamic == null) {
            return;
        }

        User user = presenter.getDynamic(position).getUser();
        if (user == null) {
            return;
        }

        // Official posts never show the accost button. Other posts hide it only when the author's
        // id equals the current user's id.
        if (dynamic.isIs_official()) {
            holder.setVisibility(R.id.cl_accost, View.GONE);
        } else {
            holder.setVisibility(R.id.cl_accost, dynamic.getUser().getId() == presenter.getCurrentUser().getId() ? View.GONE : View.VISIBLE);
        }

        // The delete action appears only on the current user's own posts.
        holder.setVisibility(R.id.tv_delete, dynamic.getUser().getId() == presenter.getCurrentUser().getId() ? View.VISIBLE : View.GONE);
        ((FrameAvatarView) holder.getView(R.id.iv_avatar))
                .setAvatarFrameUrl(dynamic.getUser().getAvatar_url(), BaseUtil.getDefaultAvatar(dynamic.getUser().getSex()), "");
        // The new-user tag decision can be overridden further down, where a live or voice-room
        // status hides the tag.
        holder.setVisibilityInvisible(R.id.iv_news_user, user.shouldShowNewUserTag(presenter.getCurrentUser().getId()));

        holder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        // The tag line is the age with a fixed suffix, followed by " | income" and " | occupation"
        // when those are non-empty. For example, age 25, empty income and occupation "teacher"
        // give "25" plus the suffix, then " | teacher". The line is built every time but shown
        // only for non-official posts.
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%s\u5c81", user.getAge()));
        if (!TextUtils.isEmpty(user.getIncome())) {
            sb.append(String.format(" | %s", user.getIncome()));
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            sb.append(String.format(" | %s", user.getOccupation()));
        }

        if (dynamic.isIs_official()) {
            holder.setVisibility(R.id.tv_tags, View.GONE);
            holder.setVisibility(R.id.iv_sex, View.GONE);
            holder.setVisibility(R.id.iv_official, View.VISIBLE);
            // An official post uses the server-provided tag image when a URL exists, otherwise the
            // bundled official icon.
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

        holder.setSelected(R.id.iv_sex, dynamic.getUser().isMan());
        holder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        holder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num_text());
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setVisibility(R.id.iv_auth, dynamic.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());
        holder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        holder.setSelected(R.id.cl_accost, dynamic.isIs_ringed());
        holder.setSelected(R.id.iv_accost, dynamic.isIs_ringed());
        SVGAImageView svgaImageView = holder.getView(R.id.svga_active_status);

        // Status priority: live first, then an open voice room that is not hidden. Otherwise the
        // animation is stopped, cleared and hidden, so a recycled holder does not keep an earlier
        // row's animation running.
        if (user.isLiving()) {
            svgaImageView.loadSource("dynamic_living_status.svga");
            ViewUtil.setVisible(svgaImageView);
            holder.setVisibilityInvisible(R.id.iv_news_user, false);
        } else if (!user.isHiddeRoomMic() && user.getFull_voice_room_status() == 1) {
            svgaImageView.loadSource("dynamic_voice_room_opening.svga");
            ViewUtil.setVisible(svgaImageView);
            holder.setVisibilityInvisible(R.id.iv_news_user, false);
        } else {
            svgaImageView.stopAnimation();
            svgaImageView.clearAnimation();
            ViewUtil.setGone(svgaImageView);
        }

        // The separator between location and time is shown only when both the city name and the
        // time text are non-empty.
        holder.setVisibilityInvisible(R.id.v_time_line_location, !TextUtils.isEmpty(dynamic.getCity_name()) && !TextUtils.isEmpty(dynamic.getShow_at_text()));

        // Monologue posts show their text in the monologue block and hide the regular content
        // view. The monologue time text is parsed as HTML.
        if (dynamic.isIs_monologue()) {
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                holder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getContent());
            } else {
                holder.setTextOrGone(R.id.tv_feed_monologue, "");
            }
        } else {
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // Visibility follows getContent(), but the displayed text comes from getTalkContent()
            // rendered as HTML, with link taps routed to contentCallback.
            holder.setVisibility(R.id.tv_content, !TextUtils.isEmpty(dynamic.getContent()) ? View.VISIBLE : View.GONE);
            SpanTextView spanTextView = holder.getView(R.id.tv_content);
            spanTextView.setCallback(contentCallback);
            spanTextView.setHtmlText(dynamic.getTalkContent());
        }


        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }

        // Order matters. For a video, bindVideo hides the audio row and picture grid, and
        // bindPreviewImages then returns at once, so both stay hidden. For other posts, bindVideo
        // hides the player and cover, and bindPreviewImages sets up the audio row and grid.
        bindVideo(holder, position, dynamic);
        bindPreviewImages(holder, position, dynamic);
        // The bound position is stored on the holder, and the holder is stored as the item view's
        // tag.
        holder.position = position;
        holder.itemView.setTag(holder);

    }


    /**
     * Does nothing for video posts. The audio row needs both an audio URL and a duration. The
     * duration must be a decimal integer string, because it is parsed with Integer.parseInt before
     * formatting.
     */
    public final void bindPreviewImages(CommonViewHolder holder, int position, Dynamic dynamic) {
        if (dynamic.isVideo()) {
            return;
        }
        User user = dynamic.getUser();

        if (!TextUtils.isEmpty(dynamic.getAudio_url())
                && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }


        String[] urls = dynamic.getPreview_urls();
        // Null preview URLs hide the grid and skip building an adapter.
        if (urls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        }

        holder.setVisibility(R.id.rv_image, View.VISIBLE);
        RecyclerView recyclerView = holder.getView(R.id.rv_image);

        List<Album> albumList = new ArrayList<>();
        for (String url : urls) {
            Album album = new Album(url);
            albumList.add(album);
        }
        final int count = albumList.size();
        // Six spans per row let the span size choose between two and three pictures per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        // two or four pictures take half a row each, otherwise a third
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with 4 pictures each takes 3 of 6 spans, giving a 2x2 grid. With 5
                // pictures each takes 2 spans, giving a row of three and a row of two.
                if (count == 4 || count == 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
        });
        // Keeps the inner grid from scrolling separately inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A fresh AlbumAdapter is attached on every bind, so the grid always reflects this
        // dynamic's URLs.
        AlbumAdapter adapter = new AlbumAdapter(albumList);
        adapter.setDisplayMode(AlbumAdapter.DISPLAY_ALL);
        recyclerView.setAdapter(adapter);
        // The click reports the tapped picture index p. The position, dynamic and user captured in
        // this bind are passed along with it.
        adapter.setClickListener((p) -> {
            openPictureForm(position, dynamic, user, p);
        });
    }


    /**
     * Sizes the video box from the dimensions that BaseUtil.getImageSizeByUrl extracts from the
     * preview URL. Square gives 190x190 dp, wider-than-tall gives 262x174 dp, and taller-than-wide
     * or unknown gives 166x243 dp. For example, a 1280x720 preview selects 262x174 dp. The same
     * size goes to the container, prepare view, thumbnail and click cover so they overlay exactly.
     */
    public final void bindVideo(CommonViewHolder holder, int position, Dynamic dynamic) {
        if (!dynamic.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        }
        holder.setVisibility(R.id.al_audio_container, View.GONE);
        holder.setVisibility(R.id.rv_image, View.GONE);
        holder.setVisibility(R.id.player_container, View.VISIBLE);
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE);

        int width = DisplayHelper.dp2px(166);
        int height = DisplayHelper.dp2px(243);

        Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
        if (size != null) {
            if (size.getWidth() == size.getHeight()) {
                width = DisplayHelper.dp2px(190);
                height = DisplayHelper.dp2px(190);
            } else if (size.getWidth() > size.getHeight()) {
                width = DisplayHelper.dp2px(262);
                height = DisplayHelper.dp2px(174);
            } else {
                width = DisplayHelper.dp2px(166);
                height = DisplayHelper.dp2px(243);
            }
        }

        RelativeLayout relativeLayout = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        relativeLayout.setLayoutParams(layoutParams);

        PrepareView prepareView = holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams params = prepareView.getLayoutParams();
        params.width = width;
        params.height = height;
        prepareView.setLayoutParams(params);

        params = prepareView.getThumbView().getLayoutParams();
        params.width = width;
        params.height = height;
        prepareView.getThumbView().setLayoutParams(params);

        View view_video_cover = holder.getView(R.id.view_video_cover);
        params = view_video_cover.getLayoutParams();
        params.width = width;
        params.height = height;
        view_video_cover.setLayoutParams(params);

        // The thumbnail falls back to the default home icon if the preview fails to load.
        imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);

    }


    /**
     * Re-reads the dynamic from the presenter and uses its full file URLs, not the preview URLs
     * shown in the grid. The index must fit that array: with 3 files, p = 3 makes 3 > 2 true and
     * returns. A view is counted and the dynamic saved before navigating.
     */
    private void openPictureForm(int position, Dynamic dynamic, User user, int p) {
        if (presenter.getDynamic(position) == null) {
            return;
        }
        String[] picture = presenter.getDynamic(position).getFile_urls();
        if (picture == null || p > picture.length - 1) {
            return;
        }

        presenter.addSeeNum(position, dynamic.getId());
        presenter.saveDynamic(dynamic);

        // Official posts open a local picture preview instead of the routed picture page.
        if (dynamic.isIs_official()) {
            previewPictures(p, picture);
            return;
        }

        // The picture page receives the like, ring, content and comment state it displays, plus
        // the list position.
        PictureForm pictureForm = new PictureForm(user.getId(), dynamic.getId(), "from_dynamic_detail", dynamic.isIs_like(), position,
                dynamic.getLike_num_text(), p, picture);
        pictureForm.setNickname(user.getNickname());
        pictureForm.setRinged(dynamic.isIs_ringed());
        pictureForm.setContent(dynamic.getContent());
        pictureForm.setCommentNum(dynamic.getComment_num());
        pictureForm.setUser(user);
        presenter.getAppRouter().showPicture(pictureForm);
    }

    /**
     * Each URL becomes a LocalMedia tagged image/jpeg regardless of its real format. The preview
     * opens at the given index.
     */
    public final void previewPictures(int position, String[] file_urls) {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < file_urls.length; i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(file_urls[i]);
            localMedias.add(localMedia);
        }
        PictureSelectUtil.preview(position, localMedias);
    }

    /**
     * Pauses, then releases, the adapter's player; unlike stopAudio, this frees it.
     */
    public void releaseAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    /**
     * Acts only when the reattached holder is at playingPosition and the player reports playing;
     * it then pauses and immediately resumes playback.
     */
    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() == playingPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
                audioPlayer.resumePlayer();
            }
        }
    }


    /**
     * Bound to one holder for its lifetime. The row's position and dynamic are resolved on each
     * click, so moves and rebinds are followed.
     */
    public class DynamicClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public DynamicClickListener(CommonViewHolder holder) {
            this.holder = holder;

        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            int id = v.getId();
            int position = holder.getAdapterPosition();
            Dynamic dynamic = presenter.getDynamic(position);
        }

        /**
         * prepareSeeNum is called with the position before the dynamic is looked up. A missing
         * dynamic ends the click.
         */
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            int position = holder.getAdapterPosition();
            presenter.prepareSeeNum(position);
            Dynamic dynamic = presenter.getDynamic(position);

            if (dynamic == null) {
                return;
            }

            User user = dynamic.getUser();

            if (id == R.id.rl_like) {
                presenter.likeDynamicAt(position);
            } else if (id == R.id.view_video_cover) {
                // Sliding is re-enabled on the dynamic before it is handed to the router.
                dynamic.setBanSliding(false);
                presenter.getAppRouter().showDynamic(dynamic);
            } else if (id == R.id.cl_accost) {
                presenter.ringFeedUser(position);
            } else if (id == R.id.iv_avatar) {
                // Avatar taps on official posts do nothing. Otherwise the post's click URL is
                // opened only when it is non-empty.
                if (dynamic.isIs_official()) {
                    return;
                }
                if (!TextUtils.isEmpty(dynamic.getClick_url())) {
                    presenter.getAppRouter().openUrl(dynamic.getClick_url(), null);
                }
            } else if (id == R.id.tv_watch) {
                // Passes -1 unchanged to the presenter's comment opener.
                presenter.openCommentAt(-1);
            } else if (id == R.id.tv_delete) {
                // Deletion runs only on confirm, using the id of the dynamic captured at click
                // time. Cancel does nothing.
                new GeneralDialog(mContext, "\u786e\u5b9a\u5220\u9664\u6b64\u6761\u52a8\u6001\u5417\uff1f", "delete_dynamic", new GeneralDialog.GeneralListener() {
                    @Override
                    public void onConfirm(String content, String extra) {
                        presenter.deleteDynamic(dynamic.getId());
                    }

                    @Override
                    public void onCancel(String content) {
                    }

                }).show();

            } else if (id == R.id.al_audio_container) {
                // no audio playback while a call is in progress
                if (CallDialogManager.getInstance().isCallBusy()) {
                    return;
                }
                // Playback begins only after the clip is downloaded; see downloadAudio.
                String url = dynamic.getAudio_url();
                downloadAudio(url, audioPlayer, holder);

            }
        }
    }

    /**
     * The callback receives the local path when the download finishes and posts the playback step.
     * The player and holder passed here are the ones that step uses.
     */
    public final void downloadAudio(String url, AudioPlayManager player, CommonViewHolder holder) {

        DownloadUtil.load(url, new AudioDownloadCallback(this, holder, player));
    }

    /**
     * Pauses without releasing, so the player remains usable afterwards.
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    /**
     * With no recorded holder this does nothing. Otherwise it stops that row's animation, shows
     * the play placeholder and deselects its icon. It leaves playingHolder set; AudioPlayRunnable
     * replaces it right after calling this.
     */
    public void resetPlayingAudio() {
        if (playingHolder != null) {
            SVGAImageView svgaAudio = playingHolder.getView(R.id.svga_audio_play);
            AnsenImageView audioIcon = playingHolder.getView(R.id.iv_audio);
            if (svgaAudio != null) {
                svgaAudio.stopAnimation(true);
                svgaAudio.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (audioIcon != null) {
                audioIcon.setSelected(false);
            }
        }
    }


    /**
     * Empty links are ignored. Others are handed to the app router's URL handler.
     */
    public void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(link);
    }


}
