/*
 * Drives the main tab page. The constructor gets the video-chat and social APIs, initializes
 * beauty resources when a manager exists, and subscribes to the interaction, chat and order
 * message channels; onDataReceived then sends pushed items to the view, the EventBus and shared
 * preferences. Tab lookups read tabMenuMap, which initTabMenus fills from the client config's main
 * menus, keyed by menu code; until then every tab getter returns null. onAttach checks the web
 * socket and schedules one delayed unread-count refresh, and onDestroy drops the subscriptions
 * registered under this class. URLs either open a dialog room or go to the router.
 */
package app.gift.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.VideoChatApi;
import app.message.MessageManager;
import app.message.SocketCallback;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.QuitGuide;
import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.TabMenu;
import com.app.model.protocol.bean.User;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import com.app.util.MLog;

import app.view.BaseView;
import beauty.BeautyManager;
import com.app.model.dao.bean.ChatListDM;
import com.app.util.SPManager;
import videocall.CallDialogManager;
import views.MainTabListener;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import com.app.util.BaseConst;

/**
 * Receives pushed channel data through SocketCallback; the subscriptions and the unsubscribe in
 * onDestroy both use MainPresenter.class as the key.
 */
public class MainPresenter extends BasePresenter implements SocketCallback {

    public MainTabListener view;
    public BeautyManager mainResources;
    public SocialApi userApi ;
    public VideoChatApi telriNexApi;
    public MainPresenter(MainTabListener view) {
        telriNexApi = ProtoProvider.getVideoChatApi();
        userApi = ProtoProvider.getSocialApi();
        mainResources = ProtoProvider.getAppRouter().getBeautyManager();
        // Beauty resources are optional: when the router has no manager, initialization is
        // skipped.
        if (mainResources != null) {
            mainResources.initResources(null);
        }
        // Each subscribe passes MainPresenter.class as the owner, the same key onDestroy passes to
        // unsubscribe, so all three channels are dropped together.
        MessageManager.getInstance().subscribe(MainPresenter.class,
                "interaction", true, this);
        //接受聊天消息
        MessageManager.getInstance().subscribe(MainPresenter.class, "chat", true, this);
        //线上订单
        MessageManager.getInstance().subscribe(MainPresenter.class, "order", true, this);
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 关闭约会
     */
    public void closeTelriNex(String dating_id) {
        // Asks the server to close the date with the action "close". The loading state ends before
        // the result is checked, so it also ends on failure. Only a non-zero error that
        // handleProtocol let through is shown as a toast.
        telriNexApi.fetchTelriNexByPair(dating_id, "close", new
                RequestCallback<TelriNex>(false, true, this) {
                    @Override
                    public void dataCallback(TelriNex ret) {
                        view.requestDataFinish();
                        if (handleProtocol(ret, true)) {
                            if (ret.getError() != 0) {
                                view.showToast(ret.getError_reason());
                            }
                        }
                    }
                });

    }

    /**
     * 加载约会房间
     */
    public final void loadAgoraDialog(String url) {
        ClientUrl clientUrl = new ClientUrl(url);
        // The value of the URL's id query parameter, as ClientUrl parses it, is the key for the
        // dialog fetch.
        String dlgId = clientUrl.getQuery("id");
        telriNexApi.fetchAgoraDialogByKey(dlgId, new RequestCallback<AgoraDialog>(this) {
            @Override
            public void dataCallback(AgoraDialog dialogDetail) {
                if (handleProtocol(dialogDetail, true)) {
                    // An error_code of zero opens the call dialog; any other value shows the
                    // server's reason instead.
                    if (dialogDetail.getError_code() == 0) {
                        MLog.d("shizhe","dialogDetail " + dialogDetail.toString());
                        CallDialogManager.getInstance().showDialog(dialogDetail);
                    } else {
                        view.showToast(dialogDetail.getError_reason());
                    }
                }
            }
        });
    }


    public String getTabIcon(String tab, boolean select) {
        if (null == tabMenuMap) {
            return null;
        }
        TabMenu menu = tabMenuMap.get(tab);
        // A missing home entry falls back to the menu stored under "yuanfen", so a config that
        // names the home tab that way still resolves.
        if (null == menu && TextUtils.equals("home", tab)) {
            menu = tabMenuMap.get("yuanfen");
        }
        if (null == menu) {
            return null;
        }
        if (select) {
            return menu.getSelect_icon_url();
        } else {
            return menu.getIcon_url();
        }
    }

    public String getTabTitle(String tab) {
        if (null == tabMenuMap) {
            return null;
        }
        TabMenu menu = tabMenuMap.get(tab);
        if (null == menu && TextUtils.equals("home", tab)) {
            menu = tabMenuMap.get("yuanfen");
        }
        if (null == menu) {
            return null;
        }
        return menu.getTitle();
    }

    /**
     * Maps menu code to tab menu. It is null until initTabMenus runs, and empty when the config
     * had no main menus.
     */
    public Map<String, BaseTabMenu> tabMenuMap;

    public Map<String, BaseTabMenu> getTabMenus() {
        return tabMenuMap;
    }

    public List<BaseTabMenu> getMainMenuList(){
        // Returns null when no client config is loaded; otherwise returns the config's list as it
        // is, which may itself be null.
        ClientConfigP config = getClientConfig();
        if (config == null){
            return null;
        }
        return config.getMain_menus();
    }

    public String getSelectedSvgaUrl(String tab, boolean select) {
        if (null == tabMenuMap) {
            return null;
        }
        BaseTabMenu menu = tabMenuMap.get(tab);
        if (null == menu && TextUtils.equals("home", tab)) {
            menu = tabMenuMap.get("yuanfen");
        }
        if (null == menu) {
            return null;
        }
        // Only the selected state has an animation URL: an unselected tab, or an empty
        // select_svga_url, yields null.
        if (select) {
            if (!TextUtils.isEmpty(menu.getSelect_svga_url())) {
                return menu.getSelect_svga_url();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void handleUserMenus(User user) {
        List<AppMenu> menus = user.getMenus();
        if (menus != null) {
            for (AppMenu menu : menus) {
                if (TextUtils.equals("url://m/products/bills", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/invitation", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/tasks?refresh=1", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/products/mount", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/users/my_noble", menu.getUrl())) {
                }
            }
        }
        List<AppMenu> topMenus = user.getTop_menus();
        if (topMenus != null) {
            for (AppMenu menu : topMenus) {
                if (TextUtils.equals("url://m/products/bills", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/invitation", menu.getUrl())) {
                } else if (TextUtils.equals("url://m/tasks?refresh=1", menu.getUrl())) {
                }
            }
        }
    }


    public boolean hasAnyNotice() {
        // True when any one of the three base-presenter checks holds.
        return isAuthBlockDistrict() || isBlockDistrict() || isAuthVersion();
    }

    public void handleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Dialog-detail links are loaded here and shown as a call dialog; every other non-empty
        // URL goes to the app router. Null or empty input is ignored.
        if (url.startsWith("app://dialogs/detail")) {
            loadAgoraDialog(url);
        } else {
            routeUrl(url);
        }
    }

    @Override
    public void onDataReceived(String channel, List items) {
        // Any exception while dispatching, including a ClassCastException from an item of an
        // unexpected type, is printed and logged and is not rethrown to the caller.
        try {
            if (items == null || items.size() == 0) {
                return;
            }
            // An order push only triggers a profile request; the items themselves are not read.
            if (TextUtils.equals(channel, "order")) {
                requestUserInfo();
            } else if (TextUtils.equals(channel, "interaction")) {
                // Unchecked cast: items on the interaction channel are treated as InterAction. The
                // checks below run in order, and each item takes only the first one that matches.
                List<InterAction> interactions = (List<InterAction>) items;
                for (InterAction interAction : interactions) {
                    if (interAction.isFeedNotice()) {
                        //展示推荐动态新评论红点提示
                        SPManager.getInstance().putInt("show_dynamic_notice_count", interAction.getNum());
                        // The count is stored before the event is posted, so a subscriber that
                        // reads show_dynamic_notice_count sees the new value.
                        EventBus.getDefault().post(BaseConst.EventBus.SHOW_DYNAMIC_NOTICE_COUNT);
                    } else if (interAction.isFollowFeedNotify()) {
                        //展示关注动态新评论红点提示
                        SPManager.getInstance().putBoolean("show_follow_dynamic_notice", true);
                        EventBus.getDefault().post(BaseConst.EventBus.SHOW_F0LLOW_DYNAMIC_NOTICE);
                    } else if (interAction.isNewFans()) {
                        // A new-fans push updates the counters of the cached current user in place
                        // before the tip event goes out.
                        User user = getCurrentUser();
                        user.setNew_follow_me_num(interAction.getNum());
                        user.setFollow_me_num(String.valueOf(interAction.getFollow_me_num()));
                        EventBus.getDefault().post(BaseConst.EventBus.SHOW_NEW_FANS_TIP);
                    } else if (interAction.isGuideUpdateProfile()) {
                        //接受后引导去完善资料
                        view.showGuideUpdateProfile(interAction);
                    } else if (interAction.isFollowLiveRemind()) {
                        //展示关注提醒
                        view.showFollowLiveRemind();
                    } else if (interAction.isLiveFreeTag()) {
                        view.showLiveFreeTag(interAction);
                    } else if (interAction.isCloseThrowBall()) {
                        EventBus.getDefault().post(BaseConst.EventBus.CLOSE_THROW_BALL);
                    } else if (interAction.isCloseNewbieTaskGuide()) {
                        view.closeNewbieTaskGuide();
                    } else if (interAction.isFeedGuide()) {
                        //展示feed流礼物引导提示
                        view.showFeedGuide(interAction);
                    } else if (interAction.isFilterAge()) {
                        //展示筛选年龄提示
                        view.showFilterAge();
                    }
                }
            } else if (TextUtils.equals(channel, "chat")) {
                // Only messages that come from a normal user and are normal messages reach the
                // view; the others are dropped without notice.
                for (int i = 0; i < items.size(); i++) {
                    ChatMsgDM msgDM = (ChatMsgDM) items.get(i);
                    if (msgDM.isNormalUser() && msgDM.isNormalMessage()) {
                        if (MLog.debug) {
                            MLog.d("ansen", "内容:" + msgDM.getContent() + " 内容类型:" + msgDM.getType());
                        }
                        view.handleChatMessage(msgDM);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(e.getMessage());
        }
    }

    public void requestUserInfo() {
        userApi.fetchUserProfile(new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User user) {

            }
        });
    }

    public void requestQuitGuide() {
        userApi.fetchQuitGuide(new RequestCallback<QuitGuide>(this) {
            @Override
            public void dataCallback(QuitGuide quitGuide) {
                super.dataCallback(quitGuide);
                // A successful response shows the quit guide, and a non-zero error_code lets the
                // page quit without it. When handleProtocol rejects the result, neither view
                // method is called.
                if (handleProtocol(quitGuide, true)) {
                    if (quitGuide.getError_code() == 0) {
                        view.showQuitGuide(quitGuide);
                    } else {
                        view.quitWithoutGuide();
                    }
                }
            }
        });
    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * 初始化主菜单
     */
    public void initTabMenus() {
        try {
            // The map is created once and reused, so a repeated call overwrites entries with the
            // same code but keeps codes that are missing from the newer config.
            if (null == tabMenuMap) {
                tabMenuMap = new Hashtable<>();
            }
            if (getMainMenuList() == null || getMainMenuList().isEmpty()) {
                MLog.e("MainPresenter","initTabMenus getMain_menus is empty");
                return;
            }
            for (BaseTabMenu menu : getMainMenuList()) {
                // Menus with an empty code are skipped, since a tab could not look them up.
                if (!TextUtils.isEmpty(menu.getCode())) {
                    tabMenuMap.put(menu.getCode(), menu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        MessageManager.getInstance().checkWebSocket();
        //定时，随机刷新首页未读数
        ExecutorFacade.getInstance().startThread(new Runnable() {
            public void run() {
                // The delay is 10 to 19 seconds: nextInt(10) gives 0..9, plus 10, times 1000; for
                // example, a draw of 3 gives 13000 ms. The sleep runs on a worker thread from
                // ExecutorFacade, not on the caller's thread.
                long RANDOM = (new Random().nextInt(10) + 10) * 1000;
                try {
                    Thread.sleep(RANDOM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted once per attach, even when the sleep was interrupted.
                EventBus.getDefault().post(ChatListDM.EVENT_UNREAD_CHANGED);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every channel registered under MainPresenter.class after the base teardown has
        // run.
        MessageManager.getInstance().unsubscribe(MainPresenter.class);
    }
}
