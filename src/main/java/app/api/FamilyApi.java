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

/**
 * Family, Chat and UserListP below are written both short and fully qualified; the imports make
 * each pair the same type.
 */
public interface FamilyApi {
	/**
	 * accept, apply, cancel and reject take two ints, while most calls here take Strings.
	 */
	void acceptFamilyInvite(int arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void applyFamilyAction(int arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void cancelFamilyInvite(int arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void changeFamilyOwner(String arg1,String arg2,com.app.model.protocol.bean.Family arg3,RequestCallback<Family> callback);

	void claimFamilyTreasure(String arg1,FamilyTreasure arg2,RequestCallback<FamilyTaskRewards> callback);

	void createFamily(String arg1,String arg2,RequestCallback<Family> callback);

	/**
	 * Six-argument overload of the three-string createFamily; with four String parameters in a
	 * row, only position keeps them apart.
	 */
	void createFamily(String familyId, String familyName, String arg3, String arg4, String arg5, RequestCallback<Family> callback);

	void deleteFamilyPost(String arg1,RequestCallback<BaseProtocol> callback);

	void dismissFamily(String arg1,RequestCallback<BaseProtocol> callback);

	@Deprecated
	void getFamilyBrief(String arg1,String arg2,RequestCallback<Family> callback);

	void getFamilyByCode(String arg1,RequestCallback<Family> callback);

	void getFamilyByKey(String arg1,String arg2,RequestCallback<Family> callback);

	void getFamilyChatMessages(String arg1,String arg2,RequestCallback<GroupChatMessageListP> callback);

	void getFamilyDetail(String arg1,RequestCallback<Family> callback);

	/**
	 * Takes a DynamicListP and delivers the same type; getFamilyListPage, getFamilyRanking,
	 * searchFamily and the member lists follow this pattern with their own list types.
	 */
	void getFamilyDynamics(String arg1,DynamicListP arg2,RequestCallback<DynamicListP> callback);

	void getFamilyHome(String arg1,RequestCallback<Family> callback);

	void getFamilyInfo(String arg1,RequestCallback<Family> callback);

	void getFamilyList(RequestCallback<FamilyListP> callback);

	void getFamilyListPage(FamilyListP arg1,RequestCallback<FamilyListP> callback);

	void getFamilyMembers(int arg1,String arg2,String arg3,com.app.model.protocol.UserListP arg4,RequestCallback<com.app.model.protocol.UserListP> callback);

	void getFamilyRanking(int arg1,LoveListP arg2,RequestCallback<LoveListP> callback);

	void getFamilyUser(String arg1,String arg2,RequestCallback<User> callback);

	void getFamilyUserList(int arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void getFamilyUsers(String arg1,UserListP arg2,RequestCallback<UserListP> callback);

	void getMyFamily(RequestCallback<Family> callback);

	void joinFamilyWithCode(String arg1,String arg2,String arg3,RequestCallback<Family> callback);

	void kickFamilyMember(String arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void leaveFamily(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void quitFamily(String arg1,RequestCallback<BaseProtocol> callback);

	void refreshFamilyList(FamilyListP arg1,RequestCallback<FamilyListP> callback);

	void rejectFamilyInvite(int arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void removeFamilyMember(String arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void saveFamily(int arg1,com.app.model.protocol.bean.Family arg2,RequestCallback<Family> callback);

	void searchFamily(String arg1,FamilyListP arg2,RequestCallback<FamilyListP> callback);

	void searchFamilyByFilter(String arg1,String arg2,FamilyListP arg3,RequestCallback<FamilyListP> callback);

	void sendFamilyChat(String arg1,String arg2,RequestCallback<Chat> callback);

	void sendFamilyMessage(com.app.model.protocol.bean.Chat arg1,RequestCallback<Chat> callback);

	void setFamilyMemberRole(int arg1,int arg2,RequestCallback<BaseProtocol> callback);

	void setFamilyPermission(int arg1,int arg2,int arg3,RequestCallback<BaseProtocol> callback);

	void setFamilyStatus(String arg1,int arg2,RequestCallback<BaseProtocol> callback);

	/**
	 * transferFamily and changeFamilyOwner both deliver a Family, unlike leave, quit and dismiss,
	 * which deliver only BaseProtocol.
	 */
	void transferFamily(String arg1,int arg2,String arg3,String arg4,RequestCallback<com.app.model.protocol.bean.Family> callback);

	void updateFamily(int arg1,int arg2,String arg3,String arg4,com.app.model.protocol.bean.Family arg5,RequestCallback<Family> callback);

	void updateFamilyDecorate(int arg1,String arg2,FamilyDecorateP arg3,RequestCallback<FamilyDecorateP> callback);

	/**
	 * Seven parameters; the int pair and the three strings are positional, so swapped values of
	 * the same type still compile.
	 */
	void updateFamilyDetail(int arg1,int arg2,String arg3,String arg4,String arg5,com.app.model.protocol.bean.Family arg6,RequestCallback<Family> callback);

	void updateFamilyField(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void updateFamilyInfo(String arg1,String arg2,RequestCallback<com.app.model.protocol.bean.Family> callback);

	void updateFamilyStatus(int arg1,com.app.model.protocol.bean.Family arg2,RequestCallback<Family> callback);
}
