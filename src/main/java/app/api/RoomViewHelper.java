/*
 * Static adapters that each take a RoomView first. applyAuthInfo forwards an AuthInfoForm's type
 * to showTitleText when the form is non-null, and showChat forwards a ChatForm to showChatForm.
 * Every other method has an empty body, except canPlayMiniGame, which returns false. Because the
 * no-op methods never touch the view or their other arguments, they accept null for any of them
 * without throwing, and calling them changes no state.
 */
package app.api;

import com.app.form.BaseLocationForm;
import com.app.form.BaseUserForm;
import com.app.form.ChatForm;
import com.app.form.PictureForm;
import com.app.form.TypeForm;
import com.app.model.form.UserForm;
import com.app.model.form.VideoForm;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.AdBean;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.BaseLocation;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.bean.RealPersonAuth;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.form.AuthInfoForm;
import com.app.model.protocol.form.ListPForm;
import com.app.model.protocol.form.TakePhotoForm;
import com.app.model.protocol.params.RequestParam;

import app.gift.ui.CallTopDialogCallback;
import app.page.PageParams;

/**
 * Static helpers that take a {@link RoomView}; most of them do nothing.
 */
public final class RoomViewHelper {
    /**
     * A null form is skipped without error, so showTitleText is not called; a null roomView still
     * throws NullPointerException once the form is non-null. Example: a form whose type is "x"
     * makes the view receive "x" through showTitleText.
     */
    public static void applyAuthInfo(RoomView roomView, AuthInfoForm authInfoForm) {
        // Only the form is null-checked; its type field is passed on as is, null included.
        if (authInfoForm != null) {
            roomView.showTitleText(authInfoForm.type);
        }
    }

    /**
     * No null check: a null roomView throws NullPointerException, while a null chatForm is passed
     * straight to showChatForm. The call compiles only because ChatForm is assignable to the
     * UserForm parameter.
     */
    public static void showChat(RoomView roomView, ChatForm chatForm) {
        roomView.showChatForm(chatForm);
    }

    /**
     * Empty body: neither the view nor any view method is touched, so lifecycle callers see no
     * effect.
     */
    public static void onResume(RoomView roomView) {
    }

    /**
     * Does not call RoomView.refreshData or silentRefresh; the view is left unchanged.
     */
    public static void refresh(RoomView roomView) {
    }

    /**
     * No retry or error view is shown; showErrorView and showRetry are not invoked.
     */
    public static void onRefreshFailure(RoomView roomView) {
    }

    public static void handleUserForm(RoomView roomView, UserForm userForm) {
    }

    public static void onReset(RoomView roomView) {
    }

    /**
     * The String is ignored; an empty or null text behaves the same as any other.
     */
    public static void handleText(RoomView roomView, String text) {
    }

    public static void handleTitle(RoomView roomView, String text) {
    }

    public static void onFinish(RoomView roomView) {
    }

    public static void handleSubtitle(RoomView roomView, String text) {
    }

    public static void onResumeData(RoomView roomView) {
    }

    public static void onRetry(RoomView roomView) {
    }

    /**
     * The int is not range-checked or stored; any value, including a negative one, has no effect.
     */
    public static void handleIndex(RoomView roomView, int value) {
    }

    public static void handlePicture(RoomView roomView, PictureForm pictureForm) {
    }

    public static void handleUrl(RoomView roomView, String text) {
    }

    /**
     * RoomView.enterDrabeZa is not called.
     */
    public static void handleDrabeZa(RoomView roomView, DrabeZa drabeZa) {
    }

    public static void onCancel(RoomView roomView) {
    }

    public static void onInit(RoomView roomView) {
    }

    public static void handleNumber(RoomView roomView, int value) {
    }

    public static void onShow(RoomView roomView) {
    }

    public static void onSave(RoomView roomView) {
    }

    public static void handleHint(RoomView roomView, String text) {
    }

    public static void handleKey(RoomView roomView, String text) {
    }

    public static void onSwitch(RoomView roomView) {
    }

    public static void handleError(RoomView roomView, String text) {
    }

    public static void handleStatus(RoomView roomView, String text) {
    }

