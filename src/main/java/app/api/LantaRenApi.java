/*
 * Declares room, fight, auction and PK request methods, each returning void and ending with a
 * RequestCallback typed by its response model. Plain actions resolve to BaseProtocol. Every submit
 * method except submitAuctionPriceSetting sends a protocol model and receives the same type back.
 * The seven methods that take a raw Class pair it with a callback bounded to LantaRenBaseP
 * subtypes, so one call shape can deliver different response classes chosen by the caller.
 */
package app.api;

import app.net.callbacks.RequestCallback;

import com.app.model.protocol.AuctionBidConfigP;
import com.app.model.protocol.AuctionHistoryP;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.VoiceAuthListP;
import com.app.model.protocol.LantaRenForbiddenUserP;
import com.app.model.protocol.LantaRenPkHistoryP;
import com.app.model.protocol.LantaRenPkInviteListP;
import com.app.model.protocol.bean.AuctionsConfigP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.LantaRenDetail;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.model.protocol.bean.LantaRenModeP;
import com.app.model.protocol.bean.LantaRenPrepare;
import com.app.model.protocol.form.AuctionPriceSettingForm;
import com.app.model.protocol.params.RequestParam;

public interface LantaRenApi {
    /**
     * The room id is a String here, followed by two ints, type and value, and a free-form extra
     * String.
     */
    void requestRoomAction(String roomId, int type, int value, String extra, RequestCallback<BaseProtocol> callback);
    void getBarrageMessage(int roomId, String barrageId, RequestCallback<BarrageMessage> callback);
    void requestRoomStatus(String roomId, int status, RequestCallback<BaseProtocol> callback);
    /**
     * Three ints follow the String roomId in the order key, idValue, userId, so a misordered call
     * still compiles.
     */
    void requestRoomSetting(String roomId, int key, int idValue, int userId, RequestCallback<BaseProtocol> callback);
    void requestRoomEnter(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    /**
     * getLantaRenFight and getLantaRenFightResult have identical parameters and result type; only
     * the name selects the request.
     */
    void getLantaRenFight(int roomId, int fightId, RequestCallback<LantaRenFight> callback);
    void getLantaRenFightResult(int roomId, int fightId, RequestCallback<LantaRenFight> callback);
    void requestRoomLeave(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void getRoomUserList(int roomId, String sourceType, RequestCallback<UserListP> callback);
    /**
     * The UserListP comes before sourceType, the reverse of the order getRoomUserList's arguments
     * suggest.
     */
    void submitRoomUserList(int roomId, UserListP userList, String sourceType, RequestCallback<UserListP> callback);
    /**
     * clazz is a raw Class and the callback is bounded only to some LantaRenBaseP subtype, so the
     * compiler cannot check that the two agree; pass the class matching the callback's type
     * argument.
     */
    void requestRoomBase(String roomId, int type, RequestParam param, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestRoomMute(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    /**
     * Carries the whole request in an AuctionPriceSettingForm and answers with BaseProtocol rather
     * than the type it sent.
     */
    void submitAuctionPriceSetting(AuctionPriceSettingForm form, RequestCallback<BaseProtocol> callback);
    /**
     * seatIndex precedes the message, both after the int roomId.
     */
    void requestRoomNotice(int roomId, int seatIndex, String message, RequestCallback<BaseProtocol> callback);
    void requestRoomKick(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestRoomLock(int roomId, int seatIndex, RequestCallback<BaseProtocol> callback);
    void getEmoticonList(int roomId, RequestCallback<EmoticonListP> callback);
    void requestRoomOwnerInvite(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void getAuctionsConfig(int roomId, RequestCallback<AuctionsConfigP> callback);
    /**
     * title, notice, password, maxSeat and voiceType are all Strings, so numeric values such as
     * maxSeat reach this call already converted to text. The raw Class must match the callback's
     * type argument, as in requestRoomBase.
     */
    void requestLantaRenCreate(String roomId, String title, String notice, String password, String maxSeat, String voiceType, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void getLantaRenBase(int roomId, String sourceType, RequestCallback<LantaRenBaseP> callback);
    void requestRoomClose(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * Keyed by familyId rather than a room id, with an int status filter.
     */
    void getFamilyLantaRen(int familyId, int status, RequestCallback<FamilyLantaRenP> callback);
    void submitLantaRenMode(LantaRenModeP modeP, String roomId, RequestCallback<LantaRenModeP> callback);
    /**
     * Same parameter list as requestRoomByClass, so only the method name chooses between them.
     */
    void requestLantaRenByClass(int classId, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestRoomTop(int roomId, RequestCallback<BaseProtocol> callback);
    void requestRoomFollow(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestRoomByTag(int tagId, String keyword, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestRoomUnfollow(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestRoomBlock(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void requestRoomReport(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    /**
     * Shares its exact parameters with getLantaRenFightStatus, so argument order alone does not
     * catch a call to the wrong one.
     */
    void getLantaRenFightDetail(int roomId, int fightId, int status, RequestCallback<LantaRenFight> callback);
    void submitForbiddenUser(int roomId, LantaRenForbiddenUserP userP, RequestCallback<LantaRenForbiddenUserP> callback);
    void getAuctionBidConfig(int roomId, RequestCallback<AuctionBidConfigP> callback);
    void requestRoomSeatOff(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * Takes roomId and status but no fightId, unlike the other fight getters.
     */
    void getLantaRenFightHistory(int roomId, int status, RequestCallback<LantaRenFight> callback);
    void requestRoomSeatOn(int roomId, int seatIndex, RequestCallback<BaseProtocol> callback);
    void submitPkHistory(int roomId, LantaRenPkHistoryP historyP, RequestCallback<LantaRenPkHistoryP> callback);
    void getRoomUser(int roomId, int userId, RequestCallback<User> callback);
    /**
     * fightId is a String here, while getLantaRenFight and its siblings take it as an int.
     */
    void getLantaRenPrepare(String fightId, RequestCallback<LantaRenPrepare> callback);
    void requestRoomOwnerChange(int roomId, RequestCallback<BaseProtocol> callback);
    /**
     * Adds a keyword String before sourceType, compared with getRoomUserList.
     */
    void getRoomUserListByKeyword(int roomId, String keyword, String sourceType, RequestCallback<UserListP> callback);
    void getRoomChatList(String roomId, RequestCallback<RoomChatListP> callback);
    void getVoiceAuthList(int roomId, String sourceType, RequestCallback<VoiceAuthListP> callback);
    void requestRoomManagerSet(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void submitPkInviteList(int roomId, LantaRenPkInviteListP inviteListP, RequestCallback<LantaRenPkInviteListP> callback);
    void requestRoomExit(int roomId, RequestCallback<BaseProtocol> callback);
    void requestRoomByClass(int classId, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestRoomByType(int type, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void submitAuctionHistory(String roomId, AuctionHistoryP historyP, RequestCallback<AuctionHistoryP> callback);
    void requestRoomTriple(int roomId, int seatIndex, int status, RequestCallback<BaseProtocol> callback);
    void requestRoomStart(int roomId, RequestCallback<BaseProtocol> callback);
    void requestRoomPlay(int roomId, int playType, RequestCallback<BaseProtocol> callback);
    void sendBarrageMessage(String roomId, String msg, String color, RequestCallback<BarrageMessage> callback);
    /**
     * Drops the sourceType argument that getVoiceAuthList takes; both deliver VoiceAuthListP.
     */
    void getVoiceAuthListByRoom(int roomId, RequestCallback<VoiceAuthListP> callback);
    /**
     * getLantaRenMode and getLantaRenModeList share parameters and result type.
     */
    void getLantaRenMode(int roomId, RequestCallback<LantaRenModeP> callback);
    void getLantaRenDetail(String roomId, RequestCallback<LantaRenDetail> callback);
    void getForbiddenUserList(int roomId, RequestCallback<LantaRenForbiddenUserP> callback);
    void requestRoomPause(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    void getLantaRenModeList(int roomId, RequestCallback<LantaRenModeP> callback);
    void requestRoomResume(int roomId, int userId, RequestCallback<BaseProtocol> callback);
    /**
     * The room id is a String, followed by int status and int activeId.
     */
    void requestRoomLike(String roomId, int status, int activeId, RequestCallback<BaseProtocol> callback);
    void requestRoomShare(int roomId, RequestCallback<BaseProtocol> callback);
    void getRoom(int roomId, RequestCallback<Room> callback);
    void getLantaRenFightStatus(int roomId, int fightId, int status, RequestCallback<LantaRenFight> callback);
    /**
     * Sends both a jsonStr and a LantaRenModeP. Unlike submitLantaRenMode, the roomId is an int
     * and comes first.
     */
    void submitLantaRenModeUpdate(int roomId, String jsonStr, LantaRenModeP modeP, RequestCallback<LantaRenModeP> callback);
    /**
     * Pairs a RequestParam with the raw Class, which must match the callback's type argument.
     */
    void requestRoomParam(int roomId, RequestParam param, Class clazz, RequestCallback<? extends LantaRenBaseP> callback);
    void requestRoomVote(int roomId, int flowerId, RequestCallback<BaseProtocol> callback);
    void requestRoomRank(int roomId, int rankType, RequestCallback<BaseProtocol> callback);
    void getLantaRen(int roomId, String sourceType, RequestCallback<LantaRen> callback);
    void requestRoomPassword(int roomId, String password, RequestCallback<BaseProtocol> callback);
    /**
     * Four consecutive ints: roomId, groupId, round, action. Their order is not checked by the
     * types.
     */
    void requestRoomQuad(int roomId, int groupId, int round, int action, RequestCallback<BaseProtocol> callback);
}
