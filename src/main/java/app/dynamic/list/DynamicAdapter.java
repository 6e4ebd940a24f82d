/*
 * Binds each dynamic post from OtherUserDynamicPresenter into a feed row and routes taps back to
 * the presenter or the app router. convert fills the author header and the text or monologue
 * block, then bindVideo and bindAudioAndImages choose the media area, and video rows exclude audio
 * and images. All rows share one AudioPlayManager. A tap downloads the clip, AudioLoadCallback
 * posts AudioStartRunnable, and that runnable resets the previous row through resetAudioIcon
 * before it records currentHolder and playingPosition. Owners call stopAudio to pause or release
 * to free the player.
 */
package app.dynamic.list;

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
import com.app.views.FrameAvatarView;
import com.dorderix.view.SpanTextView;

import app.gift.presenter.ImageLoader;

import videocall.CallDialogManager;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.dynamiclist.R;

public class DynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public Context context;
    public OtherUserDynamicPresenter presenter;
    /**
     * Loads video preview thumbnails in bindVideo.
     */
    public ImageLoader itemHelper;
    /**
     * One player serves the whole list, so starting a clip in one row takes over from any other
     * row.
     */
    public AudioPlayManager audioPlayer;
    /**
     * Adapter position of the row whose audio last started, written by AudioStartRunnable; it
     * stays -1 until the first clip starts and is checked in onViewAttachedToWindow.
     */
    public int playingPosition = -1;
    /**
     * Holder whose audio icon is animating; resetAudioIcon returns it to idle before another row
     * takes over, and it is null until the first clip starts.
     */
    public CommonViewHolder currentHolder;

    public DynamicAdapter(Context context, OtherUserDynamicPresenter presenter) {
        // Link handler for topic and detail links; built here but not kept
        new SpanTextView.Callback() {
            @Override
            public void onLinkClick(View v, String url) {
                if (v.getTag() instanceof Dynamic) {
                    Dynamic dynamic = (Dynamic) v.getTag();
                    if (TextUtils.equals("app://topic/list", url)) {
                        if (dynamic.getTalk() != null && dynamic.getTalk().isCan_click()) {
                            DynamicAdapter.this.presenter.getAppRouter().showPritaDex(dynamic.getTalk());
                        }
                    } else if (TextUtils.equals("app://feeds/detail", url)) {
                        DynamicAdapter.this.presenter.getAppRouter().showDynamicById(dynamic.getId());
                    }
                }
            }
        };
        this.context = context;
        this.presenter = presenter;
        itemHelper = new ImageLoader(-1);
        audioPlayer = new AudioPlayManager();
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position) {
        // Row data is read from the presenter at bind time; a missing dynamic or author ends
        // binding before any view is touched.
        Dynamic dynamic = presenter.getDynamicAt(position);
        if (dynamic == null) {
            return;
        }
        User user = presenter.getDynamicAt(position).getUser();
        if (user == null) {
            return;
        }
        // Builds the tag line from the age with the 岁 suffix, then appends each non-empty income,
        // height and occupation after " | "; for example age 25 with only an occupation set gives
        // "25岁 | " followed by that occupation.
        StringBuilder text = new StringBuilder();
        text.append(String.format("%s岁", user.getAge()));
        if (!TextUtils.isEmpty(user.getIncome())) {
            text.append(String.format(" | %s", user.getIncome()));
        }
        if (!TextUtils.isEmpty(user.getHeight_text())) {
            text.append(String.format(" | %s", user.getHeight_text()));
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            text.append(String.format(" | %s", user.getOccupation()));
        }
        viewHolder.setText(R.id.tv_tags, text);
        FrameAvatarView ivAvatar = viewHolder.getView(R.id.iv_avatar);
        ivAvatar.setAvatar(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info());
        viewHolder.setText(R.id.tv_nickname, dynamic.getUser().getNickname());
        viewHolder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        viewHolder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        viewHolder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        viewHolder.setText(R.id.tv_like, dynamic.getLike_num_text());
        // Whether the new-user badge shows is decided by the author's User, checked against the
        // viewing user's id.
        viewHolder.setVisibility(R.id.iv_news_user, user.shouldShowNewUserTag(presenter.getCurrentUser().getId())?View.VISIBLE:View.GONE);
        viewHolder.setSelected(R.id.iv_like, dynamic.isIs_like());
        viewHolder.setVisibility(R.id.iv_dynamic_more, View.VISIBLE);
        viewHolder.setVisibility(R.id.rl_accost, View.GONE);
        // The real-person badge shows only when the status equals 1.
        viewHolder.setVisibility(R.id.iv_auth, dynamic.getUser().getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.setTextOrGone(R.id.tv_location, dynamic.getCity_name());
        viewHolder.setSelected(R.id.iv_svga_container, dynamic.isIs_ringed());
        // The topic tag shows only when a talk exists and has a non-empty name.
        if (dynamic.getTalk() == null || TextUtils.isEmpty(dynamic.getTalk().getName())) {
            viewHolder.setVisibility(R.id.tv_topic_tag, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.tv_topic_tag, View.VISIBLE);
            viewHolder.setText(R.id.tv_topic_tag, dynamic.getTalk().getName());
        }
        // The divider between location and time gets true only when both the city and the show-at
        // text are non-empty.
        viewHolder.setVisibilityInvisible(R.id.v_time_line_location, TextUtils.isEmpty(dynamic.getCity_name())||TextUtils.isEmpty(dynamic.getShow_at_text())?false:true);
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            viewHolder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.iv_noble, View.VISIBLE);
            viewHolder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
        }

        // Monologue rows swap tv_content for the monologue block; their time text is parsed as
        // HTML before it is set.
        if (dynamic.isIs_monologue()) {
            viewHolder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            viewHolder.setVisibility(R.id.tv_content, View.GONE);
            viewHolder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            // Empty content hides the monologue text.
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                viewHolder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getContent());
            } else {
                viewHolder.setVisibility(R.id.tv_feed_monologue, View.GONE);
            }
        } else {
            viewHolder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // Normal rows render getTalkContent as HTML; any link tapped in it goes through
            // linkCallback to openLink.
            viewHolder.setVisibility(R.id.tv_content, TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
            SpanTextView tvContent = viewHolder.getView(R.id.tv_content);
            tvContent.setCallback(linkCallback);
            tvContent.setHtmlText(dynamic.getTalkContent());
        }
        // Stored so that ItemClickListener finds the row at click time, because the listener built
        // once per holder in initView outlives rebinds to other positions.
        viewHolder.position = position;
        viewHolder.itemView.setTag(viewHolder);
        // The order matters: bindVideo hides the audio and image areas on video rows, and
        // bindAudioAndImages returns at once for those rows, so it never shows those areas again.
        bindVideo(viewHolder, position, dynamic);
        bindAudioAndImages(viewHolder, position, dynamic);
    }

    @Override
    public int getItemCount() {
        // Counts the presenter's list, the same list convert reads by position.
        return presenter.getDynamics().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dynamic_all_tcyhb;
    }

    public final void bindAudioAndImages(CommonViewHolder holder, int pos, Dynamic dynamic) {
        if (dynamic.isVideo()) return;
        User user = dynamic.getUser();
        // The audio area shows only when both the URL and the duration are set; the duration
        // string must hold an integer for Integer.parseInt.
        if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }

        String[] previewUrls = dynamic.getPreview_urls();
        // A null array hides the grid; an empty array still shows it, with no cells.
        if (previewUrls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
        } else {
            holder.setVisibility(R.id.rv_image, View.VISIBLE);
            RecyclerView recyclerView = holder.getView(R.id.rv_image);
            List<Album> arrayList = new ArrayList<>();
            for (String url: previewUrls) {
                arrayList.add(new Album(url));
            }
            // A six-column grid lets the span size pick the layout: two or four images take 3
            // columns each (2 per row, so four form a 2x2 block), any other count takes 2 each (3
            // per row, so five images fill rows of 3 and 2).
            int spanCount = 6;
            int size = arrayList.size();
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
            // Two or four images use half a row each, otherwise a third
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    if (size == 4 || size == 2) {
                        return 3;
                    } else {
                        return 2;
                    }
                }
            });
            // Keeps the inner image grid from taking part in nested scrolling with the outer feed.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            AlbumAdapter adapter = new AlbumAdapter(arrayList);
            recyclerView.setAdapter(adapter);
            // The tapped cell index is passed on with the bound position; openPictureViewer reads
            // the dynamic at that position again.
            adapter.setClickListener(index -> openPictureViewer(pos, dynamic, user, index));
        }
    }

    @Override
    public void initView(CommonViewHolder viewHolder) {
        // One ItemClickListener per holder serves every clickable child and the row itself, and it
        // branches on the view id.
        super.initView(viewHolder);
        ItemClickListener listener = new ItemClickListener(viewHolder);
        viewHolder.setOnClickListener(R.id.rl_like, listener);
        viewHolder.setOnClickListener(R.id.view_video_cover, listener);
        viewHolder.setOnClickListener(R.id.iv_avatar, listener);
        viewHolder.setOnClickListener(R.id.al_audio_container, listener);
        viewHolder.setOnClickListener(R.id.iv_dynamic_more, listener);
        viewHolder.setOnClickListener(R.id.tv_watch, listener);
        viewHolder.setOnClickListener(R.id.tv_topic_tag, listener);
        viewHolder.itemView.setOnClickListener(listener);
    }

    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View view) {
            int id = view.getId();
            // Uses the position stored by convert; every click, likes included, first records that
            // position with setSeePosition.
            int position = holder.position;
            presenter.setSeePosition(position);
            Dynamic dynamic = presenter.getDynamicAt(position);
            if (dynamic == null) return;
            User user = dynamic.getUser();
            MLog.d("dev", "viewHolder.getAdapterPosition(): " + position);
            if (id == R.id.rl_like) {
                presenter.likeAt(position);
            } else if (id == R.id.view_video_cover) {
                dynamic.setBanSliding(false);
                presenter.getAppRouter().showDynamic(dynamic);
            } else if (id == R.id.iv_avatar) {
                presenter.getAppRouter().openUserDetailById(user.getId());
            } else if (id == R.id.iv_dynamic_more) {
                presenter.openDetail(position);
            } else if (id == R.id.al_audio_container) {
                // When checkCallStatusWithToast returns true the clip is not played.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                // 播放
                playAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else if (id == R.id.tv_topic_tag) {
                if (dynamic.getTalk() != null && dynamic.getTalk().isCan_click()) {
                    presenter.getAppRouter().showPritaDex(dynamic.getTalk());
                }
            } else if (id == R.id.tv_watch) {
                // The comment count passes true to showUserForm, while a tap anywhere else on the
                // row reaches the final branch with false.
                presenter.showUserForm(position, true);
            } else {
                presenter.showUserForm(position, false);
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this callback is ready for convert;
     * it passes every link unchanged to openLink.
     */
    public SpanTextView.Callback linkCallback = new SpanTextView.Callback() {

        @Override
        public void onLinkClick(View v, String url) {
            openLink(url);
        }
    };

    /**
     * Opens the full-screen picture viewer on the tapped image using file_urls, not the preview
     * list the grid shows, from the dynamic at pos. It stops when there are no file URLs or when
     * index is past the last one, for example index 3 with 3 URLs. Only after that check does it
     * count a view and save the dynamic.
     */
    private void openPictureViewer(int pos, Dynamic dynamic, User user, int index) {
        Dynamic dynamic1 = presenter.getDynamicAt(pos);
        String[] previewUrls = dynamic1.getFile_urls();
        if (previewUrls == null || index > (previewUrls.length - 1)) return;
        presenter.addSeeNum(pos, dynamic.getId());
        presenter.saveDynamic(dynamic);
        PictureForm pictureForm = new PictureForm(user.getId(),
                dynamic.getId(),
                "from_dynamic",
                dynamic.isIs_like(),
                pos,
                dynamic.getLike_num_text(),
                index, previewUrls);
        pictureForm.setNickname(user.getNickname());
        pictureForm.setRinged(dynamic.isIs_ringed());
        presenter.getAppRouter().showPicture(pictureForm);
    }

    public void openLink(String toLink) {
        // Null or empty links are ignored; anything else goes to the app router's handleUrl.
        if (TextUtils.isEmpty(toLink))
            return;
        ProtoProvider.getAppRouter().handleUrl(toLink);
    }

    /**
     * Returns the last playing row to its idle look: the SVGA animation is stopped and cleared,
     * the placeholder image is shown and the icon is unselected. Each view is null-checked before
     * use.
     */
    public void resetAudioIcon() {
        if (currentHolder != null) {
            SVGAImageView svgaImageView = currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = currentHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (ivAudio != null) {
                ivAudio.setSelected(false);
            }
        }
    }

    /**
     * Teardown pauses the player and then releases it, whereas stopAudio only pauses.
     */
    public void release() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    /**
     * Acts only when the reattached row is the one whose audio last started and the player reports
     * that it is playing; it then pauses and resumes straight away.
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
     * Non-video rows only hide the player and its cover. Video rows hide audio and images and size
     * four views to a frame chosen from the preview image's shape.
     */
    public final void bindVideo(CommonViewHolder viewHolder, int pos, Dynamic dynamic) {
        if (!dynamic.isVideo()) {
            viewHolder.setVisibility(R.id.player_container, View.GONE);
            viewHolder.setVisibility(R.id.view_video_cover, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.al_audio_container, View.GONE);
            viewHolder.setVisibility(R.id.rv_image, View.GONE);
            viewHolder.setVisibility(R.id.player_container, View.VISIBLE);
            viewHolder.setVisibility(R.id.view_video_cover, View.VISIBLE);
            // 这里设置视频缩略图，竖屏图片：166*243 横屏图片：262*174 正方形图片：190*190
            int defaultWidth = DisplayHelper.dp2px(166);
            int defaultHeight = DisplayHelper.dp2px(243);
            // The orientation comes from the size BaseUtil reads from the preview URL, and a null
            // size keeps the portrait default; for example 1080x720 is wider than tall and picks
            // 262x174 dp, and 500x500 picks 190x190 dp.
            Size size = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
            if (size != null) {
                if (size.getWidth() == size.getHeight()) {
                    defaultWidth = DisplayHelper.dp2px(190);
                    defaultHeight = DisplayHelper.dp2px(190);
                } else if (size.getWidth() > size.getHeight()) {
                    defaultWidth = DisplayHelper.dp2px(262);
                    defaultHeight = DisplayHelper.dp2px(174);
                } else {
                    defaultWidth = DisplayHelper.dp2px(166);
                    defaultHeight = DisplayHelper.dp2px(243);
                }
            }
            // The container, the PrepareView, its thumbnail and the click cover all get the same
            // width and height so they stay aligned.
            RelativeLayout playerContainer = viewHolder.getView(R.id.player_container);
            ViewGroup.LayoutParams playerLP = playerContainer.getLayoutParams();
            playerLP.width = defaultWidth;
            playerLP.height = defaultHeight;
            playerContainer.setLayoutParams(playerLP);

            PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
            ViewGroup.LayoutParams coverLayoutP = prepareView.getLayoutParams();
            coverLayoutP.width = defaultWidth;
            coverLayoutP.height = defaultHeight;
            prepareView.setLayoutParams(coverLayoutP);

            ViewGroup.LayoutParams thumbLP = prepareView.getThumbView().getLayoutParams();
            thumbLP.width = defaultWidth;
            thumbLP.height = defaultHeight;
            prepareView.getThumbView().setLayoutParams(thumbLP);
            View videoCover = viewHolder.getView(R.id.view_video_cover);
            ViewGroup.LayoutParams lp = videoCover.getLayoutParams();
            lp.width = defaultWidth;
            lp.height = defaultHeight;
            videoCover.setLayoutParams(lp);
            // The preview loads into the thumbnail, with icon_home_default as the fallback image.
            itemHelper.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
        }
    }

    public final void playAudio(String path, AudioPlayManager manager, CommonViewHolder holder) {
        // The clip is downloaded before playback; AudioLoadCallback then plays the local file in
        // the holder captured here, using the manager passed in, which is the adapter's
        // audioPlayer when called from ItemClickListener.
        DownloadUtil.load(path, new AudioLoadCallback(this, holder, manager));
    }
}
