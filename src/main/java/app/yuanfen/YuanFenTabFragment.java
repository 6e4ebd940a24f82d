/*
 * Runs the home match tab: a collapsing header with a paged top-menu grid and its dot indicator,
 * several guide banners, and a ViewPager2 of content pages built from tab menus. HomeTabPresenter
 * loads the data and calls back through the HomeTabView methods. showUserList passes the tab list
 * to initTabs, which creates the pager adapter once and has reInitFragments fill it. Clicks,
 * EventBus messages and dialog callbacks start or stop the video/audio speed modes and the
 * throw-ball flow, and the presenter's pending id holds the mode in progress. onFirstLoad starts
 * the loads, and releaseResources tears everything down when the view or fragment is destroyed.
 */
package app.yuanfen;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import listener.NormalClickListener;
import app.home.HomeTabPresenter;
import app.home.HomeTabView;
import app.home.TopMenuAdapter;
import app.home.TopMenuPagerAdapter;
import statusbar.ImmersiveBar;
import app.nearby.NearbyFragment;
import night.NightFragment;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import app.popup.GeneralDialogCallbacks;
import app.jaldevel.JaldeVelFragment;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.recommend.ui.RecommendFragment;
import app.refresh.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.thread.ExecutorFacade;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import videocall.CallDialogManager;
import app.belmezo.BelmeZoFragment;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.activity.CoreActivity;
import com.app.controller.BaseApplication;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.GuideProfileInfo;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.NewbieTaskGuide;
import com.app.model.protocol.bean.TabMenu;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.form.UpgradeForm;
import com.app.permission.MyPermissionManager;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.views.HtmlSpanView;
import com.app.views.tablayout.SimpleFragmentStateAdapter;
import com.dorderix.view.SpanTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.FastDialogLimitDialog;
import com.youth.banner.Banner;

import java.util.List;

import k.i.w.i.m.yuanfen.userfilter.FiltrateConditionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

/**
 * Fragment for the tab. Every view field is looked up in onCreateContent, so the methods below
 * rely on that having run.
 */
public class YuanFenTabFragment extends BaseFragment implements HomeTabView, OnRefreshListener {

    public LinearLayout topLayout, menuContainer;
    public ViewPager topMenuPager;
    public SlidingTabLayout tabLayout;
    public SmartRefreshLayout refreshLayout;
    public SVGAImageView speedGuideView;

    /**
     * Adapter for the top-menu ViewPager. showTopMenus replaces it with a new instance on every
     * call.
     */
    public TopMenuPagerAdapter menuAdapter;

    public ConstraintLayout guideLinesLayout;
    public SpanTextView profileTitleView;
    public TextView perfectButton;

    public ImageView topBgView;
    public Banner banner;
    public View bgView, containerView;
    public AppBarLayout appBarLayout;

    public ProgressBar progressBar;
    public AnsenTextView taskMoneyView;

    public AnsenRelativeLayout guideBottomLayout;
    public AnsenImageView avatarBottomView;

    public HtmlSpanView titleView;
    public AnsenRelativeLayout golookLayout;

    public SpanTextView golookView;

    /**
     * Only read in releaseResources, where it is cancelled if set.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set by showUserList the first time it receives null, so default tabs are requested only once
     * for null data.
     */
    public boolean hasLoadedEmpty = false;
    /**
     * Holds the newbie task banner while it is shown. updateTaskGuide and hideNewbieGuide set it
     * back to null when the banner is hidden.
     */
    public View taskGuideView;

    /**
     * Starts true and is set true on every pull-to-refresh. onFinishRefresh clears it, so each
     * refresh closes the spinner only once.
     */
    public boolean refreshPending = true;

    /**
     * Stays null until initTabs first runs while the fragment is added. Most page lookups check
     * for null first.
     */
    public SimpleFragmentStateAdapter pagerAdapter;
    public ViewPager2 contentPager;
    public HomeTabPresenter presenter;
    public ImageLoader imageLoader;

    /**
     * Index of the highlighted dot in menuContainer. The top-menu page listener resets this dot
     * before highlighting the newly selected one.
     */
    public int currentTab = 0;
    /**
     * Written by pageChangeCallback. While it is false, updateProfileGuide only hides the guide
     * strip.
     */
    public boolean guideEnabled = true;

    /**
     * Registered in initTabs and unregistered in releaseResources. On each page selection it works
     * out the guide flag, sets the filter icon and redraws the profile guide for the new page.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override public void onPageSelected(final int position) {
            // Until initTabs creates the adapter there is no page to look up.
            if (pagerAdapter == null) return;
            final Fragment f = pagerAdapter.findFragment(position);
            // The profile guide is hidden on JaldeVelFragment and NearbyFragment pages and
            // allowed on all others.
            final boolean showGuide = !(f instanceof JaldeVelFragment) && !(f instanceof NearbyFragment);
            YuanFenTabFragment.this.guideEnabled = showGuide;
            // The filter icon appears only on a RecommendFragment page for a male user. For
            // example, a female user on that page, or any user on a NearbyFragment page, sees it
            // hidden.
            setVisibility(R.id.iv_filtrate, f instanceof RecommendFragment && YuanFenTabFragment.this.presenter.getCurrentUser().isMan());
            updateProfileGuide();
            // When the nearby page is selected and the client config's block flag is set, posts a
            // CustomBus with what 89.
            if (f instanceof NearbyFragment && isHuaweiBlock()) {
                EventBus.getDefault().post(new CustomBus(89));
            }
        }
    };

    /**
     * Starts at -1 so that the first in-between offset from the app bar always counts as a change
     * and resets the alpha values.
     */
    public int lastVerticalOffset = -1;

