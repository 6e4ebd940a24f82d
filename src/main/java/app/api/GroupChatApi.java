/*
 * Declares group chat calls: entering groups, loading messages, users and rankings, kicking,
 * forbidding and permitting users, and recalling messages. Each method except retryExit ends with
 * a RequestCallback typed with the reply model; ProtoProvider.getGroupChatApi returns
 * GroupChatServiceImpl's instance.
 */
package app.api;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;

import app.net.callbacks.RequestCallback;

public interface GroupChatApi {
	/**
	 * The fully qualified Chat parameter is the same type as the imported Chat.
	 */
	void createChat(com.app.model.protocol.bean.Chat arg1,RequestCallback<Chat> callback);

	void enterGroup(String groupId,RequestParam requestParam,RequestCallback<GroupChat> callback);

	void enterGroupWithRedPacket(String groupId, String redPacketId, RequestCallback<GroupChat> callback);

	/**
	 * forbidUser and permitUser both reply with a Forbidden model.
	 */
	void forbidUser(String groupId,String userId,RequestCallback<Forbidden> callback);

	void getGroupChats(String groupId,String lastId,RequestCallback<GroupChatMessageListP> callback);

	void getGroupRanking(int arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void getGroupUserProfile(String groupId,String userId,RequestCallback<User> callback);

	void getGroupUsers(String arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void getGroups(GroupChatListP arg1,String arg2,RequestCallback<GroupChatListP> callback);

	void getLoveRanking(int arg1,LoveListP arg2,RequestCallback<LoveListP> callback);

	void kickOut(String groupId,String userId,RequestCallback<BaseProtocol> callback);

	void permitUser(String groupId,String userId,RequestCallback<Forbidden> callback);

	void recallChat(String groupId,String chatId,RequestCallback<Chat> callback);

	/**
	 * Takes no callback, so the caller gets no result from it.
	 */
	void retryExit(String groupId);
}
