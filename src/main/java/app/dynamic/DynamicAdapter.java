/*
 * Binds a feed of posts held by DynamicListPresenter to RecyclerView rows. Each row shows the
 * author's avatar, a profile line, text and counts, then either a sized video cover or an optional
 * audio chip with an image grid. All row clicks go through one DynamicClickListener per holder,
 * which looks up the current item at click time and forwards to the presenter or its router. Audio
 * is downloaded on demand, and PlayAudioRunnable then writes holder and playingPosition back into
 * this adapter, which resetPlayingState and onViewAttachedToWindow later read.
 */
package app.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.views.FrameAvatarView;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.dynamic7.AlbumAdapter;
import listener.NormalClickListener;
import app.popup.GeneralDialogCallbacks;
import app.ui.TimeFormatUtils;

import app.gift.presenter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public Context context;
    public DynamicListPresenter presenter;
    public ImageLoader selector;
    /**
     * One player shared by all rows; stopAudio, pauseAudio and isAudioPlaying act on it, and every
     * audio click passes it to the download callback.
     */
    public AudioPlayManager audioPlayer;

    /**
     * Holder of the row whose playback last started, set by PlayAudioRunnable; null until the
     * first playback, and read by resetPlayingState to clear that row.
     */
    public CommonViewHolder holder;
    public int playingPosition = -1; // 当前播放的位置（-1表示无播放）

    public DynamicAdapter(Context context, DynamicListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.selector = new ImageLoader(-1);
        this.audioPlayer = new AudioPlayManager();
    }

    @Override
    public int getItemCount() {
        // The adapter keeps no copy of the data; the count follows the presenter's list directly.
        return presenter.getDynamicList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_dynamic_all_auth_t;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        // getDynamic returns null for an out-of-range position, and the row then keeps whatever it
        // showed before.
        final Dynamic dynamic = presenter.getDynamic(position);
        if (dynamic == null) return;
        final User user = dynamic.getUser();
        if (user == null) return;

        FrameAvatarView frameAvatarView = holder.getView(R.id.iv_avatar);
        frameAvatarView.setAvatarFrameUrl(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), "");
        holder.setText(R.id.tv_nickname, user.getNickname());
        // Age comes first, then each non-empty field joined with " | "; for example, age 25 with
        // only a city set gives "25岁 | " followed by the city name.
        StringBuilder content = new StringBuilder();
        content.append(String.format("%s岁", user.getAge()));
        if (!TextUtils.isEmpty(user.getHeight_text()))
            content.append(String.format(" | %s", user.getHeight_text()));
        if (!TextUtils.isEmpty(user.getOccupation()))
            content.append(String.format(" | %s", user.getOccupation()));
        if (!TextUtils.isEmpty(user.getCity_name()))
            content.append(String.format(" | %s", user.getCity_name()));
        holder.setText(R.id.tv_age, content);

        holder.setTextOrGone(R.id.tv_content, dynamic.getContent());
        holder.setText(R.id.tv_watch, dynamic.getComment_num());
        holder.setText(R.id.tv_time, dynamic.getShow_at_text());
        holder.setText(R.id.tv_like, dynamic.getLike_num());
        holder.setSelected(R.id.iv_like, dynamic.isIs_like());
        holder.setTextOrGone(R.id.tv_location, dynamic.getCity_name());

        // The order is harmless: bindVideo only lays out video views for video posts, and
        // bindImages returns at once for them.
        bindVideo(holder, position, dynamic);
        bindImages(holder, position, dynamic);
        // Storing the position on the holder and the holder as the item view's tag lets code that
        // has only the view reach the holder.
        holder.position = position;
        holder.itemView.setTag(holder);
    }

    public final void bindImages(final CommonViewHolder holder, final int position, final Dynamic dynamic) {
        // Video posts are laid out by bindVideo, which already hides the audio chip and the image
        // grid.
        if (dynamic.isVideo()) {
            return;
        }
        final User user = dynamic.getUser();
        // The audio chip needs both a url and a duration; the duration must be a decimal integer
        // string, or parseInt throws.
        if (!TextUtils.isEmpty(dynamic.getAudio_url()) && !TextUtils.isEmpty(dynamic.getDuration())) {
            holder.setVisibility(R.id.tv_audio_container, View.VISIBLE);
            holder.setText(R.id.tv_audio, TimeFormatUtils.formatAudioDuration(Integer.parseInt(dynamic.getDuration())));
        } else {
            holder.setVisibility(R.id.tv_audio_container, View.GONE);
        }
        String[] preview_urls = dynamic.getPreview_urls();
        // A null array hides the grid; an empty array still shows it, with no cells.
        if (preview_urls == null) {
            holder.setVisibility(R.id.rv_image, View.GONE);
            return;
        }
        holder.setVisibility(R.id.rv_image, View.VISIBLE);
        RecyclerView recyclerView = holder.getView(R.id.rv_image);
        // Each bind builds a new list, layout manager and AlbumAdapter, so nothing from a recycled
        // row's grid carries over.
        final List<Album> imgs = new ArrayList<>();
        for (String s : preview_urls) {
            imgs.add(new Album(s));
        }
        final int count = imgs.size();
        // The grid has 6 spans. With 2 or 4 images each takes 3 spans, so 4 images form a 2x2
        // block. Any other count takes 2 spans each, so 5 images give a row of 3 and a row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (count == 4 || count == 2) return 3;
                return 2;
            }
        });
        // Disabling nested scrolling keeps the inner grid from taking part in the outer list's
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        AlbumAdapter albumAdapter = new AlbumAdapter(imgs);
        recyclerView.setAdapter(albumAdapter);
        albumAdapter.setListener(new AlbumAdapter.AlbumClickListener() {
            @Override
            public void onAlbumClick(int index) {
                // The viewer uses file_urls of the item at the row's current position, not
                // preview_urls; a click index beyond that array does nothing.
                final int current = holder.getAdapterPosition();
                Dynamic item = DynamicAdapter.this.presenter.getDynamic(current);
                if (item == null) return;
                String[] imgs = item.getFile_urls();
                if (imgs == null || index > imgs.length - 1) return;
                // The saved item, the like state, the like count, the ids and the nickname come
                // from the dynamic and user captured at bind time. The image array and position
                // come from the lookup made at click time.
                DynamicAdapter.this.presenter.saveDynamic(dynamic);
                PictureForm form = new PictureForm(user.getId(), dynamic.getId(), "from_dynamic",
                        dynamic.isIs_like(), current, dynamic.getLike_num(), index, imgs);
                form.setNickname(user.getNickname());
                DynamicAdapter.this.presenter.getAppRouter().showPicture(form);
            }
        });
    }

    public final void bindVideo(CommonViewHolder holder, final int position, final Dynamic dynamic) {
        // Non-video posts only need the player and cover hidden; bindImages handles their audio
        // and image views.
        if (!dynamic.isVideo()) {
            holder.setVisibility(R.id.player_container, View.GONE);
            holder.setVisibility(R.id.view_video_cover, View.GONE);
            return;
        }
        // A recycled row may have shown audio or images before, so both are hidden for a video
        // post.
        holder.setVisibility(R.id.tv_audio_container, View.GONE);
        holder.setVisibility(R.id.rv_image, View.GONE);

        holder.setVisibility(R.id.player_container, View.VISIBLE);
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE);

        // Sizes scale the screen width by 296/375 and 221/375 and then subtract 15dp; on a
        // 1080px-wide screen that gives 852 and 636 pixels (integer division) before the
        // subtraction. The container, preview and click cover all get the same size, so the cover
        // lies exactly over the player.
        int width = DisplayHelper.getWidthPixels() * 296 / 375 - DisplayHelper.dp2px(15);
        int height = DisplayHelper.getWidthPixels() * 221 / 375 - DisplayHelper.dp2px(15);
        RelativeLayout playerContainer = holder.getView(R.id.player_container);
        ViewGroup.LayoutParams containerParams = playerContainer.getLayoutParams();
        containerParams.width = width;
        containerParams.height = height;
        playerContainer.setLayoutParams(containerParams);

        PrepareView prepareView = holder.getView(R.id.prepare_view);
        ViewGroup.LayoutParams viewParams = prepareView.getLayoutParams();
        viewParams.width = width;
        viewParams.height = height;
        prepareView.setLayoutParams(viewParams);

        View coverView = holder.getView(R.id.view_video_cover);
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
        coverParams.width = width;
        coverParams.height = height;
        coverView.setLayoutParams(coverParams);
        // The preview image goes into the PrepareView's thumbnail view, with the default home icon
        // resource passed as the fallback.
        selector.displayWithFallback(dynamic.getVideoPreviewUrl(), prepareView.getThumbView(), R.mipmap.icon_home_default);
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);

        // The listener stores only the holder and looks the item up at click time, so it stays
        // correct after the holder is rebound to another position.
        DynamicClickListener clickListener = new DynamicClickListener(holder);

        // 注意设置点赞事件是rl不是iv
        holder.setOnClickListener(R.id.rl_like, clickListener);

        holder.setOnClickListener(R.id.view_video_cover, clickListener);
        holder.setOnClickListener(R.id.svga_accost, clickListener);
        holder.setOnClickListener(R.id.iv_avatar, clickListener);
        holder.setOnClickListener(R.id.tv_audio_container, clickListener);
        holder.setOnClickListener(R.id.tv_delete, clickListener);
        holder.setOnClickListener(R.id.tv_watch, clickListener);
        holder.itemView.setOnClickListener(clickListener);
    }
    public class DynamicClickListener extends NormalClickListener {

        public CommonViewHolder holder;

        public DynamicClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            final int id_ = v.getId();
            // getAdapterPosition can be -1 for a row that has no position; getDynamic then returns
            // null and the click is dropped.
            final int position = holder.getAdapterPosition();
            final Dynamic dynamic = presenter.getDynamic(position);
            if (dynamic == null) return;
            final User user = dynamic.getUser();
            // svga_accost and the item view itself have no branch of their own, so they fall to
            // the final else and open the detail with false; tv_watch opens it with true.
            if (id_ == R.id.rl_like) {
                presenter.onLikeClick(position);
            } else if (id_ == R.id.view_video_cover) {
                presenter.getAppRouter().showVideo(dynamic.getVideoForm());
            } else if (id_ == R.id.iv_avatar) {
                if (user == null) return;
                presenter.getAppRouter().openUserDetailById(user.getId());
            } else if (id_ == R.id.tv_audio_container) {
                // Passes the adapter's shared player; the download callback later starts playback
                // on this holder.
                downloadAndPlayAudio(dynamic.getAudio_url(), audioPlayer, holder);
            } else if (id_ == R.id.tv_delete) {
                // The delete request is sent only after the user confirms the dialog.
                deleteItem(position);
            } else if (id_ == R.id.tv_watch) {
                presenter.setFollow(position, true);
            } else {
                presenter.setFollow(position, false);
            }
        }
    }

    /**
     * The position is captured when the dialog opens; on confirm the item is looked up again at
     * that position, and a position that is now out of range does nothing.
     */
    public final void deleteItem(final int position) {
        // 弹出删除提示框
        final GeneralDialog generalDialog = new GeneralDialog(context, "确定删除此条动态吗？", "delete_dynamic", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String requestCode, String selectCode) {
                Dynamic dynamic = presenter.getDynamic(position);
                if (dynamic == null) return;
                presenter.deleteDynamic(dynamic.getId(), position);
            }

            @Override
            public void onCancel(String requestCode) {

            }
            @Override
            public void onDismiss(String requestCode) {
                GeneralDialogCallbacks.applySecond(this, requestCode);
            }
        });
        generalDialog.show();
    }

    // 释放所有音频播放器资源
    public void stopAudio() {
        // All rows share this player, so releasing it stops audio for every row at once.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    // 检查是否有音频正在播放
    public boolean isAudioPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 当 Item 重新显示时，检查是否是当前播放的位置，并刷新播放器
        if (holder.getAdapterPosition() == playingPosition && audioPlayer != null && audioPlayer.isPlaying()) {
            // 强制刷新播放器状态（重绘）
            audioPlayer.pausePlayer();
            audioPlayer.resumePlayer();
        }
        MLog.d("devlog", "onViewAttachedToWindow:adapterPosition-->"+holder.getAdapterPosition());
    }

    public final void downloadAndPlayAudio(String online_url, AudioPlayManager audioPlayer, CommonViewHolder holder
    ) {
        // DownloadUtil fetches the url and calls AudioDownloadCallback, which posts
        // PlayAudioRunnable to start the player and the SVGA animation on this row.
        DownloadUtil.load(online_url, new AudioDownloadCallback(this, holder, audioPlayer));
    }

    /**
     * 重置当前播放项的UI
     */
    public void resetPlayingState() {
        // holder is the last row that started playback, so this stops that row's animation, shows
        // the placeholder and deselects its icon; before any playback it does nothing.
        if (holder != null) {
            SVGAImageView svga = holder.getView(R.id.svga_audio_play);
            ImageView ivAud = holder.getView(R.id.iv_audio);
            if (svga != null) svga.stopAnimation(true);
            if (svga != null) svga.setImageResource(R.mipmap.audio_play_placeholder);
            if (ivAud != null) ivAud.setSelected(false);
        }
    }

    public void pauseAudio() {
        // Pauses without releasing, unlike stopAudio, so the same player can resume.
        if (audioPlayer != null) {
            audioPlayer.pausePlayer();
        }
    }
}
