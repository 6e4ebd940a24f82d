/*
 * Shows a paged feed of posts in a SwipeRecyclerView and leaves loading and user actions to a
 * DynamicPresenter, which reports back through the DynamicView callbacks that redraw rows, play
 * like or accost animations and open menus. When the tab url is "/api/feeds/city", a header is
 * added above the list with a topic pager, page dots and a swipeable love-story card stack. Video
 * playback follows scrolling: on scroll idle, on becoming visible or after a full reload,
 * playVisibleVideo picks a video row in view and playVideo moves the inherited videoView into it.
 * onCreateContent registers the fragment on EventBus and releaseResources unregisters it, while
 * addViewAction routes pull-to-refresh and load-more to this class.
 */
package app.dynamic6;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.LoveStory;
import com.app.model.protocol.bean.TabMenu;
import com.app.moudle.Category;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.CustomGridLayoutManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.view.VideoGridFragment;
import com.bravatro.kiwi.view.RoundOutlineProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.CommonViewHolder;

import app.refresh.OnRefreshListener;

import app.api.ServiceProvider;

import app.ui.TabAndGiftUtil;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import pritadex.PritaDexPagerAdapter;

import dynamic.list.LoveStoryAdapter;
import dynamic.list.PritaDexAdapter;

import svga.SvgaCallback;

import listener.NormalClickListener;

import cardswipe.CardSwipeCallback;
import cardswipe.OnCardSwipeListener;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.cardswipelayout.CardLayoutManager;
import k.i.w.i.m.dynamiclist.DynamicAdapterTcyhb;
import k.i.w.i.m.dynamiclist.LoveStoryRecyclerView;
import k.i.w.i.m.dynamiclist.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

/**
 * As DynamicView it receives list, like, accost, tab and love-story updates from the presenter,
 * and as OnRefreshListener it also handles the load-more callback set in addViewAction.
 */
public class DynamicFragment extends VideoGridFragment implements DynamicView, OnRefreshListener {

    private static final String TAG = "DynamicFragmentHY";
    /**
     * Created lazily by getPresenter; most methods here call it without a null check, so it has to
     * exist before they run.
     */
    public DynamicPresenter presenter;
    public DynamicAdapterTcyhb adapter;
    /**
     * Set by showDynamicDetail and read by categoryListener when a menu entry is chosen, so the
     * menu acts on the post it was opened for.
     */
    public Dynamic currentDynamic;
    /**
     * Taken from the parent fragment in onCreateContent when not already set; showTabs hands new
     * tabs to it.
     */
    public BaseFragment parentTabFragment;
    /**
     * Read back from setParams through getParams in onCreateContent; several methods cast it to
     * TabMenu, so a non-null value has to be a TabMenu.
     */
    public BaseTabMenu tabMenu;
    public View headerView;
    public ViewPager topMenuPager;
    public LinearLayout topMenuDots;
    public PritaDexPagerAdapter topMenuAdapter;
    public AnsenRelativeLayout loveStoryContainer;
    public LoveStoryRecyclerView loveStoryRecycler;
    public LoveStoryAdapter loveStoryAdapter;
    public View rootContainer;
    /**
     * Row that currently hosts the video view; replaced in playVideo and used by
     * onFragmentVisibleChange to show or hide its cover.
     */
    public CommonViewHolder playingHolder;
    /**
     * Endpoint passed to every feed load; onCreateContent replaces it with the "dynamic_type_key"
     * argument whenever arguments are present.
     */
    public String dynamicType = "/api/feeds";
    /**
     * Index of the highlighted dot in topMenuDots; setEmptyState resets it to 0 and the page
     * listener moves it on each page selection.
     */
    public int currentPage = 0;
    /**
     * Dispatches on the chosen category's type string; the "cancle" entry built in
     * showDynamicDetail matches no branch and so does nothing here.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                // The author id is turned into a String by concatenation with "".
                presenter.reportFeedScene(currentDynamic.getId(), currentDynamic.getUser().getId() + "");
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.blockUserOrNot(currentDynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.followUserOrNot(currentDynamic.getUser());

            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(currentDynamic.getUser().getId());
            }
        }
    };

    public DynamicFragment() {
        // 该监听创建后未被注册
        new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (view.getId() == R.id.tv_location_setting) {
                    try {
                        String tag = (String) view.getTag();
                        if (!TextUtils.isEmpty(tag)) {
                            presenter.routeUrl(tag);
                        }
                    } catch (Exception ex) {
                        MLog.e(TAG, ex.getMessage());
                    }
                }
            }
        };
    }

    /**
     * The tab menu goes in through setParams and comes back out through getParams in
     * onCreateContent.
     */
    public static DynamicFragment newInstance(BaseTabMenu tabMenu) {
        DynamicFragment dynamicFragment = new DynamicFragment();
        dynamicFragment.setParams(tabMenu);
        return dynamicFragment;

    }

