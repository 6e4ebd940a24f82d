package app.live2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import albert.ui.module.utils.ResourceHelper;

import app.api.ProtoProvider;
import app.config.BaseRuntimeData;
import app.fragment.TitleFragment;
import app.gift.presenter.ProtocolPresenter;
import app.net.callbacks.RequestCallback;
import app.ui.ChatViewUtils;

import com.app.activity.BaseFragment;
import com.app.activity.ScrollListenerFragment;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.ApiResult;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.GuideInfo;
import com.app.model.protocol.bean.Room;
import com.app.util.DisplayHelper;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import k.i.w.i.m.live.R;

public class LiveListFragment extends ScrollListenerFragment implements LiveListView {

    public RoomListPresenter presenter;
    /**
     * Tells the first onResume, which only loads, apart from later ones, which also scroll back to
     * the top.
     */
    public boolean firstLoad = true;
    public BaseTabMenu tabMenu;
    public BaseFragment parentFragment;
    public SwipeRecyclerView liveRecyclerView;
    public RoomListAdapter recommendAdapter;
    public LiveListAdapter liveAdapter;
    public View headerView;

    public TextView emptyText;
    public Banner bannerView;
    public RectangleIndicator indicatorView;
    public GuideBannerAdapter guideAdapter;

    public RequestCallback<ApiResult> apiCallback = new RequestCallback<ApiResult>() {
        @Override
        public void dataCallback(ApiResult data) {
            super.dataCallback(data);
            if (data == null) {
                return;
            }
            if (data.getError_code() == -1) {
                setupGuideBanner(null);
                if (!TextUtils.isEmpty(data.getError_reason())) {
                    LiveListFragment.this.showToast(data.getError_reason());
                }
                return;
            }
            presenter.handleProtocol(data, false);
        }
    };

    private void onGuideClick(GuideInfo info, int p) {
        if (info == null) {
            return;
        }
        // redirect_url wins whenever it is non-null, so a non-null but empty redirect_url ends the
        // click without trying click_url.
        String url = "";
        if (info.getRedirect_url() != null) {
            url = info.getRedirect_url();
        } else if (info.getClick_url() != null) {
            url = info.getClick_url();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("api://")) {
            ProtoProvider.getSocialApi().fetchApiResult(url, apiCallback);
        } else {
            presenter.getAppRouter().handleUrl(url);
        }
    }

    public static LiveListFragment newInstance(BaseTabMenu tabMenu) {
        LiveListFragment fragment = new LiveListFragment();
        // Stores the tab menu as fragment params; onCreateContent reads it back with getParams.
        TitleFragment.setParams(fragment, tabMenu);
        return fragment;
    }

    public void finishRefresh(boolean success) {
        // With success and a refresh layout present, the layout's autoRefresh is started; every
        // other case, including any call with false, reloads rooms directly.
        if (smartRefreshLayout != null && success) {
            smartRefreshLayout.autoRefresh();
        } else {
            presenter.loadRooms();
        }
    }

    public void loadData() {
        showProgress();
        presenter.loadRooms();
    }

