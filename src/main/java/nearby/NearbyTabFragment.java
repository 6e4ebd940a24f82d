/*
 * Hosts the nearby tab, which has three parts: a collapsing header with voice, video and
 * today-recommend entries, a pull-to-refresh layout, and a tab pager whose first page is a
 * recommend list. On first load the presenter fetches the user list, and its result builds the
 * pager once through loadTabs. Tab menus can later replace pages through reInitFragments. Header
 * clicks go to the presenter; its recommend result opens a dialog, and closing that dialog
 * schedules the once-a-day partner dialog. Pull-to-refresh reloads the current recommend-style
 * page, and refreshFlag makes onFinishRefresh stop the spinner only once per pull.
 */
package nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.api.ServiceProvider;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.refresh.OnRefreshListener;
import app.thread.ExecutorFacade;

import listener.NormalClickListener;

import com.app.activity.BaseFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.TabMenu;
import com.app.util.AppBarStateChangeListener;
import com.app.util.MLog;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvedor.tmshipin.dialog.todayrecommend.TodayRecommendDialogT;
import com.torvedor.tmshipinauth.R;

import app.recommend.RecommendFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.ImmersiveBar;

import java.util.List;

/**
 * 附近-
 */
public class NearbyTabFragment extends BaseFragment implements NearbyView, OnRefreshListener {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    private NearbyPresenter presenter;
    private LinearLayout topLayout;
    private View bgView;
    private TabPagerAdapter adapter;

    /**
     * The recommend page that onRefresh reloads while no tab menus are set; reInitFragments
     * replaces it when it creates a new one.
     */
    private RecommendFragment recommendFragment;

