/*
 * Handles the server reply to a family-entry request and chooses how to get from the current
 * screen to the family chat. A successful reply opens KiwiFamilyChatActivity at once unless the
 * reply's voice room reports isInsideLantaRen. In that case there are three outcomes: the
 * navigator may take over with a leave-live confirmation; for client role 2 a live widget is
 * stopped and the chat opens after a delay; otherwise the floating windows are closed first. A
 * general error shows the reason and, unless status is 1, removes a chat-list entry and posts
 * event 24.
 */
package app.family;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.Family;

import app.agora.AgoraVideoEngine;
import app.config.ActivityStackManager;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;
import k.i.w.i.m.assemble.activity.KiwiSeeLiveActivity;

import floatwindow.FloatWindowManager;

import org.greenrobot.eventbus.EventBus;

import calvalix.DrabeZaFloatManager;

public class FamilyEnterCallback extends RequestCallback<Family> {

    /**
     * Package-visible so that FamilyChatEnterTask and the voice-room dialog's enter task can open
     * screens through it.
     */
    final AppNavigator navigator;
    /**
     * The family as it was requested; the error branch checks this id, not the reply's.
     */
    private final Family requestedFamily;

    public FamilyEnterCallback(AppNavigator navigator, Family family) {
        super();
        this.navigator = navigator;
        this.requestedFamily = family;
    }

    @Override
    public void dataCallback(Family family) {
        // A null reply is treated as a failed entry: a toast is shown and nothing else runs.
        if (family == null) {
            navigator.showToast("进入家族失败");
            return;
        }
        if (family.isErrorNone()) {
            // Any one of these conditions means there is no room to leave: no voice room, an id of
            // 0 or less, or not inside the room. The chat then opens directly.
            if (family.getVoice_room() == null
                    || family.getId() <= 0
                    || !family.getVoice_room().isInsideLantaRen()) {
                // 跳转到家族聊天界面
                navigator.openActivityWithParams(KiwiFamilyChatActivity.class, family);
                return;
            }
            // 当前在语言房
            if (navigator.showLeaveLiveConfirm(new FamilyLantaRenDialogListener(this, family))) {
                return;
            }
            // For role 2 the live widget is stopped first, and the chat is opened 200 later
            // through FamilyChatEnterTask instead of directly.
            if (AgoraVideoEngine.getInstance().getClientRole() == 2) {
                KiwiSeeLiveActivity activity = ActivityStackManager.getInstance()
                        .findActivity(KiwiSeeLiveActivity.class);
                if (activity != null) {
                    activity.stopLiveWidget();
                }
                ExecutorFacade.getInstance().getMainExecutor()
                        .postDelayed(new FamilyChatEnterTask(this, family), 200);
                return;
            }
            // The floating room and the DrabeZa float are closed before the chat screen opens.
            FloatWindowManager.getInstance().exitLantaRen();
            DrabeZaFloatManager.getInstance().closeOrFinish();
            navigator.openActivityWithParams(KiwiFamilyChatActivity.class, family);
            return;
        }
        if (family.isGeneralError()) {
            navigator.showToast(family.getError_reason());
            if (family.getStatus() == 1) {
                return;
            }
            // The entry deleted depends on which current screen matches the requested id. If
            // neither matches, nothing is deleted, but event 24 is still posted.
            if (navigator.isCurrentFamilyTousit(requestedFamily.getId())) {
                ChatListDM.deleteByUserId(4);
            } else if (navigator.isCurrentFamilyChat(requestedFamily.getId())) {
                ChatListDM.deleteByUserId(3);
            }
            EventBus.getDefault().post(24);
            return;
        }
        // Any other error result goes to the presenter's protocol handling, and then its reason is
        // shown as a toast.
        navigator.presenter.handleProtocol(family, false);
        navigator.showToast(family.getError_reason());
    }
}
