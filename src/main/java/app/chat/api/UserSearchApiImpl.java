/*
 * Fetches paged user, live-room and feed lists, plus single-user search results, through
 * HttpManager.getAsync, building every query into the URL string. The paged methods share one
 * rule: they read the current and total page from p, request the next page and cap it at the
 * total. They start at page 1 when there is nothing yet. Several list methods just pick an
 * endpoint path and delegate to fetchUserListByKey. Nothing is stored besides the lazily created
 * singleton.
 */
package app.chat.api;

import com.app.model.protocol.DynamicListP;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.model.net.HttpManager;

import java.util.List;

import app.api.UserListApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

public class UserSearchApiImpl implements UserListApi{

    public static UserSearchApiImpl instance;

    public static UserSearchApiImpl getInstance() {
        if (instance == null) {
            instance = new UserSearchApiImpl();
        }
        return instance;
    }

    @Override
    public void fetchUserListPage( UserListP p,RequestCallback<UserListP> callback) {
        fetchUserListByKey("/api/user_search/video_category",p,callback);
    }

    @Override
    public void fetchUserListByKey( String key,UserListP p,RequestCallback<UserListP> callback) {
        key = AppRuntime.getInstance().getUrl(key);
        int page;
        // Page 1 is requested when p is null, has no users or reports current page 0. Otherwise
        // the page is current+1 capped at the total: current 3 of 5 asks for 4, and current 5 of 5
        // asks for 5 again.
        if (p != null && p.getUsers() != null && p.getCurrent_page() != 0){
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()){
                page = p.getTotal_page();
            }
        }else {
            page = 1;
        }
        String url;
        // Keys that already carry a query get "&page", others "?page", so "/x?a=1" becomes
        // "/x?a=1&page=2".
        if (key.contains("?")){
            url = key + "&page=" + page;
        }else {
            url = key + "?page=" + page;
        }
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchUserListByFilter(UserListP p, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/user_search/meet_chance");
        int page;
        // Follows the same paging rule as fetchUserListByKey, but the page is always joined with
        // "?", as this path has no query.
        if (p.getUsers() != null && p.getCurrent_page() != 0){
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()){
                page = p.getTotal_page();
            }
        }else {
            page = 1;
        }
        url = url + "?page=" + page;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchUserByCode(String keyword, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("api/users/inside_search");
        // The keyword goes straight into the query string, and the single User result reaches the
        // callback.
        url =  url + "?keyword=" + keyword;
        HttpManager.getInstance().getAsync(User.class, url, callback);
    }

    @Override
    public void fetchUserListAll(RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/user_search");
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchUserListSorted(UserListP p, RequestCallback<UserListP> callback) {
        fetchUserListByKey("/api/user_search/near",p,callback);
    }

    @Override
    public void fetchLiveRoom(String key, LiveRoomP p, RequestCallback<LiveRoomP> callback) {
        key = AppRuntime.getInstance().getUrl(key);
        int page;
        // Follows the same paging rule, read from the rooms list instead of users.
        if (p != null && p.getRooms() != null && p.getCurrent_page() != 0){
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()){
                page = p.getTotal_page();
            }
        }else {
            page = 1;
        }
        String url;
        if (key.contains("?")){
            url = key + "&page=" + page;
        }else {
            url = key + "?page=" + page;
        }
        HttpManager.getInstance().getAsync(LiveRoomP.class, url, callback);
    }

    @Override
    public void fetchDynamicListAll(RequestCallback<DynamicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/feeds");
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    @Override
    public void fetchDynamicListByRoom(String key, DynamicListP p, RequestCallback<DynamicListP> callback) {
        key = AppRuntime.getInstance().getUrl(key);
        int page;
        List<Dynamic> users = p.getFeeds();
        // Paging follows the feeds list, and the page is always added with "?".
        if (users != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        } else {
            page = 1;
        }
        String url = key + "?page=" + page;
        HttpManager.getInstance().getAsync(DynamicListP.class, url, callback);
    }

    /**
     * 用户列表推荐
     */
    @Override
    public void fetchUserListRecent(UserListP p, RequestCallback<UserListP> callback) {
        fetchUserListByKey("/api/user_search/recommend",p,callback);
    }

    /**
     * 取视频分类下在线用户
     */
    @Override
    public void fetchOnlineUsers(RequestCallback<UserListP> callback) {
        // Uses the same endpoint as fetchUserListPage but sends no page parameter.
        String url = AppRuntime.getInstance().getUrl("/api/user_search/video_category");
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    @Override
    public void fetchUserListByRoom(int type,String key, UserListP p, RequestCallback<UserListP> callback) {
        key = AppRuntime.getInstance().getUrl(key);
        int page;
        if (p != null && p.getUsers() != null && p.getCurrent_page() != 0){
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()){
                page = p.getTotal_page();
            }
        }else {
            page = 1;
        }
        String url;
        if (key.contains("?")){
            url = key + "&page=" + page;
        }else {
            url = key + "?page=" + page;
        }
        // type is sent as is_update after the page, so the URL ends with the page then is_update,
        // e.g. "?page=1&is_update=0".
        url += "&is_update=" + type;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }
}
