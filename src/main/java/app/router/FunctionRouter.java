/*
 * Routes app-wide events to screens shown on whichever activity is current at that moment:
 * protocol links, outgoing calls, gifts, rings, red packets, interaction popups, medal and upgrade
 * notices, and loss of login. Most handlers look up the current activity from AppRuntime or
 * BaseRuntimeData first, and either drop the event or retry once on the main executor when no
 * usable activity exists. Gifts pass through showGift or showGiftAlt into GiftAnimationManager,
 * whose listener calls checkGiftLayout to mount a gift container and lift the notification view
 * above it. Calls go through startCall, which can hold CallDialogManager back until a
 * plugin-update tip popup is resolved. Shared state is kept in fields: the protocol URL map,
 * caches keyed by id, the room id returned as title text, the sign-in dialog and the browserOpened
 * flag.
 */
package app.router;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.WebActivity;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.ShareB;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.PluginUpdateP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.MedalWS;
import com.app.model.protocol.bean.ProtocolUrlB;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.Util;
import com.faceunity.BeautyImp;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.dialog.GrabBallDialog;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.bravatro.kiwi.dialog.SignInDialog;
import com.bravatro.kiwi.dialog.SystemRedPacketDialog;
import com.bravatro.kiwi.dialog.TodayFateDialog;
import com.bravatro.kiwi.view.RingGiftView;
import com.bravatro.minigame.MiniGameWebActivity;

import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;

import app.chat.api.BaseAppRouter;
import app.api.ProtoProvider;
import app.api.ProtocolUrlApi;
import app.agora.UnityPreprocessor;
import app.globalview.DialogPrepareParams;
import app.gift.GiftAnimationManager;
import app.gift.GiftMessage;
import app.gift.GiftMessageUtils;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.message.MessageManager;
import app.net.callbacks.RequestCallback;
import app.popup.GeneralDialogCallbacks;
import app.thread.ExecutorFacade;
import videocall.CallDialogManager;
import beauty.BeautyManager;
import listener.ConfirmListener;
import app.weex.WeexCallback;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.upgrade_remind.FortuneOrCharmUpgradeDialog;
import k.i.w.i.m.upgrade_remind.MedalLightUpRemindDialog;

import org.greenrobot.eventbus.EventBus;
import com.app.util.BaseConst;

public abstract class FunctionRouter extends BaseAppRouter implements ProtocolUrlApi {
    public boolean browserOpened;
    /** The server's protocol URLs by key: a tab://key link stands for the URL under its key. */
    private final Map<String, String> protocolUrls = new HashMap<>();

    @Override
    public void setProtocolUrls(List<ProtocolUrlB> urls) {
        // The map is rebuilt on every call, so keys missing from the new list disappear, and when
        // a key repeats in the list its last URL wins.
        protocolUrls.clear();
        for (ProtocolUrlB url : urls) {
            protocolUrls.put(url.getKey(), url.getUrl());
        }
    }

    @Override
    public String getProtocolUrl(String key) {
        return protocolUrls.get(key.replace("tab://", ""));
    }

    /** A link handed to the page handler opens in the web screen. */
    @Override
    public void applyUrlSetting(String key, String value, boolean update) {
        openWebActivity(key, key.startsWith("http://"));
    }

    @Override
    public void applyUrlSettingWithFlags(String key, String value, boolean update, boolean refresh) {
        // The refresh flag is dropped; this behaves exactly like applyUrlSetting.
        applyUrlSetting(key, value, update);
    }

    public final void setTopApp(boolean isTopApp) {
        // leave the top-app state alone while a mini game page is on top
        if (ActivityStackManager.getInstance().getTopActivity() instanceof MiniGameWebActivity) {
            return;
        }
        Context context = AppRuntime.getInstance().getContext();
        MLog.i("jordan", "AppUtil.setTopApp true");
        BaseUtil.setTopApp(context, isTopApp);
    }

