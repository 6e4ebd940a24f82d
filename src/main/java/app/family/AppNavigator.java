/*
 * Turns the app's navigation and popup requests into concrete screens and dialogs. Most methods
 * pick an Activity class and pass it to the inherited openActivity, openActivityWithParams,
 * openActivityWithTitle or ForResult helpers, and many choose an AuthT screen instead when one of
 * the two mode checks is true. Dialog methods first read the current activity from AppRuntime and
 * give up when Util.isActivityUseable rejects it. Room entry (showDrabeZa, showFamilyRoom,
 * showLiveRoom) checks the AgoraVideoEngine role, CallDialogManager and the two float managers in
 * a fixed order, sometimes deferring the open on the main executor. The public dialog fields are
 * shared state that later calls reuse, and dismissStaleDialogs and clearSession release it.
 */
package app.family;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.app.activity.CoreActivity;
import com.app.activity.SimpleCoreActivity;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.GeneralDialog;
import com.app.dialog.IllegalTipDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.dialog.ThrowBallDialog;
import com.app.form.BaseLocationForm;
import com.app.form.BaseUserForm;
import com.app.form.ChatForm;
import com.app.form.PictureForm;
import com.app.form.TypeForm;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.form.UserForm;
import com.app.model.form.VideoForm;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.AdBean;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.MedalWS;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.bean.Notify;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDialogEvent;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.LantaRenPrepare;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.form.AuthInfoForm;
import com.app.model.protocol.form.ListPForm;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.model.protocol.form.ValnoToForm;
import com.app.util.Util;
import com.chat.dialog.QuickMessagesDialogActivity;
import com.faceunity.app.activity.BeautyOptionsSettingActivity;
import com.draviria.dynamic.previewlist.PreviewUserFeedActivity;
import com.draviria.family.detailnew.FamilyDetailNewActivity;
import com.zaltavel.baidu.loaction.ChatLocationActivity;
import com.zaltavel.baidu.loaction.ChatViewLocationActivity;
import com.module.phonelogin.PhoneLoginActivity;
import com.module.lantaren.KiwiLantaRenActivity;
import com.module.voiceroom.dialog.manage.VoiceRoomManageActivityDialog;
import com.module.voiceroom.dialog.rank.VoiceRoomRankActivityDialog;
import com.module.voiceroom.dialog.setting.setbackground.VoiceRoomSetBackGroundActivityDialog;
import com.module.wedding_room.DrabeZaActivity;
import com.module.wedding_room.dialog.WeddingRemindDialog;
import com.module.wedding_room.dialog.lovecertificate.LoveCertificateDialog;
import com.module.wedding_room.dialog.manage.DrabeZaManageActivityDialog;
import com.module.wedding_room.mywedding.MyWeddingActivity;
import com.module.wedding_room.weddingapply.share.select.WeddingInviteActivity;
import com.module.wedding_room.weddinglist.WeddingListActivity;
import com.module.wedding_room.weddingprepare.WeddingPrepareActivity;
import com.module.wedding_room.weddingrebook.WeddingRebookActivity;
import com.module.wedding_room.weddingselect.WeddingSelectActivity;
import com.bravatro.assemble.activity.LauncherActivity;
import com.bravatro.assemble.activity.MainActivity;
import com.bravatro.kiwi.dialog.FamilyDisbandRemindDialog;
import com.bravatro.kiwi.dialog.FastDialogLimitDialog;
import com.bravatro.kiwi.dialog.FirstRechargeDialog;
import com.bravatro.kiwi.dialog.InvitationJoinFamilyDialog;
import com.bravatro.kiwi.dialog.InviteSeeLiveDialog;
import com.bravatro.kiwi.dialog.JoinFamilyLimitDialog;
import com.bravatro.kiwi.dialog.LikeDynamicRemindDialog;
import com.bravatro.kiwi.dialog.LogOutConfirmDialog;
import com.bravatro.kiwi.dialog.LoveFlowerDialog;
import com.draviria.m.valnoto.LuckBagDialog;
import com.bravatro.kiwi.dialog.NewRechargeDialog;
import com.bravatro.kiwi.dialog.RealPersonAuthDialog;
import com.bravatro.kiwi.dialog.RechargeDialog;
import com.bravatro.kiwi.dialog.TelriNexGuideDialog;
import com.bravatro.kiwi.dialog.TipPopupDialog;
import com.bravatro.kiwi.dialog.WebRechargeDialog;
import com.bravatro.kiwi.dialog.WeddingPopupDialog;
import com.bravatro.kiwi.view.CallTopDialogView;
import com.bravatro.kiwi.view.TopTipView;
import com.bravatro.minigame.MiniGameWebActivity;
import com.bravatro.minigame.dialog.MiniGameResultDialog;
import com.bravatro.minigame.fast.MiniGameFastActivity;
import com.bravatro.minigame.fast.pre.MiniMiniGameOptionActivity;
import com.torvedor.tmshipin.activity.AboutMeActivityAuthT;
import com.torvedor.tmshipin.activity.AuthMyAuthActivityT;
import com.torvedor.tmshipin.activity.ChatActivityAuthT;
import com.torvedor.tmshipin.activity.CreateDynamicActivityAuthT;
import com.torvedor.tmshipin.activity.DynamicDetailActivityAuthT;
import com.torvedor.tmshipin.activity.DynamicNotifyActivityAuthT;
import com.torvedor.tmshipin.activity.EditInfoActivityAuthT;
import com.torvedor.tmshipin.activity.LivingCameraActivityAuthT;
import com.torvedor.tmshipin.activity.LivingCertifActivityAuthT;
import com.torvedor.tmshipin.activity.LivingCertifResultActivityAuthT;
import com.torvedor.tmshipin.activity.MakeFriendsConditionActivityAuthT;
import com.torvedor.tmshipin.activity.MineDynamicActivityAuthT;
import com.torvedor.tmshipin.activity.MySettingActivityAuthT;
import com.torvedor.tmshipin.activity.RealNameAuthenticationActivityAuthT;
import com.torvedor.tmshipin.activity.TelriNexActivityAuthT;
import com.torvedor.tmshipin.activity.SystemChatActivityAuthT;
import com.torvedor.tmshipin.activity.UserDetailActivityAuthT;
import com.torvedor.tmshipin.activity.UserDynamicActivityAuthT;
import com.torvedor.tmshipin.activity.WatcherTabActivityAuthT;

import albert.ui.module.utils.ResourceHelper;

import app.ads.AdsHelper;
import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.config.ActivityStackManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import app.family.chat.FamilyChatPresenter;
import app.game.GameType;
import app.gift.ui.ActionListener;
import app.gift.ui.CallTopDialogCallback;
import app.gift.ui.ItemHelper;
import app.gift.ui.ListItemView;
import app.link.LinkCallback;
import listener.ConfirmListener;
import app.quatatix.SessionState;
import app.view.BaseView;
import app.net.callbacks.RequestCallback;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import app.popup.GeneralDialogCallbacks;
import app.router.FunctionRouter;
import app.teenagers.TeenagerPasswordParam;
import app.thread.ExecutorFacade;
import floatwindow.FloatWindowManager;
import calvalix.DrabeZaFloatManager;
import chatlist.ChatListDialog;
import app.gift.presenter.BasePresenter;
import videocall.CallDialogManager;

import k.i.w.i.m.ads.reward.AdsKindContainerActivity;
import k.i.w.i.m.appeal.AppealActivity;
import k.i.w.i.m.appeal.PermanentBanActivity;
import k.i.w.i.m.assemble.R;
import k.i.w.i.m.assemble.activity.ChatActivity;
import k.i.w.i.m.assemble.activity.CreateLantaRenActivity;
import k.i.w.i.m.assemble.activity.FamilyUpdateActivityTcwl;
import k.i.w.i.m.assemble.activity.FinishVideoGuideActivity;
import k.i.w.i.m.assemble.activity.GeneralSettingActivity;
import k.i.w.i.m.assemble.activity.KiwiAliRealNameAuthActivity;
import k.i.w.i.m.assemble.activity.KiwiAnchorEvaluateActivity;
import k.i.w.i.m.assemble.activity.KiwiChatMenuActivity;
import k.i.w.i.m.assemble.activity.KiwiCommonWordsAddActivity;
import k.i.w.i.m.assemble.activity.KiwiCommondWordsActivity;
import k.i.w.i.m.assemble.activity.KiwiCoverVideoActivity;
import k.i.w.i.m.assemble.activity.KiwiCreateDynamicActivity;
import k.i.w.i.m.assemble.activity.KiwiCreateFamilyActivity;
import k.i.w.i.m.assemble.activity.KiwiCreateVideoActivity;
import k.i.w.i.m.assemble.activity.KiwiDynamicDetailActivity;
import k.i.w.i.m.assemble.activity.KiwiDynamicNotifyActivity;
import k.i.w.i.m.assemble.activity.KiwiDynamicPreviewActivity;
import k.i.w.i.m.assemble.activity.KiwiDynamicVideoActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyApplyActivity;
import k.i.w.i.m.assemble.activity.KiwiTeltaDorActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyJoinConditionActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyListPageActivity;
import k.i.w.i.m.assemble.activity.KiwiFamilyMembersActivity;
import k.i.w.i.m.assemble.activity.KiwiFeedBackActivity;
import k.i.w.i.m.assemble.activity.KiwiTorneLorActivity;
import k.i.w.i.m.assemble.activity.KiwiFinishSeeLiveActivity;
import k.i.w.i.m.assemble.activity.KiwiFullScreenPlayActivity;
import k.i.w.i.m.assemble.activity.KiwiGiftWallActivity;
import k.i.w.i.m.assemble.activity.KiwiGoddessSettingActivity;
import k.i.w.i.m.assemble.activity.KiwiGroupChatActivity;
import k.i.w.i.m.assemble.activity.KiwiGroupMembersActivity;
import k.i.w.i.m.assemble.activity.KiwiGuardActivity;
import k.i.w.i.m.assemble.activity.KiwiLiveRoomSearchActivity;
import k.i.w.i.m.assemble.activity.KiwiLivingCameraActivity;
import k.i.w.i.m.assemble.activity.KiwiLivingCertifActivity;
import k.i.w.i.m.assemble.activity.KiwiLivingCertifResultActivity;
import k.i.w.i.m.assemble.activity.KiwiManagementFamilyActivity;
import k.i.w.i.m.assemble.activity.KiwiMedalTabActivity;
import k.i.w.i.m.assemble.activity.KiwiMineDynamicActivity;
import k.i.w.i.m.assemble.activity.KiwiMyAlbumActivity;
import k.i.w.i.m.assemble.activity.KiwiNetworkReportActivity;
import k.i.w.i.m.assemble.activity.KiwiMiteZaActivity;
import k.i.w.i.m.assemble.activity.KiwiPermissionSettingActivity;
import k.i.w.i.m.assemble.activity.KiwiPicturePreviewActivity;
import k.i.w.i.m.assemble.activity.KiwiQuickReplyActivity;
import k.i.w.i.m.assemble.activity.KiwiRealNameAuthenticationActivity;
import k.i.w.i.m.assemble.activity.KiwiRedpacketRainActivity;
import k.i.w.i.m.assemble.activity.KiwiRelationshipActivity;
import k.i.w.i.m.assemble.activity.KiwiReportActivity;
import k.i.w.i.m.assemble.activity.KiwiSayHelloActivity;
import k.i.w.i.m.assemble.activity.KiwiSeeLiveActivity;
import k.i.w.i.m.assemble.activity.KiwiTelriNexActivity;
import k.i.w.i.m.assemble.activity.KiwiStartLiveActivity;
import k.i.w.i.m.assemble.activity.KiwiPritaDexDetailsActivity;
import k.i.w.i.m.assemble.activity.KiwiPritaDexListActivity;
import k.i.w.i.m.assemble.activity.KiwiUserGuardActivity;
import k.i.w.i.m.assemble.activity.KiwiUserTransitionActivity;
import k.i.w.i.m.assemble.activity.KiwiVideoGoddessActivity;
import k.i.w.i.m.assemble.activity.KiwiLantaRenFinishActivity;
import k.i.w.i.m.assemble.activity.KiwiWatcherTabActivity;
import k.i.w.i.m.assemble.activity.LoginActivity;
import k.i.w.i.m.assemble.activity.RankForFamilyActivity;
import k.i.w.i.m.assemble.activity.SystemChatActivity;
import k.i.w.i.m.assemble.activity.TcwlAboutMeActivity;
import k.i.w.i.m.assemble.activity.TcwlAccountSettingActivity;
import k.i.w.i.m.assemble.activity.TcwlAudioTagActivity;
import k.i.w.i.m.assemble.activity.TcwlBindMobileActivity;
import k.i.w.i.m.assemble.activity.TcwlBlackListActivity;
import k.i.w.i.m.assemble.activity.TcwlEditInfoActivity;
import k.i.w.i.m.assemble.activity.TcwlFeeSettingActivity;
import k.i.w.i.m.assemble.activity.TcwlMonologueActivity;
import k.i.w.i.m.assemble.activity.TcwlMyAuthActivity;
import k.i.w.i.m.assemble.activity.TcwlMySettingActivity;
import k.i.w.i.m.assemble.activity.TcwlNickNameActivity;
import k.i.w.i.m.assemble.activity.TcwlNobleSettingActivity;
import k.i.w.i.m.assemble.activity.TcwlNotificationSettingActivity;
import k.i.w.i.m.assemble.activity.TcwlOccupationActivity;
import k.i.w.i.m.assemble.activity.TcwlPerfectInformationActivity;
import k.i.w.i.m.assemble.activity.TcwlPrivacySettingActivity;
import k.i.w.i.m.assemble.activity.TcwlTagActivity;
import k.i.w.i.m.assemble.activity.TcwlTeenagersActivity;
import k.i.w.i.m.assemble.activity.TcwlTeenagersPasswordActivity;
import k.i.w.i.m.assemble.activity.TcwlTeenagersStatusActivity;
import k.i.w.i.m.assemble.activity.TcwlUserDetailActivity;
import k.i.w.i.m.assemble.activity.UserDynamicActivity;
import k.i.w.i.m.authinfo.AuthInfoActivityKiwi;
import k.i.w.i.m.banned.BlockForbiddenDialog;
import k.i.w.i.m.groupwall.GiftGroupWallActivity;
import k.i.w.i.m.live.dialog.HYLivePrepareActivity;
import k.i.w.i.m.live.seelive.SeeLiveActivityKiwi;
import k.i.w.i.m.live.seelive.au.SeeLiveBlockAuActivity;
import k.i.w.i.m.permissionmannager.TcwlPermissionManagerActivity;
import k.i.w.i.m.share.ShareLinksDialogKiwi;
import k.i.w.i.m.share.ShareMenuDialogKiwi;
import k.i.w.i.m.share.SharePosterDialogKiwi;
import k.i.w.i.m.takephoto.AuthTakePhotoActivityKiwi;
import k.i.w.i.m.teenages.status.TcwlTeenagersStatusDialog;
import k.i.w.i.m.upgrade_remind.MedalNobleLightUpRemindDialog;
import k.i.w.i.m.usercovervideo.UserCoverVideoActivity;
import k.i.w.i.share.select.ShareSelectActivity;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import z.albert.wish_list_f.manage.WishManageDialog;
import com.app.util.BaseConst;

