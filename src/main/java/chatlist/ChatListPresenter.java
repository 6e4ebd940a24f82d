/*
 * Drives a chat list screen in either main-page or dialog mode. Pages of the locally held chat
 * list load on a background pool, then the view is called back on the main thread. Menus, banners,
 * permission notices and matching data come through API callbacks that first pass through
 * handleProtocol. Socket messages of type "interaction" and "family" are subscribed at
 * construction and unsubscribed in onDestroy; interaction pushes either update a visitor entry in
 * the shared menus list or go straight to the view. A loading flag, shared by the calling thread
 * and the worker, keeps page loads from overlapping.
 */
package chatlist;

import android.text.TextUtils;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MenuListP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.PermissionAction;
import com.app.model.protocol.bean.PurviewNotify;
import com.app.model.protocol.bean.User;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;
import com.draviria.chatlist.R;

import app.view.BaseView;

import app.api.ChatApi;
import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.gift.presenter.BasePresenter;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The unchecked casts in onDataReceived rely on "interaction" messages carrying InterAction items
 * and "family" messages carrying MemberGroup items.
 */
@SuppressWarnings("unchecked")
public class ChatListPresenter extends BasePresenter implements SocketCallback {


    /**
     * Holds the last successful menu load plus any visitor entry added by updateVisitorMenu; the
     * view reads this same list through getMenus, so changes show after refreshList.
     */
    private List<Menu> menus;
    private MenuListP menuListP;
    public ChatListView view;
    /**
     * Last successful permission notice; closePurviewSetting does nothing while it is null.
     */
    private PurviewNotify purviewNotify;

    private ChatApi chatProtocol;
    private MiscApi settingProtocol;
    private SocialApi abilityProtocol;

    /**
     * True while a next-page load is in flight; it is written both on the caller's thread and
     * inside the light pool worker.
     */
    private boolean loading;


    public enum ChatListMode {
        DIALOG,MAIN
    }

    /**
     * 聊天列表页面的模式：
     * Mode.DIALOG：聊天列表的弹窗
     * Mode.MAIN：聊天列表的主页面入口
     * Presenter可根据不同模式，做不同的功能处理
     */
    private ChatListMode mode = ChatListMode.MAIN;

    /**
     * Both subscriptions use this class as their key, which is the key onDestroy unsubscribes by.
     */
    public ChatListPresenter(ChatListView chatListView) {
        view = chatListView;
        menus = new ArrayList<>();
        chatProtocol = ProtoProvider.getChatApi();
        settingProtocol = ProtoProvider.getMiscApi();
        abilityProtocol = ProtoProvider.getSocialApi();
        MessageManager.getInstance().subscribe(ChatListPresenter.class, "interaction",true,this);
        MessageManager.getInstance().subscribe(ChatListPresenter.class,"family",true,this);
    }

