/*
 * Shows a paged feed in a single-column pull-to-refresh RecyclerView and autoplays one video row
 * at a time. DynamicPresenter holds the feed items and calls back through the DynamicView methods
 * here (feed, like, accost and tab updates), which redraw rows or run one-shot SVGA animations.
 * For playback, playVisibleVideo chooses a row and startVideoPlay moves the inherited shared
 * videoView into it; playingPosition and viewHolder record which row holds the player.
 * onCreateContent reads the tab and feed path and registers with EventBus, onFirstLoad creates the
 * presenter and loads cached or network data, and onDestroy releases the adapter, the player and
 * the EventBus registration.
 */
package app.dynamic9;

import app.api.ProtoProvider;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.moudle.Category;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.CustomGridLayoutManager;
import com.bravatro.kiwi.view.VideoScrollFragment;
import com.torvedor.tmshipinauth.R;

import app.api.ServiceProvider;

import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.MvpPresenter;

import svga.SvgaCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

/**
 * 动态主页面
 */
public class DynamicFragment extends VideoScrollFragment implements DynamicView {

    /**
     * Built in initExtras over the presenter's data, so it stays null until then; callbacks check
     * for null before notifying it.
     */
    public DynamicAdapter adapter;

    /**
     * Host page that receives server tabs in showTabs; onCreateContent fills it from
     * getParentFragment only when it is still null and the parent is a BaseFragment.
     */
    public BaseFragment parentFragment;

    /**
     * Created lazily by getPresenter; onFirstLoad calls getPresenter before any other use.
     */
    public DynamicPresenter presenter;

    /**
     * Path passed to loadFeeds and loadMoreFeeds. onCreateContent replaces it with the
     * "dynamic_type_key" argument, or with "/api/feeds" when there is no arguments Bundle.
     */
    public String feedPath = "/api/feeds";

    /**
     * Set from setParams in onCreateContent; its url becomes the presenter's tab id, and
     * isIs_select decides whether cached feed data may be used.
     */
    public BaseTabMenu tabMenu;
    public Dynamic dynamic;
    /**
     * Row that currently hosts the player; startVideoPlay shows its thumbnail again before moving
     * the player to another row.
     */
    public CommonViewHolder viewHolder;

    /**
     * Passes the tab through setParams and sets no arguments Bundle, so feedPath ends up as
     * "/api/feeds".
     */
    public static DynamicFragment newInstance(BaseTabMenu tabMenu) {
        DynamicFragment instance = new DynamicFragment();
        instance.setParams(tabMenu);
        return instance;
    }

