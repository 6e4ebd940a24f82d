package app.chat.api;

import android.app.Activity;
import android.app.Notification;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.CoreActivity;
import com.app.dialog.FreeChatCardDialog;
import com.app.dialog.GeneralDialog;
import com.app.controller.BaseApplication;
import com.app.form.BaseLocationForm;
import com.app.form.BaseUserForm;
import com.app.form.ChatForm;
import com.app.form.PictureForm;
import com.app.form.TypeForm;
import com.app.model.ShareB;
import com.app.model.form.PayForm;
import com.app.model.form.UserForm;
import com.app.model.form.VideoForm;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.AdBean;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.EarningInstruction;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.MedalWS;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.bean.Notify;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.form.AuthInfoForm;
import com.app.model.protocol.form.ListPForm;
import k.i.w.i.m.assemble.activity.KiwiGroupChatListActivity;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.model.protocol.form.ValnoToForm;
import com.app.model.protocol.params.RequestParam;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import app.badge.BadgeManager;
import com.app.model.dao.DaoManager;
import com.app.model.dao.bean.ChatListDM;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.view.BaseView;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.gift.ui.ActionListener;
import app.gift.ui.CallTopDialogCallback;
import app.gift.ui.DialogListener;
import app.globalview.DialogPrepareParams;
import app.link.LinkCallback;
import app.message.MessageManager;
import app.net.callbacks.RequestCallback;
import app.teenagers.TeenagerPasswordParam;
import app.weex.WeexCallback;
import beauty.BeautyManager;
import download.DownloadResult;

/**
 * The router's base: the app:// dispatch table (handleUrl), the dialog listeners that presenters
 * hang on the router, the review-mode switches, and the SystemApi calls that web pages and the
 * socket make. The screens themselves are opened by the subclass (AppNavigator), whose method
 * names say little about their targets, so the table below names each target.
 */
public abstract class BaseAppRouter extends AbstractFunctionRouter {
    /** The customer-service conversation: the system chat (user 2) whose input is open. */
    public static final int SERVICE_CHAT_ID = 2;
    /** Created on first use by getBeautyManager. */
    public BeautyManager beautyPlugin;
    /**
     * Set by setDialogListener; defaultCallback prefers it over dialogCallback, and onResetExtra
     * resets it without dropping it.
     */
    private ActionListener dialogListener;
    private ActionListener dialogCallback;
    private DialogListener dialogCallbackAlt;
    /**
     * Web callbacks keyed by the exact url they were bound for; callWeex falls back on them when
     * called without one, and a second bind for the same url replaces the first.
     */
    private final Map<String, WeexCallback> weexCallbacks = new HashMap<>();

    /**
     * What the router's dialogs report their buttons to when their caller gave no listener: the
     * listener set with setDialogListener (a call waiting on the popup), else the page's
     * (setDialogCallback). Without either, the dialog opens its links itself.
     */
    public final ActionListener defaultCallback = new ActionListener() {
        @Override
        public void onReset() {
            // Each method looks the listener up again, so one set after this object was made is
            // used; with none set, the method does nothing or answers false.
            if (active() != null) active().onReset();
        }

        @Override
        public boolean accepts(Object event) {
            return active() != null && active().accepts(event);
        }

        @Override
        public boolean isPending(Object event) {
            return active() != null && active().isPending(event);
        }

        @Override
        public void handle(Object event) {
            if (active() != null) active().handle(event);
        }

        private ActionListener active() {
            // With both set, only dialogListener hears the event; dialogCallback is used only
            // while dialogListener is null.
            return dialogListener != null ? dialogListener : dialogCallback;
        }
    };

    /** Checks the answers of the router's own requests (errors, login needed) with no page to tell. */
    public final BasePresenter presenter = new BasePresenter() {
        @Override
        public BaseView getView() {
            return null;
        }
    };

    /** The beauty effects once getBeautyManager has made them; null before. */
    public BeautyManager getBeautyPlugin() {
        return beautyPlugin;
    }

    /** Drops what the router keeps for the session: listeners, page callbacks and cached data. */
    public void clearSession() {
        dialogListener = null;
        dialogCallback = null;
        dialogCallbackAlt = null;
        weexCallbacks.clear();
        // Also empties NavigationManager's shared cache, as clearCache below does.
        clearCache();
    }

    /** Whether a gift is kept from the animation queue; none is by default. */
    public boolean interceptGift(Gift gift) {
        return false;
    }

    /** The review build (is_auth_version): screens open in their reduced AuthT form. */
    public boolean isReviewMode() {
        ClientConfigP config = BaseApplication.getClientConfig();
        // A missing config counts as off, here and in the two checks below.
        return config != null && config.isIs_auth_version();
    }

    /** A blocked district (is_auth_block_district) also gets the AuthT screens. */
    public boolean isAuthTMode() {
        ClientConfigP config = BaseApplication.getClientConfig();
        return config != null && config.isIs_auth_block_district();
    }

    public User getCurrentUser() {
        return BaseRuntimeData.getInstance().getUser();
    }

    /** Calls wait for the plugin-upgrade check once the server's config lists plugins. */
    public boolean isCheckUpgradeEnabled() {
        ClientConfigP config = BaseApplication.getClientConfig();
        // A null or empty plugin list means calls don't wait.
        return config != null && config.getPlugins() != null && !config.getPlugins().isEmpty();
    }

    /** The listener that the next tip popup or call check reports to; null clears it. */
    public void setDialogListener(ActionListener listener) {
        dialogListener = listener;
    }

    /** The listener of a page's pending link (BasePresenter.loadWithListener). */
    public void setDialogCallback(ActionListener callback) {
        dialogCallback = callback;
    }

    /**
     * Kept until clearDialogCallback or clearSession drops it.
     */
    public void setDialogCallbackAlt(DialogListener listener) {
        dialogCallbackAlt = listener;
    }

    public void clearDialogCallback() {
        if (dialogCallback != null) {
            // The page's listener hears the reset before the reference is dropped.
            dialogCallback.onReset();
        }
        dialogCallback = null;
        dialogCallbackAlt = null;
    }

    public void onResetExtra() {
        // Unlike clearDialogCallback, this keeps the listener set after resetting it.
        if (dialogListener != null) {
            dialogListener.onReset();
        }
    }

    /**
     * A login answered for an account in its cancellation period (app://relieve/cancellation):
     * the cancellation dialog asks whether to relieve it or to cancel the account now.
     */
    public void handleUser(User user) {
        // A null user opens nothing.
        if (user != null) {
            showLogOutConfirm(user);
        }
    }

