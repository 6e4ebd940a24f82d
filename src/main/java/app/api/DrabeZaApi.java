/*
 * Declares a request contract in which every method returns void and ends with a RequestCallback
 * typed by the protocol class the caller wants back. Plain actions resolve to BaseProtocol, and
 * reads resolve to specific models such as DrabeZaMsg, DrabeZaTipPop or DrabeZaListP. Several
 * request and response types are shared with LantaRenApi, including RoomChatListP, VoiceAuthListP,
 * UserListP and BarrageMessage.
 */
package app.api;

import app.net.callbacks.RequestCallback;

import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.LantaRenForbiddenUserP;
import com.app.model.protocol.WeddingPrepareP;
import com.app.model.protocol.DrabeZaListP;
import com.app.model.protocol.bean.LoveCertificate;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.model.protocol.bean.DrabeZaMsg;
import com.app.model.protocol.bean.DrabeZaStep;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.model.protocol.params.RequestParam;

/**
 * As in LantaRenApi, results arrive only through the callback, and room ids are int in some
 * methods and String in others.
 */
public interface DrabeZaApi {
    void getWeddingEmoticonList(String requestType, RequestCallback<EmoticonListP> callback);
    /**
     * The same DrabeZaListP type is both the request model sent and the result delivered.
     */
    void getDrabeZaList(DrabeZaListP listP, RequestCallback<DrabeZaListP> callback);
    /**
     * Carries level and screen strings that sendWeddingMessage lacks, though both deliver a
     * BarrageMessage.
     */
    void sendWeddingBarrage(int roomId, String message, String level, String screen, RequestCallback<BarrageMessage> callback);
    void requestWeddingAction(String inviteRecordId, RequestCallback<BaseProtocol> callback);
    /**
     * Takes its inputs bundled in a WeddingInviteParam and shares the DrabeZaTipPop result with
     * getWeddingTipByTime.
     */
    void getWeddingInviteTip(WeddingInviteParam param, RequestCallback<DrabeZaTipPop> callback);
    void getDrabeZaConfig(int roomId, String tag, String hintTime, RequestCallback<DrabeZaConfig> callback);
    /**
     * fromMsgId and the key in getDrabeZaMsgByKey are both Strings with the same result type, so
     * calling the wrong one still compiles.
     */
    void getDrabeZaMsg(int roomId, String fromMsgId, RequestCallback<DrabeZaMsg> callback);
    void requestWeddingStatus(int roomId, int type, RequestCallback<BaseProtocol> callback);
    void requestWeddingConfirm(String id, String type, RequestCallback<BaseProtocol> callback);
    void getDrabeZaStep(int roomId, RequestCallback<DrabeZaStep> callback);
    void sendWeddingMessage(String roomId, String message, RequestCallback<BarrageMessage> callback);
    /**
     * elapsedSeconds is the only long parameter in this interface.
     */
    void getWeddingTipByTime(String roomId, long elapsedSeconds, int stepIndex, RequestCallback<DrabeZaTipPop> callback);
    /**
     * requestWeddingEnter and requestWeddingLeave both take (int roomId, int userId), so swapped
     * arguments are not caught by the compiler.
     */
    void requestWeddingEnter(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestWeddingLeave(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestWeddingSeat(int roomId, int isMarried, RequestCallback<BaseProtocol> callback);
    /**
     * Reuses the voice-room LantaRenForbiddenUserP type for wedding rooms, so changes to that
     * type affect both APIs.
     */
    void submitWeddingForbiddenUser(int roomId, LantaRenForbiddenUserP forbiddenUserP, RequestCallback<LantaRenForbiddenUserP> callback);
    void requestWeddingKick(int roomId, RequestCallback<BaseProtocol> callback);
    void getWeddingChatList(int roomId, RequestCallback<RoomChatListP> callback);
    /**
     * Both arguments are ints, userId first and isMarried second.
     */
    void getWeddingUser(int userId, int isMarried, RequestCallback<User> callback);
    void requestWeddingClose(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * Four Strings in a row: roomId, otherId, inviteTarget, otherName. Nothing in the types guards
     * their order.
     */
    void requestWeddingInvite(String roomId, String otherId, String inviteTarget, String otherName, RequestCallback<BaseProtocol> callback);
    void requestWeddingMute(int roomId, int fightId, RequestCallback<BaseProtocol> callback);
    void requestWeddingStart(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * The first argument is a room id. clazz is raw and the callback is bounded only to
     * LantaRenBaseP, so the two must be kept matching by hand.
     */
    void requestWeddingByType(int roomId, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestWeddingTriple(int roomId, int action, int fightId, RequestCallback<BaseProtocol> callback);
    /**
     * The first argument is a seat id, not a room id.
     */
    void requestWeddingPlay(int seatId, int action, RequestCallback<BaseProtocol> callback);
    void getWeddingAuthList(int roomId, RequestCallback<VoiceAuthListP> callback);
    void getDrabeZaMsgByKey(int roomId, String key, RequestCallback<DrabeZaMsg> callback);
    /**
     * Pause and resume share the (int roomId, int userId) shape of enter and leave.
     */
    void requestWeddingPause(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestWeddingResume(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestWeddingShare(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * Mixes two int ids with a RequestParam that carries any further request fields.
     */
    void getDrabeZa(int userId, int familyId, RequestParam param, RequestCallback<DrabeZa> callback);
    /**
     * Shares its signature with refreshDrabeZaList, so only the name chooses between them.
     * Both send and receive DrabeZaListP.
     */
    void submitDrabeZaList(String requestType, DrabeZaListP listP, RequestCallback<DrabeZaListP> callback);
    void getWeddingPrepare(String param, RequestCallback<WeddingPrepareP> callback);
    void refreshDrabeZaList(String requestType, DrabeZaListP listP, RequestCallback<DrabeZaListP> callback);
    /**
     * Sends a message string alongside the UserListP and receives a UserListP back.
     */
    void submitWeddingUserList(int roomId, String message, UserListP listP, RequestCallback<UserListP> callback);
    /**
     * Four String parameters with no type distinction between roomId, otherId, tag and detail.
     */
    void requestWeddingDetail(String roomId, String otherId, String tag, String detail, RequestCallback<BaseProtocol> callback);
    /**
     * Takes the room id as a String.
     */
    void getLoveCertificate(String roomId, RequestCallback<LoveCertificate> callback);
}