/**
 * Router implementation that the rest of the app calls through FunctionRouter. Its public fields
 * let later calls find dialogs and views that an earlier call created.
 */
public class AppNavigator extends FunctionRouter {

    /**
     * Banner created by showNotify. While it reports isShowing, showNotify drops new
     * notifications, and dismissStaleDialogs removes its child views and clears the field.
     */
    public TopTipView topTipView;
    /**
     * Set by showThrowBallDialog and cleared by dismissThrowBallDialog, or by dismissStaleDialogs
     * once the dialog is no longer showing.
     */
    public ThrowBallDialog throwBallDialog = null;
    /**
     * The last game that canPlayGame opened. A later push is filtered when isSameGameObj matches
     * this object, and canPlayGame is the only place that assigns it.
     */
    public MiniGame miniGame = null;
    /**
     * Held weakly so the dialog can be collected after it goes away. showChatListDialog and
     * dismissChatListDialog check both the reference and get() for null.
     */
    public WeakReference<ChatListDialog> chatListDialog;
    /**
     * Lets showWebRechargeDialog refuse a second web recharge dialog while one is still showing.
     */
    public WebRechargeDialog webRechargeDialog;
    /**
     * Holds the generic TipPopupDialog from the last branch of showTipPopupWithCallback.
     * dismissStaleDialogs clears it once it is hidden.
     */
    public TipPopupDialog tipPopupDialog;
    /**
     * Replaced each time LogOutDialogTask runs. refreshLoginUser dismisses it after fetching the
     * user.
     */
    public LogOutConfirmDialog logOutConfirmDialog;

    /**
     * Opens KiwiMiteZaActivity with no extras.
     */
    @Override
    public void openVideoDating() {
        openActivity(KiwiMiteZaActivity.class);
    }

    /**
     * Opens KiwiUserTransitionActivity with no extras.
     */
    @Override
    public void openUserTransition() {
        openActivity(KiwiUserTransitionActivity.class);
    }

