/*
 * Runs the chat list screen: a single RecyclerView shows banner rows, menu rows and chat rows in
 * that order through a ConcatAdapter, while ChatListPresenter owns the data and calls back through
 * the ChatListView methods. onBeforeCreate sets the presenter mode from the "from" argument, and
 * onCreateContent picks the layout by that mode, builds the views and registers for EventBus.
 * onResume reloads the chat list the first time, plus banners and menus in main mode. The resumed
 * and needRefresh flags hold back refreshes that arrive while the page is paused until
 * onPageStart. Scrolling drives the presenter's paging, and matching and menu results are handed
 * to a parent ChatListHost fragment.
 */
package chatlist;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ExtInfo;
import com.app.model.form.UserForm;
import com.app.model.protocol.MenuListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.PermissionAction;
import com.app.model.protocol.bean.PurviewNotify;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.NotificationUtil;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.views.WLinearLayoutManager;
import com.draviria.chatlist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yhao.floatwindow.FloatActivity;
import com.bravatro.kiwi.dialog.DeleteChatDialog;
import com.bravatro.kiwi.view.WsTipView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import listener.ConfirmListener;

import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.PermissionUtil;

import app.ui.TabAndGiftUtil;

import app.thread.ExecutorFacade;

import app.userlist.ChatListHost;