    /**
     * Set by reInitFragments; while null, refresh can only reload the first page.
     */
    private List<BaseTabMenu> tabMenus;
    /**
     * 是否已用空数据加载过tab
     */
    private boolean tabsRequested = false;
    //判断是否刷新的旗帜
    private boolean refreshFlag = true;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_nearby_tab_auth_t);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        bgView = findViewById(R.id.view_bg);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is on and load-more is off, so onRefresh is the only gesture handled
        // here.
        smartRefreshLayout.setEnableLoadMore(false);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        //设置预加载页数
        viewPager.setOffscreenPageLimit(2);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), topLayout);
        setNeedStatistical(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created once and reused, while a new image loader is assigned on every
        // call.
        if (presenter == null) {
            presenter = new NearbyPresenter(this);
        }
        imagePresenter = new ImageLoader(-1);
        return presenter;
    }


    @Override
    public void onFirstLoad() {
        className = "YuanFenTabFragment";
        // Starts the user-list request whose callback drives showUserList and the first pager
        // setup.
        presenter.loadUserList();
    }


    @Override
    public void addViewAction() {
        smartRefreshLayout.setOnRefreshListener(this);
        setViewClickListener(R.id.rl_voice_dating, clickListener);
        setViewClickListener(R.id.rl_video_dating, clickListener);
        setViewClickListener(R.id.rl_today_recommend, clickListener);
        // The header backdrop is opaque only when the app bar is fully collapsed; the expanded and
        // in-between states keep it transparent.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    bgView.setAlpha(0.0f);
                } else if (state == State.COLLAPSED) {
                    bgView.setAlpha(1.0f);
                } else {
                    bgView.setAlpha(0.0f);
                }
            }
        });

    }


    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Dispatch by view id. Today-recommend goes straight to the presenter; the two dating
            // entries go through startDating with their action key.
            if (v.getId() == R.id.rl_today_recommend) {
                presenter.getTodayRecommend();
            } else if (v.getId() == R.id.rl_voice_dating) {
                startDating("audio");
            } else if (v.getId() == R.id.rl_video_dating) {
                startDating("video");
            }
        }
    };

    private void showMarriageDialogDelayed(InterAction action) {
        // Posts the partner check 300 ms later on the main executor, so it runs after the
        // recommend dialog's close callback has returned.
        ExecutorFacade.getInstance()
                .getMainExecutor()
                .postDelayed(new MarriagePartnerTask(NearbyTabFragment.this, action), 300);
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
        // Acts only on the first finish after a pull. The spinner is stopped in a runnable posted
        // to the view rather than inline.
        if (smartRefreshLayout != null && refreshFlag) {
            refreshFlag = false;
            smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh(0);
                }
            });
        }
    }

    /**
     * Starts an automatic refresh, which shows the spinner and leads to onRefresh; does nothing
     * before the layout is bound.
     */
    public void finishRefreshing() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showRecommendDialog(InterAction interAction) {
        TodayRecommendDialogT dialogT = new TodayRecommendDialogT(getContext(), interAction);
        // Closing the recommend dialog schedules the partner check with the same interaction data.
        dialogT.setCloseListener(() -> this.showMarriageDialogDelayed(interAction));
        dialogT.show();

    }

    @Override
    public int getCurrentFragmentIndex() {
        // Falls back to tab 0 before the tab layout is bound.
        if (tabLayout != null) {
            return tabLayout.getCurrentTab();
        } else {
            return 0;
        }
    }


    /**
     * Builds the pager at most once. While the fragment is not attached, it retries every 100 ms
     * until it is; once an adapter exists, later calls return at once. The tab list argument is
     * not read: the pager starts with a single recommend page, titled by the user's
     * close-recommend setting.
     */
    public synchronized void loadTabs(final List<BaseTabMenu> tabs) {
        if (!isAdded()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadTabs(tabs);
                }
            }, 100);
            return;
        }
        if (adapter != null) {
            return;
        }
        adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.bindViewPager(viewPager, tabLayout);
        //默认首先加载推荐列表
        recommendFragment = new RecommendFragment();
        adapter.addFragment(recommendFragment, presenter.getCurrentUser().isCloseRecommend() ? "热门" : "推荐");
        adapter.refreshViewPager();
    }



    @Override
    public void showUserList(UserListP userListP) {
        // A null result builds the default pager only the first time. A non-null result is cached
        // under a fixed key and passed on, and loadTabs ignores it once the pager exists.
        if (userListP == null) {
            //数据为空时只加载一次默认tab
            if (!tabsRequested) {
                loadTabs(null);
                tabsRequested = true;
            }
            return;
        }
        ServiceProvider.getAppApi().putCache("yuanfen", userListP);
        List<BaseTabMenu> tabs = userListP.getTabs();
        loadTabs(tabs);
    }

    @Override
    public void reInitFragments(List<BaseTabMenu> tabs) {
        // Needs a built pager and a non-empty list; otherwise the current pages stay as they are.
        if (tabs == null || adapter == null || tabs.size() == 0) {
            return;
        }
        tabMenus = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            BaseTabMenu t = tabs.get(i);
            // Existing pages are reused by menu and position. A recommend-style menu with no page
            // gets a new RecommendFragment, which also becomes the page tracked for refresh. Menus
            // of other styles are passed to setMenus without a fragment set here.
            Fragment fragment = adapter.findFragment(t, i);
            //查找或创建对应样式的fragment
            if ("recommend".equals(t.getStyle())) {
                if (fragment == null) {
                    recommendFragment = RecommendFragment.newInstance(t);
                    fragment = recommendFragment;
                }
                t.setFragment(fragment);
            }
        }
        adapter.setMenus(tabs);
    }

    public void startDating(String action) {
        // Only the two known keys reach the presenter; any other string, including null, is
        // ignored.
        if (TextUtils.equals(action, "video") || TextUtils.equals(action, "audio")) {
            presenter.startTelriNex(action);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // On becoming visible, every attached BaseFragment page is told as well, and the first tab
        // title is reset from the current close-recommend setting, so a changed setting shows
        // without rebuilding the pager.
        if (isVisible) {
            MLog.d("shizhe", "onFragmentVisibleChange " + isVisible);
            if (adapter != null) {
                List<Fragment> fragments = adapter.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof BaseFragment && fragment.isAdded()) {
                        // 根据开关重新设置第一个tab 热门or推荐的文字
                        if (tabLayout != null)
                            tabLayout.getTitleView(0).setText(presenter.getCurrentUser().isCloseRecommend() ? "热门" : "推荐");
                        ((BaseFragment) fragment).onFragmentVisibleChange(isVisible);
                    }
                }
            }
        } else {
            MLog.d("shizhe", "onFragmentVisibleChange " + isVisible);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshFlag = true;
        // Without tab menus, only tab 0 refreshes, and only when the recommend page exists and is
        // attached. With menus, the current tab's menu decides, and only the recommend style
        // reloads. An exception from the cast or index ends the handler without a reload.
        if (tabMenus == null) {
            int index = tabLayout.getCurrentTab();
            if (index == 0 && recommendFragment != null && recommendFragment.isAdded()) {
                recommendFragment.loadData();
            }
        } else {
            try {
                TabMenu tabMenu = (TabMenu) tabMenus.get(tabLayout.getCurrentTab());
                //只有推荐样式才支持刷新
                if ("recommend".equals(tabMenu.getStyle())) {
                    RecommendFragment fragment = (RecommendFragment) tabMenu.getFragment();
                    if (fragment.isAdded()) {
                        fragment.loadData();
                    }
                }
            } catch (Exception e) {
            }
        }
    }


}
