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

/**
 * Every member returns void; results reach the caller only through the typed RequestCallback.
 */
public interface ChatApi {
	void changeServiceInteract(ServiceInteract arg1,RequestCallback<ServiceInteract> callback);

	void checkCanComment(String arg1,RequestCallback<BaseProtocol> callback);

	void favoriteEmoticon(RequestParam arg1,RequestCallback<BaseProtocol> callback);

	/**
	 * Creating delivers the EmoticonImage, while delete and rank deliver only BaseProtocol.
	 */
	void createEmoticonFavorite(RequestParam arg1,RequestCallback<EmoticonImage> callback);

	void commentService(String arg1,String arg2,int arg3,RequestCallback<BaseProtocol> callback);

	void deleteEmoticonFavorite(RequestParam arg1,RequestCallback<BaseProtocol> callback);

	void deleteQuickReply(String arg1,RequestCallback<BaseProtocol> callback);

	void getChatMenu(RequestCallback<MenuListP> callback);

	void getEmoticonGifs(RequestParam arg1,RequestCallback<EmoticonListP> callback);

	void getEmoticonFavorites(RequestParam arg1,RequestCallback<EmoticonListP> callback);

	void getEmoticons(RequestParam arg1,RequestCallback<EmoticonListP> callback);

	void getEmoticonsByTab(RequestParam arg1,String arg2,RequestCallback<EmoticonListP> callback);

	void getFlashImage(String arg1,RequestCallback<FlashImage> callback);

	/**
	 * getQuickReplies, getQuickReplyList and getQuickRepliesByUser all deliver QuickReplyListP and
	 * differ only in name and string count.
	 */
	void getQuickReplies(String arg1,RequestCallback<QuickReplyListP> callback);

	void getQuickReplyList(String arg1,String arg2,RequestCallback<QuickReplyListP> callback);

	void getQuickRepliesByUser(String arg1,RequestCallback<QuickReplyListP> callback);

	void getQuickReplyTemplate(RequestCallback<QuickReplyListP> callback);

	void getTopics(String arg1,String arg2,int arg3,RequestCallback<TopicListP> callback);

	void likeService(String arg1,String arg2,String arg3,RequestCallback<BaseProtocol> callback);

	void markRead(String arg1,boolean arg2,RequestCallback<GeneralResultP> callback);

	void rankEmoticonFavorites(RequestParam arg1,RequestCallback<BaseProtocol> callback);

	/**
	 * Takes one string; GroupChatApi.recallChat takes two, so the two are not interchangeable.
	 */
	void recallChat(String arg1,RequestCallback<Chat> callback);

	void remarkQuickReply(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void reportChats(String arg1,RequestCallback<GeneralResultP> callback);

	/**
	 * The int comes before the two strings; the strings share a type, so swapping them still
	 * compiles.
	 */
	void reportInputStatus(int arg1,String arg2,String arg3,RequestCallback<InputReport> callback);

	void requestManualService(RequestCallback<BaseProtocol> callback);

	void searchEmoticons(String arg1,String arg2,RequestCallback<EmoticonListP> callback);

	/**
	 * Takes a ChatMsgDM and delivers a Chat, so the caller gets a different type back than it
	 * sent.
	 */
	void sendChatMessage(ChatMsgDM arg1,RequestCallback<Chat> callback);

	void deleteChat(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void sendQuickReply(String arg1,String arg2,RequestCallback<Chat> callback);

	void clickQuickReply(String arg1,String arg2,RequestCallback<BaseProtocol> callback);

	void fetchInteractChat(String arg1,RequestCallback<Chat> callback);

	/**
	 * Same shape as SystemApi.submitCodeRequest but delivers BaseProtocol instead of
	 * GeneralResultP.
	 */
	void createQuickReply(String arg1,String arg2,String arg3,String arg4,RequestCallback<BaseProtocol> callback);

}
