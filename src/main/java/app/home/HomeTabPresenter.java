/*
 * Presenter for the home tab. It loads the top menu list that the pager adapters page through,
 * starts and closes the video chat speed-dating and throw-ball flows on the server, and sends
 * results to the HomeTabView, to the app router, or out as EventBus events. It subscribes to the
 * socket message manager for "interaction" data when built, and onDestroy unsubscribes, cancels
 * the pending newbie-guide task and stops any timer. State shared across calls includes menus,
 * which the adapters read live, and pendingId, which records the type of certain speed-dating
 * starts.
 */
package app.home;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.app.controller.BaseApplication;
import com.app.model.protocol.BaseAppMenusP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.AccostGuide;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.util.MLog;
import com.app.util.SPManager;

import app.view.BaseView;

import app.message.MessageManager;
import app.message.SocketCallback;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.yuanfen.R;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.BasePresenter;

import app.api.MiscApi;
import app.api.ProtoProvider;
import com.app.model.protocol.bean.User;
import app.api.VideoChatApi;
import app.api.GroupChatApi;

import app.thread.ExecutorFacade;
import app.thread.SoftRefTask;

import app.net.callbacks.RequestCallback;
import com.app.util.BaseConst;

public class HomeTabPresenter extends BasePresenter implements SocketCallback {
    public AccostGuide accostGuide;
    /**
     * Hides the newbie guide through the presenter's view field, not through the soft reference it
     * receives, and does nothing once that field is null; socket data posts it to the main
     * executor and onDestroy cancels it.
     */
    public SoftRefTask<HomeTabView> newbieGuideTask;
    public List<BaseTabMenu> menus;
    /**
     * Type of the last startTelriNex call that hit the -301 tip, hit the fast_dialog_limit popup
     * or opened the speed-dating screen; other outcomes leave it unchanged.
     */
    public String pendingId;
    /**
     * Set by checkThrowBall from a successful check response; null until then.
     */
    public String describe;
    public HomeTabView view;
    public MiscApi homeApi;
    public VideoChatApi telriNexApi;
    public GroupChatApi groupChatApi;
    public CountDownTimer timer;

    public static boolean firstLaunch = true;

    public HomeTabPresenter(HomeTabView homeTabView) {
        this.newbieGuideTask = new SoftRefTask<HomeTabView>(this.view) {
            @Override
            public void runWithRef(SoftReference<HomeTabView> softReference) {
                if (HomeTabPresenter.this.view != null) {
                    HomeTabPresenter.this.view.hideNewbieGuide();
                }
            }
        };
        // The task is built before this assignment, but it reads the view field when it runs, so
        // it uses whatever view is stored at that time.
        this.view = homeTabView;
        this.menus = new ArrayList();
        this.accostGuide = new AccostGuide();
        this.homeApi = ProtoProvider.getMiscApi();
        this.telriNexApi = ProtoProvider.getVideoChatApi();
        this.groupChatApi = ProtoProvider.getGroupChatApi();
        // onDataReceived is the callback for this "interaction" subscription; onDestroy removes it
        // using the same class key.
        MessageManager.getInstance().subscribe(HomeTabPresenter.class, "interaction", false, this);
    }

    public List<BaseTabMenu> getMenus() {
        return this.menus;
    }

    public BaseTabMenu getMenu(int position) {
        return this.menus.get(position);
    }

