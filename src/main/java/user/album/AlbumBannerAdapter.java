/*
 * Feeds album items into a banner carousel, showing each item as a still image or, for items typed
 * "cover", as a muted looping video over a preview bitmap. The adapter shares a single
 * IjkVideoView: each video bind releases and detaches the previous player before creating a new
 * one. onCreateHolder must run before any bind, because it captures the Context the player is
 * built with. The paused flag, set by pauseVideo when a holder is detached mid-playback, makes
 * later cover binds show a play icon instead of starting playback.
 */
package user.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.model.protocol.bean.Album;
import com.app.player.ikj.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoView;
import com.youth.banner.adapter.BannerAdapter;

import app.adapter.CommonViewHolder;

import app.net.callbacks.RequestCallback;

import java.util.List;

import k.i.w.i.m.userdetail.R;

import app.thread.CoreExecutor;
import app.thread.MainThreadExecutor;

import util.ObjectUtils;

public final class AlbumBannerAdapter extends BannerAdapter<Album, CommonViewHolder>{

    /**
     * Taken from the parent in onCreateHolder; null until the first holder is created.
     */
    public Context context;
    public IjkVideoView videoView;
    /**
     * bindCoverItem reads this to choose between auto-start and showing the play icon.
     */
    public boolean paused;
    /**
     * Container of the most recently bound cover item, where the player is attached.
     */
    public FrameLayout playerContainer;

    public AlbumBannerAdapter(List<Album> albums) {
        super(albums);
    }

    @Override
    public void onBindView(final CommonViewHolder holder, Album data, int position, int size) {
        // A null item leaves the recycled holder showing whatever it showed before.
        if(data == null){
            return;
        }
        if(TextUtils.equals("cover", data.getType())){
            bindVideoItem(holder, data);
        }else{
            bindImageItem(holder, data);
        }
    }

    public void bindImageItem(CommonViewHolder holder, Album data) {
        // Hides every video-related view first, since a recycled holder may have shown a video
        // item.
        holder.setVisibility(R.id.fl_player_container, View.GONE);
        holder.setVisibility(R.id.iv_user_cover, View.GONE);
        holder.setVisibility(R.id.iv_video_play, View.GONE);
        holder.setVisibility(R.id.iv_album, View.VISIBLE);
        if(!TextUtils.isEmpty(data.getFile_url())){
            holder.displayImageWithCacheable(R.id.iv_album, data.getFile_url());
        }else{
            holder.displayResImage(R.id.iv_album, R.mipmap.bg_user_detail_hy);
        }
    }

    public void bindVideoItem(final CommonViewHolder holder, Album data) {
        // An empty file URL returns before any visibility change, so the holder keeps its previous
        // state.
        if(TextUtils.isEmpty(data.getFile_url())){
            return;
        }
        holder.setVisibility(R.id.fl_player_container, View.VISIBLE);
        holder.setVisibility(R.id.iv_album, View.GONE);

        // Releases and detaches the old player so it stops and leaves its former container before
        // being replaced.
        if(videoView != null){
            releaseVideo();
            removeFromParent(videoView);
        }
        videoView = new IjkVideoView(context);
        videoView.setMute(true);
        videoView.setCanCache(true);
        videoView.setLooping(true);
        videoView.setPlayerBackgroundColor(0);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(5);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener(){
            @Override
            public void onPlayStateChanged(int playState) {
                // State 3 hides both the cover and the play icon, states 4 and 5 show the play
                // icon, and any other state hides it.
                switch (playState){
                    case 3:
                        holder.setVisibility(R.id.iv_user_cover, View.GONE);
                        holder.setVisibility(R.id.iv_video_play, View.GONE);
                        break;
                    case 4:
                    case 5:
                        holder.setVisibility(R.id.iv_video_play, View.VISIBLE);
                        break;
                    default:
                        holder.setVisibility(R.id.iv_video_play, View.GONE);
                        break;
                }
            }
        });
        bindCoverItem(holder, data);
    }

    public void bindCoverItem(final CommonViewHolder holder, final Album data) {
        holder.setVisibility(R.id.iv_user_cover, View.VISIBLE);
        // When not paused, the player is attached and started once the preview is ready; when
        // paused, the cached preview is shown with a play icon and the player stays stopped.
        if(!paused){
            holder.setVisibility(R.id.iv_video_play, View.GONE);
            playerContainer = holder.getView(R.id.fl_player_container);
            playerContainer.setFocusable(false);
            playerContainer.setClickable(false);
            if(videoView != null){
                videoView.setUrl(data.getFile_url());
                // Detaching first lets attachToContainer take a view that may still sit in another
                // item's container.
                removeFromParent(videoView);
                videoView.attachToContainer(playerContainer, false);
            }
            holder.loadBitmap(data.getPreview_url(), new RequestCallback<Bitmap>(){
                @Override
                public void dataCallback(final Bitmap bmp) {
                    super.dataCallback(bmp);
                    // A valid bitmap covers the player, which starts 300 ms later on the main
                    // thread; with no main executor the player is not started at all.
                    if(ObjectUtils.isValid(bmp)){
                        ImageView view = holder.getView(R.id.iv_user_cover);
                        view.setImageBitmap(bmp);
                        MainThreadExecutor executor = CoreExecutor.instance.getMainExecutor();
                        if(executor != null){
                            executor.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(videoView != null){
                                        videoView.start();
                                    }
                                }
                            }, 300);
                        }
                    }else{
                        // Without a usable preview the player starts at once, with nothing
                        // covering it.
                        if(videoView != null){
                            videoView.start();
                        }
                    }
                }
            });
        }else{
            holder.displayImageWithCacheable(R.id.iv_user_cover, data.getPreview_url());
            holder.setVisibility(R.id.iv_video_play, View.VISIBLE);
        }
    }

    /**
     * Detaches the view only from a FrameLayout parent; a view under any other parent type stays
     * where it is.
     */
    public void removeFromParent(View v){
        if(v == null){
            return;
        }
        ViewParent parent = v.getParent();
        if(parent instanceof FrameLayout){
            FrameLayout root = (FrameLayout) parent;
            root.removeView(v);
        }
    }

    @Override
    public CommonViewHolder onCreateHolder(final ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_album, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        pauseVideo();
        super.onViewDetachedFromWindow(holder);
    }

    public void pauseVideo(){
        // paused becomes true only when playback was actually running, so detaching an idle item
        // leaves auto-play on.
        if(videoView != null && videoView.isPlaying()){
            if(videoView != null){
                videoView.pause();
            }
            paused = true;
        }
    }

    public void releaseVideo(){
        if(videoView != null)
        {
            videoView.release();
            if (videoView.isFullScreen()) {
                videoView.stopFullScreen();
            }
        }
    }
}