    public static void handlePictureView(RoomView roomView, PictureForm pictureForm) {
    }

    public static void handleFamily(RoomView roomView, Family family) {
    }

    /**
     * Neither the int nor the RequestParam reaches RoomView.sendRequest, so no request is issued
     * from here.
     */
    public static void handleRequest(RoomView roomView, int value, RequestParam requestParam) {
    }

    public static void handleUser(RoomView roomView, User user) {
    }

    /**
     * The ShareParam reaches neither shareContent nor openShare on the view.
     */
    public static void handleShare(RoomView roomView, ShareParam shareParam) {
    }

    /**
     * Matches RoomView.showIndexText in shape but does not call it.
     */
    public static void handleIndexText(RoomView roomView, int value, String text) {
    }

    public static void onLeave(RoomView roomView) {
    }

    public static void handleInteraction(RoomView roomView, InterAction interAction) {
    }

    public static void handleFamilyJoin(RoomView roomView, Family family) {
    }

    public static void onRestore(RoomView roomView) {
    }

    /**
     * The CallTopDialogCallback is never invoked, so a caller waiting on it through this path gets
     * no call; RoomView.showAgoraDialog is not reached.
     */
    public static void handleAgoraDialog(RoomView roomView, AgoraDialog agoraDialog, int value, CallTopDialogCallback callTopDialogCallback) {
    }

    public static void handleFamilyLeave(RoomView roomView, Family family) {
    }

    public static void handleTypeChange(RoomView roomView, TypeForm typeForm) {
    }

    public static void handleInteractionUpdate(RoomView roomView, InterAction interAction) {
    }

    public static void handleFamilyInvite(RoomView roomView, Family family) {
    }

    /**
     * Does not forward to RoomView.submitRequest despite the shared name; the RequestParam is
     * dropped.
     */
    public static void submitRequest(RoomView roomView, RequestParam requestParam) {
    }

    public static void handleInteractionAck(RoomView roomView, InterAction interAction) {
    }

    public static void handleLabel(RoomView roomView, String text) {
    }

    public static void handleCode(RoomView roomView, String text) {
    }

    public static void handleInteractionShow(RoomView roomView, InterAction interAction) {
    }

    public static void handleFamilyRemove(RoomView roomView, Family family) {
    }

    public static void onEnd(RoomView roomView) {
    }

    public static void handleInteractionStart(RoomView roomView, InterAction interAction) {
    }

    /**
     * RoomView.showFamilyRank is not called; the rank value is discarded without bounds checks.
     */
    public static void handleFamilyRank(RoomView roomView, Family family, int value) {
    }

    public static void handleQuery(RoomView roomView, String text) {
    }

    /**
     * RoomView.onRemoteTimeout is not invoked.
     */
    public static void onTimeout(RoomView roomView) {
    }

    /**
     * RoomView.onPhotoTaken is not invoked with the TakePhotoForm.
     */
    public static void handlePhotoTaken(RoomView roomView, TakePhotoForm takePhotoForm) {
    }

    /**
     * RoomView.showMiniGameResult is not called, so the result is not displayed through this
     * helper.
     */
    public static void handleMiniGameResult(RoomView roomView, MiniGameResult miniGameResult) {
    }

    public static void onCancelAnimation(RoomView roomView) {
    }

    public static void handleInteractionHide(RoomView roomView, InterAction interAction) {
    }

    public static void handleAd(RoomView roomView, AdBean adBean) {
    }

    public static void onConfirm(RoomView roomView) {
    }

    public static void handleOpenUrl(RoomView roomView, String text) {
    }

    public static void handleInteractionTap(RoomView roomView, InterAction interAction) {
    }

    public static void handleInteractionEnd(RoomView roomView, InterAction interAction) {
    }

    public static void handleCount(RoomView roomView, int value) {
    }

    /**
     * Same parameter shape as RoomView.showDetails, but nothing is forwarded to it.
     */
    public static void handleDetails(RoomView roomView, String first, String second, int value) {
    }

    public static void onPause(RoomView roomView) {
    }

    public static void handleUserSave(RoomView roomView, UserForm userForm) {
    }