    /**
     * One listener shared by every clickable id, which branches on the view id. addViewAction
     * registers it for the header views and updateTaskGuide registers it for the task banner.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override public void onNormalClick(View v) {
            if (v.getId() == R.id.svga_redpacket_guide) {
                // The key joins a fixed prefix with the user id, so the last-shown time is stored
                // per account before the tasks page opens.
                SPManager.getInstance().putLong("last_show_redpacket_guide_time" + YuanFenTabFragment.this.presenter.getCurrentUser().getId(), System.currentTimeMillis());
                YuanFenTabFragment.this.presenter.getAppRouter().handleUrl("url://m/tasks?refresh=1");
            } else if (v.getId() == R.id.cl_task_guide) {
                NewbieTaskGuide guide = YuanFenTabFragment.this.presenter.getCurrentUser().getNewbie_task_guide();
                // Opens the task page only when the guide exists and its client url is not empty.
                // Otherwise the click does nothing.
                if (guide != null && !TextUtils.isEmpty(guide.getClient_url()))
                    YuanFenTabFragment.this.presenter.getAppRouter().handleUrl(guide.getClient_url());
            } else if (v.getId() == R.id.iv_filtrate) {
                FiltrateConditionDialog dialog = new FiltrateConditionDialog(YuanFenTabFragment.this.getContext(), YuanFenTabFragment.this.filtrateDialogListener);
                dialog.show();
            } else if (v.getId() == R.id.rl_golook || v.getId() == R.id.tv_golook) {
                // Hides the accost banner first. The stored guide is then routed and cleared, so a
                // second tap only hides the banner.
                YuanFenTabFragment.this.setVisibility(R.id.rl_root_bottom, View.GONE);
                if (YuanFenTabFragment.this.presenter.getAccostGuide() != null) {
                    YuanFenTabFragment.this.presenter.getAppRouter().handleUrl(YuanFenTabFragment.this.presenter.getAccostGuide().getClient_url());
                    YuanFenTabFragment.this.presenter.setAccostGuide(null);
                }
            } else if (v.getId() == R.id.rl_complete || v.getId() == R.id.tv_complete) {
                // The profile url is opened only when it is present. Either way, the bottom guide
                // is hidden and the notice is dismissed.
                if (YuanFenTabFragment.this.presenter.getCurrentUser().getGuide_complete_profile_info() != null && !TextUtils.isEmpty(YuanFenTabFragment.this.presenter.getCurrentUser().getGuide_complete_profile_info().getClient_url())) {
                    YuanFenTabFragment.this.presenter.getAppRouter().handleUrl(YuanFenTabFragment.this.presenter.getCurrentUser().getGuide_complete_profile_info().getClient_url());
                }
                YuanFenTabFragment.this.guideBottomLayout.setVisibility(View.GONE);
                // Uses the same notice key as the view_close_guide branch, so closing and
                // completing are recorded the same way.
                ProtoProvider.getMiscApi().dismissNotice("close_guide_complete_profile");
            } else if (v.getId() == R.id.view_close_guide) {
                YuanFenTabFragment.this.guideBottomLayout.setVisibility(View.GONE);
                ProtoProvider.getMiscApi().dismissNotice("close_guide_complete_profile");
            } else if (v.getId() == R.id.iv_rank_diamond) {
                // The rank url comes from the client config. With no config loaded the tap is
                // ignored.
                if (YuanFenTabFragment.this.presenter.getClientConfig() != null) {
                    YuanFenTabFragment.this.presenter.getAppRouter().handleUrl(YuanFenTabFragment.this.presenter.getClientConfig().getRank_client_url());
                }
            } else if (v.getId() == R.id.iv_close_task_guide) {
                // Dismisses the newbie task notice through the API, then hides the banner locally.
                ProtoProvider.getMiscApi().dismissNotice("close_newbie_task_guide");
                setVisibility(R.id.cl_task_guide, View.GONE);
            } else if (v.getId() == R.id.iv_close_root_bottom) {
                setVisibility(R.id.rl_root_bottom, View.GONE);
            }
        }
    };

    /**
     * Set by reInitFragments. dealRecommendStatus passes it to TabAndGiftUtil together with
     * tabLayout to adjust tab titles.
     */
    public List<BaseTabMenu> tabMenus;

    /**
     * Checks run in a fixed order: mini game, fast video, fast audio, throw-ball url, then any
     * other url. A menu flagged as fast video therefore never reaches the generic url branch.
     */
    @Override
    public void openMenu(BaseTabMenu menu) {
        if (menu.isFastMiniGame()) {
            presenter.getAppRouter().openMiniGameOptions();
            return;
        }
        if (menu.isFastVideo()) {
            // When an upgrade check is needed, the speed switch waits. It happens only when the
            // listener receives a String starting with the dialog-close prefix, and accepts
            // returns true to consume that message. Any other message returns false.
            if (presenter.needCheckUpgrade()) {
                presenter.checkUpgrade(UpgradeForm.FROM_FAST_VIDEO, new ActionListener() {
                    @Override public boolean accepts(Object msg) {
                        if (msg instanceof String && ((String) msg).startsWith("app://popup/dialog_close")) {
                            confirmSpeedSwitch("video");
                            return true;
                        }
                        return false;
                    }

                    @Override public void handle(Object msg) {
                    }

                    // onReset hands this listener back to ListenerHelper, and isPending delegates
                    // its check to ListenerHelper.tryHandle.
                    @Override public void onReset() {
                        ListenerHelper.release(this);
                    }

                    @Override public boolean isPending(Object msg) {
                        return ListenerHelper.tryHandle(this, msg);
                    }
                });
            } else {
                confirmSpeedSwitch("video");
            }
            return;
        }
        if (menu.isFastAudio()) {
            confirmSpeedSwitch("audio");
            return;
        }
        // Checks for null before startsWith, so a menu with no url falls through to the empty
        // check below.
        if (menu.getUrl() != null && menu.getUrl().startsWith("app://dialogs/throw_ball")) {
            showThrowBall();
            return;
        }
        // Menus whose url is null or empty end here without any action.
        if (!TextUtils.isEmpty(menu.getUrl())) presenter.getAppRouter().handleUrl(menu.getUrl());
    }

    /**
     * 确认语音速配和视频速配的切换
     */
    public final void confirmSpeedSwitch(String type) {
        // When the call manager reports a call in progress, no mode is switched and no dialog is
        // shown.
        if (CallDialogManager.getInstance().checkCallStatusWithToast())
            return;
        String pendingId = presenter.getPendingId();
        // A confirmation is needed only when another mode is pending, it differs from the
        // requested one, and the user is not male. For example, pending "audio", request "video",
        // female user: a dialog asks to stop audio. A male user in the same case goes straight to
        // applySpeedMode("video").
        if (!TextUtils.isEmpty(pendingId) && !TextUtils.equals(type, pendingId) && !presenter.getCurrentUser().isMan()) {
            // For a pending id other than "audio" or "video" the message stays empty and the
            // dialog still opens.
            String message = "";
            if (TextUtils.equals(pendingId, "audio"))
                message = "确定停止语音速配并进入视频速配吗？";
            else if (TextUtils.equals(pendingId, "video"))
                message = "确定停止视频速配并进入语音速配吗？";
            if (activity != null) {
                // The requested type is passed as the dialog's type and returns as the argument of
                // cancelListener.onCancel.
                GeneralDialog dialog = new GeneralDialog(activity, message, type, cancelListener);
                // The confirm button carries the cancel wording and the cancel button the agree
                // wording. Agreeing therefore arrives through onCancel, and the button labelled
                // cancel reaches the empty onConfirm.
                dialog.setConfirmText("取消");
                dialog.setCancelText("确定");
                // ARGB colour for the agree button, which sits in the cancel position.
                dialog.setCancelTextColor(0xFFEE398E);
                dialog.setCancelVisibility(View.VISIBLE);
                dialog.show();
            }
        } else {
            applySpeedMode(type);
        }
    }

