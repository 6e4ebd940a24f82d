/*
 * Static factory for the feature APIs: every getter but getAppRouter returns the getInstance() of
 * one implementation class. It extends ServiceProvider, which adds getAppApi and getImageLoader.
 */
package app.api;

import app.chat.api.AppApiClient;
import app.chat.api.BaseAppRouter;
import app.chat.api.ChatApiImpl;
import app.chat.api.DialogApiImpl;
import app.chat.api.GameApiImpl;
import app.chat.api.GiftServiceImpl;
import app.chat.api.GroupChatServiceImpl;
import app.chat.api.LiveRoomApiImpl;
import app.chat.api.RedPacketApiImpl;
import app.chat.api.UserApi;
import app.chat.api.UserSearchApiImpl;

public class ProtoProvider extends ServiceProvider {

	public static ChatApi getChatApi() { return ChatApiImpl.getInstance(); }

	/**
	 * getAppApi is inherited from ServiceProvider, so the router comes from NavigationManager's
	 * AppApi; a router of another class makes the cast throw ClassCastException.
	 */
	public static BaseAppRouter getAppRouter(){ return (BaseAppRouter) getAppApi().getRouter();
	}

	/**
	 * Fully qualified because app.api has its own FamilyApi interface; the same holds for
	 * LantaRenApi (implemented by api.LantaRenApi) and DrabeZaApi below.
	 */
	public static FamilyApi getFamilyApi() { return app.chat.api.FamilyApi.getInstance(); }

	public static GiftApi getGiftApi() { return GiftServiceImpl.getInstance(); }

	public static GroupChatApi getGroupChatApi() { return GroupChatServiceImpl.getInstance(); }

	public static RoomApi getRoomApi() { return LiveRoomApiImpl.getInstance(); }

	public static MiniGameApi getMiniGameApi() { return GameApiImpl.getInstance(); }

	/**
	 * MiscApi, SocialApi, UserListApi and VideoChatApi are served by classes named differently
	 * from them: AppApiClient, UserApi, UserSearchApiImpl and DialogApiImpl.
	 */
	public static MiscApi getMiscApi() { return AppApiClient.getInstance(); }

	public static RedPacketApi getRedPacketApi() { return RedPacketApiImpl.getInstance(); }

	public static SocialApi getSocialApi() { return UserApi.getInstance(); }

	public static UserListApi getUserListApi() { return UserSearchApiImpl.getInstance(); }

	public static VideoChatApi getVideoChatApi() { return DialogApiImpl.getInstance(); }

	public static LantaRenApi getLantaRenApi() { return api.LantaRenApi.getInstance(); }

	public static DrabeZaApi getDrabeZaApi() { return app.chat.api.DrabeZaApi.getInstance(); }

}
