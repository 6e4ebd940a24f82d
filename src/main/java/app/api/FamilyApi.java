/*
 * Declares family operations. These cover membership changes such as join, leave, kick, transfer
 * and disband, and moderation through forbid, permit, black and elder settings. They also cover
 * family chat messages, rankings, feeds, treasure boxes, decorates and visitor lists. Every method
 * ends with a RequestCallback whose type names the reply model. Many list calls also take a list
 * object of the same type as their reply, such as getFamilies with FamilyListP or getBlackList
 * with UserListP, so the caller passes its current list along with the request.
 * ProtoProvider.getFamilyApi returns app.chat.api.FamilyApi's instance.
 */
package app.api;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.FamilyDecorateP;
import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyTaskRewards;
import com.app.model.protocol.bean.FamilyTreasure;
import com.app.model.protocol.bean.User;

import app.net.callbacks.RequestCallback;

public interface FamilyApi {
	/**
	 * kickMember, transferFamily, forbidUser and permitUser take the family and user ids as ints,
	 * while most other methods here take the family id as a String.
	 */
	void kickMember(int id,int userId,RequestCallback<BaseProtocol> callback);

	void transferFamily(int id,int userId,RequestCallback<BaseProtocol> callback);

	void forbidUser(int id,int userId,RequestCallback<BaseProtocol> callback);

	/**
	 * The fully qualified Family parameter is the same type as the imported Family, as is the
	 * qualified UserListP in getRankingUsers.
	 */
	void getAuthList(String arg1,String arg2,com.app.model.protocol.bean.Family arg3,RequestCallback<Family> callback);

	void receiveTreasureBox(String id,FamilyTreasure box,RequestCallback<FamilyTaskRewards> callback);

	void leaveFamily(String userId,String familyId,RequestCallback<Family> callback);

	void updateFamily(String familyId, String avatar, String name, String notice, String from, RequestCallback<Family> callback);

	void searchFamilies(String name,RequestCallback<BaseProtocol> callback);

	void exitFamily(String id,RequestCallback<BaseProtocol> callback);

	@Deprecated
	void enterFamilyWithPacket(String arg1,String arg2,RequestCallback<Family> callback);

	void getFamilyByUrl(String url,RequestCallback<Family> callback);

	void setAuthType(String arg1,String arg2,RequestCallback<Family> callback);

	void getChatMessages(String id,String chatId,RequestCallback<GroupChatMessageListP> callback);

	void claimDailyBonus(String id,RequestCallback<Family> callback);

	void getFamilyFeeds(String arg1,DynamicListP arg2,RequestCallback<DynamicListP> callback);

	void getFamilyProfile(String id,RequestCallback<Family> callback);

	void getFamilyReward(String arg1,RequestCallback<Family> callback);

	void getUserFamilies(RequestCallback<FamilyListP> callback);

	void getFamilies(FamilyListP arg1,RequestCallback<FamilyListP> callback);

	void getRankingUsers(int arg1,String arg2,String arg3,com.app.model.protocol.UserListP arg4,RequestCallback<com.app.model.protocol.UserListP> callback);

	void getLoveRanking(int arg1,LoveListP arg2,RequestCallback<LoveListP> callback);

	void getUserProfile(String id,String userId,RequestCallback<User> callback);

	void getRankingUsersDefault(int arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void getBlackList(String arg1,UserListP arg2,RequestCallback<UserListP> callback);

	void createFamily(RequestCallback<Family> callback);

	void authMembers(String id,String userIds,String status,RequestCallback<Family> callback);

	void updateVisitorPattern(String id,int forbidden,RequestCallback<BaseProtocol> callback);

	void disbandFamily(String id,String reason,RequestCallback<BaseProtocol> callback);

	/**
	 * Takes only the id, whereas joinFamily takes two Strings.
	 */
	void joinFamilyById(String id,RequestCallback<BaseProtocol> callback);

	void getRecommendFamilies(FamilyListP arg1,RequestCallback<FamilyListP> callback);

	void permitUser(int id,int userId,RequestCallback<BaseProtocol> callback);

	/**
	 * familyId is a String while user_id is an int; unblackUser mirrors this signature.
	 */
	void blackUser(String familyId,int user_id,RequestCallback<BaseProtocol> callback);

	void getFamilyMembers(int arg1,com.app.model.protocol.bean.Family arg2,RequestCallback<Family> callback);

	void getFamilyListPage(String arg1,FamilyListP arg2,RequestCallback<FamilyListP> callback);

	void loadFamilyPage(String arg1,String arg2,FamilyListP arg3,RequestCallback<FamilyListP> callback);

	/**
	 * Takes the family id and the chat id as two Strings, in that order, like deleteChat below.
	 */
	void recallChat(String family_id,String id,RequestCallback<Chat> callback);

	/** Deletes one family chat message (family id, chat id) on the server. */
	void deleteChat(String familyId,String chatId,RequestCallback<BaseProtocol> callback);

	void sendChat(com.app.model.protocol.bean.Chat arg1,RequestCallback<Chat> callback);

	void reportFamily(int id,int room_id,RequestCallback<BaseProtocol> callback);

	/**
	 * elder is an int setting passed beside the int family and user ids.
	 */
	void setElder(int id,int userId,int elder,RequestCallback<BaseProtocol> callback);

	void unblackUser(String familyId,int userId,RequestCallback<BaseProtocol> callback);

	void setJoinLimit(String arg1,int arg2,String arg3,String arg4,RequestCallback<com.app.model.protocol.bean.Family> callback);

	/**
	 * getMembersByFilter and queryMembers take two leading ints and several Strings plus the
	 * current Family, and answer with a Family.
	 */
	void getMembersByFilter(int arg1,int arg2,String arg3,String arg4,com.app.model.protocol.bean.Family arg5,RequestCallback<Family> callback);

	void getDecorates(int arg1,String arg2,FamilyDecorateP arg3,RequestCallback<FamilyDecorateP> callback);

	void queryMembers(int arg1,int arg2,String arg3,String arg4,String arg5,com.app.model.protocol.bean.Family arg6,RequestCallback<Family> callback);

	void joinFamily(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void createFamilyWithInfo(String arg1,String arg2,RequestCallback<com.app.model.protocol.bean.Family> callback);

	void getVisitors(int arg1,com.app.model.protocol.bean.Family arg2,RequestCallback<Family> callback);
}