    /**
     * Stores the endpoint under "dynamic_type_key", which onCreateContent copies into dynamicType.
     */
    public static DynamicFragment newInstanceWithType(String type) {
        DynamicFragment dynamicFragment = new DynamicFragment();
        Bundle bun = new Bundle();
        bun.putString("dynamic_type_key", type);
        dynamicFragment.setArguments(bun);
        return dynamicFragment;

    }

    /**
     * Both refresh and load-more are handled by this fragment; onScrollListener is inherited and
     * is what leads to onScrollIdle.
     */
    @Override
    public void addViewAction() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Action -1 rebinds the whole list; -2 also restarts video playback; any other value only
     * closes the refresh state and toggles the empty view.
     */
    @Override
    public void onListUpdated(boolean isEmpty, int action) {
        // isLastPaged is passed as requestDataFinish's flag, and true there makes the footer show
        // that no more data is left.
        requestDataFinish(presenter.getFeedPage().isLastPaged());
        setVisibility(R.id.rl_empty, isEmpty);
        if (adapter == null) {
            return;
        }
        if (action == -1 || action == -2) {
            // The rebind is posted so it runs from the RecyclerView's message queue rather than
            // inside this callback, and it reads the presenter's list at the moment it runs.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setAdSlotId(presenter.getFeedPage().getAd_slot_id());
                    adapter.setData(presenter.getDynamics());
                    adapter.notifyDataChanged(true);
                }
            });
        }
        if (action == -2) {
            SwipeRecyclerView currentView = recyclerView;
            if (currentView != null) {
                // Clearing playingPosition to -1 also makes onFragmentVisibleChange show the cover
                // for playingHolder until a new video starts.
                TabAndGiftUtil.postDelayedWhenAttached(
                        currentView,
                        new Runnable() {
                            @Override
                            public void run() {
                                // 3. 状态重置
                                playingPosition = -1;
                                // 4. 重新触发可见性检查与播放
                                playVisibleVideo(recyclerView);
                            }
                        },
                        50
                );
            }
        }
    }
    /**
     * action is a data index; adding the header count turns it into an adapter position, so with
     * one header, post 3 is looked up at position 4. If that row is off screen, findViewByPosition
     * returns null and nothing changes here.
     */
    @Override
    public void onLikeChanged(boolean isLike, int action) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            View customView = recyclerView.getLayoutManager().findViewByPosition(this.recyclerView.getHeaderCount() + action);
            if (customView != null) {
                SVGAImageView svgaLike = customView.findViewById(R.id.svga_like);
                AnsenImageView iv_like = customView.findViewById(R.id.iv_like);
                AnsenTextView tv_like = customView.findViewById(R.id.tv_like);
                setText(tv_like, presenter.getDynamic(action).getLike_num_text());
                if (iv_like != null) {
                    // The static heart is hidden until the animation's onStart shows it again as
                    // selected, so it appears filled as the animation begins.
                    iv_like.setSelected(false);
                    iv_like.setVisibility(View.INVISIBLE);
                }
                if (svgaLike != null) {
                    svgaLike.setCallback(new SvgaCallback() {
                        @Override
                        public void onStart() {
                            if (iv_like != null) {
                                iv_like.setVisibility(View.VISIBLE);
                                iv_like.setSelected(true);
                            }
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int i, double v) {


                        }

                        @Override
                        public void onEnd() {

                        }
                    });
                    // One loop: the animation plays once per like change.
                    svgaLike.setLoops(1);
                    svgaLike.loadSource("svag_dynamic_like.svga");
                }
            }
        }
    }

    /**
     * Same row lookup as onLikeChanged: header count plus data index.
     */
    @Override
    public void onRingChanged(boolean isAccost, int action) {

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View customView = recyclerView.getLayoutManager().findViewByPosition(this.recyclerView.getHeaderCount() + action);
            if (customView != null) {
                SVGAImageView svgaAccost = customView.findViewById(R.id.svga_accost);
                AnsenConstraintLayout contentLayout = customView.findViewById(R.id.cl_accost);
                AnsenTextView svgaContainer = customView.findViewById(R.id.iv_svga_container);
                AnsenImageView iv_accost = customView.findViewById(R.id.iv_accost);
                TextView tv_see_num_text = customView.findViewById(R.id.tv_see_num_text);
                // The view count label is overwritten only when the presenter has non-empty text
                // for this post.
                if (!TextUtils.isEmpty(presenter.getDynamic(action).getSee_num_text())) {
                    tv_see_num_text.setText(presenter.getDynamic(action).getSee_num_text());
                }
                // Returning here comes before iv_accost is hidden, so a row without this container
                // keeps its icon unchanged and plays no animation.
                if (svgaContainer == null) {
                    MLog.d("velto", "svgaContainer==null");
                    return;
                }

                setVisibility(iv_accost, View.INVISIBLE);

                svgaAccost.setCallback(new SvgaCallback() {
                    @Override
                    public void onStart() {
                        setSelected(contentLayout, true);
                        setSelected(iv_accost, true);
                        setVisibility(iv_accost, View.VISIBLE);

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int i, double v) {
                        // The container switches to selected when onStep reports index 44, partway
                        // through the animation rather than at its start or end.
                        if (i == 44) {
                            setSelected(svgaContainer, true);
                        }

                    }

                    @Override
                    public void onEnd() {

                    }
                });
                svgaAccost.setLoops(1);
                svgaAccost.loadSource("svga_dynamic_accost.svga");

            }
        }
    }

    /** The feed reply's tabs go to the parent tab fragment, which builds its pages once. */
    @Override
    public void showTabs(List<BaseTabMenu> list) {
        if (parentTabFragment != null) {
            parentTabFragment.reInitFragments(list);
        }
    }

    @Override
    public void updateSeeNum(int action, String content) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            TextUtils.isEmpty(content);
        }

    }

    /**
     * Sets up the list with a one-column CustomGridLayoutManager; playVisibleVideo casts this
     * manager to LinearLayoutManager, so it has to stay one.
     */
    @Override
    public void initExtras() {
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true); // 优化性能