    public final void initRecommendList() {
        RecyclerView recommendRecyclerView = findViewById(R.id.rv_recommend);
        // Title rows from getFollowRoom take both spans of this two-column grid, and rooms sit two
        // per row.
        recommendRecyclerView.setHasFixedSize(true);
        recommendRecyclerView.setAdapter(recommendAdapter = new RoomListAdapter(getActivity(), presenter));
        GridLayoutManager gridLayoutManager = new WGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Room room = presenter.getFollowRoom(position);
                if (room != null && room.isTitle()) {
                    return 2;
                }
                return 1;
            }
        });
        recommendRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public final void initLiveList() {
        liveRecyclerView = findViewById(R.id.recyclerview);
        // With no item animator, the full notifyDataSetChanged redraws in onRoomsLoaded happen
        // without change animations.
        liveRecyclerView.setItemAnimator(null);
        liveRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new WGridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        // Span sizes mirror LiveListAdapter's view types: titles (1) and rooms with banners (4)
        // take both columns, every other row takes one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Room room = presenter.getRoom(position);
                if (room != null) {
                    if (room.isTitle() || (room.getBanners() != null && !room.getBanners().isEmpty())) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        liveRecyclerView.setLayoutManager(gridLayoutManager);
        liveRecyclerView.setAdapter(liveAdapter = new LiveListAdapter(getActivity(), presenter));

        // Inflated against the list for its layout params but not attached, since addHeaderView
        // inserts it.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_fragment_banner, liveRecyclerView, false);
        liveRecyclerView.addHeaderView(headerView);
        initRecommendList();
    }

    public final void setupGuideBanner(List<GuideInfo> guideInfos) {
        indicatorView = findViewById(R.id.pi_content);
        // A null list hides the whole guide container; the adapter and banner setup are kept for
        // the next non-null list.
        if (guideInfos == null) {
            setVisibility(R.id.ll_active_banner_container, View.GONE);
            return;
        }
        setVisibility(R.id.ll_active_banner_container, View.VISIBLE);
        // Once built, later calls only swap the data, so the indicator, click listener and timing
        // below are configured a single time.
        if (guideAdapter != null) {
            guideAdapter.setDatas(guideInfos);
            return;
        }
        guideAdapter = new GuideBannerAdapter(guideInfos);
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setIntercept(true);
        bannerView.setAdapter(guideAdapter);
        // Indicator dots are 3.75dp with 3dp spacing, white when selected and #CFCFCF otherwise,
        // as the last setNormalColor call sets.
        bannerView.addBannerLifecycleObserver(getActivity())
                .setIndicator(indicatorView, false)
                .getIndicatorConfig()
                .setIndicatorSpace(DisplayHelper.dp2px(3))
                .setNormalColor(DisplayHelper.dp2px(3.75f))
                .setSelectedWidth(DisplayHelper.dp2px(3.75f))
                .setHeight(DisplayHelper.dp2px(3.75f))
                .setRadius(DisplayHelper.dp2px(3.75f))
                .setSelectedColor(Color.parseColor("#FFFFFF"))
                .setNormalColor(Color.parseColor("#CFCFCF"));

        guideAdapter.setOnBannerListener((o, p) -> onGuideClick((GuideInfo) o, p));
        if (guideInfos.size() == 1) {
            //取消轮播
            bannerView.isAutoLoop(false);
        } else {
            //重新设置轮播
            bannerView.isAutoLoop(true);
        }
        bannerView.isAutoLoop(true);
        // Pages animate over 500 ms and advance every 3000 ms.
        bannerView.setScrollTime(500);
        bannerView.setLoopTime(3000);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Requires liveRecyclerView, which initLiveList assigns.
        liveRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onRoomsLoaded(List<Room> roomList) {
        // Passes the presenter's last-page flag to requestDataFinish before any view updates.
        requestDataFinish(presenter.getPageData().isLastPaged());
        if (tabMenu != null) {
            // Tabs whose URL contains "follow" show emptyText with the follow-empty icon, add the
            // recommendations prompt only when a user is loaded, and refresh the recommend grid;
            // other tabs use tv_empty_parent with the generic empty icon and text.
            if (tabMenu.getUrl().contains("follow")) {
                setVisibility(emptyText, roomList == null || roomList.isEmpty() ? View.VISIBLE : View.GONE);
                setVisibility(R.id.tv_empty_parent, View.GONE);
                if (roomList == null || roomList.isEmpty()) {
                    ChatViewUtils.setTopDrawable((TextView) findViewById(R.id.tv_empty), R.mipmap.icon_follow_live_empty);
                    if (BaseRuntimeData.getInstance().getUser() != null) {
                        setText(emptyText, ResourceHelper.getString(R.string.personalized_live_list_recommendations));
                    }
                }
                if (recommendAdapter != null) {
                    recommendAdapter.notifyDataSetChanged();
                }
            } else {
                setVisibility(emptyText, View.GONE);
                setVisibility(R.id.tv_empty_parent, roomList == null || roomList.isEmpty() ? View.VISIBLE : View.GONE);
                if (roomList == null || roomList.isEmpty()) {
                    ChatViewUtils.setTopDrawable((TextView) findViewById(R.id.tv_empty_parent), R.mipmap.icon_live_list_empty);
                    setText(R.id.tv_empty_parent, "暂无直播～");
                }
            }
        }

        // The live grid is redrawn in full whether or not the new list is empty.
        if (liveAdapter != null) {
            liveAdapter.notifyDataSetChanged();
        }

        // The parent is told to refresh through customBus; this cast needs the parent to be a
        // BaseFragment.
        if (getParentFragment() != null) {
            ((BaseFragment) (getParentFragment())).customBus("refresh");
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first request and then reused; onCreateContent uses the presenter field
        // directly, so this must have run by then.
        if (presenter == null) {
            presenter = new RoomListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Only a BaseFragment parent is cached here.
        if (parentFragment == null && getParentFragment() instanceof BaseFragment) {
            parentFragment = (BaseFragment) getParentFragment();
        }
        tabMenu = getParams(BaseTabMenu.class);
        // The tab's URL becomes the presenter's keyword, so tabMenu must be present in the params.
        presenter.setKeyword(tabMenu.getUrl());
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_live_list);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        emptyText = findViewById(R.id.tv_empty);
        bannerView = findViewById(R.id.b_active);
        initLiveList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFirstLoad() {
        className = "LiveListFragment";
        super.onFirstLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's auto refresh while the tab is not visible.
        presenter.cancelAutoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRooms();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only loads; the flag is cleared first so later resumes take the other
        // branch.
        if (firstLoad) {
            firstLoad = false;
            loadData();
        } else {
            if (presenter != null) {
                // Later resumes reload, jump back to the first row when rooms are already shown,
                // and call finishRefresh(false), which also asks the presenter to load rooms.
                loadData();
                if (liveRecyclerView != null && liveAdapter != null && presenter.getRoomList().size() > 0) {
                    liveRecyclerView.scrollToPosition(0);
                }
                finishRefresh(false);
            } else if (presenter != null) {
                presenter.cancelAutoRefresh();
            }
        }
    }

    @Override
    public void onLiveRoomLoaded(LiveRoomP p) {
        //刷新顶部banner
        if (p != null) {
            // A missing response hides the guide banner the same way an empty guide list does.
            setupGuideBanner(p.getGuide_infos());
        } else {
            setupGuideBanner(null);
        }
    }
}