    @Override
    public void openWebActivity(final String url, final boolean launchApp) {
        openWebPage(WebActivity.class, url, launchApp);
    }

    @Override
    public void handleInterAction(final InterAction action) {
        AppCompatActivity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The dialog body uses the describe text, falling back to the content text when describe
        // is null or empty.
        String contextStr = TextUtils.isEmpty(action.getDescribe()) ? action.getContent() : action.getDescribe();
        CustomConfirmDialog dialog = new CustomConfirmDialog(activity, action.getTitle(), contextStr);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void confirm(Dialog dialog) {
                // Confirming runs the full onNeedLogin sequence with the action's sid as the retry
                // action and an empty temporary password, which ends in logout.
                onNeedLogin(action.getSid(), "");
            }
        });
        dialog.show();
    }

    public final void startTopAppTimer() {
        // Over 6000 ms with a 2000 ms interval, onTick fires about three times (near 6000, 4000
        // and 2000 ms remaining), each setting the top-app state to false. onFinish then sets it
        // to true. Each callback writes BaseUtil directly and then through setTopApp, and the
        // setTopApp write is skipped while a mini game is on top.
        new CountDownTimer(6000, 2000) {
            @Override
            public void onTick(long l) {
                Context context = AppRuntime.getInstance().getContext();
                MLog.i("jordan", "AppUtil.setTopApp false");
                BaseUtil.setTopApp(context, false);
                FunctionRouter.this.setTopApp(false);
            }

            @Override
            public void onFinish() {
                Context context = AppRuntime.getInstance().getContext();
                MLog.i("jordan", "AppUtil.setTopApp true");
                BaseUtil.setTopApp(context, true);
                FunctionRouter.this.setTopApp(true);
            }
        }.start();
    }

    @Override
    public void startCall(final DialogPrepareParams accept) {
        // Clears any listener left from an earlier call attempt before choosing a path.
        setDialogListener(null);
        if (accept.isSkipCheck()) {
            CallDialogManager.getInstance().startCall(accept);
            return;
        }
        BaseRuntimeData.getInstance().getUser();
        if (isCheckUpgradeEnabled()) {
            final ActionListener advertListener = new ActionListener() {
                @Override
                public void handle(Object object) {
                    FunctionRouter.this.setDialogListener(null);
                }

                @Override
                public void onReset() {
                    ListenerHelper.release(this);
                }

                @Override
                public boolean isPending(Object object) {
                    return ListenerHelper.tryHandle(this, object);
                }

                @Override
                public boolean accepts(Object object) {
                    if (object instanceof String) {
                        String action = (String) object;
                        if (action.contains("browser") || action.contains("app://")) {
                            FunctionRouter.this.browserOpened = true;
                            if (action.startsWith("app://popup/dialog_close")) {
                                CallDialogManager.getInstance().startCall(accept);
                                return true;
                            }
                            return false;
                        }
                    }
                    CallDialogManager.getInstance().startCall(accept);
                    return false;
                }
            };
            setDialogListener(advertListener);
            UpgradeForm form = new UpgradeForm();
            form.type = UpgradeForm.FORM_CHECK;
            form.from = UpgradeForm.FROM_DIALOG;
            // The popup listener is installed before the request, so it is already in place when
            // showTipPopup opens the popup.
            ProtoProvider.getSocialApi().checkPluginUpdate(form, new RequestCallback<PluginUpdateP>() {
                @Override
                public void dataCallback(PluginUpdateP protocol) {
                    // With no response or no tip popup, the listener is cleared and the call
                    // starts at once, so the call is not left waiting for a popup that never
                    // appears.
                    if (protocol == null || protocol.getTip_popup() == null) {
                        FunctionRouter.this.setDialogListener(null);
                        CallDialogManager.getInstance().startCall(accept);
                        return;
                    }
                    showTipPopup(protocol.getTip_popup());
                }
            });
        } else {
            CallDialogManager.getInstance().startCall(accept);
        }
    }

    @Override
    public void share(ShareB shareB) {
    }

    @Override
    public void onPlayUrl(String sid, String uid) {
    }

    @Override
    public void showAgoraDialog(final AgoraDialog dialog) {
        showAgoraDialog(dialog, false);
    }

    @Override
    public void onCloseExtra() {
    }

    @Override
    public boolean isLoggedInExtra() {
        // Answers with CallDialogManager's call-busy state.
        return CallDialogManager.getInstance().isCallBusy();
    }

    @Override
    public boolean isCallBusy() {
        // Answers with whether the call dialog is showing, which is not the same check as
        // isLoggedInExtra.
        return CallDialogManager.getInstance().isDialogShowing();
    }

    /**
     * Dynamics cached by sid through onDynamicAction and read back by getDynamicByUrl;
     * getDynamicMap hands out this live map itself.
     */
    public Map<String, Dynamic> dynamicMap = new Hashtable<String, Dynamic>();
    /**
     * User lists cached by id: onUserListLoaded fills it, onDialogAction removes entries, and
     * isHandledUrl and getUserListByKey read it.
     */
    public HashMap<String, UserListP> userListMap = new HashMap<String, UserListP>();

    @Override
    public void onDialogAction(String sid) {
        userListMap.remove(sid);
    }

    @Override
    public void getProtocolUrls(RequestCallback<ProtocolUrlListP> back) {
    }

    @Override
    public boolean isHandledUrl(String url) {
        // A URL counts as handled only when it is a key in userListMap, that is, a list was loaded
        // under it and not yet removed by onDialogAction.
        return userListMap.containsKey(url);
    }

    @Override
    public void openCallDialog(User user, String from) {
        openUserAction(user, from, null);
    }

    @Override
    public void openUserAction(User user, String actionSrc, String roomIdSrc) {
        DialogPrepareParams dialogPrepareParams = new DialogPrepareParams();
        dialogPrepareParams.setUser(user);
        dialogPrepareParams.setActionSrc(actionSrc);
        if (roomIdSrc == null) {
            // A null room id becomes "" so that DialogPrepareParams always holds a non-null room
            // source.
            dialogPrepareParams.setRoomIdSrc("");
        } else {
            dialogPrepareParams.setRoomIdSrc(roomIdSrc);
        }
        startCall(dialogPrepareParams);
    }

    @Override
    public void onDynamicAction(String sid, Dynamic dynamic) {
        dynamicMap.put(sid, dynamic);
    }

    @Override
    public Dynamic getDynamicByUrl(String sid) {
        return dynamicMap.get(sid);
    }

    @Override
    public Map<String, Dynamic> getDynamicMap() {
        return dynamicMap;
    }

    /**
     * Last room id given to onDialogText; getTitleText returns it as the title text.
     */
    public String tid = "";

    @Override
    public void onDialogText(String roomId) {
        // Only a non-empty room id starts the top-app timer, but tid is overwritten in every case,
        // so an empty id clears the title.
        if (!TextUtils.isEmpty(roomId)) {
            startTopAppTimer();
        }
        this.tid = roomId;
    }

    @Override
    public void onUserListLoaded(String uid, UserListP userListP) {
        userListMap.put(uid, userListP);
    }

    @Override
    public void onNeedLogin(String retryAction, String temp_passwd) {
        // The base handling runs first. The current language is then stored under "lang" before
        // the login state flips to logged out, the message socket stops and logout runs, in that
        // order.
        super.onNeedLogin(retryAction, temp_passwd);
        saveLanguage();
        BaseRuntimeData.getInstance().onLoginStateChanged(false);
        MessageManager.getInstance().stopSocket();
        logout();
    }

    @Override
    public void openUrl(String url, WeexCallback callback) {
        openWeex(url, null, null, callback, false, false);
    }

    /**
     * 显示礼物
     */
    @Override
    public synchronized void showGift(Gift gift) {
        // Scene gifts (group, room, family and the two other scene kinds) are left to showGiftAlt,
        // so each gift passes the scene check of exactly one of the two methods.
        if (gift == null || gift.isGroupGift() || gift.isRoomGift() || gift.isFamilyGift() || gift.isFullLantaRenGift()
                || gift.isDrabeZaGift()) {
            MLog.i("gift showGift", "礼物场景不对");
            return;
        }
        MLog.i("gift", "收到礼物 " + gift.toString());
        // checkGiftAnimIntercept returns false here, so every gift reaches the animation path
        // unless a subclass overrides it.
        if(checkGiftAnimIntercept(gift)){
            MLog.i("gift ", "礼物场景 checkGiftAnimIntercept  拦截了");
            return;
        }else{
            User user = getCurrentUser();
            // When the user has turned effects off, every animation source is blanked before
            // queueing, so only the plain gift message is shown. "dim" instead keeps the SVGA URL
            // and has appendFrameSize add a frame size of 50 to it.
            if (user.isGiftSpecialEffectShieldingClose()) {
                //礼物特效屏蔽-关闭
                MLog.i("gift ", "礼物特效 关闭" );
                gift.setSvga_url("");
                gift.setVap_info(null);
                gift.setPag_info(null);
                gift.setBanner_svga_url("");
            } else if (TextUtils.equals(user.getSpecial_effects_type(), "dim")) {
                gift.setSvga_url(GiftMessageUtils.appendFrameSize(gift.getSvga_url(), 50));
            }
            // The listener lets GiftAnimationManager call checkGiftLayout to make sure a root view
            // exists for playback.
            GiftAnimationManager.getInstance().setListener(() -> checkGiftLayout());
            GiftAnimationManager.getInstance().addGift(new GiftMessage().updateFromGift(gift));
            if (!TextUtils.isEmpty(gift.getImage_url()) && gift.isShow_custom_anim()) {//显示搭讪礼物
                // Also skipped when effects are off, because showAccostAnimation returns early in
                // that case.
                showAccostAnimation(gift.getImage_url(), gift.isMyReceive(), false);
            }
        }
    }

    public final void checkGiftLayout() {
        // During a call the gift layer goes on the call dialog's layout, not on the activity.
        if (CallDialogManager.getInstance().getDialogLayout() != null) {
            GiftAnimationManager.getInstance().addRootView(CallDialogManager.getInstance().getDialogLayout());
        } else {
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (activity == null) {
                MLog.i("gift", "checkGiftLayout activity is null");
                return;
            }
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            ViewGroup giftRoot = contentView.findViewById(R.id.rl_gift_container);
            // The container is inflated only once per activity; later calls find it by
            // rl_gift_container and reuse it.
            if (giftRoot == null) {
                View giftRootView = LayoutInflater.from(activity).inflate(R.layout.layout_gift_contain, null);
                int screenWidth = DisplayHelper.getWindowRealWidth(AppRuntime.getInstance().getContext());
                int screenHeight = DisplayHelper.getWindowRealHeight(AppRuntime.getInstance().getContext());
                // The window size can read as zero (for example before layout), and a 0×0
                // container would hide every animation, so both sides fall back to MATCH_PARENT.
                if (screenWidth < 1 || screenHeight < 1) {
                    screenWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                    screenHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                MLog.i("gift", "checkGiftLayout w:" + screenWidth + " h:" + screenHeight);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, screenHeight);
                contentView.addView(giftRootView, params);
                giftRoot = (ViewGroup) giftRootView;
            }
            GiftAnimationManager.getInstance().addRootView(giftRoot);
            View view = getNotificationView();
            if (view != null) {
                // The notification view and the gift container are both children of the content
                // view, and raising it to translation Z 1 keeps it drawn above the gift container
                // added after it.
                view.setTranslationZ(1);
            }
        }
    }

    /**
     * Shows a red packet from the main executor. If the activity is not usable yet, it makes one
     * retry 300 ms later through showRedPacket, which then checks only for a non-null activity.
     */
    private class ShowRedPacketTask implements Runnable {
        RedPacket packet;

        public ShowRedPacketTask(RedPacket packet) {
            this.packet = packet;
        }

        @Override
        public void run() {
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (packet != null) {
                MLog.i("isActivityUseable : " + Util.isActivityUseable(activity) + " showRedPacketDialog: " + packet.toString());
            }
            if (Util.isActivityUseable(activity)) {
                showRedPacket(packet);
                return;
            }
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRedPacket(packet);
                }
            }, 300);
        }
    }

    public final void showRedPacket(RedPacket packet) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        } else {
            MLog.i("红包收到id: " + packet.getId());
            // System packets open their dialog without the validity check. Other packets need
            // isRedPacketValid plus at least one of the user, send or received flags, and are
            // dropped silently otherwise.
            if (packet.isSystemRedPacket()) {
                new SystemRedPacketDialog(activity, packet).show();
            } else if (isRedPacketValid(packet)) {
                if (packet.isUserRedPacket() || packet.isSendRedPacket() || packet.isReceived()) {
                    new RedPacketDialog(activity, packet).show();
                }
            }
        }
    }

    /**
     * Sign-in dialog currently or last shown, kept so that showDailyBonus can avoid a duplicate
     * and dismissStaleDialogs can release it.
     */
    public SignInDialog signInDialog;

    /**
     * 签到弹窗
     */
    @Override
    public void showDailyBonus(final InterAction interAction) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppCompatActivity activity = BaseRuntimeData.getInstance().getCurrentActivity();
                if (activity == null) {
                    return;
                }
                // A second daily-bonus event while the dialog is still up is ignored rather than
                // stacking a new dialog.
                if (signInDialog != null && signInDialog.isShowing()) {
                    return;
                }
                signInDialog = new SignInDialog(activity);
                signInDialog.show();
            }
        });
    }

    @Override
    public void dismissStaleDialogs() {
        super.dismissStaleDialogs();
        // Only a dialog that is no longer showing is dismissed and dropped; a visible one is left
        // alone.
        if (signInDialog != null && !signInDialog.isShowing()) {
            signInDialog.dismiss();
            signInDialog = null;
        }
    }

    @Override
    public boolean isWebActivityTop() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        return activity instanceof WebActivity;
    }

    @Override
    public void showInterActionTip(InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if (interAction == null) {
            return;
        }
        GeneralDialog dialog = new GeneralDialog(activity, interAction.getContent(), "open_disturb", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String type, String content) {
                // open disturb
                ProtoProvider.getSocialApi().fetchUserByFlag(false, new RequestCallback<User>() {
                    @Override
                    public void dataCallback(User protocol) {
                        super.dataCallback(protocol);
                        if (protocol != null && protocol.isSuccess()) {
                            BaseRuntimeData.getInstance().getUser().setDisturb_status(protocol.getDisturb_status());
                            EventBus.getDefault().post(BaseConst.EventBus.EVENT_UPDATE_DISTURB);
                        }
                    }
                });
            }

            @Override
            public void onCancel(String type) {

            }

            @Override
            public void onDismiss(String type) {
                // Dismiss handling goes to GeneralDialogCallbacks, passing this listener and the
                // dialog type.
                GeneralDialogCallbacks.onDismiss(this, type);
            }
        });
        dialog.setCancelText("否");
        dialog.setConfirmText("是");
        dialog.show();
    }

    @Override
    public void refreshDynamic() {
    }

    @Override
    public void closeLivePage() {
    }

    @Override
    public void onSocketClosed() {
    }

    @Override
    public View getNotificationView() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            MLog.e("FunctionRouter", " createTopView Util.isActivityUseable(currentActivity) false ");
            return null;
        }
        View view = null;
        // One full-size LinearLayout per activity, found by root_top_view, serves as the
        // notification layer and is created on first use.
        final int ROOT_ID = R.id.root_top_view;
        try {
            ViewGroup root = activity.findViewById(android.R.id.content);
            view = root.findViewById(ROOT_ID);
            if (view == null) {
                LinearLayout linearLayout = new LinearLayout(AppRuntime.getInstance().getContext());
                // -1 is MATCH_PARENT for both width and height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                linearLayout.setId(ROOT_ID);
                root.addView(linearLayout, params);
                view = linearLayout;
            }
        } catch (Exception e) {
            MLog.e("FunctionRouter", " createTopView " + e.getMessage());
        }
        return view;
    }

    @Override
    public synchronized void resetTopView() {
        // Queued gift animations are cleared as well as the notification layer's children.
        GiftAnimationManager.getInstance().clear();
        View view = getNotificationView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void getClientThemes(RequestCallback<ClientThemesP> req) {
    }

    @Override
    public void onMedalAction(MedalWS medalWS) {
        super.onMedalAction(medalWS);
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        // Without upgrade info there is nothing to show, so the event ends after the base
        // handling.
        if (medalWS.getUpgrade_info() == null) {
            return;
        }
        final MedalLightUpRemindDialog dialog = new MedalLightUpRemindDialog(activity);
        dialog.setUpgradeInfo(medalWS.getUpgrade_info());
        dialog.show();
    }

    @Override
    public void onMedalActionAlt(MedalWS medalWS) {
    }

    @Override
    public void onInterActionExtra(InterAction interAction) {
        super.onInterActionExtra(interAction);
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        // Only interactions carrying upgrade info open the fortune or charm upgrade dialog; the
        // base handling has already run either way.
        if (interAction.getUpgrade_info() == null) {
            return;
        }
        final FortuneOrCharmUpgradeDialog dialog = new FortuneOrCharmUpgradeDialog(activity);
        dialog.setInterAction(interAction);
        dialog.show();
    }

    @Override
    public void showInterActionDialog(final InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (Util.isActivityUseable(activity)) {
            GrabBallDialog dialog = new GrabBallDialog(activity, interAction);
            dialog.show();
        } else {
            // One retry after 200 ms, rechecking the activity; if it is still unusable, the dialog
            // is dropped.
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                    if (!Util.isActivityUseable(activity)) {
                        return;
                    }
                    GrabBallDialog parseDialog = new GrabBallDialog(activity, interAction);
                    parseDialog.show();
                }
            }, 200);
        }
    }

    @Override
    public void showInterActionFull(InterAction interAction) {
        AppCompatActivity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // A failure while building or showing the dialog is only printed, so a bad interaction
        // cannot crash the caller.
        try {
            TodayFateDialog dialog = new TodayFateDialog(activity, interAction);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void showRing(Ring ring, boolean receive) {
        // A ring without an image URL has nothing to animate and is dropped.
        if (ring == null || TextUtils.isEmpty(ring.getImage_url())) {
            return;
        }
        showRingAnimation(ring.getImage_url(), receive);
    }

    @Override
    public String getTitleText() {
        return tid;
    }

    @Override
    public UserListP getUserListByKey(String sid) {
        return userListMap.get(sid);
    }

    @Override
    public void sendRedPacket(RedPacket rp) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new ShowRedPacketTask(rp));
    }

    //处理房间界面的礼物
    @Override
    public synchronized void showGiftAlt(Gift gift) {
        // Accepts only gifts with at least one scene flag, the reverse of showGift's check. Room
        // gifts are further dropped when isInRoom is false.
        if (gift == null || (!gift.isRoomGift() && !gift.isGroupGift() && !gift.isFamilyGift() && !gift.isFullLantaRenGift()
                && !gift.isDrabeZaGift())) {
            MLog.i("gift showSpeciallySceneGift", "礼物场景不对");
            return;
        }
        if (gift.isRoomGift() && !isInRoom()) {
            return;
        }
        MLog.i("gift", "收到礼物 " + gift.toString());
        User user = getCurrentUser();
        if (user.isGiftSpecialEffectShieldingClose()) {
            //当用户设置为关闭礼物特效时，则不会再显示svga礼物动效
            MLog.i("gift ", "礼物特效 关闭" );
            gift.setSvga_url("");
            gift.setVap_info(null);
            gift.setPag_info(null);
            gift.setBanner_svga_url("");
        } else if (TextUtils.equals(user.getSpecial_effects_type(), "dim")) {
            //当用户设置礼物特效弱化，则显示动态webp
            gift.setSvga_url(GiftMessageUtils.appendFrameSize(gift.getSvga_url(), 50));
        }
        GiftAnimationManager.getInstance().setListener(() -> checkGiftLayout());
        GiftAnimationManager.getInstance().addGift(new GiftMessage().updateFromGift(gift));
        MLog.d("taylor", "\"gift\" id: " + gift.getId() + ", name: " + gift.getName() + ", num " +gift.getNum());
        if (!TextUtils.isEmpty(gift.getImage_url()) && gift.isShow_custom_anim()) {//显示搭讪礼物
            showAccostAnimation(gift.getImage_url(), gift.isMyReceive(), false);
        }
    }

    /**
     * Hook for subclasses to stop a non-scene gift before it is queued; returning true drops it in
     * showGift.
     */
    public boolean checkGiftAnimIntercept(Gift gift){
        return false;
    }

    /**
     * 显示响铃动画
     *
     * @param imageUrl 图片地址
     */
    public synchronized void showRingAnimation(String imageUrl, boolean myReceive) {
        // Same animation as an accost gift, with isNewIcon set to true.
        showAccostAnimation(imageUrl, myReceive, true);
    }

    public synchronized void showAccostAnimation(String imageUrl, boolean myReceive, boolean isNewIcon) {
        MLog.e("ring", "showAccostAnimation " + myReceive);
        // Effects switched off by the user suppress this overlay too.
        if (getCurrentUser().isGiftSpecialEffectShieldingClose()) {
            MLog.i("ring", "isGiftSpecialEffectShieldingClose 拦截了");
            return;
        }
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // The activity is checked and captured before posting, so the view is added to that
        // activity even if another one is current by the time the runnable runs.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ViewGroup root = activity.findViewById(android.R.id.content);
                // Each call adds a new RingGiftView with id fl_ring_gift to the content view.
                RingGiftView ringGiftView = new RingGiftView(activity);
                ringGiftView.setId(R.id.fl_ring_gift);
                ringGiftView.setReceiver(myReceive);
                root.addView(ringGiftView);
                MLog.d("jordan", "图片url:" + imageUrl);
                ringGiftView.loadImage(imageUrl);
            }
        });
    }

    public void showAgoraDialog(AgoraDialog dialog, boolean isICall) {
        CallDialogManager.getInstance().showDialogInternal(dialog, isICall);
    }

    @Override
    public BeautyManager getBeautyManager() {
        // Created on first use and cached in beautyPlugin, so later calls return the same
        // instance.
        BeautyManager bfu = beautyPlugin;
        if (bfu == null) {
            bfu = new BeautyImp();
            beautyPlugin = bfu;
        }
        return bfu;
    }

    @Override
    public void setupLocalVideo(View view, int renderMode) {
        BeautyManager beautyManager = getBeautyManager();
        (beautyManager != null ? beautyManager.createFuPreProcessor() : UnityPreprocessor.getInstance()).setupLocalVideo(view, renderMode);
    }

    public final void saveLanguage() {
        // Stored under "lang"; onNeedLogin calls this before logging out.
        com.app.util.SPManager.getInstance().putString("lang", AppRuntime.getInstance().getLanguage());
    }
}
