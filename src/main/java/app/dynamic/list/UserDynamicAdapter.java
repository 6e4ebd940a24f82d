/*
 * Binds a user's feed entries, which it reads by index from MyDynamicPresenter, into rows. A row
 * shows either a sized video cover, or an image grid with an optional audio clip, along with date
 * headers grouped by calendar day. Taps go through one DynamicClickListener per holder. It reads
 * holder.position, set in convert, to find the entry and hands likes, deletion, comments and
 * navigation to the presenter. All rows share one AudioPlayManager, and playingHolder and
 * nowPlayPosition track the active row. Starting a new row resets the old row's animation, and
 * detaching the active row pauses it. Timestamps are in seconds and are multiplied by 1000 before
 * use with Calendar.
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

import com.braletia.shape.AnsenImageView;
import com.app.dialog.GeneralDialog;
import com.app.form.PictureForm;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.player.PrepareView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.dorderix.view.SpanTextView;
import com.opensource.svgaplayer.SVGAImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import videocall.CallDialogManager;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import app.api.ProtoProvider;
import app.ui.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import k.i.w.i.m.userdetail.R;

/**
 * description: 动态
 */

public class UserDynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private ImageLoader imageLoader;
    private AudioPlayManager audioPlayer;

    private MyDynamicPresenter dataProvider;
    private Context context;
    private boolean editable;
    /**
     * Feed index of the row whose audio started last. The value -1 means nothing has played yet,
     * and PlayAudioTask updates it.
     */
    int nowPlayPosition = -1;

    /**
     * One shared callback for all rows, which sends tapped links in post text to handleLinkClick.
     */
    private SpanTextView.Callback linkCallback = new SpanTextView.Callback() {
        @Override
        public void onLinkClick(View view, String url) {
            handleLinkClick(url);
        }
    };

    public UserDynamicAdapter(Context context, MyDynamicPresenter controller) {
        this.context = context;
        this.dataProvider = controller;
        imageLoader = new ImageLoader(-1);
        audioPlayer = new AudioPlayManager();
    }

    /**
     * These package-level static accessors let PlayAudioTask set the private playingHolder and
     * read the context.
     */
    static void setPlayingHolder(UserDynamicAdapter adapter, CommonViewHolder holder) {
        adapter.playingHolder = holder;
    }

    static Context getContext(UserDynamicAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // The count is read from the presenter's list on every call, so the presenter's data is
        // the single source of rows.
        return dataProvider.getDynamics().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_detail_dynamic_all_kiwi;
    }

    /**
     * One listener serves every clickable child and dispatches by view id. A tap on the row
     * itself, or on tv_content, matches no id and opens the user form without comments.
     */
    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        DynamicClickListener listener = new DynamicClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, listener);
        holder.setOnClickListener(R.id.view_video_cover, listener);
        holder.setOnClickListener(R.id.rl_accost, listener);
        holder.setOnClickListener(R.id.tv_delete, listener);
        holder.setOnClickListener(R.id.tv_watch, listener);
        holder.setOnClickListener(R.id.tv_content, listener);
        holder.setOnClickListener(R.id.al_audio_container, listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // The index is stored before any early return, so click handlers resolve this row even if
        // the binding stops partway.
        holder.position = position;

        Dynamic dynamic = dataProvider.getDynamicAt(position);
        if (dynamic == null) {
            return;
        }

        User user = dynamic.getUser();
        if (user == null) {
            return;
        }

        // Monologue entries show their own block, with a formatted time and optional text, and
        // hide the normal post text.
        if (dynamic.isIs_monologue()) {
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                holder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getContent());
            } else {
                holder.setVisibility(R.id.tv_feed_monologue, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            // Post text is hidden when empty, but the HTML text and link callback are still set on
            // the view.
            holder.setVisibility(R.id.tv_content, !TextUtils.isEmpty(dynamic.getTalkContent()) ? View.VISIBLE : View.GONE);
            SpanTextView spanTextView = holder.getView(R.id.tv_content);
            spanTextView.setCallback(linkCallback);
            spanTextView.setHtmlText(dynamic.getTalkContent());
        }

        holder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());

        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());

        holder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());

        holder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num_text());

        holder.setSelected(R.id.iv_like, dynamic.isIs_like());

        // INVISIBLE rather than GONE keeps the space for the delete button, so non-editable rows
        // keep the same layout.
        holder.setVisibility(R.id.tv_delete, editable ? View.VISIBLE : View.INVISIBLE);
        holder.setSelected(R.id.iv_svga_container, user.isIs_ringed());

        holder.setText(R.id.tv_year, dynamic.getYear());
        // The year label appears only for entries from a year other than the current one.
        if (isSameYear(dynamic.getCreated_at())) {
            holder.setVisibility(R.id.tv_year, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_year, View.VISIBLE);
        }
        // formatTodayLabel returns null unless the entry is from today. Today's entries show the
        // "today" label instead of the day and month.
        if (TextUtils.isEmpty(formatTodayLabel(dynamic.getCreated_at()))) {
            holder.setText(R.id.tv_day, dynamic.getDay());
            holder.setText(R.id.tv_month, dynamic.getMonth() + "月");
            holder.setVisibility(R.id.tv_today, View.GONE);
            holder.setVisibility(R.id.ll_day_week, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_today, View.VISIBLE);
            holder.setVisibility(R.id.ll_day_week, View.GONE);
        }

        // The date header is hidden when the previous item falls on the same calendar day, so it
        // shows once per day group. Without a previous item it is shown.
        if (dataProvider.getDynamicAt(position - 1) != null) {
            // If the previous entry falls on the same calendar day, the row hides the date header.
            if (isSameDay(dynamic.getCreated_at(), dataProvider.getDynamicAt(position - 1).getCreated_at())) {
                holder.setVisibility(R.id.ll_time, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_time, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.ll_time, View.VISIBLE);
        }

        // bindVideo hides the audio and image areas for videos and hides the player for everything
        // else. bindImageList returns at once for videos, so each row ends up showing only one
        // kind of media.
        bindVideo(holder, position, dynamic);
        bindImageList(holder, position, dynamic);
    }

    private void bindImageList(CommonViewHolder holder, int position, Dynamic dynamic) {

        if (dynamic.isVideo()) {
            return;
        }
        User user = dynamic.getUser();
        // Audio shows only when both the URL and the duration are present. The duration must be a
        // numeric string, or Integer.parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(dynamic.getAudio_url()) || TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        } else {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        }
        String[] pics = dynamic.getPreview_urls();
        // A null preview array hides the grid. An empty array still shows it, with an adapter of
        // zero items.
        if (pics == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        } else {
            holder.setVisibility(R.id.rv_image, View.VISIBLE);
        }
        RecyclerView imageContainer = holder.getView(R.id.rv_image);

        List<Album> albums = new ArrayList<>();
        for (String url : pics) {
            albums.add(new Album(url));
        }
        int count = albums.size();
        // A six-span grid lets the cell size depend on the image count. With 2 or 4 images each
        // cell takes 3 spans, giving two per row (4 images make a 2x2 grid). Any other count uses
        // 2 spans, giving three per row (5 images make rows of 3 and 2).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (count == 4 || count == 2) ? 3 : 2;
            }
        });
        // A new layout manager and AlbumAdapter are created on every bind, so the grid always
        // matches the current entry's previews.
        imageContainer.setNestedScrollingEnabled(false);
        imageContainer.setLayoutManager(gridLayoutManager);

        AlbumAdapter albumAdapter = new AlbumAdapter(albums);
        imageContainer.setAdapter(albumAdapter);
        albumAdapter.setItemClickListener(new AlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onItemClick(int picPosition) {

                // The full-size URLs are read again at tap time, using the feed index captured at
                // bind. picPosition indexes into them. For example, with 3 previews and 2 file
                // URLs, tapping the third cell (index 2) gives 2 > 1, and nothing happens.
                String[] urls = dataProvider.getDynamicAt(position).getFile_urls();

                if (urls == null || picPosition > urls.length - 1) {
                    return;
                }

                // The view count is added and the entry saved before the picture viewer opens.
                dataProvider.addSeeNum(position, dynamic.getId());
                dataProvider.saveDynamic(dynamic);

                // The viewer gets the owner, the entry, this feed index and the tapped picture
                // index, so it can show like state and counts.
                PictureForm form = new PictureForm(user.getId(), dynamic.getId(), "from_dynamic_list",
                        dynamic.isIs_like(), position,
                        dynamic.getLike_num_text(),
                        picPosition, urls);

                form.setNickname(user.getNickname());
                form.setUserPage(true);
                form.setRinged(dynamic.isIs_ringed());
                form.setContent(dynamic.getContent());
                form.setCommentNum(dynamic.getComment_num());
                form.setUser(user);
                dataProvider.getAppRouter().showPicture(form);
            }
        });
    }

    private void bindVideo(CommonViewHolder holder, int position, Dynamic dynamic) {

        if (!dynamic.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        }
        holder.setVisibility(R.id.al_audio_container, View.GONE);
        holder.setVisibility(R.id.rv_image, View.GONE);
        holder.setVisibility(R.id.player_container, View.VISIBLE);
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE);

        // These portrait defaults apply when no size can be read from the preview URL.
        int width = DisplayHelper.dp2px(166);
        int height = DisplayHelper.dp2px(243);
        // The size read from the preview URL chooses the preset: square 190x190 dp, landscape
        // 262x174 dp, or portrait 166x243 dp.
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
        // The container, prepare view, its thumbnail and the cover overlay all get the same width
        // and height, so the cover lines up with the thumbnail.
        RelativeLayout playerContainer = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        playerContainer.setLayoutParams(layoutParams);


        PrepareView prepareView = holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams prepareParams = prepareView.getLayoutParams();
        prepareParams.width = width;
        prepareParams.height = height;
        prepareView.setLayoutParams(prepareParams);

        ViewGroup.LayoutParams thumbParams = prepareView.getThumbView().getLayoutParams();
        thumbParams.width = width;
        thumbParams.height = height;
        prepareView.getThumbView().setLayoutParams(thumbParams);

        View view = holder.getView(R.id.view_video_cover);
        ViewGroup.LayoutParams coverParams = view.getLayoutParams();
        coverParams.width = width;
        coverParams.height = height;
        view.setLayoutParams(coverParams);

        // The preview image is loaded into the thumbnail, with a default icon used when it cannot
        // be shown.
        imageLoader.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
    }

    /**
     * Compares year, month and day of month against now, in the device's default time zone. It
     * returns "今天" for the same date and null otherwise. A timestamp from yesterday at 23:59
     * returns null.
     */
    public String formatTodayLabel(long timestamp) {
        String label = null;
        Calendar nowDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp * 1000);
        if (nowDate.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && nowDate.get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
            if (nowDate.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) == 0) {
                label = "今天";
            }
        }
        return label;
    }

    /**
     * Both timestamps are in seconds. The result is true only when year, month and day of month
     * all match in the default time zone, so the time of day is ignored.
     */
    public boolean isSameDay(long timestamp1, long timestamp2) {
        boolean sameDay = false;
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timestamp2 * 1000);
        date1.setTimeInMillis(timestamp1 * 1000);
        if (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)) {
            if (date1.get(Calendar.DAY_OF_MONTH) - date2.get(Calendar.DAY_OF_MONTH) == 0) {
                sameDay = true;
            }
        }
        return sameDay;
    }

    /**
     * Compares only the calendar year, so an entry from 31 December seen on 1 January counts as a
     * different year.
     */
    public boolean isSameYear(long timestamp) {
        Calendar nowDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp * 1000);
        return nowDate.get(Calendar.YEAR) == c.get(Calendar.YEAR);
    }

    /**
     * This flag is read in convert, so rows already bound keep the old delete-button visibility
     * until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The entry is fetched again when the user confirms, using the index captured when the dialog
     * opened. If no entry is found there, nothing is deleted. Cancelling does nothing.
     */
    private void showDeleteDialog(final int position) {
        GeneralDialog dialog = new GeneralDialog(context, "确定删除此条动态吗？",
                "delete_dynamic", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String tag1, String tag2) {
                Dynamic dynamic = dataProvider.getDynamicAt(position);
                if (dynamic == null) {
                    return;
                }
                dataProvider.deleteFeed(dynamic.getId(), position);
            }

            @Override
            public void onCancel(String tag) {

            }
        });
        dialog.show();
    }

    /**
     * Empty URLs are ignored. Links go to the global router from ProtoProvider, not to the
     * presenter's router.
     */
    public void handleLinkClick(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ProtoProvider.getAppRouter().handleUrl(url);
    }

    //play audio
    private CommonViewHolder playingHolder;

    /**
     * This pauses the sound but leaves the playing row's animation and icon as they are.
     */
    public void stopAudioPlayer() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    /**
     * The player is paused before it is released.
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
     * The previous row goes back to the idle look: its animation is stopped, the placeholder is
     * shown and the audio icon is deselected. Views that are not found are skipped.
     */
    public void resetPlayingView() {
        if (playingHolder != null) {
            com.app.svga.SVGAImageView svgaImageView = (com.app.svga.SVGAImageView) playingHolder.getView(R.id.svga_audio_play);
            AnsenImageView audioIcon = playingHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.audio_play_placeholder);

            }
            if (audioIcon != null) {
                audioIcon.setSelected(false);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the detached row whose last bound index matches the playing index pauses the shared
        // player. Other rows scrolling away leave playback running.
        if (holder.position == nowPlayPosition) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pausePlayer();
            }
        }
        // Every detached row stops its SVGA animation, whether or not its audio was playing.
        SVGAImageView svgaImageView = (com.app.svga.SVGAImageView) holder.getView(R.id.svga_audio_play);
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
        }
    }

    /**
     * Routes taps on a row's children to presenter actions for the entry at holder.position.
     */
    private class DynamicClickListener extends NormalClickListener {

        CommonViewHolder holder;

        DynamicClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            int position = holder.position;

            // The seen position is recorded before the null check, so it is updated even when no
            // entry exists at that index.
            dataProvider.setSeePosition(position);

            Dynamic dynamic = dataProvider.getDynamicAt(position);
            if (dynamic == null) {
                return;
            }
            if (id == R.id.rl_like) {
                dataProvider.likeAt(position);
            } else if (id == R.id.view_video_cover) {
                dynamic.setBanSliding(false);
                dataProvider.getAppRouter().showDynamic(dynamic);
            } else if (id == R.id.tv_delete) {
                showDeleteDialog(position);
            } else if (id == R.id.tv_watch) {
                dataProvider.showUserForm(position, true);
            } else if (id==R.id.al_audio_container) {
                // When the call check returns true, audio is not started.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }

                // The shared player is used, so starting this clip replaces any clip already
                // playing.
                downloadAndPlayAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else {
                dataProvider.showUserForm(position, false);
            }
        }
    }

    /**
     * The file is downloaded first. AudioDownloadCallback then posts PlayAudioTask with the local
     * path to start playback.
     */
    private void downloadAndPlayAudio(String url, AudioPlayManager audioPlayer, CommonViewHolder holder) {
        DownloadUtil.load(url, new AudioDownloadCallback(this, holder, audioPlayer));
    }


}