    /**
     * Stores the type under "dynamic_type_key", which onCreateContent copies into feedPath; no tab
     * is set on this path.
     */
    public static DynamicFragment newInstanceWithType(String type) {
        DynamicFragment instance = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dynamic_type_key", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void addViewAction() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onFeedsUpdated(boolean refreshEmpty, int position) {

        // Tells the refresh layout whether the presenter's paging has reached the last page.
        requestDataFinish(presenter.getFeedPage().isLastPaged());
        setVisibility(R.id.rl_empty, refreshEmpty);
        if (adapter == null) {
            return;
        }
        if (position == -1 || position == -2) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
        if (position == -2) {
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playingPosition = -1;
                        playVisibleVideo(recyclerView);
                    }
                }, 50);
            }
        }
    }

    /**
     * The feed's server tabs go to the hosting tab page, which builds one page per tab.
     */
    @Override
    public void showTabs(List<BaseTabMenu> tabs) {
        if (parentFragment != null) {
            parentFragment.reInitFragments(tabs);
        }
    }

    @Override
    public void onLikeUpdated(boolean refresh, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View rootView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (rootView != null) {
            SVGAImageView likeView = rootView.findViewById(R.id.svga_like);
            AnsenImageView mIvLike = rootView.findViewById(R.id.iv_like);
            AnsenTextView mTvLike = rootView.findViewById(R.id.tv_like);
            mTvLike.setText(presenter.getFeedAt(position).getLike_num());
            mIvLike.setSelected(false);
            mIvLike.setVisibility(View.INVISIBLE);
            likeView.setCallback(new SvgaCallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    mIvLike.setVisibility(View.VISIBLE);
                    mIvLike.setSelected(true);
                }

                @Override
                public void onStep(int i, double v) {
                }

                @Override
                public void onRepeat() {
                }
            });
            likeView.setLoops(1);
            likeView.loadSource("svag_dynamic_like.svga");
        }
    }

    @Override
    public void onRingUpdated(boolean refresh, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View rootView = recyclerView.getLayoutManager().findViewByPosition(position + 1);
        if (rootView != null) {
            SVGAImageView accostView = rootView.findViewById(R.id.svga_accost);
            AnsenTextView svgaContainer = rootView.findViewById(R.id.iv_svga_container);
            // Rows without this container return here before any callback is set on accostView.
            if (svgaContainer == null) {

                MLog.d("ansen", "svgaContainer==null");
                return;
            }
            svgaContainer.setSelected(false);
            accostView.setCallback(new SvgaCallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    svgaContainer.setSelected(true);
                }

                @Override
                public void onStep(int i, double v) {
                }

                @Override
                public void onRepeat() {
                }
            });
            accostView.setLoops(1);
            accostView.loadSource("svag_dynamic_accost.svga");
        }
    }

    /**
     * Scans visible rows in order and skips row 0. For row i, row i+1 is chosen if it is
     * completely visible and is a video. Otherwise row i is chosen if it is a video that is not
     * already playing. A row that is already playing is passed over and the scan continues.
     * Example: visible 1..4, completely visible 2..3. At i=3, row 4 is past 3, so only row 3
     * itself can start.
     */
    public final void playVisibleVideo(RecyclerView recyclerView) {

        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int i;
        for (i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            // Because nextPosition is always i + 1, row 0 is never chosen as either the current or
            // the next row.
            if (i == 0) {
                continue;
            }
            Dynamic currentDynamic = presenter.getFeedAt(i);
            int nextPosition = i + 1;
            Dynamic nextDynamic = null;
            // The next row counts only if it lies inside the completely visible range and is also
            // no further than the last visible row.
            if (nextPosition >= firstCompletelyVisibleItemPosition && nextPosition <= lastVisibleItemPosition && nextPosition <= lastCompletelyVisibleItemPosition) {
                nextDynamic = presenter.getFeedAt(nextPosition);
            }
            if (nextDynamic != null && nextDynamic.isVideo()) {
                // Starting a row is skipped if it is already playing, but the scan still stops, so
                // no later row is tried.
                if (playingPosition != nextPosition) {
                    startVideoPlay(recyclerView, nextDynamic, nextPosition);
                }
                break;
            } else {
                if (currentDynamic != null && currentDynamic.isVideo()) {
                    if (playingPosition != i) {
                        startVideoPlay(recyclerView, currentDynamic, i);
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }
    }

    @Override
    public void initExtras() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads its rows from the presenter.
        recyclerView.setAdapter(adapter = new DynamicAdapter(getContext(), presenter));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0, 0));

        initDefaults();

    }


    /**
     * Uses the same loading rule as onFirstLoad. The "dynamictab" cache is used only for the
     * selected tab and is appended; otherwise feedPath is loaded from the network.
     */
    public void loadTabDynamics() {

        DynamicListP localCache = null;
        if (tabMenu != null) {
            presenter.setTabId(tabMenu.getUrl());
            if (tabMenu.isIs_select()) {
                localCache = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        if (localCache != null) {
            presenter.appendFeeds(localCache);
        } else {
            presenter.loadFeeds(feedPath);
        }
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        return presenter;
    }

    public final void initDefaults() {
    }

    public final void startVideoPlay(final RecyclerView recyclerView, final Dynamic dynamic, final int position) {

        MLog.d("ansen", "开始播放:" + position);
        if (dynamic == null || !dynamic.isVideo()) {
            return;
        }

        final View target = recyclerView.getLayoutManager().findViewByPosition(position);
        if (target == null) {
            return;
        }
        // The adapter's row view is expected to carry its CommonViewHolder as the view tag.
        final CommonViewHolder holder = (CommonViewHolder) target.getTag();
        if (holder == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                //停止播放
                releaseVideo();
                //播放之前将上个播放视频的标志恢复
                if (viewHolder != null) {
                    PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
                    if (prepareView != null) {
                        prepareView.getThumbView().setVisibility(View.VISIBLE);
                    }
                }
                //赋值新的ViewHolder
                viewHolder = holder;
                //添加prepareView和需要播放的视频
                if (viewHolder != null) {
                    viewHolder.setVisibility(R.id.iv_video, View.GONE);
                    ((PrepareView) viewHolder.getView(R.id.prepare_view)).getThumbView().setVisibility(View.VISIBLE);
                }
                // A single videoView is reused for every row. It is detached from its old parent
                // and inserted at child index 0 of the prepare view, so it draws beneath that
                // view's other children.
                videoView.setUrl(dynamic.getVideoForm().url);
                final PrepareView prepareView = viewHolder.getView(R.id.prepare_view);
                prepareView.setClipToOutline(true);
                videoController.addControlComponent(prepareView, true);
                removeFromParent(videoView);
                prepareView.addView(videoView, 0);
                RelativeLayout parent = viewHolder.getView(R.id.player_container);
                //将播放器添加到item内
                videoView.attachToContainer(parent, false);

                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onPlayState(IjkVideoView helper, int state) {
                    }

                    @Override
                    public void onRelease() {
                        ((ImageView) viewHolder.getView(R.id.iv_video)).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPlayerState(IjkVideoView helper, int state) {
                    }
                });
                //开始播放
                MLog.d("ansen", "111 开始播放:" + position);
                videoView.start();
                // Recorded after start, so playVisibleVideo and onFragmentVisibleChange treat this
                // row as playing.
                playingPosition = position;
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.d("zyc", "onActivityResult");
        if (25 == requestCode
                && resultCode == 200) {
            if (data.getExtras() != null) {
                int adapterPosition = data.getExtras().getInt("ADAPTER_POSITION");
                String likeNumber = data.getExtras().getString("LIKE_NUM");
                boolean isLike = data.getExtras().getBoolean("IS_LIKE");
                if (presenter.getFeedAt(adapterPosition)==null){
                    return;
                }
                presenter.getFeedAt(adapterPosition).setIs_like(isLike);
                presenter.getFeedAt(adapterPosition).setLike_num(likeNumber);
                if (adapter != null) {
                    adapter.notifyItemChanged(adapterPosition);
                }
            }
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {

        // Keeps a parent that was already set and only falls back to the enclosing fragment.
        if(parentFragment==null&&getParentFragment() instanceof BaseFragment){
            parentFragment = (BaseFragment) getParentFragment();
        }
        tabMenu = getParams(BaseTabMenu.class);
        setContentView(R.layout.fragment_dynamic_auth_t);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);
        // A null arguments Bundle, as with newInstance, keeps the default path.
        feedPath = getArguments() == null ? "/api/feeds" : getArguments().getString("dynamic_type_key");
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);

        // Registered here and unregistered in onDestroy, so the subscription covers the whole
        // content lifetime.
        EventBus.getDefault().register(this);

        new ImageLoader();
    }


    /**
     * Releases the adapter's resources and the shared player, and stops EventBus delivery to this
     * fragment.
     */
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }
        releaseVideo();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer messageEvent) {
        // The boxed Integer is unboxed for the comparison. A refresh event re-syncs item status in
        // the presenter and then redraws every row.
        if (messageEvent == BaseConst.EventBus.REFRESH_DYNAMIC_DATA && adapter != null) {
            presenter.syncFeedStatus();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFirstLoad() {
        className = "DynamicFragment";
        super.onFirstLoad();
        getPresenter();
        DynamicListP localCache = null;
        if (tabMenu != null) {
            presenter.setTabId(tabMenu.getUrl());
            if (tabMenu.isIs_select()) {
                localCache = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        if (localCache != null) {
            presenter.appendFeeds(localCache);
        } else {
            presenter.loadFeeds(feedPath);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Hiding always pauses the shared player, whichever branch follows.
        if (!isVisible) {
            pauseVideo();
        }
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (recyclerView != null && adapter != null && presenter.getFeeds().size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            if (tabMenu != null && !TextUtils.isEmpty(tabMenu.getUrl())) {
                presenter.setTabId(tabMenu.getUrl());
            }

            presenter.loadFeeds(feedPath);
        } else {
            if (adapter != null && !isVisible && adapter.isPlaying()) {
                adapter.pause();
            } else if (isVisible) {
                // A playingPosition of 0 or more means a row was playing, so its cover stays
                // hidden while playVisibleVideo resumes it. Otherwise the cover is shown.
                if (viewHolder != null && playingPosition >= 0) {
                    viewHolder.setVisibility(R.id.iv_video, View.GONE);
                } else if (viewHolder != null) {
                    viewHolder.setVisibility(R.id.iv_video, View.VISIBLE);
                }
                playVisibleVideo(recyclerView);
                if (presenter != null) {
                    presenter.checkDynamicChanged();
                }
            }
        }
    }

    public DynamicFragment() {
        new SelectCategoryDialog.OnCategoryClickListener() {
            @Override
            public void onItemClick(int i, Category category) {

                // The category type picks the action on the dynamic field: report it, toggle
                // blocking or following its user, or open that user's detail page.
                if (TextUtils.equals(category.getType(), "report")) {
                    presenter.reportFeed(dynamic.getId(), "" + dynamic.getUser().getId());
                } else if (TextUtils.equals(category.getType(), "change_black")) {
                    presenter.toggleBlock(dynamic.getUser());
                } else if (TextUtils.equals(category.getType(), "change_follow")) {
                    presenter.toggleFollow(dynamic.getUser());
                } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                    ProtoProvider.getAppRouter().openUserDetailById(dynamic.getUser().getId());
                }
            }
        };
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMoreFeeds(feedPath);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adapter != null) {
            adapter.pause();
        }
    }

    /**
     * Pull-to-refresh reloads feedPath through loadFeeds rather than loadMoreFeeds.
     */
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadFeeds(feedPath);
    }


    @Override
    public void onRegisterActivityResult(SimpleCoreActivity activity) {
        activity.registerActivityResult(this);
    }


    public void onResume() {
        // Lets the presenter check for changes made while the fragment was away; this relies on
        // presenter already having been created.
        super.onResume();
        presenter.checkDynamicChanged();
    }

    @Override
    public void onScrollIdle() {
        super.onScrollIdle();
        playVisibleVideo(recyclerView);
    }

    @Override
    public void requestDataFinish(boolean isLastPage) {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(0);
            if (isLastPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }


}