    /**
     * Off the main thread it re-posts itself to the main executor, so the two view calls always
     * run on the main thread; the re-posted call takes the first branch.
     */
    private final void notifyListChanged() {
        if(Util.isMainThread()){
            view.requestDataFinish();
            view.setRefreshing(false);
        }else{
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    notifyListChanged();
                }
            });
        }

    }






    /**
     * Clearing loading first means a page load that left the flag set cannot block loadNextPage
     * after a reload.
     */
    public void reloadChatList(){
        // 在后台线程加载第一页
        loading = false;
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                ChatListDM.firstPage();
                notifyListChanged();
            }
        });
    }


    public boolean isDialogMode() {
        return mode == ChatListMode.DIALOG;
    }

    public boolean isMainMode() {
        return mode == ChatListMode.MAIN;
    }

    public void setMode(ChatListMode mode) {
        this.mode = mode;
    }

    public int getChatCount(){
        return ChatListDM.size();
    }

    /**
     * Unknown actions do nothing. "delete_chat" only opens a dialog; the deletion itself happens
     * in deleteChat.
     */
    public void onChatAction(String action,ChatListDM chat) {

        if (null == chat){
            return;
        }
        if (TextUtils.equals(action,"cancel_top")){
            chat.setToTop(false);
            view.showToast("取消置顶成功");
        }else if (TextUtils.equals(action,"set_top")){
            // A chat whose status is 1 is left as it is and no toast is shown.
            if (chat.getStatus() == 1) {
                return;
            }
            chat.setToTop(true);
            view.showToast("置顶成功");
        }else if (TextUtils.equals(action,"check")){
            checkSecretlySee(chat);
        }else if (TextUtils.equals(action,"delete_chat")){
            view.showDeleteDialog(chat);
        }
    }


    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void onStatusChanged(final int status) {
        MLog.d("message_status",status+"");
        // Only statuses 0 and 3 to 6 change the tip; any other value leaves the current tip as it
        // is.
        switch (status){
            case 3:
            case 6:
                view.showConnectingTip();
                break;
            case 4:
            case 5:
                view.showConnectError(R.string.ws_connect_tip_net_bad);
                break;
            case 0:
                view.hideConnectTip();
                break;
        }
    }



    /**
     * 主动加载更多聊天
     */
    public void loadMoreChats(){
        // With a shown count of 20, an explicit load-more fetches only while no more than 40 chats
        // are held, since 41 - 20 = 21 is above 20.
        int index = 20;
        loadNextPage(index);

    }

    /**
     * 只有当前加载的数据list不足当前界面显示时才加载下一页
     * @param index 界面显示的数量
     */
    public void loadNextPage(int index) {
        // Skips when more than 20 loaded chats lie beyond the shown count: with 45 held and index
        // 20, 25 > 20 returns; with 30 held, 10 proceeds.
        if(ChatListDM.size()-index>20){
            loading = false;
            return;
        }
        // The flag is set here on the caller's thread, before the worker starts, so repeated
        // scroll calls do not queue several page loads.
        if (loading) return;
        loading = true;

        /*******此处取数据放到后台去做*****/
        ExecutorFacade.getInstance().getLightPool().execute(new Runnable() {
            @Override
            public void run() {
                // Loading is cleared only when nextPage returns true; after a false result, later
                // calls stop at the guard until reloadChatList, trimChatList or the size check
                // clears it.
                if(ChatListDM.nextPage()){
                    loading = false;
                }
                notifyListChanged();
            }
        });

    }

    public void showChatDetail(ChatListDM chat) {
        view.openChatItem(chat);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unsubscribe(ChatListPresenter.class);
    }

    /**
     * Only in main mode. The list is replaced in place, so the reference the view holds stays
     * valid; a reload also drops any visitor entry added earlier, and a null list leaves menus
     * empty.
     */
    public void loadMenuList() {
        if (isMainMode()) {
            chatProtocol.getChatMenu(new RequestCallback<MenuListP>() {
                @Override
                public void dataCallback(MenuListP p) {
                    if(handleProtocol(p, false)){
                        if (p.isSuccess()) {
                            menus.clear();
                            if (null != p.getList()) {
                                menus.addAll(p.getList());
                            }
                            // The list is refreshed before showMenus receives the whole response.
                            view.refreshList();
                            menuListP = p;
                            view.showMenus(p);
                        } else {
                            view.showToast(p.getError_reason());
                        }

                    }

                }
            });
        }
    }

    public void loadBanners() {

        // Banners are fetched only in main mode, for the "chat" placement.
        if (isMainMode()) {
            settingProtocol.fetchBanners("chat",
                    new RequestCallback<BannerListP>() {
                        @Override
                        public void dataCallback(BannerListP p) {
                            if(handleProtocol(p, false)){
                                if (p.isSuccess()) {
                                    view.showBanners(p.getBanners());
                                } else {
                                    view.showToast(p.getError_reason());
                                }

                            }

                        }
                    });
        }
    }

    /**
     * The result is ignored; the local row is already gone, so a failed remote call does not bring
     * it back.
     */
    private void deleteChatRemote(String id, String type){
        chatProtocol.deleteChat(id, type, new RequestCallback<BaseProtocol>(true) {
            @Override
            public void dataCallback(BaseProtocol p) {
            }
        });
    }

    /**
     * A null chat is ignored. The local delete happens first, then the remote one, then the
     * EventBus post so its subscribers can refresh.
     */
    public void deleteChat(ChatListDM chat) {
        if (null == chat)
            return;
        chat.delete();
        // Family and family-tourist chats are deleted by family id with type "family"; other chats
        // by the peer's user id with type "user".
        if (chat.isFamily() || chat.isFamilyTourist()){
            deleteChatRemote(String.valueOf(chat.getExtInfo().getFamily_id()), "family");//家族及小队删除时，删除的是对应id的小队或家族，而不是群主id
        }else {
            deleteChatRemote(String.valueOf(chat.getUserId()), "user");
        }

        EventBus.getDefault().post(BaseConst.EventBus.UPDATE_HOME_MESSAGE);
    }



    /**
     * 取消联网匹配
     */
    public void cancelMatching() {
        // The result goes to matchingCallback, which hands a successful response to showMatching
        // or shows its error as a toast.
        abilityProtocol.fetchOnlineMatching(matchingCallback);
    }
    /**
     * One callback instance is shared by every cancelMatching call.
     */
    private RequestCallback<OnlineMatching> matchingCallback = new RequestCallback<OnlineMatching>(this) {
        @Override
        public void dataCallback(OnlineMatching onlineMatching) {
            if (handleProtocol(onlineMatching,true)){
                if (onlineMatching.isSuccess()){
                    view.showMatching(onlineMatching);
                }else {
                    view.showToast(onlineMatching.getError_reason());
                }
            }

        }
    };

    /**
     * Example in a release build: with 260 chats and a count of 50, 260 - 50 = 210 is at least
     * 200, so removeAfter gets 260 - 150 = 110. A debug build uses 20 and 15 instead. The loading
     * flag is cleared even when nothing is trimmed.
     */
    public void trimChatList(int count) {

        loading = false;
        int trimSize = MLog.debug?20:200;
        int removeSize = MLog.debug?15:150;
        if(ChatListDM.size()-count<trimSize){
            return;
        }
        ChatListDM.removeAfter(ChatListDM.size() - removeSize);
        notifyListChanged();
    }

    public void uploadAndSendMatching(final String userPath, final int text_type, final OnlineMatching oline) {
        // The progress shown here is ended through requestDataFinish on every path: the empty-URL
        // branch, the empty-user branch, or the send callback.
        view.showProgress(R.string.loading, false, true);
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                // computeToken runs on a plain worker thread; its result is handed back to the
                // main executor before any view call.
                final String url = ProtoProvider.getMiscApi().computeToken(userPath,"user");
                MLog.i("robin", "fileOssUrl:" + url);
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(url)){
                            view.requestDataFinish();
                            view.showToast("发送失败！");
                        }else {
                            sendMatchingToUsers(url, text_type, oline);
                        }
                    }
                });
            }
        });

    }

    /**
     * User ids are joined with commas, so users 7 and 9 give "7,9". A null or empty user list ends
     * the progress and shows a failure toast without sending.
     */
    private void sendMatchingToUsers(String userPath, int text_type, OnlineMatching oline) {
        List<User> users = oline.getUsers();
        StringBuilder to_user_ids = new StringBuilder();
        if (null == users || users.isEmpty()) {
            view.showToast("发送失败");
            view.requestDataFinish();
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            to_user_ids.append(users.get(i).getId());
            if (i != users.size() - 1) {
                to_user_ids.append(",");
            }
        }
        abilityProtocol.updateWithCode(to_user_ids.toString(), userPath, text_type, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol userProfileP) {
                // Progress ends before handleProtocol runs, so it ends whatever the response; on
                // acceptance, the response's error_reason text is shown as the toast.
                view.requestDataFinish();
                if (handleProtocol(userProfileP, true)) {
                    view.onMatchingSent();
                    view.showToast(userProfileP.getError_reason());
                }
            }
        });
    }

    /**
     * 按位置和当前用户读取缓存的最后内容
     */
    public String getLastContent(int position) {
        // The key joins the prefix, the position and the current user's id; position 3 and user 42
        // give "lastContent342".
        return SPManager.getInstance().getString("lastContent" + position + getCurrentUser().getId());
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public ChatListDM getChatAt(int position) {
        return ChatListDM.get(position);
    }

    public void updatePurview(PermissionAction permissionAction) {
        settingProtocol.reportPermissionAction(permissionAction, new RequestCallback<PurviewNotify>() {
            @Override
            public void dataCallback(PurviewNotify p) {
                // The notice is stored only on success, so a failed request keeps the earlier one
                // for closePurviewSetting.
                if (handleProtocol(p, false)){
                    if (p.isSuccess()){
                        purviewNotify = p;
                        view.showPurviewNotify(p);
                    }else {
                        view.showToast(p.getError_reason());
                    }
                }
            }
        });
    }


    public PurviewNotify getPurviewNotify() {
        return purviewNotify;
    }

    public void closePurviewSetting(final int position) {
        if (purviewNotify == null)
            return;
        String type;
        // Type is "meet" when the notice's client URL starts with the meet permission setting
        // scheme; otherwise it is "chatlist". It is sent with the current user id and the given
        // position.
        if (!TextUtils.isEmpty(purviewNotify.getClient_url()) && purviewNotify.getClient_url().startsWith("app://meet_permission_setting")){
            type = "meet";
        }else {
            type = "chatlist";
        }
        ServiceProvider.getAppApi().reportUser(BaseRuntimeData.getInstance().getUserId(),"close_purview_setting",type,position,new RequestCallback<GeneralResultP>(){
            @Override
            public void dataCallback(GeneralResultP p) {
                // The response is only passed on to the base callback; nothing here changes state.
                super.dataCallback(p);
            }
        });
    }

    /** The city line shows on the chat list page, not in the chat list dialog. */
    public boolean isShowCity() {
        return isMainMode();
    }

    public void showTipIndex(int position) {
        view.openMenuAt(position);
    }

    public void checkSecretlySee(final ChatListDM chatListDM) {

        // A null secretly_see in a successful reply opens the dialog; a non-null one is passed to
        // the recharge route instead.
        abilityProtocol.fetchAbilitiesByType(chatListDM.getUserId(), "secretly_see",new RequestCallback<AbilitiesP>(){
            @Override
            public void dataCallback(AbilitiesP p) {
                if (handleProtocol(p,false)){
                    if (p.isSuccess()){
                        if (p.getSecretly_see() == null){
                            view.showSecretlySeeDialog(chatListDM);
                        }else {
                            getAppRouter().showRechargeB(p.getSecretly_see());
                        }
                    }else {
                        view.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    public void onDataReceived(String type, List data) {

        // Visitor interactions update the menu entry; every other interaction goes to the view one
        // by one.
        if(TextUtils.equals(type,"interaction")){
            for (InterAction interAction : (List<InterAction>) data){
                if (interAction.isVisitor()){
                    updateVisitorMenu(interAction);
                }else {
                    view.showInteraction(interAction);
                }
            }
        }else if (TextUtils.equals(type,"family")){
            List<MemberGroup> listData = (List<MemberGroup>)data;
            // Kick, disband and join each call showFamilyChanged once per matching group, so a
            // batch of three joins gives three calls; other groups are ignored.
            for (MemberGroup group : listData){
                if (group.isKick()){
                    view.showFamilyChanged();
                }else if (group.isDisband()){
                    view.showFamilyChanged();
                }else if (group.isJoin()){
                    view.showFamilyChanged();
                }
            }
        }

    }

    private void updateVisitorMenu(InterAction interAction) {

        Menu visitor = null;
        // If several menus are flagged as visitor, the last one wins.
        for (Menu menu : menus) {
            if (menu.isVisitor()){
                visitor = menu;
            }
        }
        if (visitor == null){
            visitor = new Menu();
            visitor.setTip_num(interAction.getNum());
            visitor.setTitle(interAction.getTitle());
            visitor.setSub_title(interAction.getSub_title());
            visitor.setType(interAction.getAction());
            visitor.setClick_url(interAction.getClick_url());
            visitor.setIcon(interAction.getAvatar_url());
            if (menus != null && menus.size() > 0) {
                // A new visitor entry goes first, unless the first menu carries a banner, in which
                // case it goes second so the banner stays on top.
                if (menus.get(0).getBanner() == null) {
                    menus.add(0, visitor);
                } else {
                    menus.add(1, visitor);
                }
            } else {
                menus.add(0, visitor);
            }
        }else {
            // An existing entry gets a new count, title, subtitle and icon, but keeps its type and
            // click URL.
            visitor.setTip_num(interAction.getNum());
            visitor.setTitle(interAction.getTitle());
            visitor.setSub_title(interAction.getSub_title());
            visitor.setIcon(interAction.getAvatar_url());
        }
        view.refreshList();
    }

}
