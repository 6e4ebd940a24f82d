/*
 * Binds the data source's list of posts into rows with date headers, text or monologue, an image
 * grid, a video preview and a voice clip. convert reads each row's Dynamic by position, sets text
 * and visibility, then calls bindVideo and bindImages, which split rows into video rows and
 * non-video rows. One ItemClickListener per holder reads the holder's current position at click
 * time and sends likes, deletes, comment views and navigation to the data source or router. One
 * AudioPlayManager serves all rows, and playingPosition and currentHolder track which row's
 * animation to reset when another clip starts or the row leaves the screen.
 */
package app.dynamic3;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.audio3.AudioPlayManager;
import app.gift.presenter.ImageLoader;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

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
import com.app.util.MLog;
import com.dorderix.view.SpanTextView;
import com.opensource.svgaplayer.SVGAImageView;

import download.DownloadResult;

import videocall.CallDialogManager;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import k.i.w.i.m.dynamiclist.R;

/**
 * 动态列表适配器
 */
public class DynamicListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Supplies the post list, per-position lookups, actions such as like, delete and see-count,
     * and the app router used for navigation.
     */
    private DynamicPresenter dataSource;

    /**
     * One player shared by every row, so starting a clip in one row replaces playback from any
     * other row.
     */
    private AudioPlayManager audioPlayer;

    private ImageLoader handler;

    private Context context;

    /**
     * Forwards taps on link tokens inside post text to openTextLink.
     */
    protected SpanTextView.Callback textCallback = new SpanTextView.Callback() {
        @Override
        public void onClick(View view, String token) {
            openTextLink(token);
        }
    };

    /**
     * Position of the row whose voice clip was last started, or -1 before any clip plays;
     * onViewDetachedFromWindow compares it with a detached holder's position.
     */
    private int playingPosition = -1;

    /**
     * Holder whose voice animation is running, so resetAudioView can stop it before another row
     * starts playing.
     */
    private CommonViewHolder currentHolder;

    public DynamicListAdapter(Context context, DynamicPresenter dataSource) {
        this.context = context;
        this.dataSource = dataSource;

        handler = new ImageLoader(-1);

        audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_dynamic_all_kiwi;
    }

    @Override
    public void initView(@NonNull CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder serves every clickable child; it reads holder.position on each
        // click, so it stays correct after the holder is rebound to another row.
        ItemClickListener listener = new ItemClickListener(holder);
        holder.setOnClickListener(R.id.rl_like, listener);
        holder.setOnClickListener(R.id.view_video_cover, listener);
        holder.setOnClickListener(R.id.rl_accost, listener);
        holder.setOnClickListener(R.id.tv_delete, listener); // 删除
        holder.setOnClickListener(R.id.tv_watch, listener); // 查看评论
        holder.setOnClickListener(R.id.tv_content, listener); // 查看详情
        holder.setOnClickListener(R.id.al_audio_container, listener); // 语音点击

        // A tap anywhere else on the row, including tv_content and rl_accost, reaches the
        // listener's final else branch and opens the user form without the comment flag.
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return dataSource.getDynamicList().size();
    }

    @Override
    public void convert(@NonNull CommonViewHolder holder, final int position) {
        // Stored first so the holder's click listener and the audio callbacks see the position
        // this holder now shows.
        holder.position = position;
        Dynamic dynamic = dataSource.getDynamic(position);
        // A missing post or author returns before any field is bound.
        if (dynamic == null) {
            return;
        }

        User user = dynamic.getUser();
        if (user == null) {
            return;
        }
        // Monologue posts show content in the monologue block with its HTML time text and hide the
        // normal text view; other posts render talk content as HTML through SpanTextView with link
        // taps enabled.
        if (dynamic.isIs_monologue()) { // 心声动态
            holder.setVisibility(R.id.rl_feed_monologue, View.VISIBLE);
            holder.setVisibility(R.id.tv_content, View.GONE);
            holder.setTextOrGone(R.id.tv_feed_monologue_time, Html.fromHtml(dynamic.getMonologue_at_text()));
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                holder.setTextOrGone(R.id.tv_feed_monologue, dynamic.getContent());
            } else {
                holder.setText(R.id.tv_feed_monologue, "");
            }
        } else {
            holder.setVisibility(R.id.rl_feed_monologue, View.GONE);
            boolean isContent = !TextUtils.isEmpty(dynamic.getTalkContent());
            holder.setVisibility(R.id.tv_content, isContent ? View.VISIBLE : View.GONE);
            SpanTextView spanTextView = holder.getView(R.id.tv_content);
            spanTextView.setCallback(textCallback);
            spanTextView.setHtmlText(dynamic.getTalkContent());
        }
        holder.setText(R.id.tv_amount_time_read, dynamic.getShow_at_text());
        holder.setTextOrGone(R.id.tv_see_num_text, dynamic.getSee_num_text());
        holder.setTextOrGone(R.id.tv_location, dynamic.getLocation_text());
        holder.setText(R.id.tv_watch, dynamic.getComment_num_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num_text());
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setVisibility(R.id.tv_delete, View.VISIBLE);

        holder.setSelected(R.id.iv_svga_container, user.isIs_ringed());

        holder.setText(R.id.tv_year, dynamic.getYear());
        // The year label shows only for posts created in a year other than the current one.
        if (isSameYear(dynamic.getCreated_at())) {
            holder.setVisibility(R.id.tv_year, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_year, View.VISIBLE);
        }

        String todayLabel = getTodayLabel(dynamic.getCreated_at());
        // Posts from today show the "today" label; older posts show day and month instead, e.g.
        // day 5 and month 3 become "5" and "3月".
        if (TextUtils.isEmpty(todayLabel)) {
            holder.setText(R.id.tv_day, dynamic.getDay());
            holder.setText(R.id.tv_month, dynamic.getMonth()+"月");
            holder.setVisibility(R.id.tv_today, View.GONE);
            holder.setVisibility(R.id.ll_day_week, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_today, View.VISIBLE);
            holder.setVisibility(R.id.ll_day_week, View.GONE);
        }

        // The date header is hidden when the previous row's post falls on the same calendar day,
        // so consecutive same-day posts share one header; otherwise it shows.
        if (dataSource.getDynamic(position - 1) != null) {
            if (isSameDay(dynamic.getCreated_at(), dataSource.getDynamic(position - 1).getCreated_at())) {
                holder.setVisibility(R.id.ll_time, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_time, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.ll_time, View.VISIBLE);
        }
        // bindVideo handles video posts and bindImages returns at once for them, so each row gets
        // either the video block or the audio and image blocks.
        bindVideo(holder, position, dynamic);
        bindImages(holder, position, dynamic);
    }

    /**
     * Created-at values are seconds, multiplied by 1000 for Calendar; returns "今天" only when year,
     * month and day of month all match the current date, otherwise null.
     */
    public String getTodayLabel(long logTime) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(logTime * 1000);

        boolean isSameYear = todayCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = todayCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH);
            if (isSameMonth) {
                int subDay = todayCalendar.get(Calendar.DAY_OF_MONTH) - nowCalendar.get(Calendar.DAY_OF_MONTH);
                if (subDay == 0) {
                    return "今天";
                }
            }
        }
        return null;
    }

    /**
     * Compares two second-based timestamps by year, month and day of month in the default time
     * zone; e.g. 23:59 and 00:01 of the next day give false.
     */
    public boolean isSameDay(long todayLong, long oldLong) {
        Calendar nowCalendar = Calendar.getInstance();

        Calendar oldDayCalender = Calendar.getInstance();
        oldDayCalender.setTimeInMillis(oldLong * 1000);

        nowCalendar.setTimeInMillis(todayLong * 1000);
        boolean isSameYear = nowCalendar.get(Calendar.YEAR) == oldDayCalender.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = nowCalendar.get(Calendar.MONTH) == oldDayCalender.get(Calendar.MONTH);
            if (isSameMonth) {
                int subDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldDayCalender.get(Calendar.DAY_OF_MONTH);
                if (subDay == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empty tokens are ignored; anything else goes to the app router's openLink.
     */
    public void openTextLink(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ProtoProvider.getAppRouter().openLink(text);
    }

    /**
     * Compares only the year field of the given second-based timestamp with the current year.
     */
    public boolean isSameYear(long currentTime) {
        Calendar todayCalendar = Calendar.getInstance();

        Calendar oldDayCalender = Calendar.getInstance();
        oldDayCalender.setTimeInMillis(currentTime * 1000);

        boolean isSameYear = todayCalendar.get(Calendar.YEAR) == oldDayCalender.get(Calendar.YEAR);
        return isSameYear;
    }

    private void bindImages(@NonNull final CommonViewHolder holder, final int position, Dynamic dynamic) {
        if (dynamic.isVideo()) {
            return;
        }
        final User user = dynamic.getUser();
        // The audio block shows only when both URL and duration are present; the duration string
        // goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.al_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.al_audio_container, View.GONE);
        }
        String[] images = dynamic.getPreview_urls();
        // A null preview array hides the grid; an empty array shows it with no cells.
        if (images == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        }
        holder.setVisibility(R.id.rv_image, View.VISIBLE);

        RecyclerView recyclerView = holder.getView(R.id.rv_image);
        List<Album> list = new ArrayList<>();
        for (String pictureUrl : images) {
            list.add(new Album(pictureUrl));
        }

        final int count = list.size();
        // Six-span grid: two or four images take 3 spans each for two columns, e.g. four images
        // form a 2x2 grid; any other count takes 2 spans each for three columns, e.g. five images
        // fill 3 then 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (count == 4 || count == 2) {
                    return 3;
                }
                return 2;
            }
        });
        // Disables nested scrolling so the inner grid does not scroll on its own inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        AlbumAdapter albumAdapter = new AlbumAdapter(list);
        recyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new AlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onItemClick(int albumPosition) {
                // File URLs are read again from the data source at tap time, and the tapped index
                // must fall within them, e.g. index 3 needs at least 4 URLs.
                String[] fileUrls = dataSource.getDynamic(position).getFile_urls();
                if (fileUrls != null && albumPosition <= fileUrls.length - 1) {
                    // Records a view and saves the post before opening the picture viewer with the
                    // post's like, comment and author details.
                    dataSource.addSeeNum(position, dynamic.getId());
                    dataSource.saveDynamic(dynamic);
                    PictureForm pictureForm = new PictureForm(user.getId(), dynamic.getId(),
                            "from_dynamic_list", dynamic.isIs_like(), position,
                            dynamic.getLike_num_text(), albumPosition, fileUrls);
                    pictureForm.setNickname(user.getNickname());
                    pictureForm.setUserPage(true);
                    pictureForm.setRinged(dynamic.isIs_ringed());
                    pictureForm.setContent(dynamic.getContent());
                    pictureForm.setCommentNum(dynamic.getComment_num());
                    pictureForm.setUser(user);
                    dataSource.getAppRouter().showPicture(pictureForm);
                }
            }
        });
    }

    /**
     * Non-video posts hide the player and cover and return; video posts hide audio and images and
     * size the preview from the preview image's dimensions.
     */
    private void bindVideo(@NonNull final CommonViewHolder holder, final int i, final Dynamic dynamic) {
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

        // Square previews get 190x190 dp, landscape 262x174 dp, and portrait or unknown sizes keep
        // the 166x243 dp default.
        Size imageSize = BaseUtil.getImageSizeByUrl(dynamic.getVideoPreviewUrl());
        if (imageSize != null) {
            if (imageSize.getWidth() == imageSize.getHeight()) {
                width = DisplayHelper.dp2px(190);
                height = DisplayHelper.dp2px(190);
            } else if (imageSize.getWidth() > imageSize.getHeight()) {
                width = DisplayHelper.dp2px(262);
                height = DisplayHelper.dp2px(174);
            } else {
                width = DisplayHelper.dp2px(166);
                height = DisplayHelper.dp2px(243);
            }
        }

        // Container, prepare view, its thumbnail and the tap cover all get the same size so the
        // cover matches the visible preview exactly.
        RelativeLayout container = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        container.setLayoutParams(layoutParams);

        PrepareView preparePlayer = holder.getView(R.id.prepare_view);
        layoutParams = preparePlayer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        preparePlayer.setLayoutParams(layoutParams);

        layoutParams = preparePlayer.getThumbView().getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        preparePlayer.getThumbView().setLayoutParams(layoutParams);

        View videoCover = holder.getView(R.id.view_video_cover);
        layoutParams = videoCover.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        videoCover.setLayoutParams(layoutParams);

        // Loads the preview image into the thumbnail, using the default home icon as fallback.
        handler.displayWithFallback(dynamic.getVideoPreviewUrl(), preparePlayer.getThumbView(), R.mipmap.icon_home_default);
    }

    public class ItemClickListener extends NormalClickListener {
        CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Sets the see index before the null check, so the index is updated even when no post
            // exists at this position.
            int position = holder.position;
            dataSource.setSeeIndex(position);
            final Dynamic dynamic = dataSource.getDynamic(position);
            if (dynamic == null) {
                return;
            }
            if (id == R.id.rl_like) { // 喜欢
                dataSource.likeDynamic(position);

            } else if (id == R.id.view_video_cover) {
                // Clears the post's sliding ban before opening the video screen with the post's
                // video form.
                dynamic.setBanSliding(false);
                dataSource.getAppRouter().showVideo(dynamic.getVideoForm());
            } else if (id == R.id.tv_delete) {
                showDeleteDialog(position);
            } else if (id == R.id.tv_watch) {
                // true marks the comments view; the final else branch passes false for other taps
                // on the row.
                dataSource.submitUserForm(position, true);
            } else if (id == R.id.al_audio_container) { // 动态语音
                // Returns without playing when the call manager reports an active call.
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                loadAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else {
                dataSource.submitUserForm(position, false);
            }
        }
    }

    private void showDeleteDialog(final int position) {
        // The post is read again by position when the user confirms, and nothing is deleted if no
        // post remains there.
        new GeneralDialog(context, "确定删除此条动态吗？", "delete_dynamic", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String confirm, String callbackData) {
                Dynamic dynamic = dataSource.getDynamic(position);
                if (dynamic == null) {
                    return;
                }
                dataSource.deleteDynamic(dynamic.getId(), position);
            }


            @Override
            public void onCancel(String callbackData) {
            }
        }).show();
    }

    private void loadAudio(final String audioUrl, final AudioPlayManager audioPlayManager, final CommonViewHolder holder) {
        // Downloads the clip and plays it from the returned local path; an empty id from the
        // callback plays nothing.
        DownloadUtil.load(audioUrl, new WeexCallback() {
            @Override
            public void weexCallback(String id, DownloadResult downloadResult) {
                if (!TextUtils.isEmpty(id)) {
                    final com.app.svga.SVGAImageView svgaImageView = (com.app.svga.SVGAImageView) holder.getView(R.id.svga_audio_play);
                    final AnsenImageView imageView = holder.getView(R.id.iv_audio);
                    // Posted to the SVGA view so the reset and playback run on the main thread;
                    // the previous row's animation is reset before this holder becomes current.
                    svgaImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            resetAudioView();
                            currentHolder = holder;
                            playingPosition = holder.position;
                            MLog.i("dyn", "playAudioAndSvga:nowPlayPosition-->" + playingPosition);
                            audioPlayManager.playWithSvga(context, "file://" + id, svgaImageView, imageView, "dynamic_audio_play.svga");
                        }
                    });
                }
            }
        });
    }

    /**
     * Pauses, then releases the shared player; stopAudio only pauses and keeps the player usable.
     */
    public void releasePlayer() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
            audioPlayer.release();
        }
    }

    /**
     * 停止播放音频
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }

    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    /**
     * Stops the running SVGA animation, restores the placeholder image and clears the play icon
     * selection on the last playing row.
     */
    public void resetAudioView() {
        if (currentHolder != null) {
            com.app.svga.SVGAImageView svgaImageView = (com.app.svga.SVGAImageView) currentHolder.getView(R.id.svga_audio_play);
            AnsenImageView imageView = currentHolder.getView(R.id.iv_audio);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageResource(R.mipmap.audio_play_placeholder);
            }
            if (imageView != null) {
                imageView.setSelected(false);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Playback pauses only when the detached row is the one that started the current clip;
        // every detached row stops its SVGA animation.
        if (holder.position == playingPosition &&
                audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pausePlayer();
        }
        // 释放动态的svga
        SVGAImageView userSvgaView = (com.app.svga.SVGAImageView) holder.getView(R.id.svga_audio_play);
        if (userSvgaView != null) {
            userSvgaView.stopAnimation();
        }
    }
}
