/*
 * Declares list queries for users, dynamics and a live room, each delivering its result through a
 * RequestCallback. Most take a UserListP, DynamicListP or LiveRoomP next to the callback and
 * report the same type back, while fetchUserListAll, fetchOnlineUsers and fetchDynamicListAll take
 * only the callback.
 */
package app.api;

import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import app.net.callbacks.RequestCallback;

public interface UserListApi {

    void fetchUserListPage(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchUserListByKey(String id, UserListP userListP, RequestCallback<UserListP> callback);

    void fetchUserListSorted(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchUserByCode(String nameStr, RequestCallback<User> callback);

    void fetchUserListAll(RequestCallback<UserListP> callback);

    void fetchUserListRecent(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchLiveRoom(String liveID, LiveRoomP liveRoomP, RequestCallback<LiveRoomP> callback);

    void fetchDynamicListAll(RequestCallback<DynamicListP> callback);

    void fetchDynamicListByRoom(String video_id, DynamicListP dynamicListP, RequestCallback<DynamicListP> callback);

    /**
     * Same signature as SocialApi's fetchUserListByFilter, so one method in a class implementing
     * both serves both.
     */
    void fetchUserListByFilter(UserListP userListP, RequestCallback<UserListP> callback);

    void fetchOnlineUsers(RequestCallback<UserListP> callback);

    void fetchUserListByRoom(int page_p, String page_key_name, UserListP userListP, RequestCallback<UserListP> callback);
}