    /** Cancels the account now (/api/users/cancellation); the session ends and login opens. */
    public void cancelAccount(String userId) {
        // The user id is the request's only key.
        ProtoProvider.getSocialApi().fetchGeneralByKey(userId, new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (result == null) {
                    return;
                }
                // The server's reason is shown whether or not the cancellation succeeded.
                showToast(result.getError_reason());
                if (result.isSuccess()) {
                    // Only a successful answer opens login, with clearTask set.
                    gotoLogin(true);
                }
            }
        });
    }

    /** Opens the user agreement (1) or the privacy policy (2) on the API host. */
    public void openProtocol(int type) {
        // Any type other than 1, 0 included, opens the privacy policy.
        openWebActivity(type == 1 ? BaseConst.H5.M_PRODUCT_CHANNELS_AGREE : BaseConst.H5.M_PRODUCT_CHANNELS_PRIVACY, true);
    }

    /** While a live room is the current page, room gifts are animated. */
    public boolean isInRoom() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // Matched by a substring of the current activity's simple class name, so any activity
        // whose name contains "SeeLive" counts.
        return activity != null && activity.getClass().getSimpleName().contains("SeeLive");
    }

    /** Hands a link to the dispatch table; links it doesn't know open the main screen. */
    public boolean handleUrl(String url) {
        return handleUrl(url, "", null);
    }

    /**
     * A link from a page: app:// links go through the dispatch table (route) and then
     * handleAppScheme, every other scheme to openLink. Returns false only for an empty or unknown
     * app:// link.
     */
    public boolean handleUrl(String url, String from, LinkCallback callback) {
        // null and "" both count as empty.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.startsWith("app://")) {
            openLink(url);
            // Returns true whatever openLink does with the link.
            return true;
        }
        // super.handleAppScheme is named explicitly because this class's override would call route
        // a second time; an unmatched link reaches the base's schemes with no data and no
        // callback, and from is not passed on that path.
        return route(url, from) || super.handleAppScheme(url, null, null);
    }

    /** app:// links that openLink meets: the base's schemes first, then the dispatch table. */
    @Override
    public boolean handleAppScheme(String url, String data, WeexCallback callback) {
        return super.handleAppScheme(url, data, callback) || route(url, "");
    }

    /**
     * The app:// dispatch table: opens the link's screen; false for a link with no route here. A
     * page waiting on links (BasePresenter.loadWithListener) takes first the ones its listener
     * accepts (app://gifts opens that page's own gift panel).
     */
    private boolean route(String url, String from) {
        if (dialogCallback != null && dialogCallback.accepts(url)) {
            // A claimed link is consumed: the table isn't consulted and nothing else opens.
            return true;
        }
        Uri uri = Uri.parse(url);
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        // Tested before the prefix test below, which would otherwise take any path that begins
        // with APP_FIRENDS.
        if (path.equals(BaseConst.Scheme.APP_FIRENDS_BLACKS)) {
            showBlacklist();
            return true;
        }
        if (path.startsWith(BaseConst.Scheme.APP_FIRENDS)) {
            // relationTab names the tab; a path under the prefix that it doesn't know is passed
            // through unchanged as the tab name.
            openRelationship(relationTab(path));
            return true;
        }
        // A String switch compares with equals, so a path matches only when it is identical to a
        // constant, case and any trailing slash included.
        switch (path) {
            case BaseConst.Scheme.APP_USERS_LOGIN: gotoLogin(false); break;
            case BaseConst.Scheme.APP_USERS_LOGOUT: logoutLocal(); break;
            case BaseConst.Scheme.APP_USER_COMPLETE_PROFILE: onEditUserData(); break;
            // When no user is set, handleUser opens nothing.
            case BaseConst.Scheme.APP_RELIEVE_CANCELLATION: handleUser(getCurrentUser()); break;
            // Case labels without a break fall through, so the schemes listed together share the
            // next target.
            case BaseConst.Scheme.APP_USER_BANNED:
            // Both links hand the whole url, query included, to RequestParam.build.
            case BaseConst.Scheme.APP_PUNISH_COMPLAIN_ACCOUNT: showPermanentBan(RequestParam.build(url)); break;
            case BaseConst.Scheme.APP_PUNISH_COMPLAIN:
                // type and scene_id are null when the link lacks them.
                showAppeal(new TypeForm(uri.getQueryParameter("type"), uri.getQueryParameter("scene_id"))); break;
            case BaseConst.Scheme.APP_USERS_SETTING: openMySetting(); break;
            // intQuery gives 0 for a missing or non-numeric user_id.
            case BaseConst.Scheme.APP_USERS_PROFILE: openUserDetail(new UserForm(intQuery(uri, "user_id"), "", from)); break;
            case BaseConst.Scheme.APP_USERS_EDIT_PROFILE: openEditProfile(); break;
            case BaseConst.Scheme.USERS_BIND_MOBILE: openBindMobile(); break;
            case BaseConst.Scheme.APP_MY_AUTH: openMyAuth(); break;
            case BaseConst.Scheme.APP_USERS_BLACKLIST: showBlacklist(); break;
            case BaseConst.Scheme.APP_USERS_FEE_SET: showFeeSetting(); break;
            case BaseConst.Scheme.APP_USERS_NOBLE_SETTING: openNobleSetting(); break;
            case BaseConst.Scheme.APP_USERS_AUDIO_TAG: openAudioTag(); break;
            case BaseConst.Scheme.APP_USERS_COVER_VIDEO: showCoverVideo(); break;
            case BaseConst.Scheme.APP_USERS_QUICK_REPLY: showQuickReply(url); break;
            case BaseConst.Scheme.APP_USERS_VISITORS: openVisitors(); break;
            case BaseConst.Scheme.APP_USERS_FEEDS:
                // Example: no user_id, or user_id=42 while user 42 is logged in, opens the own
                // dynamics list, and user_id=43 opens user 43's dynamics; with no user set, only a
                // missing or 0 id opens the own list.
                if (intQuery(uri, "user_id") == 0 || (getCurrentUser() != null && intQuery(uri, "user_id") == getCurrentUser().getId())) {
                    openMyDynamics();
                } else {
                    showUserDynamic(userForm(intQuery(uri, "user_id")));
                }
                break;
            case BaseConst.Scheme.APP_USERS_TASK_CENTER: openWebActivity(BaseConst.H5.M_TASKS, true); break;
            case BaseConst.Scheme.APP_USER_CANCELLATION: openWebActivity(BaseConst.H5.M_USERS_CANCEL, true); break;
            // A link without a type shares as "link".
            case BaseConst.Scheme.APP_INVITE: showShareTypeDialog(uri.getQueryParameter("type") == null ? "link" : uri.getQueryParameter("type")); break;
            case BaseConst.Scheme.APP_ABOUT_US: showAboutMe(); break;
            case BaseConst.Scheme.APP_ADVISES: openFeedback(); break;
            case BaseConst.Scheme.APP_ALBUMS: openMyAlbum(); break;
            case BaseConst.Scheme.APP_ADOLESCENT_MODEL: showTeenagers(); break;
            // userOrMe fills in the logged-in user when the link names no one; the gift wall and
            // guard cases below do the same.
            case BaseConst.Scheme.APP_MEDAL_WALL: showMedalInfo(new UserForm(userOrMe(uri), "", from)); break;
            case BaseConst.Scheme.APP_GIFT_WALL: showGiftGroupWall(giftWall(userOrMe(uri), uri.getQueryParameter("group_id"))); break;
            case BaseConst.Scheme.APP_GUARDS:
            case BaseConst.Scheme.APP_GUARDS_RANKING: showUserGuard(userOrMe(uri)); break;
            // APP_NOTIFY_PERMISSION_SETTING and APP_OPEN_NOTICE both open showNotice, and
            // APP_PERMISSION_APPLY and APP_MEET_PERMISSION_SETTING both open
            // showPermissionSetting.
            case BaseConst.Scheme.APP_NOTIFY_PERMISSION_SETTING: showNotice(); break;
            case BaseConst.Scheme.APP_PERMISSION_APPLY: showPermissionSetting(); break;
            case BaseConst.Scheme.APP_MEET_PERMISSION_SETTING: showPermissionSetting(); break;
            case BaseConst.Scheme.APP_OPEN_NOTICE: showNotice(); break;
            case BaseConst.Scheme.APP_USERS_REAL_PERSON_AUTH:
            case BaseConst.Scheme.APP_REAL_PERSON_REMAKE: showVideoAudio(); break;
            // The link's query is not read: this always opens the album-photo form.
            case BaseConst.Scheme.APP_USERS_IDCARD_AUTH: showAuthInfo(idCardPhotosFromAlbum()); break;
            case BaseConst.Scheme.APP_COMPLAIN: openReportUser(intQuery(uri, "user_id")); break;
            case BaseConst.Scheme.APP_DOMAIN_DETECT_LOG: openNetworkReport(); break;
            case BaseConst.Scheme.APP_MINI_GAME_FAST: openMiniGameOptions(); break;
            case BaseConst.Scheme.APP_FAMILY_CREATE: openCreateFamily(); break;
            // family(uri) carries only the id from family_id, 0 when it is absent; the family
            // cases below build on it the same way.
            case BaseConst.Scheme.APP_FAMILY_DETAIL: showFamilyDetail(family(uri)); break;
            case BaseConst.Scheme.APP_FAMILY_CHATS: showFamilyInfo(family(uri)); break;
            case BaseConst.Scheme.APP_FAMILY_TAB: showFamilyList(""); break;
            case BaseConst.Scheme.APP_FAMILY_SETTING: openFamilyManagementById(family(uri).getStrId()); break;
            case BaseConst.Scheme.APP_FAMILY_AUTH_LIST: openFamilyApply(family(uri).getStrId()); break;
            case BaseConst.Scheme.APP_FEEDS_CREATE: openCreateDynamic(new UserForm()); break;
            case BaseConst.Scheme.APP_FEEDS_DETAIL: showDynamicDetail(new UserForm(uri.getQueryParameter("feed_id"), false)); break;
            case BaseConst.Scheme.APP_TOPIC_LIST: showPritaDexList(); break;
            case BaseConst.Scheme.APP_TALK_DETAIL:
            case BaseConst.Scheme.APP_FEEDS_TALKS: showPritaDex(talk(uri)); break;
            // url is null when the link lacks it.
            case BaseConst.Scheme.APP_PLAY_VIDEO_FULL_SCREEN: showVideo(new VideoForm(uri.getQueryParameter("url"), "")); break;
            case BaseConst.Scheme.APP_DIALOGS_FAST: openTelriNex(uri.getQueryParameter("type")); break;
            case BaseConst.Scheme.APP_THROW_BALL: throwBall(); break;
            case BaseConst.Scheme.APP_USERS_TODAY_FATE: showTodayFate(); break;
            // No screen opens here: the scheme string itself is posted on the default EventBus for
            // whichever subscriber handles it.
            case BaseConst.Scheme.APP_CHATS_ONLINE_PAIRING: EventBus.getDefault().post(BaseConst.Scheme.APP_CHATS_ONLINE_PAIRING); break;
            case BaseConst.Scheme.APP_AD: showAd(adBean(uri)); break;
            case BaseConst.Scheme.APP_VIDEO_DATING: openVideoDating(); break; // the video dating page (KiwiMiteZaActivity)
            case BaseConst.Scheme.APP_LIVE_CREATE: openLivePrepare(); break;
            case BaseConst.Scheme.APP_VOICE_ROOMS_CREATE:
                // family_id and mode go on as strings, null when absent, together with from.
                openCreateLantaRen(uri.getQueryParameter("family_id"), uri.getQueryParameter("mode"), from); break;
            // The enter request gets the family id, the room id and the whole link.
            case BaseConst.Scheme.APP_VOICE_ROOMS_ENTER: showFamilyRoom(voiceRoomFamily(url, uri)); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_LIST: openWeddingList(); break;
            // A missing or non-numeric id becomes 0.
            case BaseConst.Scheme.APP_WEDDING_ROOMS_ENTER: openWeddingRoom(intQuery(uri, "id")); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_RESERVATION: showWeddingSelect(); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_PREPARATION: showWeddingPrepare(uri.getQueryParameter("id")); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_REBOOK: openWeddingRebook(uri.getQueryParameter("id")); break;
            // Both wedding lists open the same screen, told apart by the FromType passed.
            case BaseConst.Scheme.APP_WEDDING_ROOMS_APPLY_LIST: showMyWedding(BaseConst.FromType.MY_WEDDING_APPLY_LIST); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_INVITED_LIST: showMyWedding(BaseConst.FromType.MY_WEDDING_INVITED_LIST); break;
            case BaseConst.Scheme.APP_WEDDING_ROOMS_LOVE_CERTIFICATE: showLoveCertificatePop(uri.getQueryParameter("id")); break;
            // No interaction is passed, so the subclass gets null here.
            case BaseConst.Scheme.APP_DAILY_BONUS: showDailyBonus(null); break;
            case BaseConst.Scheme.APP_RED_PACKET_DIALOG:
                // The event name is fixed; scene defaults to "chat", and scene_id is null when the
                // link lacks it.
                sendRedPacket(new RedPacket("send_redpacket", uri.getQueryParameter("scene") == null ? "chat"
                        : uri.getQueryParameter("scene"), uri.getQueryParameter("scene_id"))); break;
            case BaseConst.Scheme.APP_LUCKY_BAG_DIALOG: showValnoTo(valnoToForm(uri)); break;
            // A literal path rather than a BaseConst constant, so it must match exactly.
            case "app://share": // APP_CHAT_FAMILY_SHARE and the other scenes' shares
                showShareDialog(shareParam(uri)); break;
            case BaseConst.Scheme.APP_MAIN_HOME:
            case BaseConst.Scheme.APP_USERS_RECOMMEND:
            // The full link, query included, goes to openMain.
            case BaseConst.Scheme.APP_USERS_NEAR: openMain(url); break;
            case BaseConst.Scheme.APP_TOAST: showToast(uri.getQueryParameter("content")); break;
            case BaseConst.Scheme.APP_POPUP_DIALOG_CLOSE: dismissStaleDialogs(); break;
            case BaseConst.Scheme.APP_CHATS_SEND: showChatWithUser(new UserForm(intQuery(uri, "receiver_id"), "", from)); break;
            // Opens the chat with SERVICE_CHAT_ID; the link's query is not read.
            case BaseConst.Scheme.APP_ONLINE_SERVICE: showChatWithUser(new UserForm(SERVICE_CHAT_ID, "", from)); break;
            case BaseConst.Scheme.APP_GROUPS_LIST: openActivity(KiwiGroupChatListActivity.class); break;
            case BaseConst.Scheme.APP_GROUPS_ENTER: showGroupChat(groupChat(uri)); break;
            case BaseConst.Scheme.APP_USERS_MEET_CHANCE: showSayHello(); break;
            default:
                // An unmatched path returns false, so handleUrl goes on to the base's schemes and
                // handleAppScheme reports the miss.
                return false;
        }
        // Every matched case counts as handled, even when its screen method does nothing.
        return true;
    }

    /**
     * app://dialogs/throw_ball: throws the ball (/api/dialogs/throw_ball), which offers a call with
     * this user to others, and shows its waiting dialog; a refusal is shown as a toast.
     */
    public void throwBall() {
        ProtoProvider.getVideoChatApi().fetchThrowBallDialog("", new RequestCallback<ThrowBallDialogInfo>() {
            @Override
            public void dataCallback(ThrowBallDialogInfo info) {
                // A null answer ends here silently; an error answer shows its reason instead of
                // the dialog.
                if (info == null) {
                    return;
                }
                if (info.isErrorNone()) {
                    showThrowBallDialog(info);
                } else {
                    showToast(info.getError_reason());
                }
            }
        });
    }

    private static int intQuery(Uri uri, String name) {
        try {
            // Any failure gives 0: a missing value makes parseInt(null) throw, and so does "12a",
            // while "-3" passes through as -3.
            return Integer.parseInt(uri.getQueryParameter(name));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The group of an app://groups/enter link (group_id, or id). */
    private static GroupChat groupChat(Uri uri) {
        GroupChat group = new GroupChat();
        // group_id wins whenever it is present, even when it isn't a number: "?group_id=x&id=9"
        // gives 0, not 9.
        group.setId(uri.getQueryParameter("group_id") != null ? intQuery(uri, "group_id") : intQuery(uri, "id"));
        return group;
    }

    /** The link's user_id, or the logged-in user's id when it names none. */
    private int userOrMe(Uri uri) {
        int userId = intQuery(uri, "user_id");
        // Examples: user_id=7 gives 7, and a missing, 0 or negative user_id gives the logged-in
        // user's id, or that value itself when no user is set.
        return userId > 0 || getCurrentUser() == null ? userId : getCurrentUser().getId();
    }

    /** The relationship screen's tab for a friends link: follows, fans, or (app://firends) friends. */
    private static String relationTab(String path) {
        if (path.equals(BaseConst.Scheme.APP_FIRENDS_FOLLOW)) {
            return "follow_fragment";
        } else if (path.equals(BaseConst.Scheme.APP_FIRENDS_FANS)) {
            return "fans_fragment";
        } else if (path.equals(BaseConst.Scheme.APP_FIRENDS)) {
            return "friends_fragment";
        }
        // Unknown paths come back unchanged and serve as the tab name.
        return path;
    }

    /** A user's gift wall, one group of it when a group id is given. */
    private GiftGroupWall giftWall(int userId, String groupId) {
        // For one's own id the logged-in User object itself goes on the wall with all its fields;
        // any other id gets a new User that carries only the id.
        User user = getCurrentUser() != null && getCurrentUser().getId() == userId ? getCurrentUser() : new User();
        user.setId(userId);
        GiftGroupWall wall = new GiftGroupWall();
        wall.setUser(user);
        wall.setGroup_id(groupId);
        return wall;
    }

    /** app://ad?ad_slot_id=&type=&from=: the ad the link names (type 4 a rewarded video, 6 an interstitial). */
    private static AdBean adBean(Uri uri) {
        AdBean ad = new AdBean();
        // Missing values become "" rather than null, and a missing type becomes 0 through
        // intQuery.
        ad.setAd_slot_id(uri.getQueryParameter("ad_slot_id") == null ? "" : uri.getQueryParameter("ad_slot_id"));
        ad.setType(intQuery(uri, "type"));
        ad.setFrom(uri.getQueryParameter("from") == null ? "" : uri.getQueryParameter("from"));
        return ad;
    }

    /** Today's fate: the users the server picked (/api/users/today_fate) in its dialog, or the server's reason. */
    public void showTodayFate() {
        ProtoProvider.getSocialApi().fetchInteractions(new RequestCallback<InterAction>() {
            @Override
            public void dataCallback(InterAction interAction) {
                // A null answer does nothing; a failed one shows the server's reason.
                if (interAction == null) {
                    return;
                }
                if (interAction.isSuccess()) {
                    showInterActionFull(interAction);
                } else {
                    showToast(interAction.getError_reason());
                }
            }
        });
    }

    private static BaseUserForm userForm(int userId) {
        BaseUserForm form = new BaseUserForm();
        // Only the user id is set; every other field keeps its default.
        form.userid = userId;
        return form;
    }

    /** The topic a link names (talk_id, talk_name), as the dynamic text's topic link carries it. */
    private static PritaDex talk(Uri uri) {
        PritaDex talk = new PritaDex();
        // A missing talk_id becomes 0 and a missing talk_name stays null.
        talk.setId(intQuery(uri, "talk_id"));
        talk.setName(uri.getQueryParameter("talk_name"));
        return talk;
    }

    /** The ID card check with its three photos chosen from the album (the manual, reviewed check). */
    private static AuthInfoForm idCardPhotosFromAlbum() {
        AuthInfoForm form = new AuthInfoForm();
        form.type = BaseConst.RealnameAuthType.NORMAL_VERIFY;
        form.select_photo_status = AuthInfoForm.STATUS_SELECT_PHOTO;
        return form;
    }

    /** The lucky bag of an app://valnoto link: its scene (none for a chat) and scene_id (the room, or the chat's partner). */
    private static ValnoToForm valnoToForm(Uri uri) {
        ValnoToForm form = new ValnoToForm();
        // scene is null when absent, and scene_id becomes 0.
        form.scene = uri.getQueryParameter("scene");
        form.scene_id = intQuery(uri, "scene_id");
        return form;
    }

    /** What an app://share link shares: its scene (family, live, wedding_room …) and the shared thing's id. */
    private static ShareParam shareParam(Uri uri) {
        ShareParam param = new ShareParam();
        // Both values stay null when the link lacks them.
        param.setType(uri.getQueryParameter("scene"));
        param.setId(uri.getQueryParameter("id"));
        return param;
    }

    /** The family whose voice room a link enters: its room (voice_room_id) and the link's query go with the enter request. */
    private static Family voiceRoomFamily(String url, Uri uri) {
        Family family = family(uri);
        // voice_room_id becomes 0 when absent.
        family.setVoice_room_id(intQuery(uri, "voice_room_id"));
        // The whole url, query included, is parsed into the family's request parameters.
        family.setRequestParam(RequestParam.build(url));
        return family;
    }

    private static Family family(Uri uri) {
        Family family = new Family();
        // A missing or non-numeric family_id leaves the id at 0.
        family.setId(intQuery(uri, "family_id"));
        return family;
    }

    /** Closes the generic dialogs that are no longer on screen; subclasses add their own. */
    public void dismissStaleDialogs() {
        ActivityStackManager.getInstance().dismissTopDialogs();
    }

    /** A medal update changes the logged-in user's medals: the profile is fetched again. */
    public void onMedalAction(MedalWS medalWS) {
        // medalWS itself is not read; only the profile refresh follows.
        BaseRuntimeData.getInstance().refreshUser();
    }

    /** A fortune or charm level change: the profile is fetched again. */
    public void onInterActionExtra(InterAction interAction) {
        // interAction itself is not read.
        BaseRuntimeData.getInstance().refreshUser();
    }

    @Override
    public boolean openPopup(String url) {
        handleUrl(url.replace("popup://", "app://"));
        return true;
    }

    /** api://path: a GET of /path on the API host; its error reason, if any, is shown. */
    @Override
    public boolean handleApi(String url) {
        getController().requestApi("/" + url.replace("api://", ""), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                // Nothing is shown for a null answer or an empty reason.
                if (result != null && !TextUtils.isEmpty(result.getError_reason())) {
                    showToast(result.getError_reason());
                }
            }
        });
        // Returns true at once; the request's outcome arrives later and doesn't change it.
        return true;
    }

    @Override
    public void downloadApk(String url) {
        // The APK link goes to the browser; nothing is downloaded here.
        openBrowser(url);
    }

    /** No payment SDK is present: the order stays unpaid. */
    @Override
    public boolean openAlipaySdkPay(PayForm form) {
        // -1 makes onPayResult post a PayForm built with false, and the false return reports that
        // no SDK took the order.
        onPayResult(-1, form.orderId);
        return false;
    }

    @Override
    public boolean openWeixinSdkPay(PayForm form) {
        onPayResult(-1, form.orderId);
        return false;
    }

    @Override
    public void bindWeexCallback(String url, WeexCallback callback) {
        weexCallbacks.put(url, callback);
    }

    /** app://config/<key>: answers the stored value of the setting. */
    @Override
    public void callWeex(String url, WeexCallback callback) {
        // An explicit callback wins over a bound one; with neither, nothing is answered.
        WeexCallback target = callback != null ? callback : weexCallbacks.get(url);
        if (target == null) {
            return;
        }
        String key = Uri.parse(url).getLastPathSegment();
        DownloadResult result = new DownloadResult();
        result.put("value", SPManager.getInstance().getString(key, ""));
        target.weexCallback(url, result);
    }

    @Override
    public void clearCache() {
        // The cache is cleared only when NavigationManager has one.
        if (NavigationManager.getInstance().cache != null) {
            NavigationManager.getInstance().cache.clear();
        }
    }

    @Override
    public void fetchClientThemes(RequestCallback<ClientThemesP> callback) {
        // An asynchronous GET of a fixed path resolved by the controller; the callback goes
        // straight to HttpManager.
        HttpManager.getInstance().getAsync(ClientThemesP.class, getController().resolveUrl("/api/client_themes"), callback);
    }

    @Override
    public void fetchGeneralResult(RequestCallback<GeneralResultP> callback) {
        ProtoProvider.getSocialApi().fetchGeneralResult(callback);
    }

    @Override
    public void fetchPayments(String key, RequestCallback<PaymentsP> callback) {
        ProtoProvider.getMiscApi().fetchPayments(key, callback);
    }

    /** Device activation (/api/devices/active), once per install. */
    @Override
    public void initDevice() {
        ProtoProvider.getSocialApi().fetchHomeResult(new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                // Only a successful answer marks the device activated; any other answer leaves the
                // flag as it was.
                if (result != null && result.isSuccess()) {
                    AppRuntime.getInstance().setActivated(true);
                }
            }
        });
    }

    @Override
    public boolean isChatNoticeEnabled() {
        // Defaults to on when the value was never stored.
        return SPManager.getInstance().getBoolean("chat_notice", true);
    }

    /** The router works once the privacy agreement is accepted. */
    @Override
    public boolean isEnabled() {
        return AppRuntime.getInstance().isPrivacyAgreed();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Reads the stored flag, which refreshNetwork and checkNetwork update.
        return AppRuntime.getInstance().networkAvailable;
    }

    @Override
    public void loginThirdParty(ThirdLogin login, String from, WeexCallback callback) {
        ProtoProvider.getSocialApi().loginWithThirdParty(login, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // Without a callback the login still runs, but its result is dropped.
                if (callback == null) {
                    return;
                }
                DownloadResult result = new DownloadResult();
                result.put("user", user);
                // On success the callback gets APP_USERS_LOGIN as its url, otherwise the caller's
                // from; the user, possibly null, goes in the result either way.
                callback.weexCallback(user != null && user.isSuccess() ? BaseConst.Scheme.APP_USERS_LOGIN : from, result);
            }
        });
    }

    /** The session ended on the server: the local login is dropped and login opens. */
    @Override
    public void logoutLocal() {
        // The socket is stopped and the session id cleared before listeners hear of the logout;
        // then login opens with clearTask set.
        MessageManager.getInstance().stopSocket();
        AppRuntime.getInstance().setSid("");
        BaseRuntimeData.getInstance().onLoginStateChanged(false);
        gotoLogin(true);
    }

    @Override
    public void onExit() {
        // Runtime exit work runs before every activity is finished.
        AppRuntime.getInstance().onAppExit();
        ActivityStackManager.getInstance().finishAll();
    }

    /** Tells the page that started a payment how it ended (0 paid, else not). */
    @Override
    public void onPayResult(int code, String orderId) {
        // Code 0 posts a PayForm built with true; any other code posts one built with false.
        EventBus.getDefault().post(new PayForm(code == 0));
    }

    /**
     * Opens the user's data (chat database) for this user id; the login state stays as it is. DaoManager asks for
     * this while it holds its own lock, and the message dispatcher holds ChatListDM's lock while it waits for
     * DaoManager's: so the chat-list cache loads in the background, not under DaoManager's lock.
     */
    @Override
    public void openUserDb(String userId) {
        AppRuntime.getInstance().setUserId(userId);
        String name = BaseRuntimeData.getInstance().getDbName();
        // With no database name, the user id is still stored but nothing is opened.
        if (!TextUtils.isEmpty(name)) {
            // The completion callback does nothing.
            DaoManager.instance().open(AppRuntime.getInstance().getContext(), name, () -> { });
        }
    }

    @Override
    public void putConfig(String key, boolean value) {
        SPManager.getInstance().putBoolean(key, value);
    }

    @Override
    public void refreshHome() {
        EventBus.getDefault().post(BaseConst.Scheme.APP_MAIN_HOME);
    }

    @Override
    public void refreshNetwork() {
        AppRuntime.getInstance().setNetworkAvailable(Util.isNetworkAvailable());
    }

    @Override
    public void requestUpdate(boolean isShowProgress, RequestCallback<UpdateP> callback) {
        HttpManager.getInstance().getAsync(UpdateP.class, getController().resolveUrl("/api/soft_versions/upgrade"), callback);
    }

    @Override
    public void requestUrlList(RequestCallback<ProtocolUrlListP> callback) {
        HttpManager.getInstance().getAsync(ProtocolUrlListP.class, getController().resolveUrl("/api/protocol_urls"), callback);
    }

    /** An analytics event from a web page; login events also carry the user. */
    @Override
    public void sendAppEvent(boolean needLogin, String event, String key, String value) {
        // Events that need a login are dropped while no one is logged in.
        if (needLogin && !AppRuntime.getInstance().isLoggedIn()) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        // Each event carries exactly one key and its value.
        values.put(key, value);
        AppRuntime.getInstance().onEvent(event, values);
    }

    @Override
    public void setLocalValue(String key, String value) {
        SPManager.getInstance().putString(key, value);
    }

    @Override
    public void showShareBoard(ShareB shareB) {
        share(shareB);
    }

    /** A form post from a web page: to the given path with the given field. */
    @Override
    public void submitCodeRequest(String path, String name, String value, String from, RequestCallback<GeneralResultP> callback) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair(name, value));
        // from is always posted as a second field named "from".
        params.add(new NameValuePair("from", from));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, getController().resolveUrl(path), params, callback);
    }

    @Override
    public void uploadLogs() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("content", MLog.getReportLog()));
        // No callback is given, so the upload's answer is ignored.
        HttpManager.getInstance().requestAsync(GeneralResultP.class, getController().resolveUrl("/api/client/logs"), params, null);
    }

    /**
     * The icon badge shows the unread chat total; the notification being posted (null when none)
     * carries it on launchers that read the badge from notifications.
     */
    @Override
    public void updateUnreadBadge(Notification notification) {
        BadgeManager.getInstance().setBadgerCount(ChatListDM.getChatUnreadCount(), notification);
    }

    /** A free chat card pushed by the socket (interaction free_chat_card): its card dialog. */
    public void showFreeChatCard(InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // Nothing shows without a usable activity or with a null interaction.
        if (Util.isActivityUseable(activity) && interAction != null) {
            new FreeChatCardDialog(activity, interAction, false).show();
        }
    }

    /** A "show love" interaction: its text, and its link on confirm. */
    public void showLove(InterAction interAction) {
        if (interAction != null) {
            // Title, content, button text and click url go to the shared link dialog below.
            showLinkDialog(interAction.getTitle(), interAction.getContent(), interAction.getButton_content(), interAction.getClick_url());
        }
    }

    /** The earning instructions of an interaction; the first one is shown with its link. */
    public void showEarningInstruction(InterAction interAction) {
        if (interAction != null && interAction.getInstructions() != null && !interAction.getInstructions().isEmpty()) {
            // Only the first instruction is shown; the rest of the list is ignored.
            EarningInstruction first = interAction.getInstructions().get(0);
            showLinkDialog(first.getTitle(), first.getContent(), first.getButtons_content(), first.getClient_url());
        }
    }

    private void showLinkDialog(String title, String content, String button, final String url) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // Nothing shows without a usable current activity.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        // An empty button text falls back to a fixed default label.
        new GeneralDialog(activity, title, content, TextUtils.isEmpty(button) ? "确定" : button, url, new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String payload, String tips) {
                // Confirm hands the payload to handleUrl, where an empty one returns false and
                // opens nothing; cancel and dismiss do nothing.
                handleUrl(payload);
            }

            @Override
            public void onCancel(String payload) {
            }

            @Override
            public void onDismiss(String payload) {
            }
        }).show();
    }

    /** A guard screen or popup is on top, so a pushed guard popup waits. */
    public boolean isGuardPopupActive() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // Only the current activity's simple class name is checked, for the substring "Guard".
        return activity != null && activity.getClass().getSimpleName().contains("Guard");
    }

    /** Answers whether the network is up; with retry set, answers again once it comes back. */
    public void checkNetwork(boolean retry, final RequestCallback<Boolean> callback) {
        boolean available = Util.isNetworkAvailable();
        AppRuntime.getInstance().setNetworkAvailable(available);
        if (!available && retry) {
            // Offline with retry set, nothing is answered now: the check waits under the key
            // "checkNetwork" and, once called back, runs again with retry off, so it answers once
            // with the state at that time and registers no second wait.
            AppRuntime.getInstance().registerNetCallback("checkNetwork", () -> checkNetwork(false, callback));
        } else if (callback != null) {
            // Online, or offline without retry, the answer comes at once; a null callback gets
            // nothing.
            callback.dataCallback(available);
        }
    }

    /** The profile is complete: the given link, or the main screen, opens. */
    public void finishPerfectInfo(String url) {
        // An empty or null url opens APP_MAIN_HOME.
        handleUrl(TextUtils.isEmpty(url) ? BaseConst.Scheme.APP_MAIN_HOME : url);
    }

    /** Screens of the subclass; the dispatch table above names each target. */
    public abstract void showCancelAccountConfirm(Activity activity, User user);

    public abstract void openWebActivity(String url, boolean launchApp);
    public abstract void handleInterAction(InterAction action);
    public abstract void startCall(DialogPrepareParams accept);
    public abstract void share(ShareB shareB);
    public abstract void onPlayUrl(String sid, String uid);
    public abstract void showAgoraDialog(AgoraDialog dialog);
    public abstract void onCloseExtra();
    public abstract boolean isLoggedInExtra();
    public abstract boolean isCallBusy();
    /** Feed videos may play on their own unless a call is busy (isCallBusy). */
    public boolean isPlaybackAllowed() {
        return !isCallBusy();
    }
    public abstract void onDialogAction(String sid);
    public abstract void getProtocolUrls(RequestCallback<ProtocolUrlListP> back);
    public abstract boolean isHandledUrl(String url);
    public abstract void openCallDialog(User user, String from);
    public abstract void openUserAction(User user, String actionSrc, String roomIdSrc);
    public abstract void onDynamicAction(String sid, Dynamic dynamic);
    public abstract Dynamic getDynamicByUrl(String sid);
    public abstract Map<String, Dynamic> getDynamicMap();
    public abstract void onDialogText(String roomId);
    public abstract void onUserListLoaded(String uid, UserListP userListP);
    public abstract void openUrl(String url, WeexCallback callback);
    public abstract void showGift(Gift gift);
    public abstract void showDailyBonus(InterAction interAction);
    public abstract boolean isWebActivityTop();
    public abstract void showInterActionTip(InterAction interAction);
    public abstract void refreshDynamic();
    public abstract void closeLivePage();
    public abstract void onSocketClosed();
    public abstract View getNotificationView();
    public abstract void resetTopView();
    public abstract void getClientThemes(RequestCallback<ClientThemesP> req);
    public abstract void onMedalActionAlt(MedalWS medalWS);
    public abstract void showInterActionDialog(InterAction interAction);
    public abstract void showInterActionFull(InterAction interAction);
    public abstract void showRing(Ring ring, boolean receive);
    public abstract String getTitleText();
    public abstract UserListP getUserListByKey(String sid);
    public abstract void sendRedPacket(RedPacket rp);
    public abstract void showGiftAlt(Gift gift);
    public abstract BeautyManager getBeautyManager();
    public abstract void setupLocalVideo(View view, int renderMode);
    public abstract void openVideoDating();
    public abstract void openUserTransition();
    public abstract void openMakeFriendsCondition();
    public abstract void openDynamicNotify();
    public abstract void showTag();
    public abstract void openOccupation();
    public abstract void openTeenagersStatus();
    public abstract void openEditProfile();
    public abstract void openMyAuth();
    public abstract void openAudioTag();
    public abstract void openNobleSetting();
    public abstract void openPrivacySetting();
    public abstract void showPermissions();
    public abstract void showNotice();
    public abstract void showAboutMe();
    public abstract void showFeeSetting();
    public abstract void openAccountSetting();
    public abstract void openBindMobile();
    public abstract void openMyAlbum();
    public abstract void showVideoGoddess();
    public abstract void openChatLocationView(BaseLocationForm param);
    public abstract void openMySetting();
    public abstract void openDrabeZaManage(int id);
    public abstract void showIllegalTip(User user, Activity activity);
    public abstract void showLogOutConfirm(User user);
    public abstract void postLogOutConfirm(User user, Activity topActivity);
    public abstract void openWeddingList();
    public abstract void closeFloatWindows();
    public abstract void showWishManage();
    public abstract void openCreateDynamic(UserForm form);
    public abstract void showCreateDynamic();
    public abstract void showCommonWords();
    public abstract void openCommonWordsAdd();
    public abstract void openFamilyApply(String familyId);
    public abstract void showFamilyChat();
    public abstract void openWeddingSelectWithTitle(String title);
    public abstract void showWeddingSelect();
    public abstract void openWeddingRebook(String roomId);
    public abstract void openLivePrepare();
    public abstract void showStartLive(Room room);
    public abstract void showAuthInfoTakePhoto(String type);
    public abstract void showAuthInfo(AuthInfoForm form);
    public abstract void showAuthInfoDetail(AuthInfoForm form);
    public abstract void openCreateFamily();
    public abstract void showPicture(PictureForm form);
    public abstract void showPictureForm(PictureForm form);
    public abstract void showUserFeedPreview(PictureForm form);
    public abstract void showBlacklist();
    public abstract void showLocationPicker(BaseLocationForm form);
    public abstract void openMiniGame(String message);
    public abstract void showActionSheet(InterAction inter_action);
    public abstract void postUserDialogEvent(String url, String fetrch_url, int type);
    public abstract void reshowCallDialog();
    public abstract void openBeautySettings();
    public abstract void initAds();
    public abstract void openFamilyChatWithRedPacket(int familyId, String redPacketId);
    public abstract void openMain(String url);
    public abstract void showQuickReply(String url);
    public abstract void openFinishVideoGuide(InterAction interAction);
    public abstract void openWeddingRoom(int wedding_room_id);
    public abstract void showFamilyInfo(Family family);
    public abstract void openRedPacketRain(InterAction interAction);
    public abstract void showBlockForbidden(InterAction interAction);
    public abstract void showFamilyDisbandRemind(InterAction interAction);
    public abstract void showTelriNexGuide(InterAction interAction);
    public abstract void showFamilyInvitation(Family family);
    public abstract void showFamilyMembers(Family family);
    public abstract void showFamilyDetail(Family family);
    public abstract void showFamilyJoinCondition(Family family);
    public abstract void showFamilyList(String title);
    public abstract void openCreateLantaRen(String familyId, String createMode, String from);
    public abstract void showGroupMembers(GroupChat action);
    public abstract Class getLauncherClass();
    public abstract void openTelriNex(String recomnedUrl);
    public abstract void openVoiceRoomManage(User user);
    public abstract void showUserCoverVideo(User user);
    public abstract void showLantaRenFinish(String title);
    public abstract void setTextEnabled(String uuid, boolean enabled);
    public abstract void openCreateVideo();
    public abstract void openFeedback();
    public abstract void showWeddingPrepare(String tag_name);
    public abstract void showSwipeRemove(String tag_name);
    public abstract void showTeenagers();
    public abstract void showTeenagersPassword(TeenagerPasswordParam param);
    public abstract void showRechargeB(Recharge rechargeB);
    public abstract void openGoddessSetting();
    public abstract void showPritaDexList();
    public abstract void showPritaDex(PritaDex pritaDex);
    public abstract void openMonologue(String id);
    public abstract void openFamilyRoomById(int family_id);
    public abstract void showShareDialog(ShareParam data);
    public abstract void showShareTypeDialog(String type);

    /** The lucky bag sheet over the current page, sending a bag to the form's scene. */
    public abstract void showValnoTo(ValnoToForm form);
    public abstract void dismissThrowBallDialog();
    public abstract void showThrowBallDialog(ThrowBallDialogInfo info);
    public abstract void showGiftWall(GiftGroupWall giftGroupWall);
    public abstract void showGiftGroupWall(GiftGroupWall giftGroupWall);
    public abstract void showMedalInfo(UserForm form);
    public abstract void openUserDetailById(int userId);
    public abstract void openUserDetail(UserForm form);
    public abstract void showUserDynamic(BaseUserForm form);
    public abstract void showDynamicDetail(UserForm form);
    public abstract void showDynamicById(String dynamicId);
    public abstract void openChatWithUserId(int count);
    public abstract void showChatWithUser(UserForm form);
    public abstract void openChatMenu(User user);
    public abstract void showDrabeZa(DrabeZa drabeZa);
    public abstract void showFamilyRoom(Family family);
    public abstract void openFamilyManagementById(String familyId);
    public abstract void showGroupChat(GroupChat groupChat);
    public abstract void showSayHello();
    public abstract void showTipPopupWithCallback(TipPopup tipPopup, ActionListener callback);
    public abstract void showTipPopup(TipPopup tipPopup);
    public abstract void onTipPopup(TipPopup tipPopup);
    public abstract void openReport(UserForm form);
    public abstract void showSetting();
    public abstract void showResult(int userId, String content);
    public abstract boolean canPlayGame(MiniGame game);
    public abstract void showGameResult(MiniGameResult miniGameResult);
    public abstract void showPermanentBan(RequestParam requestParam);
    public abstract void openUserGiftWall(User user);
    public abstract void showVideo(VideoForm form);
    public abstract void showFamilyLevel(Family family, int requestCode);
    public abstract void openRelationship(String title);
    public abstract void showFamilyRank();
    public abstract void showWeddingInvite(WeddingInviteParam inviteParam);
    public abstract void showMyWedding(String title);
    public abstract void showLantaRen(LantaRenBaseP lantaRenBaseP);
    public abstract void showFamilyLantaRen(FamilyLantaRenP familyLantaRenP);
    public abstract void showRealPersonAuth(RealPersonAuth realPersonAuth);
    public abstract void showAppeal(TypeForm request);
    public abstract void showDynamicList(ListPForm<Dynamic> listPForm);
    public abstract void showDynamic(Dynamic dynamic);
    public abstract void onMedalWS(MedalWS medalWS);
    public abstract void showPhoto(TakePhotoForm takePhotoForm);
    public abstract void showChatForm(ChatForm chatForm);
    public abstract void openReportUser(int user_id);
    public abstract void showLiveRoom(LiveRoomP liveRoomP);
    public abstract void showLiveRoomSearch();
    public abstract void showAd(AdBean adBean);
    public abstract void openGuard();
    public abstract void onEditUserData();
    public abstract void showUserGuard(int userId);
    public abstract void openMyDynamics();
    public abstract void showVideoAudio();
    public abstract void openLivingCamera();
    public abstract void openMiniGameOptions();
    public abstract void showLikeDynamicRemind();
    public abstract void showTeenagersStatus(String value);
    public abstract void showNotify(Notify notify);
    public abstract void showCallTopDialog(AgoraDialog agoraDialog, int scene, CallTopDialogCallback callback);
    public abstract int getCameraUsedTip();
    public abstract boolean checkCallBusyWithToast();
    public abstract boolean showChatListDialog();
    public abstract void dismissChatListDialog();
    public abstract void openNetworkReport();
    public abstract void openCreateChatRoom(String content);
    public abstract boolean isChatActivityOnTop();
    public abstract boolean isLiveActivityOnTop();
    public abstract void openPhoneLogin();
    public abstract void gotoLogin(boolean clearTask);
    public abstract void logout();
    public abstract void shareTo(ShareParam shareParam);
    public abstract void openVisitors();
    public abstract void showCoverVideo();
    public abstract void showPermissionSetting();
    public abstract void showNickName(UserOptionP userOption, String nickname);
    public abstract void showAnchorEvaluate(String title);
    public abstract void showLoveCertificatePop(String roomNo);
    public abstract boolean isRedPacketValid(RedPacket redPacket);
    public abstract void showUserHead(User user);
    public abstract void showWeddingRemind(DrabeZa drabeZa);
}
