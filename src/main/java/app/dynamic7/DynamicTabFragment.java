package app.dynamic7;

import app.api.ProtoProvider;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TabMenu;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.torvedor.tmshipinauth.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ServiceProvider;
import app.adapter.TabPagerAdapter;
import app.config.AppRuntime;
import app.gift.presenter.ProtocolPresenter;
import app.thread.ExecutorFacade;
import app.dynamic9.DynamicFragment;
import listener.NormalClickListener;
import statusbar.ImmersiveBar;
import app.ui.ChatViewUtils;
import com.app.util.BaseConst;

/**
 * Tab host for dynamic feeds. The feeds page is added by initTabs, and server tab menus are
 * applied by reInitFragments.
 */
public class DynamicTabFragment extends BaseFragment implements DynamicView {
    public DynamicPresenter presenter;

    public RelativeLayout titleLayout;
    public ImageView createDynamicButton;
    public TabPagerAdapter pagerAdapter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public View unreadView;
    public AnsenTextView unreadCountText;
    public ImageView guideView;
    public List<BaseTabMenu> tabs;
    /**
     * Makes sure a null list result builds the default tab only once.
     */
    public boolean emptyLoaded = false;
    /**
     * Stays -1 until reInitFragments finds a tab with the follow URL.
     */
    public int followTabIndex = -1;
    public DynamicFragment feedsFragment;
    public DynamicFragment followFragment;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(createDynamicButton, clickListener);
        setViewClickListener(unreadView, clickListener);
        setViewClickListener(R.id.iv_goto_edit, clickListener);
    }

    @Override
    public void customBus(Object object) {
        if (object instanceof CustomBus) {
            CustomBus event = (CustomBus) object;
            // Event 31 slides the create button in and shows the guide unless create was tapped
            // today. Event 32 slides both out. Both events are then forwarded to the activity.
            if (event.getWhat() == 31) {
                ChatViewUtils.toggleSlideWithFlag(createDynamicButton, true, false);
                // The key is per user: the user id plus a suffix, holding the time create was last
                // tapped.
                long lastTime = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time");
                // 0 means no time has been stored yet.
                if(lastTime == 0 || !Util.isToday(lastTime)){
                    ChatViewUtils.toggleSlideWithFlag(guideView, true, false);
                }
            }

            if (event.getWhat() == 32) {
                ChatViewUtils.toggleSlideWithFlag(createDynamicButton, false, false);
                if (guideView != null && guideView.isShown()) {
                    ChatViewUtils.toggleSlideWithFlag(guideView, false, false);
                }
            }
            // The hosting activity must be a BaseActivity for this cast.
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).customBus(event);
            }
        }
    }

    @Override
    public int getCurrentFragmentIndex() {

        return tabLayout != null ? tabLayout.getCurrentTab() : 0;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first request and reused after that.
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onDynamicListLoaded(DynamicListP p) {
        if (p != null) {
            ServiceProvider.getAppApi().putCache("dynamictab", p);
            initTabs(p.getTabs());
        }else if(!emptyLoaded){
            initTabs(null);
            emptyLoaded = true;
        }
    }

    public void refreshCurrentTab() {
        if (tabLayout == null) {
            return;
        }
        // Without server tabs, tab 0 is the feeds page and any other tab falls back to the follow
        // fragment.
        if (tabs == null) {
            if (tabLayout.getCurrentTab() == 0 && feedsFragment != null) {
                if (feedsFragment.isAdded()) {
                    feedsFragment.autoRefresh();
                }
            } else if (followFragment != null && followFragment.isAdded()) {
                followFragment.autoRefresh();
            }
            return;
        }

        // A non-TabMenu entry, an out-of-range current tab or a null fragment throws here. The
        // exception is printed and nothing is refreshed.
        try {
            TabMenu menu = (TabMenu) tabs.get(tabLayout.getCurrentTab());
            if ("/api/feeds".equals(menu.getUrl())) {
                DynamicFragment f1 = (DynamicFragment) menu.getFragment();
                if (f1.isAdded()) {
                    f1.autoRefresh();
                }
            } else {
                DynamicFragment f2 = (DynamicFragment) menu.getFragment();
                if (f2.isAdded()) {
                    f2.autoRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTabUnread(int index) {
        // The index must be below the tab count. Otherwise the call is only logged.
        if (tabLayout.getTabCount() > index) {
            tabLayout.showDot(index);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(index), DisplayHelper.dp2px(9));
        } else {
            MLog.e("kdemo", "数组下标越界，slidingTabLayout.getTabCount()<position");
        }
    }


    public final void initTabs(List<BaseTabMenu> tabs) {
        // The title depends on whether the current user has recommendations closed. Each call adds
        // another feeds fragment.
        pagerAdapter.addFragment(feedsFragment = DynamicFragment.newInstanceWithType("/api/feeds"), presenter.getCurrentUser().isCloseRecommend() ? "热门" : "推荐");
        pagerAdapter.refreshViewPager();

        Boolean showNewDynamicNotice = (Boolean) presenter.getRouter().takeCache("show_follow_dynamic_notice", false);
        if (showNewDynamicNotice != null && showNewDynamicNotice) {
            showFollowTabBadge(followTabIndex);
        }
        updateGuideVisibility();
    }

    public final void updateGuideVisibility() {
        long lastTime = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time");
        // The guide stays visible until create is tapped on the current day.
        if(lastTime == 0 || !Util.isToday(lastTime)){
            setVisibility(guideView, View.VISIBLE);
        }else {
            setVisibility(guideView, View.GONE);
        }

    }

    public final void showFollowTabBadge(int index) {
        if (tabLayout.getTabCount() > index) {
            tabLayout.showMsg(index, 0);
            tabLayout.setMsgMargin(index, -12f, 0);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(index), DisplayHelper.dp2px(9));
        } else {
            MLog.e("kdemo", "数组下标越界，slidingTabLayout.getTabCount()<position");
        }
    }

    public final void onContentReady() {
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tab_dynamic_auth_t);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);
        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        EventBus.getDefault().register(this);
        titleLayout = findViewById(R.id.rl_title);
        tabLayout = findViewById(R.id.stl_main_dynamic_top);
        viewPager = findViewById(R.id.vp_container_main_dynamic);
        createDynamicButton = findViewById(R.id.iv_create_dynamic);
        guideView = findViewById(R.id.iv_dynamic_guide);
        unreadView = findViewById(R.id.rl_dynamic_unread);
        unreadCountText = findViewById(R.id.tv_dynamic_unread_count);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Keeps up to four pages on each side alive, so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(4);

        pagerAdapter.bindViewPager(viewPager, tabLayout);
        setNeedStatistical(false);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleLayout);

        // The starting unread count comes from runtime data. Event 16 later updates it.
        Integer dynamicUpdateCount = (Integer) presenter.getRouter().takeCache("show_dynamic_notice_count", false);

        if (dynamicUpdateCount != null && dynamicUpdateCount > 0) {
            unreadCountText.setText(Integer.toString(dynamicUpdateCount));
            unreadCountText.setVisibility(View.VISIBLE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Entering the follow tab clears its notice flag, posts 29 and marks the user as
                // inside the follow tab. Any other page clears that mark.
                if (position == followTabIndex) {
                    showTabUnread(position);
                    presenter.getRouter().putCache("show_follow_dynamic_notice", false);
                    EventBus.getDefault().post(BaseConst.EventBus.HIDE_F0LLOW_DYNAMIC_NOTICE);
                    presenter.getRouter().putCache("is_in_follow_dynamic", true);
                } else {
                    presenter.getRouter().putCache("is_in_follow_dynamic", false);
                }
            }
        });

        onContentReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer what) {
        // 16: unread count changed, 17: hide unread count, 28: follow tab update, 64: reload feed tab
        if (what == BaseConst.EventBus.SHOW_DYNAMIC_NOTICE_COUNT) {
            Integer dynamicUpdateCount1 = (Integer) presenter.getRouter().takeCache("show_dynamic_notice_count", false);
            if (dynamicUpdateCount1 != null && dynamicUpdateCount1 > 0) {
                unreadCountText.setText(Integer.toString(dynamicUpdateCount1));
                unreadCountText.setVisibility(View.VISIBLE);
            } else {
                unreadCountText.setVisibility(View.GONE);
            }
        } else if (what == BaseConst.EventBus.HIDE_DYNAMIC_NOTICE_COUNT) {
            // INVISIBLE keeps the counter's space in the layout, unlike GONE.
            unreadCountText.setVisibility(View.INVISIBLE);
        }
        else if (what == BaseConst.EventBus.SHOW_F0LLOW_DYNAMIC_NOTICE) {
            if (tabLayout == null)
                return;
            // The badge is shown only when a follow tab exists, is not the current tab and still
            // has the follow URL. If the user is on that tab, its feed reloads instead.
            if (tabLayout.getCurrentTab() != followTabIndex && followTabIndex != -1 && tabs.size() > followTabIndex && "/api/feeds/follow".equals(tabs.get(followTabIndex).getUrl())) {
                showFollowTabBadge(followTabIndex);
            } else if (tabLayout.getCurrentTab() == followTabIndex && "/api/feeds/follow".equals(tabs.get(followTabIndex).getUrl())) {
                TabMenu menu = (TabMenu) tabs.get(followTabIndex);

                if (menu != null && menu.getFragment() != null) {
                    Fragment fragment = menu.getFragment();
                    if (fragment instanceof DynamicFragment && fragment.isAdded()) {
                        ((DynamicFragment) fragment).loadTabDynamics();
                    }
                }
            }
        }
        else if (what == 64) {
            // instanceof is false for null, so this also covers feedsFragment not being created
            // yet.
            if (feedsFragment instanceof DynamicFragment && feedsFragment.isAdded()) {
                feedsFragment.loadTabDynamics();
            }
        }
    }

    @Override
    public void onFirstLoad() {
        className = "DynamicTabFragment";
        super.onFirstLoad();
        presenter.loadDynamicList();
    }


    @Override
    public void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        if (pagerAdapter != null) {
            for (Fragment fragment : pagerAdapter.getFragments()) {
                // Only pages that are attached receive the visibility change.
                if (fragment instanceof BaseFragment && fragment.isAdded()) {
                    ((BaseFragment) fragment).onFragmentVisibleChange(visible);
                }
            }
            if (tabLayout != null) {
                // The first tab's title is reapplied on every visibility change, using the same
                // rule as initTabs.
                TextView textView = tabLayout.getTitleView(0);
                if (textView != null) {
                    textView.setText(presenter.getCurrentUser().isCloseRecommend() ? "热门" : "推荐");
                }
            }
        }
        if (visible) {
            updateGuideVisibility();
        }
    }

    @Override
    public void reInitFragments(List<BaseTabMenu> menus) {
        // Retries every 100 ms until the fragment is attached, with no limit on retries.
        if (!isAdded()) {
            // retry once the fragment is attached
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reInitFragments(menus);
                }
            }, 100L);
            return;
        }

        // A null or empty menu list, or a missing adapter, leaves the current tabs as they are.
        if (menus != null && pagerAdapter != null && menus.size() != 0) {

            //refresh tabs
            tabs = menus;

            for (int i = 0; i < menus.size(); i++) {
                BaseTabMenu tab = menus.get(i);
                Fragment fragment = null;

                // Fragments already held by the adapter are reused. New ones are created only for
                // tabs it lacks.
                fragment = pagerAdapter.findFragment(tab, i);

                if (fragment == null) {
                    fragment = DynamicFragment.newInstance(tab);
                }
                // If several tabs match, the last one wins. If none match, the previous index is
                // kept.
                if ("/api/feeds/follow".equals(tab.getUrl())) {
                    followTabIndex = i;
                }
                tab.setFragment(fragment);

            }

            // Handed to the adapter only after every menu has its fragment.
            pagerAdapter.setMenus(menus);

            Boolean showNewDynamicNotice = (Boolean) presenter.getRouter().takeCache("show_follow_dynamic_notice", false);
            if (showNewDynamicNotice != null && showNewDynamicNotice) {
                showFollowTabBadge(followTabIndex);
            }
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_create_dynamic || id == R.id.iv_goto_edit) {
                // Storing the current time hides the guide for this user for the rest of the day.
                SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time", System.currentTimeMillis());
                setVisibility(guideView, View.GONE);
                ProtoProvider.getAppRouter().showCreateDynamic();
            } else if (id == R.id.rl_dynamic_unread) {
                // This hides the unread counter through this fragment's own handler.
                EventBus.getDefault().post(BaseConst.EventBus.HIDE_DYNAMIC_NOTICE_COUNT);
                presenter.getAppRouter().openDynamicNotify();
            }
        }
    };
}