// 优化 itemView 动画效果
        recyclerView.setItemAnimator(new anim.ListItemAnimator());

// 设置 RecyclerView.LayoutManager
        gridLayoutManager = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the presenter, so row clicks can reach it directly.
        adapter = new DynamicAdapterTcyhb(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0, 0));
        // The header can be added here because recyclerView has just been assigned; non-city feeds
        // never build it, which leaves the header fields null.
        if (isCityFeed()) {
            initTopHeader();
        }

    }

    /**
     * Creates at most one presenter per fragment and binds it to this view; later calls return the
     * same instance.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }

    /**
     * The parent fragment and params are read first, and the layout is set before
     * super.onCreateContent and before any findViewById, because the lookups below search the
     * inflated layout.
     */
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        if (parentTabFragment == null && getParentFragment() instanceof BaseFragment) {
            parentTabFragment = (BaseFragment) getParentFragment();
        }
        this.tabMenu = getParams(BaseTabMenu.class);
        setContentView(R.layout.fragment_dynamic_tcyhb);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);
        // Without arguments the default "/api/feeds" is kept.
        dynamicType = getArguments() == null ? "/api/feeds" : getArguments().getString("dynamic_type_key");
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        rootContainer = findViewById(R.id.rl_root_container);
        // Matched by the unregister call in releaseResources.
        EventBus.getDefault().register(this);
        imagePresenter = new ImageLoader();
        if (tabMenu != null) {
            // The tab's video-support flag is handed to the presenter through setRefreshing.
            presenter.setRefreshing(tabMenu.isIs_support_video());
        }
        // 为布局设置预留出statusBar的高度
        ViewUtil.setViewElevation(rootContainer, StatusBarHelper.getStatusBarHeight(getActivity()) + DisplayHelper.dp2px(44));
    }

    /**
     * releaseResources runs from both onDestroyView and onDestroy, so its steps can repeat when
     * both are called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    /**
     * Stops adapter audio, releases the video and unregisters from EventBus.
     */
    public final void releaseResources() {
        if (adapter != null) {
            adapter.releaseAudio();
        }
        releaseVideo();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only REFRESH_DYNAMIC_DATA is handled: like states are synced, then the whole data list is
     * re-set but only the row at the presenter's position is redrawn, and only when that position
     * indexes a loaded post.
     */
    @Subscribe
    public void onEventMainThread(Integer type) {
        if (type == BaseConst.EventBus.REFRESH_DYNAMIC_DATA && adapter != null) {
            presenter.syncLikeStates();
            if (presenter.getPosition() >= 0 && presenter.getPosition() < presenter.getDynamics().size()) {
                adapter.setData(presenter.getDynamics());
                adapter.notifyItemChanged(presenter.getPosition());
            }
        }
    }

    /**
     * className is set before super.onFirstLoad, and getPresenter makes sure the presenter exists
     * before it is used below.
     */
    @Override
    public void onFirstLoad() {
        className = "DynamicFragment";
        super.onFirstLoad();
        getPresenter();
        DynamicListP dynamicDesc = null;
        if (tabMenu != null) {
            presenter.setTabId(((TabMenu) tabMenu).getUrl());
            //如果是默认展示Tab
            if (tabMenu.isIs_select()) {
                // Only the default-selected tab tries the "dynamictab" cache, so it can show feed
                // data without a network feed request.
                dynamicDesc = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        if (isCityFeed()) {
            presenter.loadTopics();
        }
        // Love stories are requested only when cached feed data is used; the network branch loads
        // the feed alone.
        if (dynamicDesc != null) {
            TabMenu currentTab = (TabMenu) tabMenu;
            String cityUrl = currentTab == null ? "" : currentTab.getUrl();
            presenter.loadLoveStories(cityUrl);
            presenter.onFeedsLoaded(dynamicDesc);
        } else {
            presenter.loadFeeds(dynamicType);
        }

    }

    /**
     * Hiding pauses the video. Becoming visible with expired data reloads the feed. Any other
     * change stops or resumes media in place.
     */
    @Override
    public void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        if (visible == false) {
            pauseVideo();
        }
        if (presenter != null && presenter.isExpired() && visible) {
            // The list is scrolled to the top before reloading so the new first page is seen from
            // its start.
            if (recyclerView != null && adapter != null && presenter.getDynamics().size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            if (tabMenu != null && !TextUtils.isEmpty(((TabMenu) tabMenu).getUrl())) {
                presenter.setTabId(((TabMenu) tabMenu).getUrl());
            }
            presenter.loadFeeds(dynamicType);
            if (isCityFeed()) {
                presenter.loadTopics();
            }
        } else {
            // On hiding, audio is stopped only if the adapter reports it is playing.
            if (adapter != null && !visible && adapter.isAudioPlaying()) {
                adapter.stopAudio();
            } else if (visible) {
                // The cover is hidden only when the stored position is 0 or more. The cleared
                // value -1 shows it.
                if (playingHolder != null && playingPosition >= 0) {
                    // The cover stays hidden while a video position is stored, so the playing
                    // video is not covered again on return.
                    playingHolder.setVisibility(R.id.iv_video, View.GONE);
                } else if (playingHolder != null) {
                    playingHolder.setVisibility(R.id.iv_video, View.VISIBLE);
                }

                // checkDynamicChanged runs after playback is restarted.
                playVisibleVideo(recyclerView);
                presenter.checkDynamicChanged();
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more uses the same endpoint as the first load.
        presenter.loadMoreFeeds(dynamicType);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopAudio();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFeeds(dynamicType);
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity context) {
        context.registerActivityResult(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter on every resume whether feed data has changed.
        presenter.checkDynamicChanged();
    }


    @Override
    public void onScrollIdle() {
        // Once scrolling stops, a video row in view is picked and played.
        super.onScrollIdle();
        playVisibleVideo(recyclerView);
    }

    /**
     * 查找可见区域的视频并播放
     * 优先播放下一个完全可见的视频，否则播放当前可见的视频
     */
    public final void playVisibleVideo(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // 1. 获取可见区域范围
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        int firstCompletePos =  layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletePos = layoutManager.findLastCompletelyVisibleItemPosition();
        // 2. 从上向下寻找视频
        for (int i = firstVisiblePos; i <= lastVisiblePos; i ++) {
            Dynamic targetItem=null;
            // Data index is the adapter position minus the header count, so header rows map to
            // negative indexes.
            Dynamic dynamic = presenter.getDynamic(i - this.recyclerView.getHeaderCount());
            // Row i+1 is preferred when it is inside both the visible and the completely visible
            // ranges. Example: visible 3..6, completely visible 4..5; at i=3, row 4 qualifies, so
            // a video at 4 wins over one at 3; at i=5, row 6 exceeds 5, so only row 5 is checked.
            if(((i + 1)>= firstCompletePos)&&((i + 1)<= lastVisiblePos)&&((i + 1)<= lastCompletePos)) {
                // 完全可见
                targetItem = presenter.getDynamic(i + 1 - this.recyclerView.getHeaderCount());
            }
            if (targetItem != null&&targetItem.isVideoItem()) {
                playVideo(recyclerView, targetItem, i+1);
                // The loop stops at the first video found, so at most one playVideo call is made
                // per scan.
                break;
            } else if(dynamic != null&&dynamic.isVideoItem()){
                playVideo(recyclerView, dynamic, i);
                break;

            } else {
                continue;
            }
        }
    }

    /**
     * 重新请求动态数据
     */

    public void reloadData() {
        // Reuses the default tab's cache the same way onFirstLoad does.
        DynamicListP dynamicDesc = null;
        if (tabMenu != null) {
            presenter.setTabId(((TabMenu) tabMenu).getUrl());
            //如果是默认展示Tab
            if (((TabMenu) tabMenu).isIs_select()) {
                // 恢复缓存的动态
                dynamicDesc = (DynamicListP) ServiceProvider.getAppApi().takeCache("dynamictab", true);
            }
        }
        // The cached branch loads neither topics nor love stories; the network branch reloads
        // topics for the city feed.
        if (dynamicDesc != null) {
            presenter.onFeedsLoaded(dynamicDesc);
        } else {
            presenter.loadFeeds(dynamicType);
            if (isCityFeed()) {
                presenter.loadTopics();
            }
        }
    }

    /**
     * Builds the city header once and adds it as a SwipeRecyclerView header, which shifts every
     * adapter position by the header count that the other methods subtract.
     */
    public final void initTopHeader() {
        // Inflating with recyclerView as parent but not attaching gives the header correct layout
        // params before addHeaderView adds it.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_header_tcyhb, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        topMenuPager = headerView.findViewById(R.id.top_menu_viewpager);
        topMenuDots = headerView.findViewById(R.id.ll_incaditor);
        loveStoryContainer = headerView.findViewById(R.id.ll_love_story_container);
        loveStoryRecycler = headerView.findViewById(R.id.recyclerview_love);
        loveStoryAdapter = new LoveStoryAdapter(presenter);
        loveStoryRecycler.setItemAnimator(new DefaultItemAnimator());
        loveStoryRecycler.setAdapter(loveStoryAdapter);
        // The swipe callback works on the presenter's own love-story list, so changes made in
        // onSwiped are seen by the adapter's next bind.
        CardSwipeCallback callback = new CardSwipeCallback<LoveStory>(loveStoryAdapter, presenter.getLoveStories());
        callback.setOnSwipeListener(new OnCardSwipeListener<LoveStory>() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder host, final LoveStory target, int position) {
                if (presenter.getLoveStories() != null && presenter.getLoveStories().size() > 0) {
                    // 把滑走的卡片重新插回列表
                    presenter.getLoveStories().add(presenter.getLoveStories().size() - 1, target);

                }
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The card manager needs the touch helper, which is attached after the manager is set.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(loveStoryRecycler, itemTouchHelper);

        loveStoryRecycler.setLayoutManager(cardLayoutManager);
        itemTouchHelper.attachToRecyclerView(loveStoryRecycler);
        setViewClickListener(headerView.findViewById(R.id.tv_topics_more), new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                presenter.getAppRouter().showPritaDexList();
            }
        });
        headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (headerView == null) {
                    initTopHeader();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * finishRefresh(0) closes the header with no delay. The hasMore flag receives isLastPaged from
     * onListUpdated, so true means the last page was reached.
     */
    @Override
    public void requestDataFinish(boolean hasMore) {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(0);
            if (hasMore) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The dot container is cleared and set up first, but the dots are added to the linearLayout
     * argument; setEmptyState passes topMenuDots for both. A count of 1 hides the container and
     * adds nothing.
     */
    public final void setupTopMenuDots(Context context, LinearLayout linearLayout, int count, int checkId, int uncheckId) {
        this.topMenuDots.removeAllViews();
        this.topMenuDots.setOrientation(LinearLayout.HORIZONTAL);
        this.topMenuDots.setGravity(Gravity.CENTER);
        this.topMenuDots.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
        if (count == 1) {
            return;
        }

        // Example: count 3 gives three dots, the first with checkId and the other two with
        // uncheckId, each after the first shifted 7 dp left.
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (i == 0) {
                image.setBackgroundResource(checkId);
            } else {
                image.setBackgroundResource(uncheckId);
            }
            if (i != 0) {
                params.leftMargin = DisplayHelper.dp2px(7);
            }
            // addView with params replaces the layout params set on the image above.
            linearLayout.addView(image, params);
        }
    }

    /**
     * Menu labels follow the author's current follow and block state, and the chosen entry's type
     * string is what categoryListener matches.
     */
    @Override
    public void showDynamicDetail(final Dynamic dynamic) {
        currentDynamic = dynamic;
        List<Category> categories = new ArrayList<>();
        Category cate1 = new Category(getString(dynamic.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1);
        Category cate3 = new Category(getString(R.string.report), "report", -1);
        Category cate4 = new Category(getString(dynamic.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1);
        Category cate5 = new Category(getString(R.string.cancel), "cancle", -1);
        categories.add(cate1);
        categories.add(cate3);
        categories.add(cate4);
        categories.add(cate5);
        SelectCategoryDialog categoryDialog = new SelectCategoryDialog(getActivity(), categories);
        categoryDialog.setListener(categoryListener);
        categoryDialog.show();
    }

    /**
     * Both branches address views in the city header. The non-empty branch uses topMenuPager with
     * no null check, so it relies on initTopHeader having run.
     */
    @Override
    public void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            if (loveStoryContainer != null) {
                // The values passed to setViewTint differ by state: 1 dp when empty, 210 dp
                // otherwise.
                ViewUtil.setViewTint(loveStoryContainer, DisplayHelper.dp2px(1));
            }
            setVisibility(R.id.ll_love_story_container, View.GONE);
            setVisibility(R.id.ll_topics_title, View.GONE);
            setVisibility(R.id.top_menu_viewpager, View.GONE);
            if (topMenuDots != null) {
                topMenuDots.removeAllViews();
            }
        } else {
            if (loveStoryContainer != null) {
                ViewUtil.setViewTint(loveStoryContainer, DisplayHelper.dp2px(210));
            }
            setVisibility(R.id.ll_love_story_container, View.VISIBLE);
            setVisibility(R.id.ll_topics_title, View.VISIBLE);
            setVisibility(R.id.top_menu_viewpager, View.VISIBLE);
            // A new pager adapter is made on each call, and the dots are reset to page 0 to match.
            topMenuAdapter = new PritaDexPagerAdapter(presenter);
            topMenuPager.setOffscreenPageLimit(3);
            topMenuPager.setAdapter(topMenuAdapter);
            currentPage = 0;
            if (getContext() != null && topMenuDots != null) {
                setupTopMenuDots(
                        getContext(),
                        topMenuDots,
                        presenter.getTopicPageCount(4),
                        R.mipmap.icon_dynamic_topmenu_select_heart,
                        R.mipmap.icon_dynamic_topmenu_unselect_heart
                );
            }
            topMenuPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page's list is refreshed, then the previous dot is cleared and
                    // the new one highlighted before currentPage moves.
                    notifyPagerItemChanged(position);
                    topMenuDots.getChildAt(currentPage).setBackgroundResource(R.mipmap.icon_dynamic_topmenu_unselect_heart);
                    topMenuDots.getChildAt(position).setBackgroundResource(R.mipmap.icon_dynamic_topmenu_select_heart);
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Looks up the pager's child at that index and refreshes it only if it is a RecyclerView whose
     * adapter is a PritaDexAdapter; out-of-range indexes return.
     */
    public final void notifyPagerItemChanged(int position) {
        if (topMenuPager == null) {
            return;
        }
        if (position < 0 || position >= topMenuPager.getChildCount()) {
            return;
        }
        View child = topMenuPager.getChildAt(position);
        if (child instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) child).getAdapter();
            if (adapter instanceof PritaDexAdapter) {
                ((PritaDexAdapter) adapter).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoveStoriesLoaded() {
        // Without the city header these are null, and the call is a no-op.
        if (loveStoryRecycler != null && loveStoryAdapter != null) {
            loveStoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An exact match on the tab url; no tab means not a city feed.
     */
    public final boolean isCityFeed() {
        TabMenu currentTab = (TabMenu) tabMenu;
        return currentTab != null && TextUtils.equals("/api/feeds/city", currentTab.getUrl());
    }

    /**
     * position is an adapter position with the header included. The holder is read from the row
     * view's tag, so the adapter has to store its CommonViewHolder there.
     */
    public final void playVideo(RecyclerView recyclerView, final Dynamic item, final int position) {
        MLog.d("velto", "开始播放:"+position);
        if (item == null || !item.isVideo() || recyclerView == null || recyclerView.getLayoutManager() == null || videoView == null) {
            return;
        }
        // 1. 获取目标 ViewHolder
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) return;
        final CommonViewHolder holder = (CommonViewHolder) itemView.getTag();
        if (holder == null) return;
        // The player swap is posted through postWhenAttached on recyclerView rather than done
        // inside this call.
        TabAndGiftUtil.postWhenAttached(recyclerView, new Runnable() {
            @Override
            public void run() {
                // The previous player is released and its row's thumbnail shown again before
                // playingHolder moves to the new row.
                releaseVideo();
                // 恢复旧的缩略图
                if (playingHolder != null) {
                    PrepareView oldPrepareView = playingHolder.getView(R.id.prepare_view);
                    if (oldPrepareView != null) {
                        oldPrepareView.getThumbView().setVisibility(View.VISIBLE);
                    }
                }
                // 切换到新的 Holder
                playingHolder = holder;
                // 展示新 Item 的封面
                if (playingHolder != null) {
                    playingHolder.setVisibility(R.id.iv_video, View.GONE);
                    PrepareView newPrepareView = playingHolder.getView(R.id.prepare_view);
                    newPrepareView.getThumbView().setVisibility(View.VISIBLE);
                }
                // 开始播放视频
                videoView.setUrl(item.getVideoForm().url);
                PrepareView prepareView = playingHolder.getView(R.id.prepare_view);
                prepareView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                prepareView.setClipToOutline(true);
                // prepareView becomes a control component first, then the video view is moved into
                // it at index 0, behind its other children.
                videoController.addControlComponent(prepareView, true);
                // A View can have only one parent, and addView throws if the video view is still
                // attached elsewhere.
                removeFromParent(videoView);
                prepareView.addView(videoView, 0);

                // 这里的 container 必须是布局里的 RelativeLayout
                RelativeLayout playerContainer = playingHolder.getView(R.id.player_container);
                // Both the prepare view and the container are clipped to an 8 dp rounded outline
                // so the video gets the same rounded corners.
                playerContainer.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                playerContainer.setClipToOutline(true);
                videoView.attachToContainer(playerContainer, false);
                // 状态监听
                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onRelease() {
                        // 把封面重新露出来
                        ImageView cover = playingHolder.getView(R.id.iv_video);
                        cover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPlayerState(IjkVideoView view, int playerState) {
                    }

                    @Override
                    public void onPlayState(IjkVideoView view, int playState) {

                    }
                });
                videoView.start();
                // 更新当前播放位置索引
                playingPosition = position;
            }
        });
    }
}