    /**
     * This is ceiling division: 9 menus with pageSize = 4 gives 2 full pages plus 1 for the remainder, so
     * 3. An empty or null list gives 0; a zero pageSize throws once the list is non-empty.
     */
    public int getPageCount(int pageSize) {
        int pageCount;
        List<BaseTabMenu> menus2 = getMenus();
        if (menus2 == null || menus2.size() <= 0) {
            pageCount = 0;
        } else {
            pageCount = menus2.size() / pageSize;
            if (menus2.size() % pageSize != 0) {
                pageCount++;
            }
        }
        return pageCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing before cancelling means later interaction data can no longer post the
        // newbie task again.
        MessageManager.getInstance().unsubscribe(HomeTabPresenter.class);
        ExecutorFacade.getInstance().getMainExecutor().cancel(this.newbieGuideTask);
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onDataReceived(String dataType, List list) {
        if (list != null) {
            if (TextUtils.equals(dataType, "interaction")) {
                // Each non-null item is cast to InterAction, so the list must hold only that type.
                // For each item the checks exclude one another: the close-throw-ball flag takes
                // priority over the newbie-guide flag, which takes priority over the top-nav case.
                for (Object item : list) {
                    if (item != null) {
                        InterAction interAction = (InterAction) item;
                        if (interAction.isCloseThrowBall()) {
                            EventBus.getDefault().post(BaseConst.EventBus.CLOSE_THROW_BALL);
                        } else if (interAction.isCloseNewbieTaskGuide()) {
                            // The hide runs through the main executor rather than directly inside
                            // the socket callback.
                            ExecutorFacade.getInstance().getMainExecutor().execute(this.newbieGuideTask);
                        } else if (interAction.isHomeTopNav()) {
                            this.view.handleInteraction(interAction);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }

    public void loadTopNav() {
        this.homeApi.fetchAppMenus("home_top_nav", new RequestCallback<BaseAppMenusP>() {
            @Override
            public void dataCallback(BaseAppMenusP baseAppMenusP) {
                // Every branch depends on handleProtocol; when it returns false, neither the menus
                // nor the view change.
                if (HomeTabPresenter.this.handleProtocol(baseAppMenusP, true)) {
                    if (baseAppMenusP.isSuccess()) {
                        if (baseAppMenusP.getApp_menus() != null) {
                            // The server list replaces the shared field, so the adapters read it
                            // directly; a null list clears the old menus instead, and the view is
                            // not told.
                            HomeTabPresenter.this.menus = baseAppMenusP.getApp_menus();
                            HomeTabPresenter.this.view.showTopMenus(baseAppMenusP.getApp_menus());
                        } else {
                            HomeTabPresenter.this.menus.clear();
                        }
                    } else {
                        HomeTabPresenter.this.view.showToast(baseAppMenusP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The popup shows only when a client config is loaded, neither district check blocks it, and
     * is_show_geo_pop equals 1; a config with 0 gives false.
     */
    public boolean shouldShowGeoPop() {
        ClientConfigP clientConfig = BaseApplication.getClientConfig();
        if (clientConfig == null) {
            return false;
        }
        if (isAuthBlockDistrict()) {
            return false;
        }
        return !isBlockDistrict() && clientConfig.getIs_show_geo_pop() == 1;
    }

    public void checkThrowBall() {
        ProtoProvider.getVideoChatApi().fetchThrowBallDialog("check", new RequestCallback<ThrowBallDialogInfo>(this) {
            @Override
            public void dataCallback(ThrowBallDialogInfo throwBallDialogInfo) {
                if (HomeTabPresenter.this.handleProtocol(throwBallDialogInfo, false)) {
                    // On success the describe text is kept, and WAIT_THROW_BALL is posted only
                    // when the response carries a dialog id; errors are logged, never shown.
                    if (throwBallDialogInfo.isErrorNone()) {
                        HomeTabPresenter.this.describe = throwBallDialogInfo.getDescribe();
                        if (!TextUtils.isEmpty(throwBallDialogInfo.getDialog_id())) {
                            EventBus.getDefault().post(BaseConst.EventBus.WAIT_THROW_BALL);
                        }
                    } else {
                        MLog.e("HomeTabP_checkThrowBall_error", throwBallDialogInfo.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * On success this refreshes the throw-ball dialog through refreshThrowBall, while
     * closeTelriNexById reports the closed type to the view instead.
     */
    public void closeTelriNex(String type) {
        ProtoProvider.getVideoChatApi().fetchTelriNexByPair(type, "close", new RequestCallback<TelriNex>(false, true) {
            @Override
            public void dataCallback(TelriNex telriNex) {
                // requestDataFinish runs before handleProtocol, so the view's request ends even
                // when the response is rejected.
                HomeTabPresenter.this.view.requestDataFinish();
                if (HomeTabPresenter.this.handleProtocol(telriNex, false)) {
                    if (telriNex.getError() == 0) {
                        HomeTabPresenter.this.refreshThrowBall();
                    } else {
                        HomeTabPresenter.this.view.showToast(telriNex.getError_reason());
                    }
                }
            }
        });
    }

    public void closeTelriNexById(final String type) {
        this.telriNexApi.fetchTelriNexByPair(type, "close", new RequestCallback<TelriNex>(false, true) {
            @Override
            public void dataCallback(TelriNex telriNex) {
                HomeTabPresenter.this.view.requestDataFinish();
                if (HomeTabPresenter.this.handleProtocol(telriNex, false)) {
                    if (telriNex.getError() == 0) {
                        // The caller's type is passed back so the view can tell which mode closed.
                        HomeTabPresenter.this.view.onTelriNexClosed(type);
                    } else {
                        HomeTabPresenter.this.view.showToast(telriNex.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * On success, event 21 is posted and speed dating restarts with the same type. Any other result
     * posts event 6 instead.
     */
    public void closeThrowBall(final String type) {
        ProtoProvider.getVideoChatApi().submitVideoChatStatus("close", new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                // Progress is hidden first so that it ends on every outcome.
                HomeTabPresenter.this.view.hideProgress();
                if (HomeTabPresenter.this.handleProtocol(baseProtocol, false)) {
                    if (baseProtocol.isErrorNone()) {
                        EventBus.getDefault().post(BaseConst.EventBus.CLOSE_THROW_BALL);
                        // The return skips the CLOSE_SPEED_DATING post below, so that event
                        // follows only a non-success response.
                        HomeTabPresenter.this.startTelriNex(type);
                        return;
                    }
                    EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
                }
            }
        });
    }

    public void loadUserList() {
        this.view.showProgress(R.string.loading, false, true);
        ProtoProvider.getUserListApi().fetchUserListAll(this.userListCallback);
    }

    /**
     * Shared callback for loadUserList; it passes the response to the view without any
     * handleProtocol check, then calls requestDataFinish.
     */
    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {
        @Override
        public void dataCallback(UserListP userListP) {
            HomeTabPresenter.this.view.showUserList(userListP);
            HomeTabPresenter.this.view.requestDataFinish();
        }
    };

    public void reportAndRefresh(String str) {
        // dismissNotice takes no callback, so the home refresh through the router starts without
        // waiting for its result.
        this.homeApi.dismissNotice(str);
        ProtoProvider.getAppApi().getRouter().refreshHome();
    }

    public AccostGuide getAccostGuide() {
        return this.accostGuide;
    }

    public void setAccostGuide(AccostGuide accostGuide) {
        this.accostGuide = accostGuide;
    }

    public void setPendingId(String pendingId) {
        this.pendingId = pendingId;
    }

    public String getPendingId() {
        return this.pendingId;
    }

    public String getDescribe() {
        return this.describe;
    }

    /**
     * Shared by refreshThrowBall. Success posts WAIT_THROW_BALL and CLOSE_SPEED_DATING, then opens
     * the throw-ball dialog; error codes -302 and -303 show a tip keyed close_video_speed or
     * close_voice_speed; any other error posts CLOSE_SPEED_DATING and toasts the reason.
     */
    public RequestCallback<ThrowBallDialogInfo> throwBallCallback = new RequestCallback<ThrowBallDialogInfo>(this) {
        @Override
        public void dataCallback(ThrowBallDialogInfo throwBallDialogInfo) {
            if (HomeTabPresenter.this.handleProtocol(throwBallDialogInfo, false)) {
                if (throwBallDialogInfo.isErrorNone()) {
                    EventBus.getDefault().post(BaseConst.EventBus.WAIT_THROW_BALL);
                    EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
                    HomeTabPresenter.this.getAppRouter().showThrowBallDialog(throwBallDialogInfo);
                } else if (throwBallDialogInfo.getError_code() == -302) {
                    HomeTabPresenter.this.view.showTip("close_video_speed", throwBallDialogInfo.getError_reason());
                } else if (throwBallDialogInfo.getError_code() == -303) {
                    HomeTabPresenter.this.view.showTip("close_voice_speed", throwBallDialogInfo.getError_reason());
                } else {
                    EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
                    HomeTabPresenter.this.view.showToast(throwBallDialogInfo.getError_reason());
                }
            }
        }
    };

    public void refreshThrowBall() {
        // Uses an empty type, unlike the "check" in checkThrowBall, and reports through
        // throwBallCallback, which may open the dialog.
        ProtoProvider.getVideoChatApi().fetchThrowBallDialog("", this.throwBallCallback);
    }

    public void startTelriNex(final String type) {
        this.telriNexApi.fetchTelriNexByKey(type, new RequestCallback<TelriNex>(this) {
            @Override
            public void dataCallback(TelriNex telriNex) {
                // Cases are tried in order (null, error code -301, general error, tip popup,
                // recharge, then success), and the first match wins. A null response posts
                // CLOSE_SPEED_DATING before handleProtocol sees it; -301 records pendingId and
                // shows the close_throw_ball tip.
                if (telriNex == null) {
                    EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
                    HomeTabPresenter.this.handleProtocol(telriNex, true);
                } else if (telriNex.getError_code() == -301) {
                    HomeTabPresenter.this.pendingId = type;
                    HomeTabPresenter.this.view.showTip("close_throw_ball", telriNex.getError_reason());
                } else if (telriNex.isGeneralError()) {
                    HomeTabPresenter.this.view.showToast(telriNex.getError_reason());
                } else if (telriNex.getTip_popup() != null) {
                    // Only the fast_dialog_limit style goes to the view and records pendingId; any
                    // other popup style goes to the router and leaves pendingId alone.
                    if ("fast_dialog_limit".equals(telriNex.getTip_popup().getStyle())) {
                        HomeTabPresenter.this.pendingId = type;
                        HomeTabPresenter.this.view.showTipPopup(telriNex.getTip_popup());
                        return;
                    }
                    HomeTabPresenter.this.getAppRouter().showTipPopup(telriNex.getTip_popup());
                } else if (telriNex.getRecharge() != null) {
                    HomeTabPresenter.this.getAppRouter().showRechargeB(telriNex.getRecharge());
                } else {
                    // Success also records pendingId before the screen opens.
                    HomeTabPresenter.this.pendingId = type;
                    // The response is stored as temp data before openTelriNex is called.
                    app.api.ServiceProvider.getAppApi().putCache("speed_dating_obj", telriNex);
                    HomeTabPresenter.this.getAppRouter().openTelriNex(type);
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    public void loadGroupChat(String groupId, String redPacketId) {
        this.groupChatApi.enterGroupWithRedPacket(groupId, redPacketId, new RequestCallback<GroupChat>() {
            @Override
            public void dataCallback(GroupChat groupChat) {
                // Success opens the group chat through the router; a failure that passes
                // handleProtocol shows the server's reason as a toast.
                if (HomeTabPresenter.this.handleProtocol(groupChat, false)) {
                    if (groupChat.isSuccess()) {
                        HomeTabPresenter.this.getAppRouter().showGroupChat(groupChat);
                    } else {
                        HomeTabPresenter.this.view.showToast(groupChat.getError_reason());
                    }
                }
            }
        });
    }

    public boolean hasEnteredChat() {
        // Each flag is kept per user by appending the current user id to the key, so user 42 reads
        // has_enter_chat_page42; getCurrentUser must return a user, or this throws.
        return SPManager.getInstance().getBoolean("has_enter_chat_page" + getCurrentUser().getId(), false);
    }

    public boolean hasShownVideoSpeedGuide() {
        return SPManager.getInstance().getBoolean("has_show_video_speed_guide" + getCurrentUser().getId(), false);
    }

    public void markVideoSpeedGuideShown() {
        // Writes the key that hasShownVideoSpeedGuide reads, so that check turns true for the
        // current user only.
        SPManager.getInstance().putBoolean("has_show_video_speed_guide" + getCurrentUser().getId(), true);
    }

    /**
     * The fast modes always ask the server; it answers with the close route when no upgrade is due.
     */
    public boolean needCheckUpgrade() {
        return true;
    }

    /**
     * Refreshes the logged-in user; the api stores it in runtime data, where getCurrentUser reads it.
     */
    public void loadUserInfo() {
        ProtoProvider.getSocialApi().fetchCurrentUser(new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User user) {
                handleProtocol(user, false);
            }
        });
    }

    public void openMenu(BaseTabMenu baseTabMenu) {
        // TopMenuAdapter's click listener reaches the view through this method.
        this.view.openMenu(baseTabMenu);
    }
}
