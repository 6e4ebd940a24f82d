/*
 * Declares what the wedding room presenter asks of its screen. It extends the voice hall view with
 * callbacks for room entry and exit, loaded and refreshed room data, chats and barrage, the
 * wedding's steps and countdown, red packets, ValnoTo, user info and connection state. Most
 * callbacks carry the room or the item that changed, so the screen redraws from what it is given.
 */
package wedding.room4;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaStep;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.ValnoTo;

import java.util.List;

import app.view.BaseView;

/**
 * The wedding room screen, as DrabeZaPresenter drives it: room entry and exit, chats, the wedding's
 * steps, gifts of the room (red packets, lucky bags) and the socket connection state.
 */
public interface DrabeZaRoomView extends app.lantaren.presenter.VoiceHallView {
    void onEnterRoomSuccess(DrabeZa room);

    void onEnterRoomFailed(DrabeZa room);

    /** Leaves the room screen; the dialog, when given, is the call that made it leave. */
    void onExitRoom(DrabeZa room, AgoraDialog dialog);

    void onBarrageSent(BarrageMessage message);

    void onRoomRefreshed();

    void onRoomLoaded(DrabeZa room);

    void refreshRoom();

    void showWeddingStep(DrabeZaStep step);

    void addChats(List<RoomChat> chats);

    void onUserEnterChat(RoomChat chat);

    void showNewRedPacket(RedPacket redPacket);

    void closeRoom();

    void onUserEnter(DrabeZa room);

    void updateSteps(List<DrabeZaStep> steps);

    void updateStepInfo(DrabeZaStep stepInfo);

    void showStepPopup(DrabeZa room);

    void showCandy(DrabeZa room);

    void playSvga(DrabeZa room);

    void updateOnlineUserNum(String text);

    void onReceiveBouquet(DrabeZa room);

    /**
     * seconds is the length of the countdown, shown together with the content text.
     */
    void startCountDown(int seconds, String content);

    /**
     * Carries the intimacy info to show as the sweet score.
     */
    void updateSweetScore(IntimacyInfo scoreInfo);

    void onSelfUserRefreshed();

    void showSelfUserInfo(User user);

    void showUserInfo(User user);

    void showRedPacketResult(RedPacket redPacket);

    void showValnoToResult(ValnoTo valnoTo);

    void showValnoToDialog(ValnoTo valnoTo);

    void showRedPacketDialog(RedPacket redPacket);

    void onConnectionLost();

    /**
     * resId names the string resource of the tip to show.
     */
    void showConnectTip(int resId);

    void onConnected();
}