    /**
     * Listener for the speed-switch dialog. Only the button labelled agree (onCancel) acts, by
     * closing the pending mode.
     */
    public GeneralDialog.GeneralListener cancelListener = new GeneralDialog.GeneralListener() {
        @Override public void onConfirm(String bundle, String message) {
        }

        @Override public void onCancel(String type) {
            // Closes the pending mode by the requested type. onTelriNexClosed later starts a
            // mode through applySpeedMode.
            presenter.closeTelriNexById(type);
        }

        // Dismissal is passed to GeneralDialogCallbacks.applySecond with the dialog's bundle.
        @Override public void onDismiss(String bundle) {
            GeneralDialogCallbacks.applySecond(this, bundle);
        }
    };

    /**
     * Called by the presenter with a type string. The dialog uses the same swapped button layout
     * as confirmSpeedSwitch, and throwBallDialogListener branches on that type.
     */
    @Override public void showTip(String type, String message) {
        CoreActivity top = getCurrentActivity();
        // With no current activity there is nothing to attach the dialog to, so the tip is
        // dropped.
        if (top == null) return;
        GeneralDialog dialog = new GeneralDialog(top, message, type, throwBallDialogListener);
        dialog.setConfirmText("取消");
        dialog.setCancelText("确定");
        dialog.setCancelTextColor(0xFFEE398E);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * On first use per user, when a description exists, shows the rules dialog instead of starting
     * the throw ball. Otherwise it refreshes the throw ball through the presenter, after an
     * upgrade check if one is needed.
     */
    public final void showThrowBall() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast())
            return;
        // The flag key is the user id plus a fixed suffix and defaults to false. It is only
        // written when the rules dialog is confirmed, so dismissing the dialog shows it again on
        // the next tap.
        if (!SPManager.getInstance().getBoolean(presenter.getCurrentUser().getId() + "throw_ball_notice", false)
                && !TextUtils.isEmpty(presenter.getDescribe())) {
            // Showing this dialog does not start the throw ball. A later tap, once the flag is
            // stored, takes the else branch.
            GeneralDialog dialog = new GeneralDialog(getContext(), "玩法说明", presenter.getDescribe(), "我知道了", "", new GeneralDialog.GeneralListener() {
                @Override public void onConfirm(String bundle, String message) {
                    SPManager.getInstance().putBoolean(YuanFenTabFragment.this.presenter.getCurrentUser().getId() + "throw_ball_notice", true);
                }

                @Override public void onCancel(String bundle) {
                }

                @Override public void onDismiss(String type) {
                    GeneralDialogCallbacks.applySecond(this, type);
                }
            });
            // Left-aligns the description text in the dialog body.
            dialog.setContentGravity(Gravity.LEFT);
            dialog.show();
        } else {
            if (presenter.needCheckUpgrade()) {
                // Same gating as the fast-video path: refreshThrowBall runs only once a
                // dialog-close message reaches accepts.
                presenter.checkUpgrade(UpgradeForm.FROM_THROW_BALL, new ActionListener() {
                    @Override public boolean accepts(Object msg) {
                        if (msg instanceof String && ((String) msg).startsWith("app://popup/dialog_close")) {
                            YuanFenTabFragment.this.presenter.refreshThrowBall();
                            return true;
                        }
                        return false;
                    }

                    @Override public void handle(Object msg) {
                    }

                    @Override public void onReset() {
                        ListenerHelper.release(this);
                    }

                    @Override public boolean isPending(Object msg) {
                        return ListenerHelper.tryHandle(this, msg);
                    }
                });
            } else {
                presenter.refreshThrowBall();
            }
        }
    }

    /**
     * Handles the dialogs opened by showTip, keyed by their type string. Types other than the
     * three listed below do nothing.
     */
    public GeneralDialog.GeneralListener throwBallDialogListener = new GeneralDialog.GeneralListener() {
        @Override public void onConfirm(String bundle, String message) {
            // For "close_throw_ball", the button labelled cancel posts CLOSE_SPEED_DATING, and a
            // plain dismiss does the same.
            if (TextUtils.equals(bundle, "close_throw_ball"))
                EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
        }

        @Override public void onCancel(String bundle) {
            // The button labelled agree closes the matching mode. The throw ball uses the pending
            // id, while video and voice pass the fixed strings "video" and "voice".
            if (TextUtils.equals(bundle, "close_throw_ball"))
                presenter.closeThrowBall(presenter.getPendingId());
            else if (TextUtils.equals(bundle, "close_video_speed"))
                presenter.closeTelriNex("video");
            else if (TextUtils.equals(bundle, "close_voice_speed"))
                presenter.closeTelriNex("voice");
        }

        @Override public void onDismiss(String bundle) {
            if (TextUtils.equals(bundle, "close_throw_ball"))
                EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
        }
    };

    /**
     * Only "video" and "audio" start a mode. Any other string, including null or "", is ignored.
     */
    public final void applySpeedMode(String type) {
        if (TextUtils.equals(type, "video") || TextUtils.equals(type, "audio"))
            presenter.startTelriNex(type);
    }

    /**
     * Any callback from the filter dialog triggers autoRefresh on the refresh layout. That runs
     * onRefresh, which reloads the current page with the new filter.
     */
    public GeneralDialog.GeneralListener filtrateDialogListener = (type, message) -> finishRefresh();

    /**
     * Starts whatever mode string the presenter reports after a close, subject to the filter in
     * applySpeedMode.
     */
    @Override public void onTelriNexClosed(String mode) {
        applySpeedMode(mode);
    }

    /**
     * Creates the presenter on first use. A new ImageLoader is assigned on every call, including
     * later ones.
     */
    @Override public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new HomeTabPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override public void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.fragment_nearby_tab_tcwl);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        // Registered here and unregistered in releaseResources. The two @Subscribe methods rely on
        // this registration.
        EventBus.getDefault().register(this);
        speedGuideView = findViewById(R.id.iv_guide_speed);
        topLayout = findViewById(R.id.ll_top);
        menuContainer = (LinearLayout) findViewById(R.id.ll_incaditor);
        tabLayout = findViewById(R.id.slidingTabLayout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is on and load-more is off, so only onRefresh is ever called from this
        // layout.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        topMenuPager = findViewById(R.id.top_menu_viewpager);
        taskMoneyView = findViewById(R.id.tv_task_money);
        guideLinesLayout = findViewById(R.id.cl_guide_lines);
        profileTitleView = findViewById(R.id.tv_profile_title);
        perfectButton = findViewById(R.id.tv_perfect);
        progressBar = findViewById(R.id.progress_bar);
        banner = findViewById(R.id.banner);
        topBgView = findViewById(R.id.iv_top_bg);
        bgView = findViewById(R.id.view_bg);
        containerView = findViewById(R.id.ll_container);
        appBarLayout = findViewById(R.id.app_bar);
        guideBottomLayout = findViewById(R.id.rl_guide_bottom);
        avatarBottomView = findViewById(R.id.iv_avatar_bottom);
        titleView = findViewById(R.id.tv_title);
        golookLayout = findViewById(R.id.rl_golook);
        golookView = findViewById(R.id.tv_golook);
        contentPager = findViewById(R.id.viewpager);
        // Keeps up to five pages on each side of the current one alive, so switching tabs rarely
        // recreates a page.
        contentPager.setOffscreenPageLimit(5);
        setNeedStatistical(false);
        // The filter icon starts visible for male users before any tabs exist. pageChangeCallback
        // and reInitFragments later narrow it to the recommend page.
        setVisibility(R.id.iv_filtrate, presenter.getCurrentUser().isMan());
        // Adjusts containerView for the status bar through ImmersiveBar.
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), containerView);
    }

    /**
     * Registers the header clicks and the refresh listener. The task banner gets its click
     * listener in updateTaskGuide, because that view is looked up only when a guide exists.
     */
    @Override public void addViewAction() {
        setViewClickListener(R.id.svga_redpacket_guide, clickListener);
        refreshLayout.setOnRefreshListener(this);
        setViewClickListener(R.id.iv_filtrate, clickListener);
        setViewClickListener(R.id.view_close_guide, clickListener);
        setViewClickListener(R.id.tv_complete, clickListener);
        setViewClickListener(R.id.tv_golook, clickListener);
        setViewClickListener(golookLayout, clickListener);
        setViewClickListener(R.id.iv_rank_diamond, clickListener);
        setViewClickListener(R.id.iv_close_task_guide, clickListener);
        setViewClickListener(R.id.iv_close_root_bottom, clickListener);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            public ViewGroup.LayoutParams lp;
            @Override public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Fully expanded: the header background is transparent and the guide strip
                // collapses to zero height.
                if (state == State.EXPANDED) {
                    bgView.setAlpha(0);
                    if (guideLinesLayout != null) {
                        lp = guideLinesLayout.getLayoutParams();
                        lp.height = DisplayHelper.dp2px(0);
                        guideLinesLayout.setLayoutParams(lp);
                    }
                } else if (state == State.COLLAPSED) {
                    // Fully collapsed: the header background is opaque and the guide strip is 44dp
                    // high.
                    bgView.setAlpha(1);
                    if (guideLinesLayout != null) {
                        lp = guideLinesLayout.getLayoutParams();
                        lp.height = DisplayHelper.dp2px(44);
                        guideLinesLayout.setLayoutParams(lp);
                    }
                } else {
                    // While the header is between the two states, the alphas are reset only when
                    // the offset actually changes.
                    if (lastVerticalOffset != verticalOffset) {
                        lastVerticalOffset = verticalOffset;
                        bgView.setAlpha(0);
                        banner.setAlpha(1);
                    }
                    if (guideLinesLayout != null) {
                        lp = guideLinesLayout.getLayoutParams();
                        // The height scales with scroll progress using integer arithmetic. For
                        // example, an offset of -150 with a range of 300 gives 150*44/300 = 22, so
                        // dp2px(22).
                        lp.height = DisplayHelper.dp2px(Math.abs(verticalOffset) * 44 / appBarLayout.getTotalScrollRange());
                        guideLinesLayout.setLayoutParams(lp);
                    }
                }
            }
        });
    }

    @Override public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Shows the rank icon now if the client config already has a rank url.
        updateRankDiamond();
    }

    @Override public void reInitFragments(List<BaseTabMenu> list) {
        // Returns for a null or empty list, or when there is no adapter yet. Pages are only added
        // to an empty adapter, so the pager is filled once.
        if (list == null || pagerAdapter == null || list.size() == 0) return;
        if (pagerAdapter.getItemCount() > 0) return;
        tabMenus = list;
        int selectIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseTabMenu menu = list.get(i);
            if ("recommend".equals(menu.getStyle())) {
                // Each style adds a factory rather than a fragment instance. Menus with any other
                // style add no page, so page indexes can differ from menu indexes.
                pagerAdapter.addFragmentWithTitle(() -> createRecommendFragment(menu), menu.getTitle());
                // If the selected menu is the recommend one, the filter icon is shown for male
                // users right away.
                if (menu.isIs_select()) setVisibility(R.id.iv_filtrate, presenter.getCurrentUser().isMan());
            } else if ("near".equals(menu.getStyle())) {
                pagerAdapter.addFragmentWithTitle(() -> createNearFragment(menu), menu.getTitle());
            } else if ("video_dating".equals(menu.getStyle())) {
                pagerAdapter.addFragmentWithTitle(() -> createBelmeZoFragment(menu), menu.getTitle());
            } else if ("arthury".equals(menu.getStyle())) {
                pagerAdapter.addFragmentWithTitle(() -> createArthuryFragment(menu), menu.getTitle());
            }
            // If several menus are marked selected, the last one wins. The index is a position in
            // the pager pages.
            if (menu.isIs_select()) selectIndex = Math.max(0, pagerAdapter.getItemCount() - 1);
        }
        // For example, styles recommend, unknown, near with near selected give two pages and
        // selectIndex 1. If an unknown style is the one marked selected, the index points at the
        // page before it, or 0.
        pagerAdapter.setupWithTabLayout(tabLayout, contentPager, selectIndex);
    }

    private static Fragment createRecommendFragment(BaseTabMenu menu) {
        return RecommendFragment.newInstance(menu);
    }

    private static Fragment createNearFragment(BaseTabMenu menu) {
        return NearbyFragment.newInstance(menu);
    }

    private static Fragment createBelmeZoFragment(BaseTabMenu menu) {
        return BelmeZoFragment.newInstance(menu);
    }

    /**
     * The arthury style builds a JaldeVelFragment, which is one of the pages where
     * pageChangeCallback hides the profile guide.
     */
    private static Fragment createArthuryFragment(BaseTabMenu menu) {
        return JaldeVelFragment.newInstance(menu);
    }

    /**
     * While the fragment is not added, retries every 100ms on the main executor until it is. Once
     * the adapter exists, any later call returns without doing anything.
     */
    public synchronized void initTabs(List<BaseTabMenu> list) {
        if (!isAdded()) {
            Runnable r = new Runnable() {
                @Override public void run() {
                    initTabs(list);
                }
            };
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(r, 100L);
            return;
        }
        if (pagerAdapter != null) return;
        pagerAdapter = new SimpleFragmentStateAdapter(this);
        // The callback is registered only on the first real run, after the adapter has been
        // created.
        contentPager.registerOnPageChangeCallback(pageChangeCallback);
        if (list != null && list.size() > 0) {
            // With location granted, the first menu with the fixed recommend title is renamed to
            // the local title. Only that first match changes.
            if (MyPermissionManager.getInstance().isLocationGranted()) {
                for (BaseTabMenu menu : list) {
                    if (TextUtils.equals(menu.getTitle(), "推荐")) {
                        menu.setTitle("同城");
                        break;
                    }
                }
            } else if (presenter.shouldShowGeoPop() && !SPManager.getInstance().getBoolean("sp_has_request_location_in_main")) {
                for (BaseTabMenu menu : list) {
                    if (TextUtils.equals(menu.getTitle(), "推荐")) {
                        menu.setTitle("同城");
                        break;
                    }
                }
                if (getActivity() instanceof BaseActivity)
                    ((BaseActivity) getActivity()).showLocationPermission(new PermissionCallback() {
                        @Override public void onPermissionsGranted(int requestCode) {
                            MLog.i("YuanFenTabFragmentKiwi", "onPermissionsGranted");
                            // Whether the permission is granted, cancelled or refused, CustomBus
                            // 97 is posted, so dealRecommendStatus runs after every outcome.
                            EventBus.getDefault().post(new CustomBus(97));
                        }

                        @Override public void onCancel() {
                            MLog.i("YuanFenTabFragmentKiwi", "onCancel");
                            EventBus.getDefault().post(new CustomBus(97));
                        }

                        @Override public void onForceDenied(int requestCode) {
                            MLog.i("YuanFenTabFragmentKiwi", "onForceDenied");
                            EventBus.getDefault().post(new CustomBus(97));
                        }

                        @Override public void onForceDenied(int requestCode, boolean permanent) {
                            PermissionHelper.logForceDenied(this, requestCode, permanent);
                        }
                    });
                // The flag is stored right after the request starts, whatever the outcome.
                // onHiddenChanged reads it to prompt again later.
                SPManager.getInstance().putBoolean("sp_has_request_location_in_main", true);
            }
            reInitFragments(list);
        } else {
            // With no menus, two default pages with fixed titles are added and the first one is
            // selected.
            pagerAdapter.addFragmentWithTitle(RecommendFragment::new, "热门");
            pagerAdapter.addFragmentWithTitle(NearbyFragment::new, getString(R.string.nearby_person));
            pagerAdapter.setupWithTabLayout(tabLayout, contentPager, 0);
        }
    }

    /**
     * The first null builds the default tabs. Because initTabs builds the adapter only once, any
     * list that arrives after that is cached but adds no pages.
     */
    @Override public void showUserList(UserListP p) {
        if (p == null) {
            if (!hasLoadedEmpty) {
                initTabs(null);
                hasLoadedEmpty = true;
            }
            return;
        }
        // A non-null result is cached under a fixed key before the tabs are built from it.
        ServiceProvider.getAppApi().putCache("yuanfen", p);
        initTabs(p.getTabs());
    }

    /**
     * Shows the accost banner at the bottom. A null guide hides it, and a non-null guide is stored
     * in the presenter so the go-look click can route it.
     */
    public void showAccostGuide(AccostGuide guide) {
        if (guide == null) {
            setVisibility(R.id.rl_root_bottom, View.GONE);
            return;
        }
        presenter.setAccostGuide(guide);
        imageLoader.displayNoPlaceholder(guide.getAvatar_url(), avatarBottomView);
        titleView.setHtmlText(guide.getTitle());
        golookView.setHtmlText(guide.getButton_content());
        setVisibility(R.id.rl_root_bottom, View.VISIBLE);
    }

    /**
     * The limit dialog reports through accepts. A non-empty String url is routed; null or empty
     * starts the pending mode again. handle clears the pending id.
     */
    @Override public void showTipPopup(TipPopup popup) {
        FastDialogLimitDialog dialog = new FastDialogLimitDialog(activity, popup);
        dialog.setCallback(new ActionListener() {
            @Override public boolean accepts(Object msg) {
                if (msg != null) {
                    String url = (String) msg;
                    if (!TextUtils.isEmpty(url)) {
                        ProtoProvider.getAppRouter().handleUrl(url);
                        return true;
                    }
                }
                // Reached for a null message or an empty url, and also returns true, so the
                // message is always consumed.
                presenter.startTelriNex(presenter.getPendingId());
                return true;
            }

            @Override public void handle(Object msg) {
                presenter.setPendingId("");
            }

            @Override public void onReset() {
                ListenerHelper.release(this);
            }

            @Override public boolean isPending(Object msg) {
                return ListenerHelper.tryHandle(this, msg);
            }
        });
        dialog.show();
    }

    /**
     * Builds count dots. The first is 10x3dp with the selected resource; the rest are 6x3dp,
     * unselected, with a 5dp left margin. The only caller here passes menuContainer as
     * indicaditor, so the cleared container and the filled one are the same.
     */
    public final void addTopMenuDots(Context context, LinearLayout indicaditor, int count, int selectResource, int unselectResource) {
        menuContainer.removeAllViews();
        menuContainer.setOrientation(LinearLayout.HORIZONTAL);
        menuContainer.setGravity(Gravity.CENTER);
        for (int i = 0; i < count; i++) {
            View point = new View(context);
            ViewGroup.LayoutParams params = null;
            //第一个为选中状态
            int width = 0;
            if (i == 0) {
                point.setBackgroundResource(selectResource);
                width = DisplayHelper.dp2px(10);
            } else {
                width = DisplayHelper.dp2px(6);
                point.setBackgroundResource(unselectResource);
            }
            params = new LinearLayout.LayoutParams(width, DisplayHelper.dp2px(3));

            //每个点之间的间距参数
            if (i != 0) {
                ((LinearLayout.LayoutParams) params).leftMargin = DisplayHelper.dp2px(5);
            }
            indicaditor.addView(point, params);
        }
    }

    public final void updateProfileGuide() {
        // While guideEnabled is false, only the guide strip is hidden; the birthday icon is left
        // unchanged.
        if (!guideEnabled) {
            setVisibility(guideLinesLayout, View.GONE);
            return;
        }
        // The cake icon follows the client config birthday flag and is set before the guide-info
        // check, so it updates even when the guide strip is hidden.
        setVisibility(R.id.iv_cake, presenter.getClientConfig() != null && presenter.getClientConfig().isIs_birthday());
        final GuideProfileInfo guideInfo = presenter.getCurrentUser().getGuide_complete_profile_info_v2();
        if (guideInfo == null) {
            setVisibility(guideLinesLayout, View.GONE);
            return;
        }
        // Returns if any of the views is missing, leaving the strip as it was.
        if (guideLinesLayout == null || perfectButton == null || profileTitleView == null) return;
        setVisibility(guideLinesLayout, View.VISIBLE);
        /**********完善资料 title加入html**********/
        if (!TextUtils.isEmpty(guideInfo.getTitle())) {
            final int width;
            final int height;
            // When BaseUtil gets a size from the title, its width and height are converted as dp
            // values. Otherwise a 15dp square is used for the inline image.
            Size size = BaseUtil.getImageSizeByUrl(guideInfo.getTitle());
            if (size != null) {
                width = DisplayHelper.dp2px(size.getWidth());
                height = DisplayHelper.dp2px(size.getHeight());
            } else {
                width = DisplayHelper.dp2px(15);
                height = DisplayHelper.dp2px(15);
            }
            profileTitleView.setHtmlText(guideInfo.getTitle(), width, height, 0);
        }
        if (!TextUtils.isEmpty(guideInfo.getButton_content()))
            perfectButton.setText(guideInfo.getButton_content());
        // The click url is set only when present. With an empty url, any earlier listener on the
        // button stays in place.
        if (!TextUtils.isEmpty(guideInfo.getClick_url()))
            perfectButton.setOnClickListener(new NormalClickListener() {
                @Override public void onNormalClick(View v) {
                    presenter.getAppRouter().handleUrl(guideInfo.getClick_url());
                }
            });
    }

    @Override public void showTopMenus(List<BaseTabMenu> list) {
        // Uses the configured home background when its url is set, and a bundled image otherwise.
        if (presenter.getClientConfig() != null && !TextUtils.isEmpty(presenter.getClientConfig().getHome_bg_url()))
            imageLoader.displayNoPlaceholder(presenter.getClientConfig().getHome_bg_url(), topBgView);
        else
            imageLoader.displayImage(R.mipmap.bg_homepage_top, topBgView);
        menuAdapter = new TopMenuPagerAdapter(presenter);
        topMenuPager.setOffscreenPageLimit(3);
        topMenuPager.setAdapter(menuAdapter);
        if (getContext() != null) {
            // The number of dots comes from presenter.getPageCount(4). Dots are added only while a
            // context is available.
            addTopMenuDots(getContext(), menuContainer, presenter.getPageCount(4), R.mipmap.icon_yuanfen_topmenu_select, R.mipmap.icon_yuanfen_topmenu_unselect);
        }
        topMenuPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Redraws the newly selected page's grid, then moves the highlight. For example, going
            // from page 0 to 1 turns dot 0 unselected with a 6dp layer and dot 1 selected with a
            // 10dp layer.
            @Override public void onPageSelected(int position) {
                notifyPageAdapter(position);
                menuContainer.getChildAt(currentTab).setBackgroundResource(R.mipmap.icon_yuanfen_topmenu_unselect);
                ViewUtil.setViewLayer(menuContainer.getChildAt(currentTab), DisplayHelper.dp2px(6));
                menuContainer.getChildAt(position).setBackgroundResource(R.mipmap.icon_yuanfen_topmenu_select);
                ViewUtil.setViewLayer(menuContainer.getChildAt(position), DisplayHelper.dp2px(10));
                currentTab = position;
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
        // Only a custom background adds a 15dp bottom margin. The layout params are reapplied in
        // both cases.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        if (presenter.getClientConfig() != null && !TextUtils.isEmpty(presenter.getClientConfig().getHome_bg_url())) {
            lp.setMargins(0, 0, 0, DisplayHelper.dp2px(15.0F));
            setVisibility(topBgView, View.VISIBLE);
            imageLoader.displayNoPlaceholder(presenter.getClientConfig().getHome_bg_url(), topBgView);
        }
        topLayout.setLayoutParams(lp);
    }

    /**
     * 隐藏新手引导任务
     */
    @Override public void hideNewbieGuide() {
        // Clearing the user's task guide keeps the banner hidden on later updateTaskGuide calls as
        // well.
        presenter.getCurrentUser().setNewbie_task_guide(null);
        setVisibility(taskGuideView, View.GONE);
        taskGuideView = null;
    }

    @Override public void onFirstLoad() {
        // Starts the list, top navigation, user info and throw-ball loads. The task banner is then
        // drawn from the cached current user.
        className = "YuanFenTabFragment";
        presenter.loadUserList();
        presenter.loadTopNav();
        presenter.loadUserInfo();
        presenter.checkThrowBall();
        updateTaskGuide();
    }

    @Override public void onResume() {
        // Each resume redraws the task banner, may show the speed guide, and redraws the profile
        // guide.
        super.onResume();
        updateTaskGuide();
        showVideoSpeedGuide();
        updateProfileGuide();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible after an earlier location request, while permission is
        // still missing, the prompt is shown again.
        if (!hidden && SPManager.getInstance().getBoolean("sp_has_request_location_in_main") && !MyPermissionManager.getInstance().isLocationGranted()) {
            MLog.i("YuanFenTabFragmentKiwi", "onHiddenChanged showLocationPermission");
            ((BaseActivity) getActivity()).showLocationPermission();
        }
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Set before any early return, so the next onFinishRefresh closes the spinner even when no
        // page reloads.
        refreshPending = true;
        try {
            if (pagerAdapter == null || tabLayout == null) return;
            // Picks the page by the tab layout's current index and calls the reload method
            // matching its type. Pages not added, and other types, are skipped.
            Fragment f = pagerAdapter.findFragment(tabLayout.getCurrentTab());
            if (f == null || !f.isAdded()) return;
            if (f instanceof RecommendFragment) {
                ((RecommendFragment) f).loadRecommendData();
            } else if (f instanceof NearbyFragment) {
                ((NearbyFragment) f).reloadData();
            } else if (f instanceof NightFragment) {
                ((NightFragment) f).refreshData();
            } else if (f instanceof JaldeVelFragment) {
                ((JaldeVelFragment) f).loadData();
            } else if (f instanceof BelmeZoFragment) {
                ((BelmeZoFragment) f).refreshData();
            }
        } catch (Exception e) {
        }
    }

    @Override public int getCurrentFragmentIndex() {
        // Falls back to 0 before the tab layout exists.
        if (tabLayout != null) return tabLayout.getCurrentTab();
        return 0;
    }

    @Override public void onFragmentVisibleChange(boolean b) {
        super.onFragmentVisibleChange(b);
        MLog.d("shizhe", "onFragmentVisibleChange " + b);

        // Passes visibility to child pages: only the page at the current tab receives b, and every
        // other added page receives false.
        if (pagerAdapter != null && tabLayout != null) {
            for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
                Fragment f = pagerAdapter.findFragment(i);
                if (f instanceof BaseFragment && f.isAdded()) {
                    if (i == tabLayout.getCurrentTab()) {
                        ((BaseFragment) f).onFragmentVisibleChange(b);
                    } else {
                        ((BaseFragment) f).onFragmentVisibleChange(false);
                    }
                }
            }
        }

        // When shown, redraws both guides and reloads user info. When hidden, stops and hides the
        // speed guide animation, as hideVideoSpeedGuide does.
        if (b) {
            updateTaskGuide();
            updateProfileGuide();
            refreshUserInfo();
        } else {
            if (speedGuideView.getVisibility() == View.VISIBLE) {
                speedGuideView.stopAnimation();
                speedGuideView.clearAnimation();
                speedGuideView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every CustomBus first goes to the task-guide slide check, then what 84 shows the accost
     * banner from its payload, and the model is finally passed on to the hosting activity.
     */
    @Override public void customBus(Object bus) {
        if (bus instanceof CustomBus) {
            CustomBus model = (CustomBus) bus;
            updateTaskGuideByWhat(model.getWhat());
            if (model.getWhat() == 84)
                showAccostGuide((AccostGuide) model.getMsg());
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).customBus(model);
            }
        }
    }

    /**
     * Looks the banner views up again on each call. A non-null guide shows and styles it by
     * gender; null hides it and clears the reference.
     */
    public void updateTaskGuide() {
        NewbieTaskGuide newbieTaskGuide = presenter.getCurrentUser().getNewbie_task_guide();
        if (newbieTaskGuide != null) {
            taskGuideView = findViewById(R.id.cl_task_guide);
            ImageView imageView = findViewById(R.id.iv_task_guide);
            setVisibility(taskGuideView, View.VISIBLE);
            setViewClickListener(taskGuideView, clickListener);
            // Only male users get the close button on the task banner.
            setVisibility(R.id.iv_close_task_guide, presenter.getCurrentUser().isMan() ? View.VISIBLE : View.GONE);
            if (presenter.getCurrentUser().isMan()) {
                // The men's style uses the diamond unit text, a purple-tinted background and the
                // man progress bar. The women's style uses the currency unit text, a red-tinted
                // background and the red-packet icon.
                taskMoneyView.setText(ChatViewUtils.buildColoredSpannable(newbieTaskGuide.getAmount_text(), "钻石", "#ffffff", "#ffffff", 11, 11));
                taskMoneyView.setSolidColor(Color.parseColor("#73420CCC"));
                imageLoader.displayImage(R.mipmap.icon_task_guide, imageView);
                progressBar.setProgressDrawable(ResourceHelper.getDrawable(R.drawable.guide_barstyle_man));
            } else {
                taskMoneyView.setText(ChatViewUtils.buildColoredSpannable(newbieTaskGuide.getAmount_text(), "元", "#ffffff", "#ffffff", 11, 11));
                taskMoneyView.setSolidColor(Color.parseColor("#73CC0C0C"));
                imageLoader.displayImage(R.mipmap.icon_task_guide_redpacket, imageView);
                progressBar.setProgressDrawable(ResourceHelper.getDrawable(R.drawable.guide_barstyle_woman));
            }
            taskMoneyView.resetBackground();
            // Progress is taken straight from the guide. Its range is whatever the progress bar is
            // set to.
            progressBar.setProgress(newbieTaskGuide.getProgress());
        } else {
            setVisibility(taskGuideView, View.GONE);
            taskGuideView = null;
        }
    }

    public final void updateTaskGuideByWhat(int what) {
        // Does nothing when the user has no task guide.
        if (presenter.getCurrentUser().getNewbie_task_guide() == null) return;
        // Event 31 calls toggleSlideWithFlag with true and event 32 with false, both on the task
        // banner.
        if (31 == what) {
            ChatViewUtils.toggleSlideWithFlag(taskGuideView, true, true);
        } else if (32 == what) {
            ChatViewUtils.toggleSlideWithFlag(taskGuideView, false, true);
        }
    }

    /**
     * Returns once shown before, or for a new male user who has not entered chat, or while the
     * animation is already visible. Otherwise it marks the guide shown before loading the gendered
     * animation.
     */
    public final void showVideoSpeedGuide() {
        if (presenter.hasShownVideoSpeedGuide()) return;
        if (presenter.getCurrentUser().isIs_new_male() && !presenter.hasEnteredChat()) return;
        if (speedGuideView.getVisibility() == View.VISIBLE) return;
        presenter.markVideoSpeedGuideShown();
        speedGuideView.setVisibility(View.VISIBLE);
        if (presenter.getCurrentUser().isMan())
            speedGuideView.loadSource("icon_video_speed_guide_man.svga");
        else
            speedGuideView.loadSource("icon_video_speed_guide_woman.svga");
    }

    public void hideVideoSpeedGuide() {
        if (speedGuideView.getVisibility() == View.VISIBLE) {
            speedGuideView.stopAnimation();
            speedGuideView.clearAnimation();
            speedGuideView.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the spinner only while a refresh is pending. Posting to the layout runs
     * finishRefresh(0) on a later pass of its message queue.
     */
    @Override public void onFinishRefresh() {
        super.onFinishRefresh();
        if (refreshLayout != null && refreshPending) {
            refreshPending = false;
            refreshLayout.post(new Runnable() {
                @Override public void run() {
                    refreshLayout.finishRefresh(0);
                }
            });
        }
    }

    @Subscribe public void onEventMainThread(Integer bus) {
        // A throw-ball wait tells the top-menu pages to switch to the throw-ball type. Closing
        // speed dating or the throw ball clears the pending id and resets the top-menu types.
        if (bus == BaseConst.EventBus.WAIT_THROW_BALL) {
            notifyFragmentsAction("throw_ball");
        } else if (bus == BaseConst.EventBus.CLOSE_SPEED_DATING || bus == BaseConst.EventBus.CLOSE_THROW_BALL) {
            presenter.setPendingId(null);
            refreshCurrentPage();
        }
    }

    /**
     * what 8 passes on the bus action, or the pending id if no action is set. what 6 and 21 clear
     * the pending mode. what 69 and 97 recompute the tab titles.
     */
    @Subscribe public void onEventMainThread(CustomBus bus) {
        int what = bus.what;
        if (what == 8) {
            if (!TextUtils.isEmpty(bus.getAction())) {
                notifyFragmentsAction(bus.getAction());
            } else if (!TextUtils.isEmpty(presenter.getPendingId())) {
                notifyFragmentsAction(presenter.getPendingId());
            }
        } else if (what == 6 || what == 21) {
            presenter.setPendingId(null);
            refreshCurrentPage();
        } else if (what == 69) {
            MLog.i("YuanFenTabFragmentKiwi", "onEventMainThread " + ProtoProvider.getSocialApi().getCurrentUser().isCloseRecommend());
            dealRecommendStatus();
        } else if (what == 97) {
            MLog.i("YuanFenTabFragmentKiwi", "onEventMainThread REFRESH_LOCATION_PERMISSION ");
            dealRecommendStatus();
        }
    }

    public void finishRefresh() {
        // Starts an automatic refresh, which calls onRefresh.
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    public final void refreshUserInfo() {
        presenter.loadUserInfo();
    }

    /**
     * Walks the top-menu pager's children. The child whose index equals the current item sets the
     * action and refreshes; the others only store the action.
     */
    public final void notifyFragmentsAction(String action) {
        if (topMenuPager == null) return;
        for (int i = 0; i < topMenuPager.getChildCount(); i++) {
            View view = topMenuPager.getChildAt(i);
            if (view instanceof RecyclerView) {
                RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
                if (adapter instanceof TopMenuAdapter) {
                    TopMenuAdapter topMenuAdapter = (TopMenuAdapter) adapter;
                    if (topMenuPager.getCurrentItem() == i) {
                        topMenuAdapter.setTabTypeAndRefresh(action);
                    } else {
                        topMenuAdapter.setTabType(action);
                    }
                }
            }
        }
    }

    public void onGuideRefresh() {
        updateProfileGuide();
    }

    /**
     * Shows the rank icon only when the config has a rank url. Otherwise the icon keeps its
     * current visibility.
     */
    public final void updateRankDiamond() {
        ClientConfigP p = presenter.getClientConfig();
        if (p == null || TextUtils.isEmpty(p.getRank_client_url())) return;
        setVisibility(R.id.iv_rank_diamond, View.VISIBLE);
    }

    /**
     * An interaction with an empty url is ignored. Otherwise the first menu whose url appears in
     * the interaction url gets the tag url, and every top-menu adapter is then notified.
     */
    @Override public void handleInteraction(InterAction inter) {
        if (TextUtils.isEmpty(inter.getUrl())) return;
        if (presenter.getMenus() != null) {
            for (int index = 0; index < presenter.getMenus().size(); index++) {
                TabMenu menu = (TabMenu) presenter.getMenus().get(index);
                if (inter.getUrl().contains(menu.getUrl())) {
                    menu.setTag_url(inter.getTag_url());
                    break;
                }
            }
        }
        for (int i = 0; i < topMenuPager.getChildCount(); i++) {
            View view = topMenuPager.getChildAt(i);
            if (view instanceof RecyclerView) {
                RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
                if (adapter instanceof TopMenuAdapter) {
                    notifyDataSetChanged((TopMenuAdapter) adapter);
                }
            }
        }
    }

    public final void refreshCurrentPage() {
        refreshCurrentFragment();
    }

    /**
     * Resets the tab type in every top-menu page. The current child clears it and the others set
     * it to "".
     */
    public final void refreshCurrentFragment() {
        if (topMenuPager == null) return;
        for (int i = 0; i < topMenuPager.getChildCount(); i++) {
            View view = topMenuPager.getChildAt(i);
            if (view instanceof RecyclerView) {
                RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
                if (adapter instanceof TopMenuAdapter) {
                    TopMenuAdapter topMenuAdapter = (TopMenuAdapter) adapter;
                    if (topMenuPager.getCurrentItem() == i) {
                        topMenuAdapter.clearTabType();
                    } else {
                        topMenuAdapter.setTabType("");
                    }
                }
            }
        }
    }

    public final void notifyPageAdapter(int position) {
        if (topMenuPager == null) return;
        // Index is bounds-checked against the pager's children, so a position outside that range
        // does nothing.
        if (position < 0 || position >= topMenuPager.getChildCount()) return;
        View currentView = topMenuPager.getChildAt(position);
        if (currentView instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) currentView).getAdapter();
            if (adapter instanceof TopMenuAdapter) {
                TopMenuAdapter topMenuAdapter = (TopMenuAdapter) adapter;
                topMenuAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the close-recommend flag and the location permission, then lets TabAndGiftUtil update
     * the tab layout titles from tabMenus.
     */
    public final void dealRecommendStatus() {
        boolean isCloseRecommend = ProtoProvider.getSocialApi().getCurrentUser().isCloseRecommend();
        boolean hasLocationPer = MyPermissionManager.getInstance().isLocationGranted();
        TabAndGiftUtil.clearTabTitlesByFlags(isCloseRecommend, hasLocationPer, tabLayout, tabMenus);
        MLog.i("YuanFenTabFragmentKiwi", "dealRecommendStatus isCloseRecommend " + isCloseRecommend + "; hasLocationPer " + hasLocationPer);
    }

    /**
     * False when no client config is loaded; otherwise the config's block flag.
     */
    public boolean isHuaweiBlock() {
        ClientConfigP p = BaseApplication.getClientConfig();
        return p != null && p.isIs_huawei_block();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Also runs from onDestroy. The banner and timer are nulled after release, so the second
        // run skips them.
        releaseResources();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    public final void releaseResources() {
        // 释放 Banner 资源
        if (banner != null) {
            banner.destroy();
            banner = null;
        }

        // 释放倒计时 定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 释放 Presenter
        if (presenter != null) {
            // The presenter reference is kept, so onDestroy can be called on it from both
            // lifecycle callbacks.
            presenter.onDestroy();
        }

        // ViewPager2 callback
        if (contentPager != null) {
            // Unregistering the page callback stops it from running after the views are destroyed.
            contentPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }

        // 注销 EventBus
        EventBus.getDefault().unregister(this);
    }

}