    /**
     * Both mode checks lead to the same AuthT screen, and when neither mode check holds, no screen
     * opens.
     */
    @Override
    public void openMakeFriendsCondition() {
        if (isReviewMode()) {
            openActivity(MakeFriendsConditionActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(MakeFriendsConditionActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(MakeFriendsConditionActivityAuthT.class);
        }
    }

    /**
     * Follows the same routing pattern as many methods below: when either mode check holds, the
     * AuthT screen opens; otherwise the Kiwi or Tcwl screen opens.
     */
    @Override
    public void openDynamicNotify() {
        if (isReviewMode()) {
            openActivity(DynamicNotifyActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(DynamicNotifyActivityAuthT.class);
        } else {
            openActivity(KiwiDynamicNotifyActivity.class);
        }
    }

    /**
     * Opens the tag screen with request code 18, so the result reaches whichever screen's result
     * handler checks that code.
     */
    @Override
    public void showTag() {
        openActivityForResult(TcwlTagActivity.class, 18);
    }

    /**
     * Opens the occupation screen with request code 19.
     */
    @Override
    public void openOccupation() {
        openActivityForResult(TcwlOccupationActivity.class, 19);
    }

    /**
     * Opens the teenager status screen directly, unlike showTeenagersStatus, which shows a dialog
     * and only does so when no password is stored.
     */
    @Override
    public void openTeenagersStatus() {
        openActivity(TcwlTeenagersStatusActivity.class);
    }

    /**
     * Every branch uses request code 26, so the result handler sees the same code whichever edit
     * screen opened.
     */
    @Override
    public void openEditProfile() {
        if (isReviewMode()) {
            openActivityForResult(EditInfoActivityAuthT.class, 26);
        } else if (isAuthTMode()) {
            openActivityForResult(EditInfoActivityAuthT.class, 26);
        } else {
            openActivityForResult(TcwlEditInfoActivity.class, 26);
        }
    }

    /**
     * Chooses between the AuthT and Tcwl auth overview screens by the mode checks.
     */
    @Override
    public void openMyAuth() {
        if (isReviewMode()) {
            openActivity(AuthMyAuthActivityT.class);
        } else if (isAuthTMode()) {
            openActivity(AuthMyAuthActivityT.class);
        } else {
            openActivity(TcwlMyAuthActivity.class);
        }
    }

    /**
     * Opens the audio tag screen with request code 20.
     */
    @Override
    public void openAudioTag() {
        openActivityForResult(TcwlAudioTagActivity.class, 20);
    }

    @Override
    public void openNobleSetting() {
        openActivity(TcwlNobleSettingActivity.class);
    }

    /**
     * Opens the privacy settings screen with no extras.
     */
    @Override
    public void openPrivacySetting() {
        openActivity(TcwlPrivacySettingActivity.class);
    }

    /**
     * Opens the permission manager screen. showPermissionSetting opens a different screen,
     * KiwiPermissionSettingActivity.
     */
    @Override
    public void showPermissions() {
        openActivity(TcwlPermissionManagerActivity.class);
    }

    @Override
    public void showNotice() {
        openActivity(TcwlNotificationSettingActivity.class);
    }

    /**
     * Chooses between the AuthT and Tcwl about-me screens by the mode checks.
     */
    @Override
    public void showAboutMe() {
        if (isReviewMode()) {
            openActivity(AboutMeActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(AboutMeActivityAuthT.class);
        } else {
            openActivity(TcwlAboutMeActivity.class);
        }
    }

    @Override
    public void showFeeSetting() {
        openActivity(TcwlFeeSettingActivity.class);
    }

    @Override
    public void openAccountSetting() {
        openActivity(TcwlAccountSettingActivity.class);
    }

    @Override
    public void openBindMobile() {
        openActivity(TcwlBindMobileActivity.class);
    }

    /**
     * Opens the album screen with request code 27.
     */
    @Override
    public void openMyAlbum() {
        openActivityForResult(KiwiMyAlbumActivity.class, 27);
    }

    @Override
    public void showVideoGoddess() {
        openActivity(KiwiVideoGoddessActivity.class);
    }

    /**
     * Passes the location form as params to the view-only location screen. showLocationPicker
     * opens the picking screen for result instead.
     */
    @Override
    public void openChatLocationView(BaseLocationForm param) {
        openActivityWithParams(ChatViewLocationActivity.class, param);
    }

    /**
     * The else branch has no braces, so only the openActivity line below belongs to it.
     */
    @Override
    public void openMySetting() {
        if (isReviewMode()) {
            openActivity(MySettingActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(MySettingActivityAuthT.class);
        } else
            openActivity(TcwlMySettingActivity.class);
    }

    /**
     * Opens the wedding room management dialog-activity for the given room id.
     */
    @Override
    public void openDrabeZaManage(int id) {
        // The room id travels in a DrabeZa declared as its LantaRenBaseP parent type.
        // openActivityWithParams passes that object to the manage dialog activity.
        LantaRenBaseP drabeZa = new DrabeZa();
        drabeZa.setId(id);
        openActivityWithParams(DrabeZaManageActivityDialog.class, drabeZa);
    }

    /**
     * Shows the illegal-account tip on the given activity. Its listener then acts on whichever
     * screen is on top when the button is pressed, not on the activity passed in.
     */
    @Override
    public void showIllegalTip(User user, Activity activity) {
        IllegalTipDialog illegalTipDialog = new IllegalTipDialog(activity, user);
        illegalTipDialog.setListener(new IllegalTipDialog.IllegalTipListener() {
            @Override
            public void onNavigate(String hint) {
                // Saves the user through the social API first, then pushes the same user into the
                // login screen on top, using setUser on LoginActivity or updateWidgetUser on
                // PhoneLoginActivity.
                ProtoProvider.getSocialApi().saveUser(user);
                // The top activity is read when the button is pressed, so it may differ from the
                // activity the dialog was built on.
                CoreActivity wordActivity = AppRuntime.getInstance().getCurrentActivity();
                if (wordActivity instanceof LoginActivity) {
                    ((LoginActivity) wordActivity).setUser(user);
                } else if (wordActivity instanceof PhoneLoginActivity) {
                    ((PhoneLoginActivity) wordActivity).updateWidgetUser(user);
                }

            }

            @Override
            public void onCancel(String hint) {
                CoreActivity wordActivity = AppRuntime.getInstance().getCurrentActivity();
                // The first part of the condition cannot change the result once the second part
                // holds, so the top screen is finished only when it is a PhoneLoginActivity.
                if (!(wordActivity instanceof LoginActivity) && wordActivity instanceof PhoneLoginActivity) {
                    wordActivity.finish();
                }
            }

        });
        illegalTipDialog.show();
    }

    /**
     * Returns silently when there is no current activity; otherwise hands off to
     * postLogOutConfirm.
     */
    @Override
    public void showLogOutConfirm(User user) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null) return;
        postLogOutConfirm(user, activity);
    }

    /**
     * Posts to the main executor so callers on any thread can ask for the dialog. The activity is
     * checked again when the task runs.
     */
    @Override
    public void postLogOutConfirm(User user, Activity topActivity) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new LogOutDialogTask(topActivity, user));
    }

    /**
     * Runnable posted by postLogOutConfirm that creates the dialog on the main thread.
     */
    private class LogOutDialogTask implements Runnable {

        private final Activity topActivity;
        private final User user;

        LogOutDialogTask(Activity topActivity, User user) {
            this.topActivity = topActivity;
            this.user = user;
        }

        @Override
        public void run() {
            // The activity may finish between posting and running, so usability is checked here
            // rather than by the caller.
            if (!Util.isActivityUseable(topActivity)) return;
            // A dialog still showing is dismissed first, so at most one dialog from this task is
            // visible at a time.
            if (logOutConfirmDialog != null && logOutConfirmDialog.isShowing()) {
                logOutConfirmDialog.dismiss();
            }
            // Overwriting the field lets refreshLoginUser dismiss this newest dialog later.
            logOutConfirmDialog = new LogOutConfirmDialog(topActivity, user);
            // Its buttons relieve the cancellation or end the account now (LogOutDialogListener).
            logOutConfirmDialog.setCallback(new LogOutDialogListener(
                    new app.family.LogOutDialogTask(AppNavigator.this, topActivity, user)));
            logOutConfirmDialog.show();
        }
    }


    /**
     * Opens the wedding list screen with no extras.
     */
    @Override
    public void openWeddingList() {
        openActivity(WeddingListActivity.class);
    }

    /**
     * Reports true when ChatListDM has a family-tourist entry whose ext info holds the same family
     * id. FamilyEnterCallback uses it to open the chat even when entering fails.
     */
    public final boolean isCurrentFamilyTousit(int family_id) {
        ChatListDM touristChatListDM = ChatListDM.getFamilyTourist();
        return touristChatListDM != null && touristChatListDM.getExtInfo().getFamily_id() == family_id;
    }

    /**
     * Same test against the family chat list entry. A null entry gives false.
     */
    public final boolean isCurrentFamilyChat(int family_id) {

        ChatListDM chatListDM = ChatListDM.getFamilyChatList();
        return chatListDM != null && chatListDM.getExtInfo().getFamily_id() == family_id;
    }


    /**
     * Tears down every floating window and minimizes the call dialog. gotoLogin calls it before
     * the login screen opens.
     */
    @Override
    public void closeFloatWindows() {
        FloatWindowManager.getInstance().dismissFloatWindow();
        DrabeZaFloatManager.getInstance().closeFloatWindow();
        DrabeZaFloatManager.getInstance().resetFloatState();
        FloatWindowManager.getInstance().closeLantaRen();
        CallDialogManager.getInstance().minimizeCallDialog();
    }

    @Override
    public void clearSession() {
        // The parent clears first. Then the chat list dialog is dismissed, and the call and float
        // managers are released.
        super.clearSession();
        dismissChatListDialog();
        CallDialogManager.getInstance().clearCallbacks();
        FloatWindowManager.getInstance().reset();
        DrabeZaFloatManager.getInstance().clearReferences();
    }

    /**
     * Builds the wish manage dialog on the top activity and starts its wish request. Nothing
     * happens when the activity is unusable.
     */
    @Override
    public void showWishManage() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) return;
        WishManageDialog dialog = new WishManageDialog(activity);
        dialog.requestWishes();
    }

    /**
     * Records the open time before routing, so every branch, including the AuthT ones, updates the
     * guide timestamp.
     */
    @Override
    public void openCreateDynamic(UserForm form) {
        long currentTime = System.currentTimeMillis();
        // The key is the user id followed by a fixed suffix. For user 42 it becomes
        // "42create_dynamic_guide_time".
        SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "create_dynamic_guide_time", currentTime);
        if (isReviewMode()) {
            openActivityWithParams(CreateDynamicActivityAuthT.class, form);
        } else if (isAuthTMode()) {
            openActivityWithParams(CreateDynamicActivityAuthT.class, form);
        } else {
            openActivityWithParams(KiwiCreateDynamicActivity.class, form);
        }
    }

    /**
     * Passes a null form, so the chosen create screen receives null params.
     */
    @Override
    public void showCreateDynamic() {
        openCreateDynamic(null);
    }

    /**
     * Opens the common words list with request code 28.
     */
    @Override
    public void showCommonWords() {
        openActivityForResult(KiwiCommondWordsActivity.class, 28);
    }

    @Override
    public void openCommonWordsAdd() {
        openActivity(KiwiCommonWordsAddActivity.class);
    }

    /**
     * The family id is passed as the screen's title string, not as a params object.
     */
    @Override
    public void openFamilyApply(String familyId) {
        openActivityWithTitle(KiwiFamilyApplyActivity.class, familyId);
    }

    @Override
    public void showFamilyChat() {
        openActivity(KiwiGroupChatActivity.class);
    }

    /**
     * The title string is passed as the select screen's title.
     */
    @Override
    public void openWeddingSelectWithTitle(String title) {
        openActivityWithTitle(WeddingSelectActivity.class, title);
    }

    /**
     * Opens the select screen with an empty title.
     */
    @Override
    public void showWeddingSelect() {
        openWeddingSelectWithTitle("");
    }

    /**
     * The room id travels as the title string.
     */
    @Override
    public void openWeddingRebook(String roomId) {
        openActivityWithTitle(WeddingRebookActivity.class, roomId);
    }

    /**
     * Returns before opening when CallDialogManager reports that a call blocks the action;
     * checkCallStatusWithToast also shows the toast.
     */
    @Override
    public void openLivePrepare() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;

        openActivity(HYLivePrepareActivity.class);
    }

    /**
     * Passes the Room as params to the start-live screen.
     */
    @Override
    public void showStartLive(Room room) {
        openActivityWithParams(KiwiStartLiveActivity.class, room);
    }

    /**
     * Builds an AuthInfoForm marked STATUS_TAKE_PHOTO with the given type and routes it through
     * showAuthInfo, so the same type rules apply.
     */
    @Override
    public void showAuthInfoTakePhoto(String type) {
        AuthInfoForm form = new AuthInfoForm();
        form.select_photo_status = AuthInfoForm.STATUS_TAKE_PHOTO;
        form.type = type;
        showAuthInfo(form);
    }

    /**
     * A null form is ignored. Only type "normal_verify" reaches the real-name screens that receive
     * the form.
     */
    @Override
    public void showAuthInfo(AuthInfoForm form) {
        if (form == null) {
            return;
        }
        // Any other type, null included, opens the Ali screen with the fixed title
        // "ali_face_verify" and does not pass the form. For example, type "face" goes to
        // KiwiAliRealNameAuthActivity.
        if (TextUtils.equals(form.type, "normal_verify")) {
            if (isReviewMode()) {
                openActivityWithParams(RealNameAuthenticationActivityAuthT.class, form);
            } else if (isAuthTMode()) {
                openActivityWithParams(RealNameAuthenticationActivityAuthT.class, form);
            } else {
                openActivityWithParams(KiwiRealNameAuthenticationActivity.class, form);
            }
        } else {
            openActivityWithTitle(KiwiAliRealNameAuthActivity.class, "ali_face_verify");
        }
    }

    /**
     * Opens the auth detail screen with the form, without the type routing done by showAuthInfo.
     */
    @Override
    public void showAuthInfoDetail(AuthInfoForm form) {
        openActivityWithParams(AuthInfoActivityKiwi.class, form);
    }

    @Override
    public void openCreateFamily() {
        openActivity(KiwiCreateFamilyActivity.class);
    }

    /**
     * Uses request code 25, the same code as showPictureForm, so a result handler cannot tell
     * these two preview screens apart by code alone.
     */
    @Override
    public void showPicture(PictureForm form) {
        openActivityWithParamsForResult(KiwiDynamicPreviewActivity.class, form, 25);
    }

    @Override
    public void showPictureForm(PictureForm form) {
        openActivityWithParamsForResult(KiwiPicturePreviewActivity.class, form, 25);
    }

    /**
     * Opens the user feed preview without a result code.
     */
    @Override
    public void showUserFeedPreview(PictureForm form) {
        openActivityWithParams(PreviewUserFeedActivity.class, form);
    }

    /**
     * A null recharge is ignored. Each call builds a new RechargeDialog with no check for one
     * already showing, unlike showWebRechargeDialog.
     */
    public final void showRechargeDialog(Recharge rechargeB) {
        if (rechargeB == null) return;
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            // The unusable-activity case is only logged, so a recharge request made while no
            // screen is usable is lost.
            MLog.i("Recharge", "activity 不可用");
            return;
        }

        RechargeDialog rechargeDialog = new RechargeDialog(topActivity);
        rechargeDialog.setRecharge(rechargeB);
        rechargeDialog.show();
    }

    @Override
    public void showBlacklist() {
        openActivity(TcwlBlackListActivity.class);
    }

    /**
     * Opens the picking location screen with request code 39. The picked result comes back through
     * that code.
     */
    @Override
    public void showLocationPicker(BaseLocationForm form) {
        openActivityWithParamsForResult(ChatLocationActivity.class, form, 39);
    }

    /**
     * Refuses to open the game while the Agora engine is initialised, whatever role it holds, and
     * shows a toast instead.
     */
    @Override
    public void openMiniGame(String message) {
        if (AgoraVideoEngine.getInstance().isInit()) {
            showToast("当前状态不支持进入游戏");
            return;
        }

        // The message string is passed as the game screen's title.
        openActivityWithTitle(MiniGameFastActivity.class, message);
    }

    /**
     * Shows the invite-to-watch-live dialog for the InterAction on the top activity.
     */
    @Override
    public void showActionSheet(final InterAction inter_action) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) return;

        InviteSeeLiveDialog dialog = new InviteSeeLiveDialog(activity, inter_action);
        dialog.show();
    }

    /**
     * Publishes a UserDialogEvent on the default EventBus. Only subscribers to that event react,
     * and nothing opens here.
     */
    @Override
    public void postUserDialogEvent(String url, String fetrch_url, int type) {
        EventBus.getDefault().post(new UserDialogEvent(url, fetrch_url, type));
    }

    /**
     * Shows the saved call dialog again only when it exists, is not closed, cancelled or rejected,
     * and the manager has not hidden it.
     */
    @Override
    public void reshowCallDialog() {
        AgoraDialog agoraDialog = CallDialogManager.getInstance().getAgoraDialog();
        if (agoraDialog != null && !agoraDialog.isClose() && !agoraDialog.isCancel() && !agoraDialog.isReject()
                && !CallDialogManager.getInstance().isDialogHidden()) {
            CallDialogManager.getInstance().showDialog(agoraDialog);
        }
    }

    /**
     * Blocks during a call. Then, when the beauty plugin exists but its resources are not ready,
     * starts the download and returns, so the user must tap again after the success toast.
     */
    @Override
    public void openBeautySettings() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;

        // When getBeautyPlugin returns null, this check is false and the settings screen opens at
        // once.
        if (getBeautyPlugin() != null && !getBeautyPlugin().beautyIsReady()) {
            getBeautyPlugin().initResources(new RequestCallback<Boolean>() {
                @Override
                public void dataCallback(Boolean aBoolean) {
                    super.dataCallback(aBoolean);
                    // A null or false callback value gives no toast, so a failed download shows no
                    // message here.
                    if (aBoolean != null && aBoolean) {
                        showToast("美颜资源包下载成功，欢迎使用。");
                    }
                }
            });
            showToast("美颜资源包下载中，请稍后再试。");
            return;
        }
        // Opens the beauty settings with request code 37.
        openActivityForResult(BeautyOptionsSettingActivity.class, 37);
    }

    /**
     * Initialises the ads SDK helper with the application context from AppRuntime.
     */
    @Override
    public void initAds() {
        AdsHelper.init(AppRuntime.getInstance().getContext());
    }

    @Override
    public void openFamilyChatWithRedPacket(int familyId, String redPacketId) {
        // showFamilyInfo sends redPacketId with enterFamily.
        Family family = new Family();
        family.setId(familyId);
        family.setRedPacketId(redPacketId);
        // Goes through showFamilyInfo, so an already-current family opens directly and any other
        // family is entered on the server first.
        showFamilyInfo(family);
    }

    public void showTimeoutDialogs(int roomId, String sceneParam) {
        // Builds the same family as openFamilyChatWithRedPacket, but opens the voice room instead of the chat.
        Family family = new Family();
        family.setId(roomId);
        family.setRedPacketId(sceneParam);
        // Goes through showFamilyRoom, which runs the leave-live confirm, call and float checks
        // before the voice room screen opens.
        showFamilyRoom(family);
    }

    /**
     * The url is passed as MainActivity's title string.
     */
    @Override
    public void openMain(String url) {
        openActivityWithTitle(MainActivity.class, url);
    }

    /**
     * Returns true only when MainActivity is on top. A null top activity fails instanceof and
     * gives false.
     */
    @Override
    public boolean isSwipeEnabled() {
        boolean isEnable = false;
        Activity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (topActivity instanceof MainActivity) {
            isEnable = true;
        }
        return isEnable;
    }

    /**
     * Opens quick reply with the url as title and request code 31.
     */
    @Override
    public void showQuickReply(String url) {
        openActivityWithTitleForResult(KiwiQuickReplyActivity.class, url, 31);
    }

    /**
     * Passes the InterAction as params to the finish-video guide screen.
     */
    @Override
    public void openFinishVideoGuide(InterAction interAction) {
        openActivityWithParams(FinishVideoGuideActivity.class, interAction);
    }

    /**
     * Wraps the id in a DrabeZa and uses showDrabeZa, so the live, call and float checks apply.
     */
    @Override
    public void openWeddingRoom(int wedding_room_id) {
        DrabeZa drabeZa = new DrabeZa();
        drabeZa.setId(wedding_room_id);
        showDrabeZa(drabeZa);
    }

    /**
     * The family must be non-null, since its id is read at once.
     */
    @Override
    public void showFamilyInfo(Family family) {
        // When the family is already the current chat (FamilyChatPresenter.currentFamilyId), it
        // opens with no server call.
        if (FamilyChatPresenter.currentFamilyId == family.getId()) {
            openActivityWithParams(KiwiFamilyChatActivity.class, family);
        } else {
            // Otherwise asks the server to enter the family, sending the id as a string and the
            // red packet id, and leaves the decision to FamilyEnterCallback.
            ProtoProvider.getFamilyApi().enterFamilyWithPacket(String.valueOf(family.getId()), family.getRedPacketId(),
                    new FamilyEnterCallback(family));
        }
    }

    /**
     * Handles the enter-family reply for the Family that was requested.
     */
    private class FamilyEnterCallback extends RequestCallback<Family> {

        private final Family family;

        FamilyEnterCallback(Family family) {
            this.family = family;
        }

        @Override
        public void dataCallback(Family result) {
            // The inherited presenter's handleProtocol can consume the reply. A false result ends
            // handling with no screen and no toast.
            if (!presenter.handleProtocol(result, true)) {
                return;
            }
            // The chat opens on success, or when the user is already in this family's chat or
            // tourist entry. The original Family, not the reply, is passed on, so its red packet
            // id is kept.
            if (result.isSuccess() || isCurrentFamilyChat(family.getId()) || isCurrentFamilyTousit(family.getId())) {
                openActivityWithParams(KiwiFamilyChatActivity.class, family);
            } else {
                // On failure the server's error_reason is shown as a toast.
                showToast(result.getError_reason());
            }
        }
    }

    /**
     * Passes the InterAction to the red packet rain screen.
     */
    @Override
    public void openRedPacketRain(InterAction interAction) {

        openActivityWithParams(KiwiRedpacketRainActivity.class, interAction);
    }

    /**
     * Shows the block-forbidden dialog on a usable top activity. showTipPopupWithCallback also
     * routes here for "block_forbidden" popups.
     */
    @Override
    public void showBlockForbidden(InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) return;

        BlockForbiddenDialog dialog = new BlockForbiddenDialog(activity, interAction);
        dialog.show();
    }

    /**
     * Only a null activity or InterAction is checked here, not Util.isActivityUseable as in the
     * methods around it.
     */
    @Override
    public void showFamilyDisbandRemind(InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || interAction == null) {
            return;
        }
        FamilyDisbandRemindDialog familyDisbandRemindDialog = new FamilyDisbandRemindDialog(activity, interAction);
        familyDisbandRemindDialog.show();
    }

    /**
     * Shows the guide dialog for the InterAction on a usable top activity.
     */
    @Override
    public void showTelriNexGuide(InterAction interAction) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) return;

        TelriNexGuideDialog dialog = new TelriNexGuideDialog(activity, interAction);
        dialog.show();
    }

    /**
     * Shows the family invitation dialog for the given family on a usable top activity.
     */
    @Override
    public void showFamilyInvitation(Family family) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || !Util.isActivityUseable(activity)) {
            return;
        }
        InvitationJoinFamilyDialog invitationJoinFamilyDialog = new InvitationJoinFamilyDialog(activity, family);
        invitationJoinFamilyDialog.show();
    }

    /**
     * Passes the family to the members screen.
     */
    @Override
    public void showFamilyMembers(Family family) {
        openActivityWithParams(KiwiFamilyMembersActivity.class, family);
    }

    /**
     * Passes the family to FamilyDetailNewActivity.
     */
    @Override
    public void showFamilyDetail(Family family) {
        openActivityWithParams(FamilyDetailNewActivity.class, family);
    }

    @Override
    public void showFamilyJoinCondition(Family family) {
        openActivityWithParams(KiwiFamilyJoinConditionActivity.class, family);
    }

    /**
     * The title string is passed as the family list page's title.
     */
    @Override
    public void showFamilyList(String title) {
        openActivityWithTitle(KiwiFamilyListPageActivity.class, title);
    }

    /**
     * Refuses while the user is a guest and the wedding float is active. Otherwise fetches prepare
     * data for the family and opens the create screen only on success.
     */
    @Override
    public void openCreateLantaRen(String familyId, String createMode, String from) {
        if (AgoraVideoEngine.getInstance().isGuest() && DrabeZaFloatManager.getInstance().isFloatActive()) {
            showToast("您正在婚礼房中，请稍后再试");
            return;
        }

        ProtoProvider.getLantaRenApi().getLantaRenPrepare(familyId, new RequestCallback<LantaRenPrepare>() {
            @Override
            public void dataCallback(LantaRenPrepare lantaRenPrepare) {
                // A throwaway presenter with no view is built only to run handleProtocol on the
                // reply.
                BasePresenter presenter = new BasePresenter() {
                    @Override
                    public BaseView getView() {
                        return null;
                    }
                };
                // When handleProtocol returns false, the method ends with neither a screen nor a
                // toast.
                if (presenter.handleProtocol(lantaRenPrepare, false)) {
                    if (lantaRenPrepare.isSuccess()) {
                        // Stamps the caller's familyId, createMode and from values onto the reply
                        // before opening, so the create screen sees the request values next to the
                        // server data.
                        lantaRenPrepare.setId(familyId);
                        lantaRenPrepare.setCreateMode(createMode);
                        lantaRenPrepare.setFrom(from);
                        openActivityWithParams(CreateLantaRenActivity.class, lantaRenPrepare);
                    } else {
                        // A failed reply shows its error_reason as a toast.
                        showToast(lantaRenPrepare.getError_reason());
                    }
                }

            }
        });
    }

    /**
     * Passes the GroupChat to the group members screen.
     */
    @Override
    public void showGroupMembers(GroupChat action) {
        openActivityWithParams(KiwiGroupMembersActivity.class, action);
    }

    /**
     * LauncherActivity is the class the router reports as the launch screen.
     */
    @Override
    public Class getLauncherClass() {
        return LauncherActivity.class;
    }

    /**
     * Blocks during a call, then routes by the mode checks, passing the url as the title.
     */
    @Override
    public void openTelriNex(String recomnedUrl) {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
        if (isReviewMode()) {
            openActivityWithTitle(TelriNexActivityAuthT.class, recomnedUrl);
        } else if (isAuthTMode()) {
            openActivityWithTitle(TelriNexActivityAuthT.class, recomnedUrl);
        } else {
            openActivityWithTitle(KiwiTelriNexActivity.class, recomnedUrl);
        }
    }

    /**
     * Passes the user to the voice room manage dialog-activity.
     */
    @Override
    public void openVoiceRoomManage(User user) {
        openActivityWithParams(VoiceRoomManageActivityDialog.class, user);
    }

    @Override
    public void showUserCoverVideo(User user) {
        openActivityWithParams(UserCoverVideoActivity.class, user);
    }

    @Override
    public void showLantaRenFinish(String title) {
        openActivityWithTitle(KiwiLantaRenFinishActivity.class, title);
    }

    /**
     * Routes by the flag to one of two screens, passing uuid as the title: true opens
     * KiwiFinishSeeLiveActivity and false opens KiwiTorneLorActivity.
     */
    @Override
    public void setTextEnabled(String uuid, boolean enabled) {
        if (enabled) {
            openActivityWithTitle(KiwiFinishSeeLiveActivity.class, uuid);
        } else {
            openActivityWithTitle(KiwiTorneLorActivity.class, uuid);
        }
    }

    /**
     * Blocks during a call, then asks for storage permission, and the create screen opens only in
     * onPermissionsGranted.
     */
    @Override
    public void openCreateVideo() {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;

        PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int requestCode) {
                openActivity(KiwiCreateVideoActivity.class);
            }

            @Override
            public void onCancel() {
                // A cancel is passed to PermissionHelper.skipCancel, and no screen opens.
                PermissionHelper.skipCancel(this);
            }

            // This single-argument force deny does nothing, while the two-argument form below is
            // logged.
            @Override
            public void onForceDenied(int requestCode) {

            }

            @Override
            public void onForceDenied(int requestCode, boolean onceAgain) {
                PermissionHelper.logForceDenied(this, requestCode, onceAgain);
            }
        }, true);

    }

    @Override
    public void openFeedback() {
        openActivity(KiwiFeedBackActivity.class);
    }

    /**
     * The tag name is passed as the prepare screen's title.
     */
    @Override
    public void showWeddingPrepare(String tag_name) {
        openActivityWithTitle(WeddingPrepareActivity.class, tag_name);
    }

    /**
     * Same checks as showRechargeDialog, but builds NewRechargeDialog and binds the data with
     * bindRecharge.
     */
    public void showNewRechargeDialog(Recharge rechargeB) {
        if (rechargeB == null) return;

        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            MLog.i("NewRecharge", "activity 不可用");
            return;
        }
        NewRechargeDialog rechargeDialog = new NewRechargeDialog(topActivity);
        rechargeDialog.bindRecharge(rechargeB);
        rechargeDialog.show();

    }

    /**
     * The tag name is passed as the title of KiwiTeltaDorActivity.
     */
    @Override
    public void showSwipeRemove(String tag_name) {
        openActivityWithTitle(KiwiTeltaDorActivity.class, tag_name);
    }

    /**
     * Opens the teenager screen through openActivityClearTop with true.
     */
    @Override
    public void showTeenagers() {
        openActivityClearTop(TcwlTeenagersActivity.class, true);
    }

    /**
     * Passes the password parameters to the teenager password screen.
     */
    @Override
    public void showTeenagersPassword(TeenagerPasswordParam param) {
        openActivityWithParams(TcwlTeenagersPasswordActivity.class, param);
    }

    /**
     * Dispatches on the recharge type. The checks run in order and the first match wins; when none
     * matches, nothing opens.
     */
    @Override
    public void showRechargeB(Recharge rechargeB) {
        if (rechargeB == null) {
            MLog.i("Recharge", "rechargeB is null");
            return;
        }
        MLog.i("Recharge", "rechargeB type " + rechargeB.getType());
        // Normal-web type opens the in-app web dialog, which keeps a single instance.
        if (rechargeB.isRechargeNormalWeb()) {
            showWebRechargeDialog(rechargeB);
        } else if (rechargeB.isRechargeAndroidDiamond()) {
            showRechargeDialog(rechargeB);
        } else if (rechargeB.isRechargeWeb()) {
            AppRuntime.getInstance().onEvent("recharge", "web");
            openLink(rechargeB.getRecharge_url());
        } else if (rechargeB.isRechargeNew()) {
            showNewRechargeDialog(rechargeB);
        }

    }

    /**
     * No null check on the recharge here, unlike the other recharge methods. At most one web
     * dialog is shown at a time.
     */
    public final void showWebRechargeDialog(Recharge rechargeB) {
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            MLog.i("recharge", "activity 不可用");
            return;
        }

        if (webRechargeDialog != null && webRechargeDialog.isShowing()) {
            MLog.i("recharge", "webRechargeDialog 已经显示过了");
            return;
        }
        webRechargeDialog = new WebRechargeDialog(topActivity);
        webRechargeDialog.bindRecharge(rechargeB);
        // Uses the inherited defaultCallback as the recharge listener.
        webRechargeDialog.setRechargeListener(defaultCallback);
        webRechargeDialog.show();
    }

    /**
     * The parent runs first. Afterwards only dialogs that are no longer showing lose their
     * reference, so a visible dialog stays tracked, while topTipView is always removed.
     */
    @Override
    public void dismissStaleDialogs() {
        super.dismissStaleDialogs();
        if (webRechargeDialog != null && !webRechargeDialog.isShowing()) {
            webRechargeDialog = null;
        }
        if (tipPopupDialog != null && !tipPopupDialog.isShowing()) {
            tipPopupDialog = null;
        }

        if (throwBallDialog != null && !throwBallDialog.isShowing()) {
            throwBallDialog = null;
        }

        if (topTipView != null) {
            topTipView.removeAllViews();
            topTipView = null;
        }
    }

    /**
     * Opens the goddess settings screen with no extras.
     */
    @Override
    public void openGoddessSetting() {
        openActivity(KiwiGoddessSettingActivity.class);
    }

    @Override
    public void showPritaDexList(){
        openActivity(KiwiPritaDexListActivity.class);
    }

    /**
     * Passes the PritaDex entry to its details screen.
     */
    @Override
    public void showPritaDex(PritaDex pritaDex) {
        openActivityWithParams(KiwiPritaDexDetailsActivity.class, pritaDex);
    }

    /**
     * The id is passed as the title, with request code 16.
     */
    @Override
    public void openMonologue(String id) {
        openActivityWithTitleForResult(TcwlMonologueActivity.class, id, 16);
    }

    /**
     * Delegates with an empty scene string, which becomes the family's red packet id in
     * showTimeoutDialogs.
     */
    @Override
    public void openFamilyRoomById(int family_id) {
        showTimeoutDialogs(family_id, "");
    }

    /**
     * Posts to the main executor and reads the top activity when the task runs, so callers may be
     * on any thread.
     */
    @Override
    public void showShareDialog(final ShareParam data) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (!Util.isActivityUseable(activity)) return;
                ShareMenuDialogKiwi dialog = new ShareMenuDialogKiwi(activity, data);
                dialog.show();
            }
        });
    }

    /**
     * Same deferred pattern, showing LuckBagDialog with the form.
     */
    @Override
    public void showValnoTo(final ValnoToForm form) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (!Util.isActivityUseable(activity)) return;
                new LuckBagDialog(activity, form).show();
            }
        });
    }

    /**
     * Only "poster" and "link" show a dialog, and any other type shows nothing. At most one of the
     * two ifs can match.
     */
    @Override
    public void showShareTypeDialog(final String type) {
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (!Util.isActivityUseable(activity)) return;
                if (TextUtils.equals(type, "poster")) {
                    new SharePosterDialogKiwi(activity, type).show();
                }
                if (TextUtils.equals(type, "link")) {
                    new ShareLinksDialogKiwi(activity, type).show();
                }
            }
        });
    }

    /**
     * Does nothing unless the dialog is showing. A hidden dialog keeps its reference until
     * dismissStaleDialogs.
     */
    @Override
    public void dismissThrowBallDialog() {
        if (throwBallDialog != null && throwBallDialog.isShowing()) {
            throwBallDialog.dismiss();
            throwBallDialog = null;
        }
    }

    /**
     * Needs non-null info and a SimpleCoreActivity on top. Otherwise the call is ignored.
     */
    @Override
    public void showThrowBallDialog(ThrowBallDialogInfo info) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (info != null && activity instanceof SimpleCoreActivity) {
            throwBallDialog = new ThrowBallDialog(activity, info);
            throwBallDialog.show();
        }
    }

    /**
     * Passes the wall data to the gift wall screen.
     */
    @Override
    public void showGiftWall(GiftGroupWall giftGroupWall) {
        openActivityWithParams(KiwiGiftWallActivity.class, giftGroupWall);
    }

    /**
     * Passes the wall data to GiftGroupWallActivity, a different screen from showGiftWall.
     */
    @Override
    public void showGiftGroupWall(GiftGroupWall giftGroupWall) {
        openActivityWithParams(GiftGroupWallActivity.class, giftGroupWall);
    }

    /**
     * Passes the form to the medal tab screen.
     */
    @Override
    public void showMedalInfo(UserForm form) {
        openActivityWithParams(KiwiMedalTabActivity.class, form);
    }

    /**
     * Builds a UserForm with empty strings and goes through openUserDetail.
     */
    @Override
    public void openUserDetailById(int userId) {
        openUserDetail(new UserForm(userId, "", ""));
    }

    /**
     * Only the default branch opens for result, with request code 29. The AuthT branches open
     * without a result code.
     */
    @Override
    public void openUserDetail(UserForm form) {
        if (isReviewMode()) {
            openActivityWithParams(UserDetailActivityAuthT.class, form);
        } else if (isAuthTMode()) {
            openActivityWithParams(UserDetailActivityAuthT.class, form);
        } else {
            // 个人资料
            openActivityWithParamsForResult(TcwlUserDetailActivity.class, form, 29);
        }
    }

    /**
     * Routes by the mode checks to the AuthT or default user dynamic screen.
     */
    @Override
    public void showUserDynamic(BaseUserForm form) {
        if (isReviewMode()) {
            openActivityWithParams(UserDynamicActivityAuthT.class, form);
        } else if (isAuthTMode()) {
            openActivityWithParams(UserDynamicActivityAuthT.class, form);
        } else {
            openActivityWithParams(UserDynamicActivity.class, form);
        }
    }

    /**
     * Routes by the mode checks to the AuthT or Kiwi dynamic detail screen.
     */
    @Override
    public void showDynamicDetail(UserForm form) {
        if (isReviewMode()) {
            openActivityWithParams(DynamicDetailActivityAuthT.class, form);
        } else if (isAuthTMode()) {
            openActivityWithParams(DynamicDetailActivityAuthT.class, form);
        } else {
            openActivityWithParams(KiwiDynamicDetailActivity.class, form);
        }
    }

    /**
     * Wraps the dynamic id in a UserForm built with false and goes through showDynamicDetail.
     */
    @Override
    public void showDynamicById(String dynamicId) {
        showDynamicDetail(new UserForm(dynamicId, false));
    }

    /**
     * The parameter is used as the user id of the chat partner.
     */
    @Override
    public void openChatWithUserId(int count) {
        showChatWithUser(new UserForm(count, "", ""));
    }

    /**
     * Converts the form with ChatForm.createByUserForm, so all chat routing rules in showChatForm
     * apply.
     */
    @Override
    public void showChatWithUser(UserForm form) {
        showChatForm(ChatForm.createByUserForm(form));
    }

    /**
     * Passes the user to the chat menu screen.
     */
    @Override
    public void openChatMenu(User user) {
        openActivityWithParams(KiwiChatMenuActivity.class, user);
    }

    @Override
    public void showDrabeZa(DrabeZa drabeZa) {
        // The leave confirm runs first. When it is shown, this method stops, and
        // DrabeZaDialogListener opens the room 800 ms after the user confirms.
        if (showLeaveLiveConfirm(new DrabeZaDialogListener(drabeZa))) {
            return;
        }
        // scene 2: live room
        if (AgoraVideoEngine.getInstance().getClientRole() == 2) {
            // The live screen is found in the activity stack, not only on top, and its live widget
            // is stopped before the wedding room opens.
            KiwiSeeLiveActivity seeLiveActivity = ActivityStackManager
                    .getInstance().findActivity(KiwiSeeLiveActivity.class);
            if (seeLiveActivity != null) {
                seeLiveActivity.stopLiveWidget();
            }
            // This path returns before the call check below, so role 2 opens the room 800 ms later
            // whatever the call status is.
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openActivityWithParams(DrabeZaActivity.class, drabeZa);
                }
            }, 800L);

            return;
        }

        // A true result means a call blocks entry, and the method returns with no room opened.
        if (CallDialogManager.getInstance().checkCallStatusExcept(3)) {
            return;
        }

        // scene 3: voice or wedding room
        if (AgoraVideoEngine.getInstance().getClientRole() == 3) {
            // When neither float is active and the user is not in a voice room, both float
            // managers are released, and the room opens at once below.
            if (!DrabeZaFloatManager.getInstance().isFloatActive()
                    && !FloatWindowManager.getInstance().isInRoom()) {
                FloatWindowManager.getInstance().notifyRelease();
                DrabeZaFloatManager.getInstance().notifyDismissListener();
            } else if (FloatWindowManager.getInstance().isInRoom()) {
                // This is read before exitLantaRen, so it still sees the voice room screen on
                // top. Only in that case is the open delayed by 800 ms.
                boolean isNeedDelay = ActivityStackManager.getInstance().getTopActivity() instanceof KiwiLantaRenActivity;
                FloatWindowManager.getInstance().exitLantaRen();
                if (isNeedDelay) {
                    ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openActivityWithParams(DrabeZaActivity.class, drabeZa);
                        }
                    }, 800L);
                    return;
                }
            }
        }
        // Reached for other roles, and for role 3 when the wedding float is active or no delay was
        // needed.
        openActivityWithParams(DrabeZaActivity.class, drabeZa);
    }

    /**
     * Confirm listener used by showDrabeZa. It opens the room after the leave-live dialog is
     * confirmed.
     */
    private class DrabeZaDialogListener implements GeneralDialog.GeneralListener {

        private final DrabeZa drabeZa;

        DrabeZaDialogListener(DrabeZa drabeZa) {
            this.drabeZa = drabeZa;
        }

        @Override
        public void onConfirm(String title, String content) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openActivityWithParams(DrabeZaActivity.class, drabeZa);
                }
            }, 800L);
        }

        @Override
        public void onCancel(String hint) {
            // Cancel and dismiss go to the shared GeneralDialogCallbacks helpers, so this listener
            // only adds the confirm behaviour.
            GeneralDialogCallbacks.applyFirst(this, hint);
        }

        @Override
        public void onDismiss(String hint) {
            GeneralDialogCallbacks.applySecond(this, hint);
        }
    }

    @Override
    public void showFamilyRoom(Family family) {

        // Same order as showDrabeZa, with 200 ms delays instead of 800 ms.
        if (showLeaveLiveConfirm(new FamilyConfirmListener(family))) {
            return;
        }
        // Unlike showDrabeZa, this path calls showFamilyRoom again after the delay, so every check
        // below runs again once the live widget is stopped.
        if (AgoraVideoEngine.getInstance().getClientRole() == 2) {
            KiwiSeeLiveActivity seeLiveActivity = ActivityStackManager
                    .getInstance().findActivity(KiwiSeeLiveActivity.class);
            if (seeLiveActivity != null) {
                seeLiveActivity.stopLiveWidget();
            }
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFamilyRoom(family);
                }
            }, 200L);
            return;
        }

        // A true result means a call blocks entry.
        if (CallDialogManager.getInstance().checkCallStatusExcept(3)) {
            return;
        }

        if (AgoraVideoEngine.getInstance().getClientRole() == 3) {
            if (!DrabeZaFloatManager.getInstance().isFloatActive()
                    && !FloatWindowManager.getInstance().isInRoom()) {
                FloatWindowManager.getInstance().notifyRelease();
                DrabeZaFloatManager.getInstance().notifyDismissListener();
            } else if (DrabeZaFloatManager.getInstance().isFloatActive()) {
                DrabeZaFloatManager.getInstance().closeOrFinish();
            }
        }
        openActivityWithParams(KiwiLantaRenActivity.class, family);
    }

    /**
     * Confirm listener used by showFamilyRoom. It opens the voice room screen 200 ms after
     * confirmation.
     */
    private class FamilyConfirmListener implements GeneralDialog.GeneralListener {

        private final Family family;

        FamilyConfirmListener(Family family) {
            this.family = family;
        }

        @Override
        public void onConfirm(String title, String content) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openActivityWithParams(KiwiLantaRenActivity.class, family);
                }
            }, 200L);
        }

        @Override
        public void onCancel(String hint) {
            // Cancel and dismiss are handled by the shared GeneralDialogCallbacks helpers.
            GeneralDialogCallbacks.applyFirst(this, hint);
        }

        @Override
        public void onDismiss(String hint) {
            GeneralDialogCallbacks.applySecond(this, hint);
        }
    }

    /**
     * Asks before leaving a live room while connected to the host's mic.
     * Returns true when the confirm dialog was shown.
     */
    public boolean showLeaveLiveConfirm(GeneralDialog.GeneralListener listener) {
        // Two roles are read: scene from the AgoraVideoEngine wrapper, and clientRole from its
        // engine field, which counts as 0 when the engine is null.
        int scene = AgoraVideoEngine.getInstance().getClientRole();
        int clientRole = AgoraVideoEngine.getInstance().engine == null ? 0 : AgoraVideoEngine.getInstance().engine.getClientRole();
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        // With no usable activity this returns false, so the callers go ahead and open the target
        // without asking.
        if (!Util.isActivityUseable(activity)) {
            return false;
        }
        // The dialog is shown only when the engine is initialised, scene is 2 and the engine role
        // is 1. For example, scene 2 with a null engine gives clientRole 0 and returns false.
        if (AgoraVideoEngine.getInstance().isInit() && scene == 2 && clientRole == 1) {
            GeneralDialog dialog = new GeneralDialog(activity, "当前正在连麦中，确定退出吗？", "",
                    new GeneralDialog.GeneralListener() {
                @Override
                public void onConfirm(String title, String content) {
                    // On confirm the live widget is stopped before the caller's listener runs, so
                    // its delayed open starts after the disconnect.
                    KiwiSeeLiveActivity seeLiveActivity = ActivityStackManager
                            .getInstance().findActivity(KiwiSeeLiveActivity.class);
                    if (seeLiveActivity != null) {
                        seeLiveActivity.stopLiveWidget();
                    }
                    // A null listener is allowed. Confirming then only disconnects and shows the
                    // toast.
                    if (listener != null) {
                        listener.onConfirm(title, content);
                    }
                    showToast("已断开连麦");
                }

                @Override
                public void onCancel(String hint) {
                    GeneralDialogCallbacks.applyFirst(this, hint);
                }

                @Override
                public void onDismiss(String hint) {
                    GeneralDialogCallbacks.applySecond(this, hint);
                }
            });
            // The confirm text uses the app's mainColor resource.
            dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Passes the family to the management screen.
     */
    public void openFamilyManagement(Family family) {
        openActivityWithParams(KiwiManagementFamilyActivity.class, family);
    }

    /**
     * Accepts the family id as a string and converts it before opening.
     */
    @Override
    public void openFamilyManagementById(String familyId) {
        if (TextUtils.isEmpty(familyId)) {
            return;
        }
        Family family = new Family();
        // familyId must be an integer string, or Integer.parseInt throws NumberFormatException. Empty
        // or null ids return earlier.
        family.setId(Integer.parseInt(familyId));
        openFamilyManagement(family);
    }


    /**
     * Passes the GroupChat to KiwiGroupChatActivity, the same screen showFamilyChat opens without
     * params.
     */
    @Override
    public void showGroupChat(GroupChat groupChat) {
        openActivityWithParams(KiwiGroupChatActivity.class, groupChat);
    }

    /**
     * Opens the say-hello screen with no extras.
     */
    @Override
    public void showSayHello() {
        openActivity(KiwiSayHelloActivity.class);
    }

    /**
     * Dispatches on tipPopup.getStyle(). The activity is checked before the null popup, and each
     * style builds its own dialog.
     */
    @Override
    public void showTipPopupWithCallback(TipPopup tipPopup, ActionListener callback) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if (tipPopup == null) {
            return;
        }
        // For example, style "love_tree" shows LoveFlowerDialog and never uses the callback.
        if ("first_recharge".equals(tipPopup.getStyle())) {
            FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog(activity, tipPopup);
            firstRechargeDialog.show();
        } else if ("block_login".equals(tipPopup.getStyle())) {
            // The block-login branch reads the current activity again in showBlockLoginPopup, from
            // BaseRuntimeData.
            showBlockLoginPopup(tipPopup);
        } else if ("join_family_limit".equals(tipPopup.getStyle())) {
            JoinFamilyLimitDialog joinFamilyLimitDialog = new JoinFamilyLimitDialog(activity, tipPopup);
            joinFamilyLimitDialog.show();
        } else if ("fast_dialog_limit".equals(tipPopup.getStyle())) {
            FastDialogLimitDialog fastDialogLimitDialog = new FastDialogLimitDialog(activity, tipPopup);
            // A null callback falls back to defaultCallback, only in this branch and the last one.
            if (callback == null) {
                callback = defaultCallback;
            }
            fastDialogLimitDialog.setCallback(callback);
            fastDialogLimitDialog.show();
        } else if ("love_tree".equals(tipPopup.getStyle())) {
            LoveFlowerDialog loveFlowerDialog = new LoveFlowerDialog(activity, tipPopup);
            loveFlowerDialog.show();
        } else if ("authentication_real_person".equals(tipPopup.getStyle())) {
            RealPersonAuthDialog realPersonAuthDialog = new RealPersonAuthDialog(activity, tipPopup);
            // These two styles always use defaultCallback, even when the caller passed its own
            // callback.
            realPersonAuthDialog.setCallback(defaultCallback);
            realPersonAuthDialog.show();
        } else if ("authentication_invite_wedding".equals(tipPopup.getStyle())) {
            WeddingPopupDialog weddingPopupDialog = new WeddingPopupDialog(activity, tipPopup);
            weddingPopupDialog.setListener(defaultCallback);
            weddingPopupDialog.show();
        } else if ("block_forbidden".equals(tipPopup.getStyle())) {
            // block_forbidden is turned into an InterAction and goes through showBlockForbidden,
            // which checks the top activity again.
            InterAction interAction = new InterAction();
            interAction.setTitle(tipPopup.getTitle());
            interAction.setIcon_url(tipPopup.getIcon_url());
            interAction.setContent(tipPopup.getContent());
            interAction.setButtons(tipPopup.getButtons());
            interAction.setSeconds(tipPopup.getSeconds());
            showBlockForbidden(interAction);
        } else {
            // Any unknown style, an empty one included, shows the generic TipPopupDialog and keeps
            // it in tipPopupDialog.
            tipPopupDialog = new TipPopupDialog(activity, tipPopup);
            if (callback == null) {
                callback = defaultCallback;
            }
            tipPopupDialog.setPopupListener(callback);
            tipPopupDialog.show();
        }
    }

    /**
     * Builds a confirm dialog from the popup's title and content and maps its buttons by style. A
     * null activity means nothing is shown.
     */
    public void showBlockLoginPopup(TipPopup tipPopup) {
        AppCompatActivity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        CustomConfirmDialog dialog = new CustomConfirmDialog(activity, tipPopup.getTitle(), tipPopup.getContent());
        if (tipPopup.getButtons() != null && !tipPopup.getButtons().isEmpty()) {
            for (Button button : tipPopup.getButtons()) {
                // A no-background button only sets the cancel text, so no click action is attached
                // to it.
                if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
                    dialog.setCancelTextString(button.getContent());
                    continue;
                }
                // A background button sets the confirm text and a listener that opens its
                // client_url. If several such buttons exist, the last one's text and link win.
                if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                    dialog.setConfirmText(button.getContent());
                    dialog.setListener(new ConfirmListener() {
                        @Override
                        public void confirm(Dialog confirmDialog) {
                            openLink(button.getClient_url());
                        }
                    });
                }
            }
        }
        dialog.show();
    }

    /**
     * Confirming calls the inherited cancelAccount with the user id as a string.
     */
    public void showCancelAccountConfirm(Activity activity, User user) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(activity, "是否立即注销账号？");
        dialog.setConfirmText(activity.getString(R.string.confirm));
        dialog.setCancelTextString(activity.getString(R.string.cancel));
        dialog.setListener(new ConfirmListener() {
            @Override
            public void confirm(Dialog confirmDialog) {
                cancelAccount(String.valueOf(user.getUser_id()));
            }
        });
        dialog.show();
    }

    /**
     * Fetches the user by id and refreshes the login screen on top with it.
     */
    public void refreshLoginUser(int userId) {
        ProtoProvider.getSocialApi().fetchUserByAccount(String.valueOf(userId), new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                CoreActivity activity = AppRuntime.getInstance().getCurrentActivity();
                // Only runs when there is an activity and a reply. A failed reply skips the login
                // screen update but still shows the toast and dismisses the logout dialog.
                if (activity != null && user != null) {
                    if (user.isSuccess()) {
                        if (activity instanceof LoginActivity) {
                            ((LoginActivity) activity).setUser(user);
                        } else if (activity instanceof PhoneLoginActivity) {
                            ((PhoneLoginActivity) activity).updateWidgetUser(user);
                        }
                    }
                    // The toast uses error_reason on success as well.
                    showToast(user.getError_reason());
                    if (logOutConfirmDialog != null) {
                        logOutConfirmDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Shows the popup with no caller callback, so defaultCallback is used where a branch allows a
     * fallback.
     */
    @Override
    public void showTipPopup(TipPopup tipPopup) {
        showTipPopupWithCallback(tipPopup, null);

    }

    /**
     * Forwards to showTipPopup.
     */
    @Override
    public void onTipPopup(TipPopup tipPopup) {
        showTipPopup(tipPopup);
    }

    /**
     * Opens the report screen with request code 34.
     */
    @Override
    public void openReport(UserForm form) {
        openActivityWithParamsForResult(KiwiReportActivity.class, form, 34);
    }

    /**
     * Opens GeneralSettingActivity with no extras.
     */
    @Override
    public void showSetting() {
        openActivity(GeneralSettingActivity.class);
    }

    /**
     * The content becomes the UserForm's second argument, and the chat opens through
     * showChatWithUser.
     */
    @Override
    public void showResult(final int userId, String content) {
        showChatWithUser(new UserForm(userId, content, ""));
    }

    /**
     * Decides whether a pushed game may open, and records it when it does. Only the first two
     * refusals report back to the server, through postStringAction.
     */
    @Override
    public boolean canPlayGame(MiniGame game) {
        // While the engine is initialised, only a guest who is not connected may go on, and that
        // case is only logged. A host or connected guest is refused.
        if (AgoraVideoEngine.getInstance().isInit()) {
            if (!AgoraVideoEngine.getInstance().isGuest() || AgoraVideoEngine.getInstance().isGuestConnected()) {
                MLog.w("MINI_GAME", "收到了拉起的推送，但是 声网被占用了");
                showToast("当前状态不支持进入游戏");
                ProtoProvider.getMiniGameApi().postStringAction(game.getGuid(), GameType.fromType(game.getType()), null);
                return false;
            }
            MLog.w("MINI_GAME", "收到了拉起的推送，但是 语音房中，但是在麦下");
        }

        // An active call refuses the game and reports the action with a null third argument.
        if (isCallBusy()) {
            showToast("当前状态不支持进入游戏");
            MLog.w("MINI_GAME", "收到了拉起的推送，但是 通话已经拉起来了");
            ProtoProvider.getMiniGameApi().postStringAction(game.getGuid(), GameType.fromType(game.getType()), null);
            return false;
        }

        // 已经在这个页面了
        AppCompatActivity topActivity = ServiceProvider.getAppApi().getCurrentActivity();
        // When the game screen is already on top, nothing reopens and nothing is reported.
        if (Util.isActivityUseable(topActivity) && topActivity instanceof MiniGameWebActivity) {
            MLog.w("MINI_GAME", "同页面进行游戏，不重新拉起");
            return false;
        }

        if (game != null) {
            MLog.w("MINI_GAME", "尝试进入游戏" + game);
        }
        // A push for the same game object as the last one opened is treated as a repeat and
        // dropped.
        if (this.miniGame != null && miniGame.isSameGameObj(game)) {
            MLog.w("MINI_GAME", "重复推送，过滤" + game);
            return false;
        }
        // The game is recorded before opening, so the next identical push is filtered.
        this.miniGame = game;
        openActivityWithParams(MiniGameWebActivity.class, game);
        return true;
    }

    /**
     * Shows a result dialog only on a usable activity, with a non-null result, when the game
     * screen is not on top and the game is not multiplayer.
     */
    @Override
    public void showGameResult(MiniGameResult miniGameResult) {
        AppCompatActivity topActivity = ServiceProvider.getAppApi().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            return;
        }
        if (miniGameResult == null) {
            return;
        }

        // 已经在页面上了
        if (topActivity instanceof MiniGameWebActivity) {
            return;
        }
        // 多人数游戏不展示了
        if (miniGameResult.isSupportMultGame()) {
            return;
        }
        MiniGameResultDialog miniGameResultDialog = new MiniGameResultDialog(topActivity, miniGameResult);
        miniGameResultDialog.show();

    }

    /**
     * Wraps the request parameters in a TypeForm for the permanent ban screen.
     */
    @Override
    public void showPermanentBan(final RequestParam requestParam) {
        openActivityWithParams(PermanentBanActivity.class, new TypeForm(requestParam));
    }

    /**
     * Passes a User to KiwiGiftWallActivity, the same screen that showGiftWall fills with a
     * GiftGroupWall.
     */
    @Override
    public void openUserGiftWall(User user) {
        openActivityWithParams(KiwiGiftWallActivity.class, user);
    }

    /**
     * Blocks during a call, then opens full-screen playback with the form.
     */
    @Override
    public void showVideo(VideoForm form) {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;
        openActivityWithParams(KiwiFullScreenPlayActivity.class, form);
    }

    /**
     * Uses the caller's request code, not a fixed one like most methods here.
     */
    @Override
    public void showFamilyLevel(Family family, int requestCode) {
        openActivityWithParamsForResult(FamilyUpdateActivityTcwl.class, family, requestCode);
    }

    @Override
    public void openRelationship(String title) {
        openActivityWithTitle(KiwiRelationshipActivity.class, title);
    }

    @Override
    public void showFamilyRank() {
        openActivity(RankForFamilyActivity.class);
    }

    @Override
    public void showWeddingInvite(WeddingInviteParam inviteParam) {
        openActivityWithParams(WeddingInviteActivity.class, inviteParam);
    }

    @Override
    public void showMyWedding(String title) {
        openActivityWithTitle(MyWeddingActivity.class, title);
    }

    /**
     * Opens VoiceRoomRankActivityDialog with the voice room data.
     */
    @Override
    public void showLantaRen(LantaRenBaseP lantaRenBaseP) {
        openActivityWithParams(VoiceRoomRankActivityDialog.class, lantaRenBaseP);
    }

    /**
     * Opens the background setting dialog-activity with the family voice room data.
     */
    @Override
    public void showFamilyLantaRen(FamilyLantaRenP familyLantaRenP) {
        openActivityWithParams(VoiceRoomSetBackGroundActivityDialog.class, familyLantaRenP);

    }

    /**
     * Routes by the mode checks to the AuthT or Kiwi certification result screen.
     */
    @Override
    public void showRealPersonAuth(RealPersonAuth realPersonAuth) {
        if (isReviewMode()) {
            openActivityWithParams(LivingCertifResultActivityAuthT.class, realPersonAuth);
        } else if (isAuthTMode()) {
            openActivityWithParams(LivingCertifResultActivityAuthT.class, realPersonAuth);
        } else {
            openActivityWithParams(KiwiLivingCertifResultActivity.class, realPersonAuth);
        }
    }

    /**
     * Passes the TypeForm to the appeal screen.
     */
    @Override
    public void showAppeal(TypeForm request) {
        openActivityWithParams(AppealActivity.class, request);
    }

    /**
     * Blocks during a call. A non-null form is marked from "video_list", and a null form passes
     * through unchanged.
     */
    @Override
    public void showDynamicList(ListPForm<Dynamic> listPForm) {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;

        if (listPForm != null) {
            listPForm.setFrom("video_list");
        }
        openActivityWithParams(KiwiDynamicVideoActivity.class, listPForm);

    }

    /**
     * The call check runs here and again in showDynamicList. Wrapping the single dynamic in a
     * ListPForm reuses the list screen.
     */
    @Override
    public void showDynamic(Dynamic dynamic) {
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) return;

        ListPForm<Dynamic> listPForm = new ListPForm<>(dynamic);
        showDynamicList(listPForm);
    }

    /**
     * Needs a usable activity and upgrade info. The dialog also gets the SessionState enabled flag
     * and label.
     */
    @Override
    public void onMedalWS(MedalWS medalWS) {
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) return;
        if (medalWS.getUpgrade_info() == null) return;
        MedalNobleLightUpRemindDialog medalLightUpRemindDialog = new MedalNobleLightUpRemindDialog(topActivity);
        medalLightUpRemindDialog.setData(medalWS.getUpgrade_info(), SessionState.getInstance().isEnabled(), SessionState.getInstance().getLabel());
        medalLightUpRemindDialog.show();
    }

    /**
     * Asks for camera and storage permission. The photo screen opens only when granted, with
     * request code 36.
     */
    @Override
    public void showPhoto(TakePhotoForm takePhotoForm) {
        PermissionDialogUtils.requestCameraAndSdPermission(new ListItemView() {

            @Override
            public void onPermissionsGranted(int requestCode) {
                openActivityWithParamsForResult(AuthTakePhotoActivityKiwi.class, takePhotoForm, 36);
            }

            @Override
            public void onCancel() {
                // A cancel is passed to PermissionHelper.skipCancel, and no screen opens.
                PermissionHelper.skipCancel(this);
            }

            @Override
            public void onForceDenied(int requestCode) {
                // A single-argument force deny goes to ItemHelper.selectItem, whereas openCreateVideo
                // ignores that case.
                ItemHelper.selectItem(this, requestCode);
            }

            @Override
            public void onForceDenied(int requestCode, boolean onceAgain) {
                // The two-argument force deny is logged through PermissionHelper.
                PermissionHelper.logForceDenied(this, requestCode, onceAgain);
            }
        }, true);

    }

    /**
     * Chats with the current user's own id are ignored.
     */
    @Override
    public void showChatForm(ChatForm chatForm) {
        if (chatForm.userid == BaseRuntimeData.getInstance().getUser().getId()) {
            return;
        }
        // User ids 1, 2 and 5 open the system chat screen with the id as title, whatever the
        // action.
        if (chatForm.userid == 1 || chatForm.userid == 2 || chatForm.userid == 5) {
            if (isAuthTMode()) {
                openActivityWithTitle(SystemChatActivityAuthT.class, String.valueOf(chatForm.userid));
            } else {
                openActivityWithTitle(SystemChatActivity.class, String.valueOf(chatForm.userid));
            }
        } else {
            // Only the AuthT check applies here, not the other mode check used elsewhere.
            if (isAuthTMode()) {
                openActivityWithParams(ChatActivityAuthT.class, chatForm);
            } else if (!TextUtils.isEmpty(chatForm.action)) {
                // A "dialog_chat" action opens the quick dialog unless that user's chat is already
                // current. For example, userid 7 with current chat 7 opens ChatActivity instead.
                if (chatForm.action.equals("dialog_chat")
                        && ChatListDM.getCurrentChatUserId() != chatForm.userid) {
                    openActivityWithParams(QuickMessagesDialogActivity.class, chatForm);
                } else {
                    openActivityWithParams(ChatActivity.class, chatForm);
                }
            } else {
                openActivityWithParams(ChatActivity.class, chatForm);
            }
        }
    }

    /**
     * Builds a report form with the user id and from "report_user", then goes through openReport.
     */
    @Override
    public void openReportUser(int user_id) {
        UserForm userForm = new UserForm();
        userForm.setUserid(user_id);
        userForm.setFrom("report_user");
        openReport(userForm);
    }

    /**
     * The rooms reach the target screen through the app cache under "live_rooms", not as activity
     * params. Checks run in this order: district block, guest state, leave-live confirm for a
     * single room, then calls.
     */
    @Override
    public void showLiveRoom(final LiveRoomP liveRoomP) {
        // 地区屏蔽
        ClientConfigP clientConfigP = presenter.getClientConfig();

        // When the client config blocks the district, the block screen opens instead, with the
        // same rooms cached.
        if (clientConfigP != null && clientConfigP.isIs_block_district()) {
            ServiceProvider.getAppApi().putCache("live_rooms", liveRoomP);
            openActivity(SeeLiveBlockAuActivity.class);
            return;
        }
        // For a guest, voice room or wedding float state decides the path, and the method returns
        // after either branch.
        if (AgoraVideoEngine.getInstance().isGuest()) {
            if (FloatWindowManager.getInstance().isInRoom() || DrabeZaFloatManager.getInstance().isFloatActive()) {
                final Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        ServiceProvider.getAppApi().putCache("live_rooms", liveRoomP);
                        openActivity(KiwiSeeLiveActivity.class);
                    }

                };
                // Both floats are torn down before the 300 ms delayed open.
                FloatWindowManager.getInstance().exitLantaRen();
                DrabeZaFloatManager.getInstance().closeOrFinish();

                // Handler() binds to the calling thread's Looper, so this path must run on a
                // thread with a Looper, unlike the main-executor posts elsewhere.
                new Handler().postDelayed(runnable, 300L);
            } else {
                // The rooms are stored under "audience_goto_live" and announced with the integer event
                // FAMILY_AUDIENCE_GOTO_LIVE. Whatever subscribes to that event performs the switch.
                getController().putCache("audience_goto_live", liveRoomP);
                EventBus.getDefault().post(BaseConst.EventBus.FAMILY_AUDIENCE_GOTO_LIVE);
            }
            return;
        }

        // Only a list of exactly one room whose user id differs from SessionState's tab index goes
        // through the leave-live confirm.
        if (liveRoomP.getRooms() != null && liveRoomP.getRooms().size() == 1) {
            final Room room = liveRoomP.getRooms().get(0);
            if (room != null && room.getUser_id() != SessionState.getInstance().getTabIndex()) {
                if (showLeaveLiveConfirm(new GeneralDialog.GeneralListener() {

                    @Override
                    public void onConfirm(String url, String message) {
                        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                            public void run() {
                                ServiceProvider.getAppApi().putCache("live_rooms", liveRoomP);
                                openActivity(KiwiSeeLiveActivity.class);
                            }
                        }, 200L);
                    }

                    @Override
                    public void onCancel(String hint) {
                        GeneralDialogCallbacks.applyFirst(this, hint);
                    }

                    @Override
                    public void onDismiss(String hint) {
                        GeneralDialogCallbacks.applySecond(this, hint);
                    }

                })) {
                    // When the confirm dialog is shown, its listener caches the rooms and opens
                    // the live screen 200 ms after confirmation.
                    return;
                }
            }
        }

        // A true result means a call blocks entry.
        if (CallDialogManager.getInstance().checkCallStatusExcept(2)) {
            return;
        }

        ServiceProvider.getAppApi().putCache("live_rooms", liveRoomP);
        openActivity(KiwiSeeLiveActivity.class);
    }

    @Override
    public void showLiveRoomSearch() {
        openActivity(KiwiLiveRoomSearchActivity.class);
    }

    @Deprecated
    public void showSaveVisitor(AdBean adBean) {
    }

    /**
     * Passes the ad bean to the ads container screen.
     */
    @Override
    public void showAd(AdBean adBean) {
        openActivityWithParams(AdsKindContainerActivity.class, adBean);
    }

    @Override
    public void openGuard() {
        openActivity(KiwiGuardActivity.class);
    }

    /**
     * Opens the perfect-information screen.
     */
    @Override
    public void onEditUserData() {
        openActivity(TcwlPerfectInformationActivity.class);
    }

    /**
     * The user id is passed as its string form in the title.
     */
    @Override
    public void showUserGuard(int userId) {
        openActivityWithTitle(KiwiUserGuardActivity.class, "" + userId);
    }

    /**
     * Routes by the mode checks to the AuthT or Kiwi own-dynamics screen.
     */
    @Override
    public void openMyDynamics() {
        if (isReviewMode()) {
            openActivity(MineDynamicActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(MineDynamicActivityAuthT.class);
        } else {
            openActivity(KiwiMineDynamicActivity.class);
        }
    }

    /**
     * The else branch has no braces, so only the next statement belongs to it.
     */
    @Override
    public void showVideoAudio() {
        if (isReviewMode()) {
            openActivity(LivingCertifActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(LivingCertifActivityAuthT.class);
        } else
            openActivity(KiwiLivingCertifActivity.class);
    }

    /**
     * Every branch uses request code 21.
     */
    @Override
    public void openLivingCamera() {
        if (isReviewMode()) {
            openActivityForResult(LivingCameraActivityAuthT.class, 21);
        } else if (isAuthTMode()) {
            openActivityForResult(LivingCameraActivityAuthT.class, 21);
        } else {
            openActivityForResult(KiwiLivingCameraActivity.class, 21);
        }
    }

    /**
     * Fetches the option list first. The option screen opens only when handleProtocol accepts the
     * reply and it reports success; otherwise error_reason is shown as a toast.
     */
    @Override
    public void openMiniGameOptions() {
        ProtoProvider.getMiniGameApi().fetchOptionList(new RequestCallback<MiniGameOptionListP>() {
            @Override
            public void dataCallback(MiniGameOptionListP miniGameOptionListP) {
                if (presenter.handleProtocol(miniGameOptionListP, true)) {
                    if (miniGameOptionListP.isSuccess()) {
                        openActivityWithParams(MiniMiniGameOptionActivity.class, miniGameOptionListP);
                    } else {
                        showToast(miniGameOptionListP.getError_reason());
                    }
                }
            }
        });

    }

    /**
     * Skipped for women. Otherwise shown once per user, because the per-user flag, true by
     * default, is set to false at the first call.
     */
    @Override
    public void showLikeDynamicRemind() {
        if (BaseRuntimeData.getInstance().getUser().isWomen()) {
            return;
        }
        if (SPManager.getInstance().getUserIdBoolean("like_dynamic_remind", true)) {
            // The flag is cleared before the activity check, so the remind is used up even when no
            // dialog can be shown.
            SPManager.getInstance().putUserIdBoolean("like_dynamic_remind", false);
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (!Util.isActivityUseable(activity)) return;
            new LikeDynamicRemindDialog(activity).show();
        }
    }


    /**
     * Shows the status dialog only when no teenager password is stored for the current user. The
     * key is the user id plus "teenages_pwd_key", for example "42teenages_pwd_key".
     */
    @Override
    public void showTeenagersStatus(String value) {
        String key = ProtoProvider.getSocialApi().getCurrentUser().getId() + "teenages_pwd_key";
        String password = SPManager.getInstance().getString(key);
        if (TextUtils.isEmpty(password)) {
            // The top activity is cast to CoreActivity before the usability check.
            CoreActivity topActivity = (CoreActivity) AppRuntime.getInstance().getCurrentActivity();
            if (!Util.isActivityUseable(topActivity)) return;
            final TcwlTeenagersStatusDialog dialog = new TcwlTeenagersStatusDialog(topActivity, value);
            dialog.show();
            // The show time is saved under the user id plus "teenagers_time" only when the dialog
            // was shown.
            SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "teenagers_time", System.currentTimeMillis());
        }
    }


    /**
     * Decides whether a chat notification banner may appear over the current screen. The
     * background state and an existing banner are checked first.
     */
    @Override
    public void showNotify(Notify notify) {

        if (AppRuntime.getInstance().isBackground()) {
            MLog.d("chattip", "showChatTip 软件在后台");
            return;
        }
        if (topTipView != null && topTipView.isShowing()) {
            MLog.d("chattip", "shtv_contentowChatTip 正在显示中");
            return;
        }
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) return;

        // On MainActivity, a notification not meant for the chat list is dropped while the mailbox
        // widget is shown; otherwise it is marked as in-main.
        if (!notify.isChat_list_show() && topActivity instanceof MainActivity) {
            if (((MainActivity) topActivity).isMainWidgetMailBox()) {
                return;
            }
            notify.setInMain(true);
        } else if (topActivity instanceof ChatActivity) {
            if (!notify.isChat_list_show()) {
                return;
            } else if (notify.getSender_id() == Math.abs(ChatListDM.getCurrentChatUserId())) {
                return;
            }
        } else if (!notify.isChat_list_show() && topActivity instanceof SystemChatActivity) {
            return;
        } else if (!notify.isChat_list_show() && topActivity instanceof KiwiFamilyChatActivity) {
            return;
        } else if (!notify.isChat_list_show() && topActivity instanceof KiwiGroupChatActivity) {
            return;
        } else if (topActivity instanceof KiwiStartLiveActivity) {
            return;
        } else if (topActivity instanceof SeeLiveActivityKiwi) {
            if (!notify.isChat_list_show()) {
                return;
            }
        } else if (AgoraVideoEngine.getInstance().isInit()) {
            if (!AgoraVideoEngine.getInstance().isBroadcasterConnected()) {
                return;
            }
        } else if (topActivity instanceof MiniGameWebActivity) {
            return;
        }
        topTipView = new TopTipView(topActivity);
        // Both normal styles use the normal-one layout, and every other style uses the default tip
        // layout.
        if (notify.isNormalStyleOne() || notify.isNormalStyleTwo()) {
            topTipView.attachTo(R.layout.layout_chat_top_tip_normal_one, topActivity);
        } else {
            topTipView.attachTo(R.layout.layout_chat_top_tip, topActivity);
        }
        topTipView.show(notify);
    }

    /**
     * Needs a dialog, an activity and the other party: the receiver when isICall, the sender
     * otherwise. The view work is posted to the main executor.
     */
    @Override
    public void showCallTopDialog(AgoraDialog agoraDialog, int scene, CallTopDialogCallback callback) {
        if (agoraDialog == null) {
            return;
        }
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if ((agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender()) == null) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ViewGroup group = activity.findViewById(android.R.id.content);
                int callTopTipViewId = R.id.call_top_tip_view;
                // The existing tip is found by its fixed view id inside the content root.
                View view = group.findViewById(callTopTipViewId);
                if (view instanceof CallTopDialogView) {
                    CallTopDialogView callTopDialogView = (CallTopDialogView) view;
                    // An existing tip is only touched when it belongs to the same dialog (that
                    // call's update closes it). A different dialog is dropped while another tip is
                    // attached.
                    callTopDialogView.dismissIfSame(agoraDialog);
                } else if (!agoraDialog.isReject() && !agoraDialog.isCancel() && !agoraDialog.isClose()
                        && !agoraDialog.isTimeout()) {
                    // A new tip is made only when no tip is attached and the call is not rejected,
                    // cancelled, closed or timed out.
                    CallTopDialogView callTopDialogView = new CallTopDialogView(activity);
                    callTopDialogView.setCallBack(callback);
                    // The fixed id set here lets the next call find this view again.
                    callTopDialogView.setId(callTopTipViewId);
                    callTopDialogView.attachToActivity(R.layout.layout_video_top_tip, activity);
                    callTopDialogView.setSence(scene);
                    callTopDialogView.show(agoraDialog);
                }
            }
        });
    }

    /**
     * Maps the engine role to a message resource. Role 3 splits on the wedding float, and unknown
     * roles are logged and fall back to the video chat message.
     */
    @Override
    public int getCameraUsedTip() {
        int scene = AgoraVideoEngine.getInstance().getClientRole();
        int tipRes;
        if (scene == 1) {
            tipRes = R.string.video_chat_in_dialoging;
        } else if (scene == 2) {
            tipRes = R.string.is_living_room;
        } else if (scene == 3) {
            tipRes = DrabeZaFloatManager.getInstance().isFloatActive() ? R.string.wedding_room_in_please_wait
                    : R.string.voice_room_in_please_wait;
        } else {
            MLog.i("cameraIsUsed sence " + scene);
            tipRes = R.string.video_chat_in_dialoging;
        }
        return tipRes;
    }

    /**
     * Reports true when the call manager blocks and has shown its toast.
     */
    @Override
    public boolean checkCallBusyWithToast() {
        boolean enabled = false;
        if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Returns false only when no usable activity exists. An existing dismissable dialog counts as
     * shown, and exceptions are caught and still return true.
     */
    @Override
    public boolean showChatListDialog() {
        FragmentActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)) return false;
        try {
            if (null != chatListDialog && null != chatListDialog.get()) {
                if (chatListDialog.get().isDismissable()) {
                    return true;
                }
                chatListDialog = null;
            }
            // The WeakReference does not keep the dialog alive, so get() may return null later.
            // The null checks here and in dismissChatListDialog allow for that.
            chatListDialog = new WeakReference<>(new ChatListDialog());
            chatListDialog.get().show(activity.getSupportFragmentManager(), "chat_list_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Dismisses the dialog if the weak reference still holds it. Any exception is swallowed.
     */
    @Override
    public void dismissChatListDialog() {
        try {
            if (null != chatListDialog) {
                if (chatListDialog.get() != null) {
                    chatListDialog.get().dismiss();
                }
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void openNetworkReport() {
        openActivity(KiwiNetworkReportActivity.class);
    }

    /**
     * The content is passed as the family id, with create mode "chat_room_normal" and an empty
     * from.
     */
    @Override
    public void openCreateChatRoom(String content) {
        openCreateLantaRen(content, "chat_room_normal", "");
    }

    /**
     * Reports true only when ChatActivity itself is on top. The AuthT and system chat screens do
     * not count.
     */
    @Override
    public boolean isChatActivityOnTop() {
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        return activity instanceof ChatActivity;
    }

    /**
     * Either live screen on top counts as live.
     */
    @Override
    public boolean isLiveActivityOnTop() {
        boolean enabled = false;
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity instanceof KiwiSeeLiveActivity || activity instanceof KiwiStartLiveActivity) {
            enabled = true;
        }
        return enabled;
    }

    @Override
    public void openPhoneLogin() {
        openActivity(PhoneLoginActivity.class);
    }

    /**
     * Floats are closed first. With clearTask, the login screen replaces the stack through
     * openActivityReplace and the given flags; otherwise it is pushed normally.
     */
    @Override
    public void gotoLogin(boolean clearTask) {
        closeFloatWindows();
        if (clearTask) {
            openActivityReplace(LoginActivity.class, 268468224);
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * Logs out by going to login with the task cleared.
     */
    @Override
    public void logout() {
        gotoLogin(true);
    }

    /**
     * Passes the share parameters to the share select screen.
     */
    @Override
    public void shareTo(ShareParam shareParam) {
        openActivityWithParams(ShareSelectActivity.class, shareParam);
    }

    /**
     * The else branch has no braces, so only the next statement belongs to it.
     */
    @Override
    public void openVisitors() {
        if (isReviewMode()) {
            openActivity(WatcherTabActivityAuthT.class);
        } else if (isAuthTMode()) {
            openActivity(WatcherTabActivityAuthT.class);
        } else
            openActivity(KiwiWatcherTabActivity.class);
    }

    @Override
    public void showCoverVideo() {
        openActivity(KiwiCoverVideoActivity.class);
    }

    @Override
    public void showPermissionSetting() {
        openActivity(KiwiPermissionSettingActivity.class);
    }

    /**
     * A null option object is replaced by a new one so the nickname can be set. The screen opens
     * with request code 17.
     */
    @Override
    public void showNickName(UserOptionP userOption, String nickname) {
        if (userOption == null) {
            userOption = new UserOptionP();
        }
        userOption.setNickname(nickname);
        openActivityWithParamsForResult(TcwlNickNameActivity.class, userOption, 17);
    }

    /**
     * The title string is passed to the anchor evaluate screen.
     */
    @Override
    public void showAnchorEvaluate(String title) {
        openActivityWithTitle(KiwiAnchorEvaluateActivity.class, title);
    }

    /**
     * When the parent does not handle the url, MainActivity opens instead, so this method returns
     * true for every url.
     */
    @Override
    public boolean handleUrl(String url, String from, LinkCallback callback) {
        if (super.handleUrl(url, from, callback)) {
            return true;
        }
        openActivity(MainActivity.class);
        return true;
    }

    /**
     * Synchronized on this router. A null gift is intercepted, and so is any gift that is not a
     * full-room gift while the voice room screen is on top; other gifts go to the parent.
     */
    @Override
    public synchronized boolean interceptGift(Gift gift) {
        if (gift == null) {
            return true;
        }
        if (AppRuntime.getInstance().getCurrentActivity() instanceof KiwiLantaRenActivity && !gift.isFullLantaRenGift()) {
            return true;
        }
        return super.interceptGift(gift);
    }

    /**
     * Shows the certificate dialog for the room number on a usable top activity.
     */
    @Override
    public void showLoveCertificatePop(String roomNo) {
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            MLog.i("loveCertificateDialog", "activity 不可用");
            return;
        }
        LoveCertificateDialog loveCertificateDialog = new LoveCertificateDialog(topActivity, roomNo);
        loveCertificateDialog.show();
    }

    /**
     * Outgoing packets are always valid. Others are valid only when the matching screen is on top:
     * a group packet while KiwiFamilyChatActivity is on top gives false.
     */
    @Override
    public boolean isRedPacketValid(RedPacket redPacket) {
        boolean valid = false;
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        if (redPacket.isSendRedPacket()) {
            return true;
        }
        if (redPacket.isFromFamily()) {
            if (activity instanceof KiwiFamilyChatActivity) {
                valid = true;
            }
        } else if (redPacket.isFromGroup()) {
            if (activity instanceof KiwiGroupChatActivity) {
                valid = true;
            }
        } else if (redPacket.isFromLive()) {
            if (activity instanceof KiwiSeeLiveActivity || activity instanceof KiwiStartLiveActivity) {
                valid = true;
            }
        } else if (redPacket.isFromChat()) {
            if (activity instanceof ChatActivity) {
                valid = true;
            }
        } else if (redPacket.isFromLantaRen()) {
            if (activity instanceof KiwiLantaRenActivity) {
                valid = true;
            }
        } else if (redPacket.isFromDrabeZa()) {
            if (activity instanceof DrabeZaActivity) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Delegates to CallDialogManager.isCallBusy.
     */
    @Override
    public boolean isCallBusy() {
        return CallDialogManager.getInstance().isCallBusy();
    }

    /**
     * Passes the user to the edit info screen without a request code, unlike openEditProfile.
     */
    @Override
    public void showUserHead(User user) {
        openActivityWithParams(TcwlEditInfoActivity.class, user);
    }

    /**
     * Skipped only when the wedding room or start-live screen is on top and the room is marked as
     * a begin popup. For example, DrabeZaActivity on top with isBeginPopup false still shows the
     * dialog.
     */
    @Override
    public void showWeddingRemind(DrabeZa drabeZa) {
        AppCompatActivity topActivity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(topActivity)) {
            MLog.i("drabeZaTipPop", "activity 不可用");
            return;
        }
        if (!((topActivity instanceof DrabeZaActivity)
                || (topActivity instanceof KiwiStartLiveActivity)) || !drabeZa.isBeginPopup()) {
            WeddingRemindDialog weddingRemindDialog = new WeddingRemindDialog(topActivity);
            weddingRemindDialog.bindRoom(drabeZa);
            weddingRemindDialog.show();
        }
    }
}