    public static void onStart(RoomView roomView) {
    }

    public static void onSkip(RoomView roomView) {
    }

    public static void onHold(RoomView roomView) {
    }

    /**
     * showGiftWall and openGiftWall are not invoked; handleGiftWallUpdate is empty as well.
     */
    public static void handleGiftWall(RoomView roomView, GiftGroupWall giftGroupWall) {
    }

    public static void handleLiveRoom(RoomView roomView, LiveRoomP liveRoomP) {
    }

    public static void handleUserUpdate(RoomView roomView, User user) {
    }

    public static void onFallback(RoomView roomView) {
    }

    public static void handleGiftWallUpdate(RoomView roomView, GiftGroupWall giftGroupWall) {
    }

    public static void handleShareSend(RoomView roomView, ShareParam shareParam) {
    }

    public static void handleTextReset(RoomView roomView, String text) {
    }

    /**
     * Neither clearList nor clearMessages is invoked on the view.
     */
    public static void clearRoom(RoomView roomView) {
    }

    public static void handleTextSend(RoomView roomView, String text) {
    }

    public static void handleOption(RoomView roomView, UserOptionP userOptionP, String text) {
    }

    /**
     * Neither openGroupChat nor showGroupChat is called on the view.
     */
    public static void handleGroupChat(RoomView roomView, GroupChat groupChat) {
    }

    public static void handleRoom(RoomView roomView, Room room) {
    }

    public static void onOpenChat(RoomView roomView) {
    }

    /**
     * Calls no RoomView method, so pairing it with onMute has no net effect.
     */
    public static void onUnmute(RoomView roomView) {
    }

    public static void refreshNotice(RoomView roomView) {
    }

    public static void onLoad(RoomView roomView) {
    }

    public static void handleGroupChatUpdate(RoomView roomView, GroupChat groupChat) {
    }

    public static void onReady(RoomView roomView) {
    }

    public static void onNavigate(RoomView roomView) {
    }

    public static void onRequestClose(RoomView roomView) {
    }

    public static void handleDialog(RoomView roomView, PageParams pageParams) {
    }

    /**
     * Unlike applyAuthInfo, this ignores the AuthInfoForm entirely, so showTitleText is not
     * called.
     */
    public static void handleAuthUpdate(RoomView roomView, AuthInfoForm authInfoForm) {
    }

    public static void onTimeoutAll(RoomView roomView) {
    }

    public static void onRefreshAll(RoomView roomView) {
    }

    public static void onHide(RoomView roomView) {
    }

    /**
     * The name and boolean are not passed to RoomView.setOption.
     */
    public static void handleFlag(RoomView roomView, String text, boolean enabled) {
    }

    public static void onStartRoom(RoomView roomView) {
    }

    public static void onStartAll(RoomView roomView) {
    }

    /**
     * Does not call closeRoom or destroyView, so no view teardown happens through this helper.
     */
    public static void onDestroyRoom(RoomView roomView) {
    }

    public static void handleThrowBall(RoomView roomView, ThrowBallDialogInfo throwBallDialogInfo) {
    }

    public static void onChat(RoomView roomView) {
    }

    public static void onStop(RoomView roomView) {
    }

    public static void handleTopic(RoomView roomView, PritaDex pritaDex) {
    }

    public static void onRenew(RoomView roomView) {
    }

    public static void onRefresh(RoomView roomView) {
    }

    public static void onPrepare(RoomView roomView) {
    }

    public static void handleTextChange(RoomView roomView, String text) {
    }

    public static void onTyping(RoomView roomView) {
    }

    public static void handleKeyIndex(RoomView roomView, int value) {
    }

    /**
     * The int is discarded; no view method takes a speed, and none is called.
     */
    public static void handleSpeed(RoomView roomView, int value) {
    }

    public static void handleRealPerson(RoomView roomView, RealPersonAuth realPersonAuth) {
    }

    /**
     * Unlike showChat, this does not pass the UserForm to showChatForm or showUserForm.
     */
    public static void handleUserShow(RoomView roomView, UserForm userForm) {
    }