public class ChatListFragment extends BaseFragment implements ChatListView, View.OnClickListener {
    public SwipeRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ChatListAdapter adapter;
    public ChatListPresenter presenter;
    public MenuAdapter menuAdapter;
    public HeaderBannerAdapter bannerAdapter;
    public WsTipView tipView;
    public RelativeLayout titleLayout;
    public ImageView noticeCancelButton;
    /**
     * Set when a refresh event arrives while paused, or when a chat is opened; onPageStart then
     * refreshes the adapter and clears it.
     */
    public boolean needRefresh = false;
    /**
     * Lets only the first onResume reload the chat list and banners; later resumes reload just the
     * menus.
     */
    public boolean firstLoad = true;
    public boolean isFastScrolling; // 是否在快速滚动
    /**
     * Last visible position the scroll listener acted on, -1 before any scroll; paging calls fire
     * only when this value changes.
     */
    public int lastVisiblePosition = -1;
    /**
     * True only from a pull-to-refresh until requestDataFinish, so finishRefresh runs only for
     * refreshes the user started.
     */
    public boolean refreshing = false;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isFastScrolling) {
                    // 减速到停止状态
                    isFastScrolling = false;
                } 
            }
        }
        
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 检测是否快速滚动（速度阈值50像素/帧）
            if (Math.abs(dy) > 50 && !isFastScrolling) {
                isFastScrolling = true;
            }
            // With the ConcatAdapter this is a position across all rows, so banner and menu rows
            // count before the chat rows.
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // 调用 presenter 的方法处理加载和清理
            if (lastVisiblePosition == -1 || lastVisiblePosition != ChatListFragment.this.lastVisiblePosition) {
                ChatListFragment.this.lastVisiblePosition = lastVisiblePosition;
                if (dy < 0) {
                    presenter.trimChatList(lastVisiblePosition);
                }else {
                    presenter.loadNextPage(lastVisiblePosition);
                }
            }
        }
    };

    /**
     * The mode is stored as a Serializable under "from"; onBeforeCreate reads it back and falls
     * back to MAIN when there are no arguments.
     */
    public static ChatListFragment newInstance(ChatListPresenter.ChatListMode mode) {
        Bundle args = new Bundle();
        args.putSerializable("from", mode);
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDeleteDialog(ChatListDM chatItem) {
        // The dialog needs a live activity context, so nothing is shown once the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }

        DeleteChatDialog deleteChatDialog = new DeleteChatDialog(getContext(), chatItem,
                new GeneralDialog.GeneralListener() {
                    @Override
                    public void onCancel(String data) {

                    }

                    @Override
                    public void onConfirm(String data, String data1) {
                       // The chat is deleted only on confirm; cancel leaves the list as it is.
                       presenter.deleteChat(chatItem);
                    }

                });
        deleteChatDialog.show();
    }

    @Override
    public void openChatItem(ChatListDM item) {
        if (item == null) return;
        // This is set before the ext-info check, so even an item without ext info gets a refresh
        // on the next onPageStart.
        needRefresh = true;
        ExtInfo extInfo = item.getExtInfo();
        if (extInfo == null){
            return;
        }

        // For family rows, the shared family or tourist item from ChatListDM replaces the tapped
        // item when it exists, and its at-count and unread count are cleared. The at-count checks
        // still read the ext info of the tapped item.
        if (item.isFamily() || item.isFamilyTourist()) {
            if (item.isFamily() && ChatListDM.getFamilyChatList() != null) {
                item = item.getFamilyChatList();
            }else if (item.isFamilyTourist() && ChatListDM.getFamilyTourist() != null) {
                item = ChatListDM.getFamilyTourist();
            }
            if (extInfo.getAtCount() > 0) { // 移除@标记
                item.resetAtCount(0);
                item.extInfoToJsonString();
            }
            if (extInfo.getAtCount() > 0 || item.getUnReadCount() > 0) {
                item.resetUnReadCount();
            }
            Family family = new Family();
            // User id 3 or 4 takes the family id from the ext info, and 4 also sets role 4; ids
            // above 4 are used as the family id; ids below 3 leave the id unset.
            if (item.getUserId() == 3 || item.getUserId() == 4) {
                family.setId(extInfo.getFamily_id());
                if (item.getUserId() == 4) {
                    family.setRole(4);
                }
            } else if (item.getUserId() > 3) {
                family.setId(item.getUserId());
            }
            family.setAvatar_url(item.getAvatar_url());
            presenter.getAppRouter().showFamilyDetail(family);

        } else {
            // Plain chats open the conversation; dialog mode tags the form with "dialog_chat".
            extInfo.setLocationClick(true);
            UserForm userForm = new UserForm();
            userForm.setUserid(item.getUserId());
            userForm.setAvatar_url(item.getAvatar_url());
            userForm.setNickName(item.getShowName());
            if (isDialogMode()) {
                userForm.setAction("dialog_chat");
            }
            presenter.getAppRouter().showChatWithUser(userForm);
        }
    }

    @Override
    public void hideConnectTip() {
        if (tipView != null) {
            tipView.showState(2, 0);
        }
    }

    @Override
    public void showFamilyChanged() {
        // Menus reload only while resumed; a change arriving while paused is not queued, though a
        // resume in main mode reloads menus anyway.
        if (resumed) {
            presenter.loadMenuList();
            MLog.i("robin", "menu refreshMenu");
        }
    }

    @Override
    public void showConnectingTip() {
        if (tipView != null) {
            tipView.showState(1, -1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go_open) {
            if (presenter.getPurviewNotify() == null) {
                return;
            }
            // Any URL other than the popup-window permission one, including an empty URL, is
            // routed as a link. The popup URL starts a float-window permission request, and only a
            // success reports the status with updateOutsideNotifyStatus 1.
            String client_url = presenter.getPurviewNotify().getClient_url();
            // 处理悬浮窗权限
            if (TextUtils.isEmpty(client_url) || !client_url.startsWith("app://permission/apply?type=popup_window")) {
                presenter.routeUrl(presenter.getPurviewNotify().getClient_url());
                return;
            }

            FloatActivity.request(getContext(), new PermissionListener() {
                @Override
                public void onFail() {
                    MLog.r("alex","请求悬浮窗权限失败");
                }

                @Override
                public void onSuccess() {
                    MLog.r("alex","请求悬浮窗权限成功");
                    updatePermissionStatus(1);
                }
            });
        }else if (v.getId() == R.id.iv_notice_cancel){
            // Hides the notice locally and tells the presenter with 0 that it was closed.
            findViewById(R.id.ll_open_notice).setVisibility(View.GONE);
            presenter.closePurviewSetting(0);
        }
    }

    /**
     * Reports the current permission state to the presenter. meetStatus is 1 only when
     * notifications, battery optimization, the popup permission and the stored
     * "back_authority_setting" flag are all true. Example: notifications on, popup allowed, flag
     * false gives meetStatus 0, notifyStatus 1, popupWindowStatus 1.
     */
    public void updatePermissionStatus(int updateOutsideNotifyStatus) {
        boolean notificationEnabled = getContext() != null && NotificationUtil.isNotifyEnabled(getContext());
        boolean batteryOptimizationOpen = BaseUtil.isOpenBatteryOptimization(getContext());
        boolean popupEnabled = PermissionUtil.hasPermission(getContext());
        boolean allow = SPManager.getInstance().getBoolean("back_authority_setting", false);
        PermissionAction permissionAction = new PermissionAction();
        permissionAction.meetStatus = notificationEnabled && batteryOptimizationOpen && popupEnabled && allow ? 1 : 0;
        permissionAction.notifyStatus = notificationEnabled ? 1 : 0;
        permissionAction.popupWindowStatus = popupEnabled ? 1 : 0;
        permissionAction.updateOutsideNotifyStatus = updateOutsideNotifyStatus;
        presenter.updatePurview(permissionAction);
    }

    /**
     * Any non-null parent is cast to ChatListHost here and in showMatching and onMatchingSent;
     * only showInteraction checks the type first.
     */
    @Override
    public void showMenus(MenuListP menus) {
        if (getParentFragment() != null) {
            ((ChatListHost) getParentFragment()).applyMenu(menus);
        }
    }

    public final boolean isDialogMode() {
        return presenter.isDialogMode();
    }

    public final boolean isMainMode() {
        return presenter.isMainMode();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (adapter != null) {
            // Open swipe menus are closed on the next frame. The argument is not read: every call
            // that has an adapter posts notifyAdapterChanged after 100 ms, whether or not a layout
            // pass is running.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothCloseMenu();
                }
            });
            if(recyclerView.isComputingLayout()){
                TabAndGiftUtil.postDelayedWhenAttached(recyclerView, new Runnable() {
                    @Override
                    public void run() {
                        ChatListFragment.this.notifyAdapterChanged();
                    }
                }, 100);
            }else{
                TabAndGiftUtil.postDelayedWhenAttached(recyclerView, new Runnable() {
                    @Override
                    public void run() {
                        ChatListFragment.this.notifyAdapterChanged();
                    }
                }, 100);
            }
        }
    }

    
    private void notifyBannerChanged() {
        bannerAdapter.notifyDataSetChanged();
    }

    public void reloadChatList() {
        presenter.cancelMatching();
    }

    @Override
    public void addViewAction() {
        setViewClickListener(R.id.tv_go_open, this);
        setViewClickListener(noticeCancelButton, this);
        // 刷新和加载事件监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MLog.i("ChatListFragment","smartRefreshLayout onLoadMore");
                presenter.loadMoreChats();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MLog.i("ChatListFragment","smartRefreshLayout onRefresh");
                refreshing = true;
                presenter.reloadChatList();
                presenter.loadMenuList();
            }
        });
        // This listener is what calls the presenter's trimChatList and loadNextPage.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void showConnectError(int resId) {
        // A connection error only hides the tip view; resId is not used.
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public final void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * True between onResume and onPause. It decides whether a refresh event is applied now or
     * deferred through needRefresh, and whether a family change reloads the menus.
     */
    public boolean resumed = false;

    public void scrollToUnread() {
        if (recyclerView == null) {
            return;
        }

        // Positions are read and the unread search through ChatListDM.unreadAtScroll runs on the
        // serialized pool. A result of -1 means nothing found; any other position is refreshed and
        // scrolled on the main executor. scrollToPositionWithOffset with 0 puts that row at the
        // top. Exceptions from the search are printed and swallowed.
        ExecutorFacade.getInstance().getSerializedPool().execute(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                try {

                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    final int unreadPosition = ChatListDM.unreadAtScroll(firstVisiblePosition, 1, lastVisiblePosition);

                    if (unreadPosition != -1) {
                        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                notifyAdapterChanged();

                                recyclerView.scrollToPosition(unreadPosition);
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(unreadPosition, 0);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showInteraction(InterAction action) {
        if (getParentFragment() != null && getParentFragment() instanceof ChatListHost) {
            ((ChatListHost) getParentFragment()).handleInterAction(action);
        }
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Banners are stored right away but redrawn on a later post. They are dropped if this
        // arrives before onCreateContent has built the adapter.
        if (bannerAdapter != null) {
            // adapter 需要刷新
            bannerAdapter.setBanners(banners);
            recyclerView.post(() -> notifyBannerChanged());
        }
    }

    public void startOnlineMatching(String userName, int scrollIndex, OnlineMatching dataPart) {
        presenter.uploadAndSendMatching(userName, scrollIndex, dataPart);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first request, so later calls return the same presenter.
        if (presenter == null) {
            presenter = new ChatListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onMatchingSent() {
        if (getParentFragment() != null) {
            ((ChatListHost) getParentFragment()).dismissOnlineMatchingDialog();
        }
    }

    @Override
    public void onBeforeCreate(final Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the mode defaults to MAIN; with arguments the "from" value is passed
        // on as it is.
        if (arguments == null) {
            presenter.setMode(ChatListPresenter.ChatListMode.MAIN);
        } else {
            ChatListPresenter.ChatListMode mode = (ChatListPresenter.ChatListMode) arguments.getSerializable("from");
            presenter.setMode(mode);
        }
    }

    @Override
    public void refreshList() {
        // Skipped when the activity is finishing or gone, so no views are touched.
        if (!Util.isActivityUseable(getActivity())) {
            return;
        }
        // The empty placeholder shows only when there are no menus and no chat rows, and a missing
        // adapter counts as empty. Example: 0 menus and 0 chats shows it; 2 menus and 0 chats
        // hides it.
        boolean hasMenu = presenter.getMenus() != null && presenter.getMenus().size() > 0;
        if (hasMenu) {
            setVisibility(R.id.ll_empty, View.GONE);
        } else {
            boolean empty = (adapter == null || adapter.getItemCount() <= 0);
            if (empty) {
                setVisibility(R.id.ll_empty, View.VISIBLE);
            } else {
                setVisibility(R.id.ll_empty, View.GONE);
            }
        }
        if (menuAdapter != null) {
            // Menu rows are rebound after every refresh so that their counts and icons follow the
            // presenter's list.
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateContent(final Bundle savedInstanceState) {
        // The layout is chosen by mode here, and every view lookup below reads from it.
        if (isMainMode()) {
            setContentView(R.layout.fragment_chat_list);
        } else {
            setContentView(R.layout.fragment_chat_list_dialog);
        }
        super.onCreateContent(savedInstanceState);
        // 设置不使用广告
        this.setShowAd(false);
        // Registered here and unregistered in onDestroyView, so each view creation has exactly one
        // matching registration.
        EventBus.getDefault().register(this);
        tipView = (WsTipView) findViewById(R.id.view_ws_tip);
        noticeCancelButton = (ImageView) findViewById(R.id.iv_notice_cancel);

        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is enabled; paging runs from scroll positions.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setReboundDuration(80);

        TextView rlUnreadTitleTv = (TextView) (findViewById(R.id.tv_title_unread));
        titleLayout = (RelativeLayout) (findViewById(R.id.rl_title));
        setupTitleBar();
        
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview_chatlist);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        
        layoutManager = new WLinearLayoutManager(getActivity());
        
        recyclerView.setLayoutManager(layoutManager);

        bannerAdapter = new HeaderBannerAdapter(getActivity());
        menuAdapter = new MenuAdapter(presenter);
        adapter = new ChatListAdapter(getContext(), presenter);
        // Banners come first, then menus, then chats, so chat rows sit after all banner and menu
        // rows.
        ConcatAdapter concatAdapter = new ConcatAdapter(bannerAdapter,menuAdapter, adapter);
        recyclerView.setAdapter(concatAdapter);
        // Dialog mode hides the family rows.
        adapter.setHideFamily(isDialogMode());

        if (isDialogMode()) {
            setupDialogViews();
        } else {
            // Only main mode fits the title bar to the immersive status bar.
            ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleLayout);
        }
    }

    public final void setupDialogViews() {
    }

    public final void setupTitleBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer flag) {
        // Flag 24 refreshes the adapter right away when resumed and otherwise defers it through
        // needRefresh. Flag 10 re-runs setupTitleBar, and DELETE_FAMILY_CHAT deletes the shared
        // family chat item.
        if (flag == 24) {
            MLog.i("ChatListFragment", "onEventMainThread flag=" + flag + " isPageStart=" + isPageStart
                    + " needRefresh=" + needRefresh);
            if (!resumed) {
                needRefresh = true;
            } else {
                setRefreshing(false);
            }
        } else if (flag == 10) {
            setupTitleBar();
        } else if (flag == BaseConst.EventBus.HIDE_NEW_FANS_TIP) {

        } else if (flag == BaseConst.EventBus.SHOW_NEW_FANS_TIP) {

        } else if (flag == BaseConst.EventBus.DELETE_FAMILY_CHAT) {
            ChatListDM familyChatList = ChatListDM.getFamilyChatList();
            this.presenter.deleteChat(familyChatList);
        }
    }

    @Override
    public synchronized void onPageStart() {
        super.onPageStart();
        MLog.i("chatlist", "onPageStart " + this.isPageStart + " " + this.presenter + " needRefresh:" + needRefresh);
        // Refreshes when the page start flag is set or a refresh is pending, then clears the
        // pending flag so it is applied once.
        if ((this.isPageStart || needRefresh) && this.presenter != null) {
            setRefreshing(false);
            needRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Permission state is reported on every resume with 0, so the notice follows changes made
        // in system settings.
        updatePermissionStatus(0);
        // The full chat reload and the banner load run only on the first resume.
        if (firstLoad) {
            firstLoad = false;
            presenter.reloadChatList();
            if (isMainMode()) {
                presenter.loadBanners();
            }
        }
        if (isMainMode()) {
            presenter.loadMenuList();
        }
    }

    @Override
    public void showPurviewNotify(PurviewNotify purviewNotify) {
        // The permission notice is shown only in main mode.
        if (!isMainMode()) {
            setVisibility(R.id.ll_open_notice, View.GONE);
            return;
        }

        if (purviewNotify == null || TextUtils.isEmpty(purviewNotify.getTitle())) {
            setVisibility(R.id.ll_open_notice, View.GONE);
        } else {
            setVisibility(R.id.ll_open_notice, View.VISIBLE);
            setText(R.id.tv_notice_tip, purviewNotify.getTitle());
            if (TextUtils.isEmpty(purviewNotify.getSub_title())) {
                setVisibility(R.id.tv_notice_content, View.GONE);
            } else {
                setText(R.id.tv_notice_content, purviewNotify.getSub_title());
                setVisibility(R.id.tv_notice_content, View.VISIBLE);
            }
            setText(R.id.tv_go_open, purviewNotify.getButton_content());
            // If dialog info is present, a confirm dialog appears on each call that carries it;
            // confirming opens the permission settings.
            if (purviewNotify.getDialog_info() != null) {
                PurviewNotify dialog_info = purviewNotify.getDialog_info();
                CustomConfirmDialog dialog = new CustomConfirmDialog(activity, "", dialog_info.getContent());
                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void confirm(Dialog dialog) {
                        ChatListFragment.this.presenter.getAppRouter().showPermissionSetting();
                    }
                });
                dialog.setConfirmText(dialog_info.getButton_content());
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Only a user refresh resets the no-more-data state and closes the header, but refreshing
        // is cleared after every finished request.
        if (smartRefreshLayout != null && refreshing) {
            smartRefreshLayout.resetNoMoreData();
            smartRefreshLayout.finishRefresh();
        }
        refreshing = false;
    }

    @Override
    public void openMenuAt(int index) {
        List<Menu> menus = presenter.getMenus();
        // 判断下标index是否合法
        if (menus == null || menus.size() <= index || index < 0) {
            return;
        }
        Menu menu = menus.get(index);
        presenter.getAppRouter().handleUrl(menu.getClick_url());
    }

    @Override
    public void showSecretlySeeDialog(ChatListDM item) {
        // The chat opens with the secretly-see flag and an empty nickname.
        UserForm userForm = new UserForm(item.getUserId(), "", "");
        userForm.setAvatar_url(item.getAvatar_url());
        userForm.setSecretlySee(true);
        presenter.getAppRouter().showChatWithUser(userForm);
    }

    @Override
    public void showMatching(OnlineMatching matching) {
        if (getParentFragment() != null) {
            ((ChatListHost) getParentFragment()).showOnlineMatching(matching);
        }
    }

}
