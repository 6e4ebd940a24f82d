/*
 * Hosts the feed tab screen: a presenter loads a tab list, and showDynamicList turns it into
 * ViewPager2 pages linked to a SlidingTabLayout, with two fixed pages as a fallback when no list
 * arrives. A page-change callback switches the chrome between a dark, immersive style for the
 * video page and a light style for the other feeds. It also tracks the follow and city tab
 * indices, so it can clear the follow badge and show the location prompt. Integer and CustomBus
 * events from EventBus update the unread count, the follow badge and the publish guide.
 * onCreateContent registers these and releaseResources undoes them, along with the guide
 * countdown.
 */
package app.album2;

import app.api.ProtoProvider;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import albert.ui.module.utils.ResourceHelper;

import app.api.ServiceProvider;

import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.GuideJoinFamilyInfo;
import com.app.model.protocol.LocationPermissionGuide;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.permission.MyPermissionManager;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.tablayout.SimpleFragmentStateAdapter;
import com.dorderix.view.SpanTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;

import app.config.AppRuntime;

import app.dynamic6.DynamicFragment;

import app.thread.ExecutorFacade;

import app.fragment.CoreFragment;

import statusbar.ImmersiveBar;

import java.util.List;

import k.i.w.i.m.dynamiclist.R;

import listener.NormalClickListener;

import app.gift.presenter.ProtocolPresenter;

import app.ui.TabAndGiftUtil;

import videocall.CallDialogManager;

import app.video.dynamic.VideoDynamicFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

public class DynamicTabFragment extends BaseFragment implements DynamicListView {

    public SlidingTabLayout tabLayout;
    public ViewPager2 viewPager;
    public List<BaseTabMenu> tabMenus;
    /**
     * Bar that asks for location permission; updateLocationGuide fills it from the loaded list.
     */
    public AnsenRelativeLayout locationSettingLayout; // 定位提示入口
    public SimpleFragmentStateAdapter pagerAdapter;

