/*
 * Shows the user's own dynamics as a pull-to-refresh, paged list and auto-plays one muted video
 * row when scrolling stops. Loading the layout in onCreateContent comes first, because the base
 * class then builds the player and calls initRecyclerView, which looks up views in that layout.
 * After creation, requestData has the lazily made DynamicListPresenter refresh the list. The
 * presenter reports back through setEmptyState and refreshLike. playVideo and the scroll listener
 * share the base class's single videoView and playingPosition with currentHolder, so only one row
 * plays at a time. The EventBus registration made in onCreateContent is undone in onDestroy.
 */
package com.torvedor.tmshipin.dynamic.minedynamicauth;

import app.api.ProtoProvider;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.DynamicAdapter;
import app.dynamic.DynamicListPresenter;
import app.dynamic.DynamicView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Dynamic;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.torvedor.tmshipin.dynamic.userdynamicauth.RecyclerViewVideoWidgetT;
import com.torvedor.tmshipinauth.R;

import app.gift.presenter.ProtocolPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import svga.SvgaCallback;

import listener.NormalClickListener;

import app.adapter.CommonViewHolder;
import com.app.util.BaseConst;

public class MineDynamicWidgetAuthT extends RecyclerViewVideoWidgetT implements DynamicView {
    public Group emptyGroup;
    public ImageView createDynamicView;
    public DynamicAdapter adapter;
    public DynamicListPresenter presenter;
    /**
     * Holder of the row that now hosts the shared video view; that row's iv_video thumbnail is
     * hidden while the video plays there.
     */
    public CommonViewHolder currentHolder;

    public MineDynamicWidgetAuthT(Context context) {
        super(context);
    }

