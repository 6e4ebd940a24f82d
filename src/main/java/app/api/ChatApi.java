/*
 * Declares chat operations against the server: sending, recalling, deleting and marking chat
 * messages, quick-reply management, emoticon lists and favorites, topics, service rating and
 * manual service requests. Every method ends with a RequestCallback typed with the expected reply
 * model, such as Chat for sent or recalled messages and EmoticonListP for emoticon lists.
 * ProtoProvider.getChatApi returns ChatApiImpl's instance.
 */
package app.api;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MenuListP;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.TopicListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.FlashImage;
import com.app.model.protocol.bean.InputReport;
import com.app.model.protocol.bean.ServiceInteract;
import com.app.model.protocol.params.RequestParam;

import app.net.callbacks.RequestCallback;

public interface ChatApi {
	void changeServiceInteract(ServiceInteract oldService,RequestCallback<ServiceInteract> callback);

	void checkCanComment(String chatId,RequestCallback<BaseProtocol> callback);

	void favoriteEmoticon(RequestParam toPost,RequestCallback<BaseProtocol> callback);

	void createEmoticonFavorite(RequestParam params,RequestCallback<EmoticonImage> callback);

	void commentService(String chatId,String content,int star,RequestCallback<BaseProtocol> callback);

	void deleteEmoticonFavorite(RequestParam toPost,RequestCallback<BaseProtocol> callback);

	void deleteQuickReply(String id,RequestCallback<BaseProtocol> callback);

	void getChatMenu(RequestCallback<MenuListP> callback);

	void getEmoticonGifs(RequestParam param,RequestCallback<EmoticonListP> callback);

	void getEmoticonFavorites(RequestParam param,RequestCallback<EmoticonListP> callback);

	void getEmoticons(RequestParam toGet,RequestCallback<EmoticonListP> callback);

	/**
	 * Differs from getEmoticons by an extra uri String sent alongside the same RequestParam.
	 */
	void getEmoticonsByTab(RequestParam toGet,String uri,RequestCallback<EmoticonListP> callback);

	void getFlashImage(String uri,RequestCallback<FlashImage> callback);

	void getQuickReplies(String type,RequestCallback<QuickReplyListP> callback);

	void getQuickReplyList(String type,String from,RequestCallback<QuickReplyListP> callback);

	void getQuickRepliesByUser(String userId,RequestCallback<QuickReplyListP> callback);

	void getQuickReplyTemplate(RequestCallback<QuickReplyListP> callback);

	void getTopics(String userId,String categoryId,int refresh,RequestCallback<TopicListP> callback);

	void likeService(String id,String type,String from,RequestCallback<BaseProtocol> callback);

	void markRead(String ids,boolean secretlySee,RequestCallback<GeneralResultP> callback);

	void rankEmoticonFavorites(RequestParam toPost,RequestCallback<BaseProtocol> callback);

	void recallChat(String chatId,RequestCallback<Chat> callback);

	void remarkQuickReply(String id,String remark,RequestCallback<BaseProtocol> callback);

	void reportChats(String ids,RequestCallback<GeneralResultP> callback);

	/**
	 * receiver_id is an int here, while the other user ids in this interface are Strings.
	 */
	void reportInputStatus(int receiver_id,String status,String input_type,RequestCallback<InputReport> callback);

	void requestManualService(RequestCallback<BaseProtocol> callback);

	void searchEmoticons(String key_word,String userId,RequestCallback<EmoticonListP> callback);

	/**
	 * The whole ChatMsgDM is passed, and the reply comes back as a Chat, the same model recallChat
	 * and sendQuickReply return.
	 */
	void sendChatMessage(ChatMsgDM msg,RequestCallback<Chat> callback);

	/**
	 * Same name as FamilyApi.deleteChat, but the second String is a from value and there is no
	 * family id.
	 */
	void deleteChat(String ids,String from,RequestCallback<BaseProtocol> callback);

	void sendQuickReply(String userId,String quickReplyId,RequestCallback<Chat> callback);

	void clickQuickReply(String userId,String chatId,RequestCallback<BaseProtocol> callback);

	void fetchInteractChat(String userId,RequestCallback<Chat> callback);

	void createQuickReply(String id,String size,String fileId,String groupRemark,RequestCallback<BaseProtocol> callback);

}