    public DynamicListPresenter presenter;
    /**
     * Makes sure the fallback pages are added only once, even if showDynamicList receives null
     * several times.
     */
    public boolean emptyTabsShown = false;
    public ImageView createDynamicGuide;
    /**
     * Position of the tab whose url is /api/feeds/follow, or -1 until reInitFragments or setupTabs
     * finds one.
     */
    public int followTabIndex = -1;
    /**
     * Records whether the dark status bar is applied, so the DYNAMIC_VIDEO_BLACK and WHITE events
     * are posted only when the mode actually changes.
     */
    public boolean darkStatusBar = false;
    public View unreadView;
    public AnsenTextView unreadCount;
    public RelativeLayout titleLayout;
    public boolean inDynamicPage = false;
    /**
     * Position of the /api/feeds/city tab, or -1; the location setting frame is shown only while
     * this page is selected.
     */
    public int cityTabIndex = -1;
    /**
     * Checked only when the guide countdown finishes; the route runs only while this is true.
     */
    public boolean visibleToUser = true;
    public TextView locationSettingButton;
    public SpanTextView locationTitle;
    /**
     * Countdown for the join-family guide; it is created lazily in startGuideCountdown and
     * cancelled in releaseResources.
     */
    public CountDownTimer guideTimer;
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Set to true only when the pager is at rest; isDynamicPageSelected needs this so it
            // never reports a page while a swipe is in progress.
            scrollIdle = state == ViewPager2.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageSelected(int position) {
            if (null == pagerAdapter)
                return;
            // findFragment can return null for a page that has not been created yet; that falls to
            // the light-style branch.
            if (pagerAdapter.findFragment(position) instanceof VideoDynamicFragment) {
                inDynamicPage = true;
                setVisibility(R.id.iv_create_dynamic, View.GONE);
                setVisibility(R.id.iv_dynamic_guide, View.GONE);
                setVisibility(R.id.rl_dynamic_unread, View.GONE);
                setVisibility(R.id.img_dynamic_add, View.VISIBLE);
                setVisibility(R.id.view_top_bg, View.GONE);
                StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent, true);
                // The video page uses white tab text on a transparent background over the dark
                // immersive status bar.
                applyTabColors(ResourceHelper.getColor(R.color.main_button_bg_start),
                        ResourceHelper.getColor(R.color.main_button_bg_end),
                        ResourceHelper.getColor(R.color.white_normal), ResourceHelper.getColor(R.color.white_normal),
                        ResourceHelper.getColor(R.color.picture_color_transparent));
                // The black event and dark mode are applied only on the first switch into the
                // video page, not on every reselect.
                if (!darkStatusBar) {
                    EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_BLACK);
                    // 沉浸式状态栏
                    StatusBarHelper.setStatusBarDarkMode(getActivity());
                    darkStatusBar = true;
                }
            } else {
                inDynamicPage = false;
                // Leaving the video page restores the light status bar once, then shows the feed
                // controls again.
                if (darkStatusBar) {
                    EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_WHITE);
                    StatusBarHelper.setStatusBarLightMode(getActivity());
                    darkStatusBar = false;
                }
                setVisibility(R.id.img_dynamic_add, View.GONE);
                setVisibility(R.id.rl_dynamic_unread, View.VISIBLE);
                setVisibility(R.id.view_top_bg, View.VISIBLE);

                setVisibility(R.id.iv_create_dynamic, View.VISIBLE);
                updateCreateGuide();
                applyTabColors(ResourceHelper.getColor(R.color.main_button_bg_start), ResourceHelper.getColor(R.color.main_button_bg_end),
                        ResourceHelper.getColor(R.color.title_color),
                        ResourceHelper.getColor(R.color.body_color), ResourceHelper.getColor(R.color.picture_color_transparent));
            }
            // Opening the follow tab hides its badge and clears the cached notice flag, then
            // records in the router cache whether the user is on the follow feed.
            if (position == followTabIndex) {
                resetTabIndicator(position);
                presenter.getRouter().putCache("show_follow_dynamic_notice", false);
                EventBus.getDefault().post(BaseConst.EventBus.HIDE_F0LLOW_DYNAMIC_NOTICE);
                presenter.getRouter().putCache("is_in_follow_dynamic",true);
            } else {
                presenter.getRouter().putCache("is_in_follow_dynamic",false);
            }
            if (position == cityTabIndex) {
                setVisibility(R.id.fl_location_setting, View.VISIBLE);
            } else {
                setVisibility(R.id.fl_location_setting, View.GONE);
            }
        }
    };
    /**
     * One listener is shared by every clickable view that addViewAction binds, and it dispatches
     * on the view id.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_create_dynamic) {
                // The per-user timestamp makes updateCreateGuide hide the create guide for the
                // rest of the day.
                SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time", System.currentTimeMillis());
                setVisibility(createDynamicGuide, View.GONE);
                ProtoProvider.getAppRouter().showCreateDynamic();
                return;
            }
            if (id == R.id.rl_dynamic_unread) {
                EventBus.getDefault().post(BaseConst.EventBus.HIDE_DYNAMIC_NOTICE_COUNT);
                presenter.getAppRouter().openDynamicNotify();
                return;
            }
            if (id == R.id.tv_topics_more) {
                presenter.getAppRouter().showPritaDexList();
                return;
            }
            if (id == R.id.img_dynamic_add) {//发布动态
                // The publish button does nothing while a call is busy.
                if (CallDialogManager.getInstance().isCallBusy()) {
                    return;
                }
                // Before opening the publish screen, each attached video page is given the current
                // storage permission state.
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment.isAdded() && fragment instanceof VideoDynamicFragment) {
                        ((VideoDynamicFragment) fragment).setResumeFlag(MyPermissionManager.getInstance().isStorageGranted());
                    }
                }
                presenter.getAppRouter().showCreateDynamic();
                return;
            }
            // Tapping view_dynamic_guie_4 dismisses the publish reward guide and puts the normal
            // add button back.
            if (id == R.id.view_dynamic_guie_4) {
                presenter.dismissPublishRewardGuide();
                setVisibility(R.id.img_video_dynamic_publish_guie, View.GONE);
                setVisibility(R.id.view_dynamic_guie_4, View.GONE);
                setVisibility(R.id.img_dynamic_add_guie, View.GONE);
                setVisibility(R.id.img_dynamic_add, View.VISIBLE);
                return;
            }
            if (id == R.id.tv_location_setting) {
                try {
                    // The tag holds the click_url that updateLocationGuide stored; an empty tag is
                    // ignored, and a bad cast is caught and logged.
                    String link = (String) v.getTag();
                    if (!TextUtils.isEmpty(link)) {
                        presenter.routeUrl(link);
                    }
                } catch (Exception e) {
                    MLog.e("NearbyFragment", e.getMessage());
                }
                return;
            }
            if (id == R.id.iv_location_close) {
                // Only the inner rl_location_setting bar is hidden here; the page callback still
                // toggles the outer fl_location_setting frame.
                setVisibility(R.id.rl_location_setting, View.GONE);
                return;
            }
        }
    };
    public boolean scrollIdle = true;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.img_dynamic_add, clickListener);
        setViewClickListener(R.id.iv_create_dynamic, clickListener);
        setViewClickListener(unreadView, clickListener);
        setViewClickListener(R.id.tv_topics_more, clickListener);
        setViewClickListener(R.id.view_dynamic_guie_4, clickListener);
        setViewClickListener(R.id.tv_location_setting, clickListener);
        setViewClickListener(R.id.iv_location_close, clickListener);
    }

    @Override
    public void customBus(Object eventBus) {
        // Any CustomBus is handed to the hosting activity; this assumes the activity is a
        // BaseActivity.
        if (eventBus instanceof CustomBus) {
            CustomBus bus = (CustomBus) eventBus;
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).customBus(bus);
            }
        }
    }

    @Override
    public int getCurrentFragmentIndex() {
        // Falls back to 0 before the views are bound.
        return tabLayout != null ? tabLayout.getCurrentTab() : 0;
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter lazily. onCreateContent and the event handlers call presenter
        // directly, so this must have run before them.
        if (presenter == null) {
            presenter = new DynamicListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showDynamicList(DynamicListP dynamicListP) {
        // A loaded list is cached under "dynamictab" and builds the tabs, and then its guide
        // countdown starts.
        if (dynamicListP != null) {
            ServiceProvider.getAppApi().putCache("dynamictab", dynamicListP);
            setupTabs(dynamicListP.getTabs());
            startGuideCountdown(dynamicListP.getGuide_join_family_info());
        } else if (!emptyTabsShown) {
            setupTabs(null);
            emptyTabsShown = true;
        }
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before the super call so that the base class inflates this layout.
        setContentView(R.layout.fragment_tab_dynamic_tcyhb);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);
        // On recreation the instance may already be registered; greenrobot EventBus throws if a
        // subscriber registers twice, so it is unregistered first.
        if (savedInstanceState != null) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        titleLayout = findViewById(R.id.rl_title);
        tabLayout = findViewById(R.id.stl_main_dynamic_top);
        viewPager = findViewById(R.id.vp_container_main_dynamic);
        locationSettingLayout = findViewById(R.id.rl_location_setting);
        locationTitle = findViewById(R.id.tv_location_title);
        locationSettingButton = findViewById(R.id.tv_location_setting);
        createDynamicGuide = findViewById(R.id.iv_dynamic_guide);
        unreadView = findViewById(R.id.rl_dynamic_unread);
        unreadCount = findViewById(R.id.tv_dynamic_unread_count);
        pagerAdapter = new SimpleFragmentStateAdapter(this);
        // ViewPager2 keeps up to four pages on each side of the current one alive, so switching
        // tabs does not recreate feeds.
        viewPager.setOffscreenPageLimit(4);
        setNeedStatistical(false);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleLayout);
        // Shows a notice count that was already pending in the router cache before this screen was
        // created.
        Integer noticeCount = (Integer) presenter.getRouter().takeCache("show_dynamic_notice_count", false);
        if (noticeCount != null && noticeCount > 0) {
            unreadCount.setText(noticeCount.toString());
            unreadCount.setVisibility(View.VISIBLE);
        }
        // The page callback is registered last, after every view it touches has been found.
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseResources also runs from onDestroyView; the timer is nulled after cancel, so a
        // second pass skips it.
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    /**
     * Stops the guide timer, detaches the page callback and leaves EventBus, undoing what
     * onCreateContent and startGuideCountdown set up.
     */
    public final void releaseResources() {
        if (guideTimer != null) {
            guideTimer.cancel();
            guideTimer = null;
        }
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The guide is hidden if it was dismissed today or if the dark video mode is active. For
     * example, a stamp saved this morning hides it, while a stamp of 0 or one from yesterday shows
     * it outside dark mode.
     */
    public final void updateCreateGuide() {
        long currentSaveStamp = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time");
        if ((currentSaveStamp != 0 && Util.isToday(currentSaveStamp)) || darkStatusBar) {
            setVisibility(createDynamicGuide, View.GONE);
        } else {
            setVisibility(createDynamicGuide, View.VISIBLE);
        }
        setVisibility(R.id.iv_create_dynamic, View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(Integer eventCode) {
        // SHOW reads the cached count: a value greater than 0 is shown as text, and null or 0
        // hides the badge.
        if (eventCode == BaseConst.EventBus.SHOW_DYNAMIC_NOTICE_COUNT) {
            Integer noticeCount = (Integer) presenter.getRouter().takeCache("show_dynamic_notice_count", false);
            if (noticeCount != null && noticeCount > 0) {
                unreadCount.setText(noticeCount.toString());
                unreadCount.setVisibility(View.VISIBLE);
            } else {
                unreadCount.setVisibility(View.GONE);
            }
        } else if (eventCode == BaseConst.EventBus.HIDE_DYNAMIC_NOTICE_COUNT) {
            // INVISIBLE, unlike GONE, keeps the badge's space in the layout.
            unreadCount.setVisibility(View.INVISIBLE);
        } else if (eventCode == BaseConst.EventBus.SHOW_F0LLOW_DYNAMIC_NOTICE) {
            // A new follow notice has two outcomes. If another tab is current (say tab 0 with
            // followTabIndex 1), a badge dot is put on the follow tab. If the follow tab is
            // already current, its feed is reloaded instead.
            if (null == tabLayout || null == tabMenus) {
                return;
            }
            int index = tabLayout.getCurrentTab();
            if (index != followTabIndex && followTabIndex != -1) {
                int numCount = tabMenus.size();
                // The url check confirms the stored index still points at the follow feed in the
                // current tab list.
                if (numCount > followTabIndex && "/api/feeds/follow".equals(tabMenus.get(followTabIndex).getUrl())) {
                    selectTab(followTabIndex);
                    return;
                }
            }
            index = tabLayout.getCurrentTab();
            if (index == followTabIndex && "/api/feeds/follow".equals(tabMenus.get(followTabIndex).getUrl())) {
                if (null != pagerAdapter) {
                    Fragment fragment = pagerAdapter.findFragment(followTabIndex);
                    if (fragment instanceof DynamicFragment) {
                        if (fragment.isAdded()) {
                            DynamicFragment dynamicFragment = (DynamicFragment) fragment;
                            dynamicFragment.reloadData();
                        }

                    }
                }
            }
        } else if (eventCode == BaseConst.EventBus.DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE) {
            // Shows the publish guide overlay and swaps the add button for its guide version,
            // until the view_dynamic_guie_4 click undoes it.
            setVisibility(R.id.img_video_dynamic_publish_guie, View.VISIBLE);
            setVisibility(R.id.view_dynamic_guie_4, View.VISIBLE);
            setVisibility(R.id.img_dynamic_add, View.GONE);
            setVisibility(R.id.img_dynamic_add_guie, View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventMainThread(CustomBus customBus) {
        // Event 69 carries a Boolean that is passed on to clearEmptyTabTitles; event 97 hides the
        // location bar.
        if (customBus.what == 69) {
            if (customBus.msg instanceof Boolean) {
                TabAndGiftUtil.clearEmptyTabTitles((Boolean) customBus.msg, tabLayout, tabMenus);
            }
        } else if (customBus.what == 97) {
            if (locationSettingLayout != null) {
                locationSettingLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Needs the list the presenter already loaded; with no guide in it, the bar is hidden.
     */
    public final void updateLocationGuide() {
        if (presenter.getDynamicList() == null) {
            return;
        }
        LocationPermissionGuide guide = presenter.getDynamicList().getOpen_location_permission_guide();
        if (guide == null) {
            setVisibility(locationSettingLayout, View.GONE);
        } else {
            if (locationSettingLayout != null && locationTitle != null && locationSettingButton != null) {
                // The bar appears only while location permission has not been granted.
                setVisibility(locationSettingLayout, !MyPermissionManager.getInstance().isLocationGranted() ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(guide.getBg_color())) {
                    // A malformed bg_color makes Color.parseColor throw IllegalArgumentException.
                    locationSettingLayout.setSolidColor(Color.parseColor(guide.getBg_color()));
                    locationSettingLayout.resetBackground();
                }
                if (!TextUtils.isEmpty(guide.getTitle())) {
                    locationTitle.setHtmlText(guide.getTitle(), DisplayHelper.dp2px(15), DisplayHelper.dp2px(15), 0);
                }
                if (!TextUtils.isEmpty(guide.getButton_content())) {
                    locationSettingButton.setText(Html.fromHtml(guide.getButton_content()));
                }
                // The url is kept on the button's tag for the tv_location_setting click to read.
                locationSettingButton.setTag(guide.getClick_url());
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // className is set before the super call; loadDynamicList later answers through
        // showDynamicList.
        className = "DynamicTabFragment";
        super.onFirstLoad();

        presenter.loadDynamicList();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Passes the visibility change to the child pages. In dark mode every attached
        // BaseFragment page gets it; DynamicFragment pages get it in either mode.
        if (null != pagerAdapter) {
            for (int index = 0; index < pagerAdapter.getItemCount(); index++) {
                Fragment tabFragment = pagerAdapter.findFragment(index);
                if (tabFragment instanceof BaseFragment && tabFragment.isAdded()) {
                    if (darkStatusBar)
                        ((CoreFragment) tabFragment).onFragmentVisibleChange(isVisible);
                    if (tabFragment instanceof DynamicFragment) {
                        ((CoreFragment) tabFragment).onFragmentVisibleChange(isVisible);
                    }
                }
            }
        }
        // Becoming visible reapplies the status bar mode for the current page. Becoming hidden
        // always returns to the light mode.
        if (isVisible) {
            if (darkStatusBar) {
                EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_BLACK);
                // 沉浸式状态栏
                StatusBarHelper.setStatusBarDarkMode(getActivity());
            } else {
                EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_WHITE);
                StatusBarHelper.setStatusBarLightMode(getActivity());
                updateCreateGuide();
            }
        } else {
            EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_WHITE);
            StatusBarHelper.setStatusBarLightMode(getActivity());
        }
    }

    @Override
    public void reInitFragments(List<BaseTabMenu> tabs) {
        // While the fragment is not yet attached, the call is retried every 100 ms on the main
        // executor.
        if (!isAdded()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reInitFragments(tabs);
                }
            }, 100);
            return;
        }
        if (tabs == null || pagerAdapter == null || tabs.size() == 0) {
            return;
        }
        // tabMenus is always updated, but pages are built only once; a later list with the adapter
        // already filled changes no pages.
        tabMenus = tabs;
        if (pagerAdapter.getItemCount() > 0) {
            return;
        }
        // regIndex is the last tab marked is_select, or 0. For example, tabs recommend, follow and
        // city, with city selected, give followTabIndex 1, cityTabIndex 2 and a start page of 2.
        int index = 0;
        int regIndex = 0;
        for (; index < tabs.size(); index++) {
            BaseTabMenu tabMenu = tabs.get(index);
            if (tabMenu.isIs_select()) {
                regIndex = index;
            }
            if (TextUtils.equals(tabMenu.getStyle(), "video_recommend")) {
                // Suppliers let the adapter create each fragment only when its page is needed.
                pagerAdapter.addFragmentWithTitle(() -> newVideoRecommendFragment(tabMenu), tabMenu.getTitle());
            } else {
                pagerAdapter.addFragmentWithTitle(() -> newFeedFragment(tabMenu), tabMenu.getTitle());
            }
            if ("/api/feeds/follow".equals(tabMenu.getUrl())) {
                followTabIndex = index;
            }
            if ("/api/feeds/city".equals(tabMenu.getUrl())) {
                cityTabIndex = index;
            }
        }
        pagerAdapter.setupWithTabLayout(tabLayout, viewPager, regIndex);
        // If a follow notice arrived before the tabs existed, its badge is shown now.
        Boolean showNotice = (Boolean) presenter.getRouter().takeCache("show_follow_dynamic_notice", false);
        if (showNotice != null && showNotice) {
            selectTab(followTabIndex);
        }
    }

    /**
     * Puts a zero-count message dot on the tab at position; it does not change the selected page.
     * A position at or beyond the tab count is only logged.
     */
    public final void selectTab(int position) {
        if (tabLayout.getTabCount() > position) {
            tabLayout.showMsg(position, 0);
            tabLayout.setMsgMargin(position, -12, 0);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(position), DisplayHelper.dp2px(9));
        } else {
            MLog.e("TabLog", "数组下标越界，slidingTabLayout.getTabCount()<position");
        }
    }

    /**
     * Fallback page factories with fixed feed urls, used by setupTabs when no tab list arrives.
     */
    public static Fragment newFollowFeedFragment() {
        return DynamicFragment.newInstanceWithType("/api/feeds/follow");
    }

    public static Fragment newVideoRecommendFragment(BaseTabMenu baseTabMenu) {
        return VideoDynamicFragment.newInstance(baseTabMenu);
    }

    public static Fragment newFeedFragment(BaseTabMenu baseTabMenu) {
        return DynamicFragment.newInstance(baseTabMenu);
    }

    public static Fragment newAllFeedsFragment() {
        return DynamicFragment.newInstanceWithType("/api/feeds");
    }

    public void autoRefreshCurrent() {
        // Returns early only when both are null.
        if (null == tabLayout && pagerAdapter == null) {
            return;
        }
        try {
            // Refreshes whichever page is current, if it is attached; an index that is out of
            // bounds is caught.
            Fragment fragment = pagerAdapter.findFragment(viewPager.getCurrentItem());
            if (fragment instanceof VisibilityAwareScrollListenerFragment) {
                VisibilityAwareScrollListenerFragment mFragment = (VisibilityAwareScrollListenerFragment) fragment;
                if (mFragment.isAdded()) {
                    mFragment.autoRefresh();
                }
            } else if (fragment instanceof VideoDynamicFragment) {
                VideoDynamicFragment mFragment = (VideoDynamicFragment) fragment;
                if (mFragment.isAdded()) {
                    mFragment.autoRefresh();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public int getLastPageCount() {
        try {
            // Reads getCurrentUserId from the last page. This expects the last page to be a video
            // page; any failure, including a wrong type, is logged and gives 0.
            VideoDynamicFragment fragment = (VideoDynamicFragment) pagerAdapter.findFragment(pagerAdapter.getItemCount() - 1);
            if (fragment != null) {
                return fragment.getCurrentUserId();
            }
        } catch (Exception e) {
            MLog.e("DynamicTabFragmentHY", e.getMessage());
        }
        return 0;
    }

    public final void resetTabIndicator(int position) {
        // Hides the dot that selectTab added and resets its size.
        if (tabLayout.getTabCount() > position) {
            tabLayout.hideMsg(position);
            UnreadMsgUtils.setSize(tabLayout.getMsgView(position), DisplayHelper.dp2px(9));
        } else {
            MLog.e("TabLog", "数组下标越界，slidingTabLayout.getTabCount()<position");
        }
    }

    public final void setupTabs(List<BaseTabMenu> tabs) {
        // An empty or null list builds the two fixed pages, all feeds and follow, with the follow
        // tab at index 1 and page 0 selected.
        if (tabs != null && tabs.size() > 0) {
            reInitFragments(tabs);
            updateLocationGuide();
        } else {
            pagerAdapter.addFragmentWithTitle(DynamicTabFragment::newAllFeedsFragment, "全部");
            pagerAdapter.addFragmentWithTitle(DynamicTabFragment::newFollowFeedFragment, "关注");
            followTabIndex = 1;
            pagerAdapter.setupWithTabLayout(tabLayout, viewPager, 0);
            Boolean showNotice = (Boolean) presenter.getRouter().takeCache("show_follow_dynamic_notice", false);
            if (showNotice != null && showNotice) {
                selectTab(followTabIndex);
            }
        }
        // After the tabs are built, the pager moves to the page that matches the current mode.
        applyDynamicMode(inDynamicPage);
        updateCreateGuide();
    }

    public final void startGuideCountdown(final GuideJoinFamilyInfo info) {
        // count_down is in seconds; for example, 5 gives a 5000 ms timer with 1000 ms ticks, and
        // onTick does nothing.
        if (info == null || (info.getCount_down() <= 0)) {
            return;
        }
        if (guideTimer == null) {
            guideTimer = new CountDownTimer(1000L * info.getCount_down(), 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The guide url is routed only if the hosting activity is the app's current
                    // activity and the screen is visible to the user.
                    if (getActivity() == AppRuntime.getInstance().getCurrentActivity() && visibleToUser) {
                        if (!TextUtils.isEmpty(info.getClient_url())) {
                            presenter.routeUrl(info.getClient_url());
                        }
                    } else {
                        MLog.d("KiwiDynamicTabFragment", "DynamicTabFragment is not visible");
                    }
                    guideTimer.cancel();
                }
            };
        } else {
            // A later call restarts the existing timer, which keeps the duration and info it was
            // first built with.
            guideTimer.cancel();
        }
        guideTimer.start();
    }

    public final void applyTabColors(int gradientStart, int gradientEnd, int textSelectColor, int textUnselectColor, int backgroundColor) {
        // The indicator uses only the gradient start color.
        tabLayout.setIndicatorColor(gradientStart);
        tabLayout.setTextSelectColor(textSelectColor);
        tabLayout.setTextUnselectColor(textUnselectColor);
        tabLayout.setBackgroundColor(backgroundColor);
    }

    /**
     * Dynamic mode moves to the video page; if there are several, the loop ends on the last one.
     * Otherwise the pager goes to page 0. With no pages, only the flag is stored.
     */
    public void applyDynamicMode(boolean isDynamicMode) {
        inDynamicPage = isDynamicMode;
        if (pagerAdapter == null || pagerAdapter.getItemCount() <= 0)
            return;
        if (isDynamicMode) {
            for (int index = 0; index < pagerAdapter.getItemCount(); index++) {
                if (pagerAdapter.findFragment(index) instanceof VideoDynamicFragment) {
                    viewPager.setCurrentItem(index);
                }
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    public boolean isDynamicPageSelected() {
        // True only when the pager is at rest on its last page and the tab layout's current tab
        // maps to a video page.
        return viewPager != null && pagerAdapter != null && viewPager.getCurrentItem() == pagerAdapter.getItemCount() - 1 && tabLayout != null && scrollIdle && pagerAdapter.findFragment(tabLayout.getCurrentTab()) instanceof VideoDynamicFragment;
    }

    public boolean isInDynamicPage() {
        return inDynamicPage;
    }
}