    /**
     * Same int and String pair as handleIndexText, and likewise a no-op.
     */
    public static void handleKeyed(RoomView roomView, int value, String text) {
    }

    public static void handleLocationForm(RoomView roomView, BaseLocationForm baseLocationForm) {
    }

    public static void handleBaseUser(RoomView roomView, BaseUserForm baseUserForm) {
    }

    /**
     * RoomView.setVisible is not called; both true and false have no effect.
     */
    public static void handleVisibility(RoomView roomView, boolean enabled) {
    }

    public static void handlePictureSelect(RoomView roomView, PictureForm pictureForm) {
    }

    public static void handleUserFill(RoomView roomView, UserForm userForm) {
    }

    public static void onEmptyState(RoomView roomView) {
    }

    public static void handleNumberShow(RoomView roomView, int value) {
    }

    public static void handleLocationPick(RoomView roomView, BaseLocationForm baseLocationForm) {
    }

    /**
     * RoomView.showLocation is not called with the BaseLocation.
     */
    public static void handleLocation(RoomView roomView, BaseLocation baseLocation) {
    }

    public static void onCreate(RoomView roomView) {
    }

    public static void handleUserSync(RoomView roomView, User user) {
    }

    public static void handleUserEdit(RoomView roomView, UserForm userForm) {
    }

    public static void onStopAll(RoomView roomView) {
    }

    public static void onClear(RoomView roomView) {
    }

    public static void onCloseChat(RoomView roomView) {
    }

    public static void handleVideo(RoomView roomView, VideoForm videoForm) {
    }

    public static void onMute(RoomView roomView) {
    }

    public static void handleNotice(RoomView roomView, String text) {
    }

    public static void handleDynamic(RoomView roomView, Dynamic dynamic) {
    }

    public static void onSync(RoomView roomView) {
    }

    public static void onAnimate(RoomView roomView) {
    }

    /**
     * Takes a raw ListPForm with no element type, so any list form is accepted; it is not
     * forwarded to showDynamicList.
     */
    public static void handleList(RoomView roomView, ListPForm listPForm) {
    }

    public static void handleUserDetail(RoomView roomView, UserForm userForm) {
    }

    /**
     * Always false, without calling RoomView.playMiniGame or reading the MiniGame; callers
     * branching on this value always take the false path, even for null arguments.
     */
    public static boolean canPlayMiniGame(RoomView roomView, MiniGame miniGame) {
        return false;
    }

    public static void handlePosition(RoomView roomView, int value) {
    }

    public static void onHidePanel(RoomView roomView) {
    }

    public static void onCloseMenu(RoomView roomView) {
    }

    /**
     * RoomView.showInput is not called, and no keyboard method is triggered.
     */
    public static void handleInput(RoomView roomView, String text) {
    }

    public static void onClose(RoomView roomView) {
    }

    public static void onOpenMenu(RoomView roomView) {
    }

    public static void handleUserSelect(RoomView roomView, User user) {
    }

    public static void handleName(RoomView roomView, String text) {
    }

    /**
     * dismiss and dismissLoading on the view are not called.
     */
    public static void onDismiss(RoomView roomView) {
    }

    /**
     * RoomView.enterLantaRen is not reached with the LantaRenBaseP.
     */
    public static void handleLantaRen(RoomView roomView, LantaRenBaseP lantaRenBaseP) {
    }

    /**
     * The three Strings are not passed to RoomView.showInfo, which has the same shape.
     */
    public static void handleTriple(RoomView roomView, String first, String second, String third) {
    }

    public static void onRelease(RoomView roomView) {
    }

    /**
     * The FamilyLantaRenP is not passed to RoomView.enterFamilyLantaRen.
     */
    public static void handleFamilyVoice(RoomView roomView, FamilyLantaRenP familyLantaRenP) {
    }

    public static void onMenu(RoomView roomView) {
    }

    public static void handleMessage(RoomView roomView, String text) {
    }

    /**
     * RoomView.showWeddingInvite is not reached; the param is dropped.
     */
    public static void handleWeddingInvite(RoomView roomView, WeddingInviteParam weddingInviteParam) {
    }
}
