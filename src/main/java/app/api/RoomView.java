/*
 * Defines the calls a room screen exposes to the code driving it: display calls for users,
 * families, chats, gifts, dialogs and list states, plus lifecycle-like hooks. RoomViewHelper
 * receives a RoomView in every one of its methods but calls only showTitleText and showChatForm on
 * it. Apart from playMiniGame, which reports a boolean, every method returns void, so callers get
 * no feedback from the view.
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

public interface RoomView {

    /**
     * onTabSelected, setSelectedIndex and setPageIndex each take one int index; nothing in the
     * interface relates them, so implementers decide how they interact.
     */
    void onTabSelected(int index);

    void shareContent(ShareParam shareParam);

    /**
     * refreshData, loadData, silentRefresh and reinitialize take no arguments, so whatever they
     * reload comes from the implementation's own state.
     */
    void refreshData();

    void showDynamicList(ListPForm<Dynamic> listPForm);

    void showRealPersonAuth(RealPersonAuth realPersonAuth);

    void openChat(ChatForm chatForm);

    void updateUnreadCount(int count);

    void showToast(String message);

    void showThrowBallDialog(ThrowBallDialogInfo throwBallDialogInfo);

    /**
     * Takes a UserForm; RoomViewHelper.showChat passes a ChatForm here, which compiles only
     * because ChatForm is assignable to UserForm.
     */
    void showChatForm(UserForm userForm);

    void setOption(String name, boolean enabled);

    void openBaseUserForm(BaseUserForm baseUserForm);

    void showDetails(String first, String second, int value);

    void handleH5Action(InterAction interAction);

    void showGiftWall(GiftGroupWall giftGroupWall);

    void loadData();

    /**
     * onInterAction, performInterAction, sendInterAction, showInterAction, startInterAction,
     * updateInterAction and finishInterAction, plus handleH5Action, all take one InterAction;
     * their names are the only distinction.
     */
    void onInterAction(InterAction interAction);

    void enterLantaRen(LantaRenBaseP lantaRenBaseP);

    void performInterAction(InterAction interAction);

    void showMessage(String message);

    void enterFamilyLantaRen(FamilyLantaRenP familyLantaRenP);

    void openAuthInfo(AuthInfoForm authInfoForm);

    void showInfo(String first, String second, String third);

    void showError(String message);

    void showUser(User user);

    void openUserProfile(User user);

    void showInput(String text);

    void followUser(User user);

    void openUrl(String url);

    void showUserForm(UserForm userForm);

    void showProgress();

    void sendInterAction(InterAction interAction);

    void dismissLoading();

    void dismiss();

    void showNotice(String text);

    void openGiftWall(GiftGroupWall giftGroupWall);

    /**
     * showEmptyView, showErrorView and showRetry have separate state counterparts (showEmptyState,
     * showErrorState, showRetryState); both sets are independent abstract methods and each must be
     * implemented.
     */
    void showEmptyView();

    void fillUserForm(UserForm userForm);

    void copyText(String text);

    void hideEmptyView();

    void showPicture(PictureForm pictureForm);

    void showLocation(BaseLocation baseLocation);

    void showWeddingInvite(WeddingInviteParam weddingInviteParam);

    void showErrorView();

    void showTip(String text);

    void hideErrorView();

    void setHint(String text);

    void showInterAction(InterAction interAction);

    void openGroupChat(GroupChat groupChat);

    void showRetry();

    void hideRetry();

    void showKeyboard();

    void hideKeyboard();

    void clearList();

    void openTypeForm(TypeForm typeForm);

    void enterRoom(Room room);

    void sendRequest(int type, RequestParam requestParam);

    void openPritaDex(PritaDex pritaDex);

    void selectUserForm(UserForm userForm);

    void clearMessages();

    void resetUI();

    /**
     * showFamily, openFamily, joinFamily, leaveFamily, inviteFamily and updateFamily each take a
     * Family; showFamilyRank adds an int rank.
     */
    void showFamily(Family family);

    void restoreUI();

    void showLabel(String text);

    void openLocationForm(BaseLocationForm baseLocationForm);

    void selectPicture(PictureForm pictureForm);

    void setupView();

    void destroyView();

    void saveData();

    void setSelectedIndex(int index);

    void silentRefresh();

    void closeRoom();

    void startInterAction(InterAction interAction);

    void onReconnect();

    void startRecording();

    void editUserForm(UserForm userForm);

    void openFamily(Family family);

    void cancelRecording();

    void playAudio(String text);

    /**
     * The only method that returns a value: a boolean about the given MiniGame.
     * RoomViewHelper.canPlayMiniGame never calls it and answers false on its own.
     */
    boolean playMiniGame(MiniGame miniGame);

    void showIndexText(int index, String text);

    void saveUserForm(UserForm userForm);

    void sendVoice();

    void hideVoicePanel();

    void showCountdown(int value);

    void showFlash();

    void resetAnimation();

    void joinFamily(Family family);

    void openPage(PageParams pageParams);

    /**
     * Shares its name with RoomViewHelper.submitRequest, which takes this view plus a RequestParam
     * but does not call this method; sendRequest adds an int type in front of the same parameter.
     */
    void submitRequest(RequestParam requestParam);

    void updateUser(User user);

    /**
     * Takes a numeric code along with its message, unlike showError, showToast and showMessage,
     * which take only a String.
     */
    void showCodeMessage(int code, String message);

    void hideAnimation();

    void finishInterAction(InterAction interAction);

    void leaveFamily(Family family);

    void showOnlineState();

    /**
     * The only method that takes a callback; the view decides when CallTopDialogCallback is
     * invoked. RoomViewHelper.handleAgoraDialog ignores all three arguments.
     */
    void showAgoraDialog(AgoraDialog agoraDialog, int value, CallTopDialogCallback callTopDialogCallback);

    void updateVoiceState();

    void updateStatusUI();

    void showStatus(String text);

    void selectUser(User user);

    void openShare(ShareParam shareParam);

    void updateStatusList();

    void showFooterView();

    void hideFooterView();

    void updateInterAction(InterAction interAction);

    void searchKeyword(String text);

    void showEmptyState();

    void hideEmptyState();

    void showErrorState();

    void inviteFamily(Family family);

    void hideErrorState();

    void showRetryState();

    void showGroupChat(GroupChat groupChat);

    void showListState();

    void openRoom(String text);

    void hideAllViews();

    void showMiniGameResult(MiniGameResult miniGameResult);

    void playVideo(VideoForm videoForm);

    void showDynamic(Dynamic dynamic);

    void setPageIndex(int index);

    void dismissConfirmDialog();

    void setVisible(boolean visible);

    void updateStatus(int status);

    void dismissAndFinish();

    void finishResult();

    void acceptCall();

    void removeCall();

    void onPhotoTaken(TakePhotoForm takePhotoForm);

    void showLiveRoom(LiveRoomP liveRoomP);

    void inputCall();

    void clearChannel();

    void restartBroadcast();

    /**
     * Receives the type field of an AuthInfoForm through RoomViewHelper.applyAuthInfo, which skips
     * the call when the form is null.
     */
    void showTitleText(String text);

    void updateNickname(String text);

    void onRemoteTimeout();

    void recoverView();

    void triggerAction();

    void updateFamily(Family family);

    void previewPicture(PictureForm pictureForm);

    void swipeToIndex();

    void showAvatar(String text);

    void toNextPhase();

    void updateProgress(int progress);

    void presentActivity();

    void saveKeyboardState();

    void showDialogMessage(String text);

    void updateSignature(String text);

    void updateUploadState();

    void showAd(AdBean adBean);

    void dispatchTouch();

    void onTextChanged(String text);

    void showVoiceState(String text);

    void setupGestureListener();

    void onPrepareHook();

    /**
     * Pairs a UserOptionP with a String; RoomViewHelper.handleOption receives the same pair
     * without forwarding it.
     */
    void showUserOption(UserOptionP userOptionP, String text);

    void reinitialize();

    void selectLocation(BaseLocationForm baseLocationForm);

    void enterDrabeZa(DrabeZa drabeZa);

    void showAuthInfo(AuthInfoForm authInfoForm);

    void showFamilyRank(Family family, int rank);

    /**
     * firstStep and secondStep take no arguments; the interface sets no order between them.
     */
    void firstStep();

    void secondStep();
}