    @Override
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, the notifyItemChanged calls from the presenter redraw a row in
        // place rather than cross-fading it.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DynamicAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
        // The create button opens the create-dynamic screen and the top-left view closes the
        // widget, both routed through clickListener.
        setViewOnClick(createDynamicView, clickListener);
        recyclerView.addOnScrollListener(scrollListener);
        setViewOnClick(R.id.top_view_left, clickListener);
    }

    @Override
    public void setEmptyState(boolean clear, int position) {
        // Tells the refresh layout the request has ended, passing whether the presenter has
        // reached the last page so load-more can be turned off.
        requestDataFinish(presenter.getListParams().isLastPaged());
        setVisibility(emptyGroup, clear);
        if (null == adapter) return;
        // A position of -1 asks for every row to be redrawn; any other value redraws just that
        // row.
        if (position == -1) adapter.notifyDataSetChanged();
        else adapter.notifyItemChanged(position);
    }

    @Override
    public void refreshLike(boolean isLike, int position) {
        // Only a row that is laid out on screen is updated here; if findViewByPosition returns
        // null the method does nothing.
        if (null != recyclerView && null != recyclerView.getLayoutManager()) {
            View view = recyclerView.getLayoutManager().findViewByPosition(position);
            if (null != view) {
                SVGAImageView svgaView = view.findViewById(R.id.svga_like);
                AnsenImageView likeView = view.findViewById(R.id.iv_like);
                AnsenTextView likeCountView = view.findViewById(R.id.tv_like);
                likeCountView.setText(presenter.getDynamic(position).getLike_num());
                // The static like icon is hidden and unselected while the SVGA animation plays
                // once; onFinished then shows it again in the selected state.
                likeView.setSelected(false);
                likeView.setVisibility(INVISIBLE);
                svgaView.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        likeView.setVisibility(VISIBLE);
                        likeView.setSelected(true);
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onPause() {
                    }
                });
                svgaView.setLoops(1);
                svgaView.loadSource("svag_dynamic_like.svga");
            }
        }
    }

    @Override
    public void finish() {
        // The presenter checks for changed dynamics before super.finish closes the widget.
        presenter.checkDynamicChanged();
        super.finish();
    }

    /**
     * 数据请求
     */
    public final void requestData() {
        // getPresenter sets the field as a side effect, so presenter is non-null before refresh is
        // called.
        if (null == presenter) getPresenter();
        presenter.refresh();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) presenter = new DynamicListPresenter(this);
        return presenter;
    }

    public final void playVideo(RecyclerView recyclerView, Dynamic dynamic, int position) {
        // A row that is already playing is left alone; so are rows not laid out yet or with no
        // CommonViewHolder tag.
        if (playingPosition == position) return;
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) return;
        CommonViewHolder holder = (CommonViewHolder) view.getTag();
        if (holder == null) return;
        // The swap is posted so it runs after the RecyclerView's current layout or scroll pass
        // instead of inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (currentHolder != null) {
                    // The thumbnail of the row that played before is shown again before its
                    // playback is released.
                    currentHolder.setVisibility(R.id.iv_video, VISIBLE);
                }
                releaseVideo();
                currentHolder = holder;
                if (currentHolder != null) {
                    currentHolder.setVisibility(R.id.iv_video, GONE);
                }
                videoView.setUrl(dynamic.getVideoForm().url);
                PrepareView prepareView = (PrepareView) holder.getView(R.id.prepare_view);
                prepareView.setClipToOutline(true);
                videoController.addControlComponent(prepareView, true);
                // A view can have only one parent, and addView throws if it still has one, so the
                // shared player is detached from the previous row first.
                removeFromParent(videoView); // 在播放前先移除videoView
                prepareView.addView(videoView, 0);

                ViewGroup player_container = (ViewGroup) holder.getView(R.id.player_container);
                player_container.setClipToOutline(true);
                videoView.attachToContainer(player_container, false);
                // On release, the thumbnail of whichever holder is current at that moment is made
                // visible again.
                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onRelease() {
                        ImageView imgVideo = (ImageView) currentHolder.getView(R.id.iv_video);
                        imgVideo.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onPlayState(IjkVideoView view, int state) {
                    }

                    @Override
                    public void onPlayerState(IjkVideoView view, int state) {
                    }
                });
                videoView.start();
                // Recording the position makes a later call for the same row return early.
                playingPosition = position;
            }
        });
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        /**
         * 滑动停止时自动播放可见区域内第一个完整显示的视频
         */
        public final void autoPlayVisibleVideo(RecyclerView view) {
            if (view == null) return;
            LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
            // Example: if rows 3 to 5 are fully visible and only row 4 is a video, the loop skips
            // row 3 and stops after calling playVideo for row 4.
            int firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                Dynamic dynamic = presenter.getDynamic(i);
                if (dynamic != null && dynamic.isVideo()) {
                    playVideo(view, dynamic, i);
                    break;
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            // Autoplay waits for the idle state so playback does not switch rows during a drag or
            // fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayVisibleVideo(view);
            }
        }
    };
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_create_dynamic) {
                ProtoProvider.getAppRouter().showCreateDynamic();
            } else if (id == R.id.top_view_left) {
                finish();
            }
        }
    };

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The first page is requested once the widget has been created.
        requestData();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_mine_dynamic_auth_t);
        super.onCreateContent();
        createDynamicView = findViewById(R.id.iv_create_dynamic);
        emptyGroup = findViewById(R.id.g_empty);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio still playing from the adapter is stopped when the widget is destroyed.
        if (null != adapter) adapter.stopAudio();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer action) {
        // Only REFRESH_DYNAMIC_DATA is handled; any other Integer event is ignored. It reloads the
        // like states and redraws every row.
        switch (action) {
            case BaseConst.EventBus.REFRESH_DYNAMIC_DATA:
                if (null != adapter) {
                    presenter.refreshLikeStates();
                    adapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Delegates to the presenter, which reports the result through setEmptyState.
        presenter.loadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is paused only while it plays; super.onPause has already released the video.
        if (null != adapter && adapter.isAudioPlaying()) {
            adapter.pauseAudio();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page through the presenter.
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public MineDynamicWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineDynamicWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
