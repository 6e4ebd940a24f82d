/*
 * Sends group-chat requests through the HttpManager singleton, covering entering, listing,
 * messaging, moderation, rankings, member lists and leaving, with each result delivered
 * asynchronously to a RequestCallback. Paged list methods work out the next page from the previous
 * response object that the caller supplies. Leaving a group is retried: retryExit increments
 * retryCount and calls exitGroup with an ExitRetryCallback. That callback stops, calls retryExit
 * again, or waits for connectivity through a network callback registered on AppRuntime. retryCount
 * is a field of the singleton, so retry chains for different groups share one counter.
 */
package app.chat.api;

import android.text.TextUtils;

import app.api.GroupChatApi;
import app.config.AppRuntime;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GroupChatListP;
import com.app.model.protocol.GroupChatMessageListP;
import com.app.model.protocol.LoveListP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.GroupChat;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import app.net.callbacks.RequestCallback;
import app.update.NetCallback;
import com.app.util.BeeProbeWrap;
import com.app.util.MLog;
import com.app.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊接口具体实现
 */
public class GroupChatServiceImpl implements GroupChatApi {

    public static GroupChatServiceImpl instance;
    /**
     * Counts the exit attempts in the current retry chain; it is reset to 0 on success, after ten
     * attempts, or when the chain starts waiting for the network.
     */
    public int retryCount = 0;

    public static GroupChatServiceImpl getInstance() {
        // Creates the instance on the first call and returns that same object afterwards.
        if (instance == null) instance = new GroupChatServiceImpl();
        return instance;
    }

    /**
     * 进入群聊
     */
    @Override
    public void enterGroup(String groupId, RequestParam requestParam, RequestCallback<GroupChat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/enter");
        // The list produced by toPost is extended with the group id as "id"; requestParam must not
        // be null.
        List<NameValuePair> list = requestParam.toPost();
        list.add(new NameValuePair("id", groupId));
        HttpManager.getInstance().requestAsync(GroupChat.class, url, list, callback);
    }

    /**
     * 进入群聊(红包处)
     */
    @Override
    public void enterGroupWithRedPacket(String groupId, String redPacketId, RequestCallback<GroupChat> callback) {
        // The extra parameters carry only red_packet_id; everything else follows enterGroup.
        RequestParam param = RequestParam.build().put("red_packet_id", redPacketId);
        enterGroup(groupId, param, callback);
    }

    @Override
    public void getGroups(GroupChatListP p, String page_level, RequestCallback<GroupChatListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups");
        int page = 1;
        // The next page is computed only when a previous response with groups exists, as current+1
        // clamped to total_page; with a null p, or none loaded yet, it is page 1.
        if (p != null && p.getGroups() != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
            // Once a previous page exists, a non-empty page_level is replaced by an empty string,
            // so only the first request sends it with a value. page_level is always appended, and
            // a null value appears as the text "null".
            if (!TextUtils.isEmpty(page_level)) page_level = "";
        }

        url = url + "?page=" + page;
        url = url + "&page_level=" + page_level;
        HttpManager.getInstance().getAsync(GroupChatListP.class, url, callback);
    }

    /**
     * 群内允许用户发言
     */
    @Override
    public void permitUser(String groupId, String userId, RequestCallback<Forbidden> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/permit");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair("group_id", groupId));
        param.add(new NameValuePair("user_id", userId));
        HttpManager.getInstance().requestAsync(Forbidden.class, url, param, callback);
    }

    /**
     * 获取群成员/在线
     */
    @Override
    public void getGroupUsers(String groupId, String sex, UserListP p, RequestCallback<UserListP> callback) {
        // Delegates with an empty type, so loadGroupUsers adds no from parameter.
        loadGroupUsers("", groupId, sex, p, callback);

    }

    @Override
    public void getLoveRanking(int groupId, LoveListP p, RequestCallback<LoveListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/love_ranking");
        int page = 1;
        // Uses the same null-safe, clamped next-page rule as getGroups, based on the previous
        // ranking's users.
        if (p != null && p.getUsers() != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        }
        url = url + "?page=" + page;
        url = url + "&id=" + groupId;
        HttpManager.getInstance().getAsync(LoveListP.class, url, callback);

    }

    /**
     * 获取群聊记录列表
     *
     * @param lastId 上次获取倒数第一条的id
     */
    @Override
    public void getGroupChats(String groupId, String lastId, RequestCallback<GroupChatMessageListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/group_chats");
        url = url + "?group_id=" + groupId;
        // last_id is added only when present, so the first load omits it.
        if (!TextUtils.isEmpty(lastId)) url = url + "&last_id=" + lastId;
        HttpManager.getInstance().getAsync(GroupChatMessageListP.class, url, callback);
    }

    @Override
    public void recallChat(String groupId, String chatId, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/group_chats/recall");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair("group_id", groupId));
        param.add(new NameValuePair("group_chat_id", chatId));
        HttpManager.getInstance().requestAsync(Chat.class, url, param, callback);
    }

    /**
     * 在群内发消息
     */
    @Override
    public void createChat(Chat chat, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/group_chats/create");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // group_id and content_type are always sent, and the rest of the body depends on the
        // content type. A chat that is none of text, audio or image sends neither content nor file
        // fields.
        param.add(new NameValuePair("group_id", "" + chat.getGroup_id()));
        param.add(new NameValuePair("content_type", chat.getContent_type()));
        if (chat.isText()) {
            param.add(new NameValuePair("content", chat.getContentObject().getContent()));
        } else if (chat.isAudio()) {
            Audio audio = chat.getAudio();
            param.add(new NameValuePair("file_oss_url", audio.getFile_oss_url()));
            param.add(new NameValuePair("duration", "" + audio.getDuration()));

        } else if (chat.isImage()) {
            Image image = chat.getImage();
            param.add(new NameValuePair("file_oss_url", image.getFile_oss_url()));
            param.add(new NameValuePair("size", image.getSize()));
            // emoticon_keyword is considered only when an emoticon id is present, while
            // emoticon_gif_tab_id is checked independently.
            if (!TextUtils.isEmpty(image.getEmoticon_id())) {
                param.add(new NameValuePair("emoticon_id", image.getEmoticon_id()));
                if (!TextUtils.isEmpty(image.getEmoticon_keyWord()))
                    param.add(new NameValuePair("emoticon_keyword", image.getEmoticon_keyWord()));
            }
            if (!TextUtils.isEmpty(image.getEmoticon_gif_tab_id())) {
                param.add(new NameValuePair("emoticon_gif_tab_id", image.getEmoticon_gif_tab_id()));
            }
        }
        // top is sent only when non-zero, local_id only when positive, and mention_ids only when
        // non-empty.
        if (chat.getTop() != 0) {
            param.add(new NameValuePair("top", "" + chat.getTop()));
        }
        if (chat.getLocal_id() > 0) {
            param.add(new NameValuePair("local_id", "" + chat.getLocal_id()));
        }
        if (!TextUtils.isEmpty(chat.getMention_ids())) {
            param.add(new NameValuePair("mention_ids", chat.getMention_ids()));

        }
        // ext is read from BeeProbeWrap at send time and added only when non-empty.
        String ext = BeeProbeWrap.getInstance().getExt();
        if (!TextUtils.isEmpty(ext)) {
            param.add(new NameValuePair("ext", ext));
        }
        HttpManager.getInstance().requestAsync(Chat.class, url, param, callback);
    }

    /**
     * 获取群成员的profile
     * Get user profile in group.
     *
     * @param groupId 群
     * @param userId  用户
     */
    @Override
    public void getGroupUserProfile(String groupId, String userId, RequestCallback<User> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/user_profile") + "?group_id=" + groupId + "&user_id=" + userId;
        HttpManager.getInstance().getAsync(User.class, url, callback);
    }

    public void loadGroupUsers(String type, String group_id, String sex, UserListP p, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/users");
        // Unlike the other pagers, p is dereferenced without a null check, and type must be
        // non-null because isEmpty is called on it.
        List<User> users = p.getUsers();
        int page = 1;
        if (users != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        }
        url = url + "?page=" + page;
        url = url + "&group_id=" + group_id;
        // sex is dropped when it is empty or the literal string "null".
        if (!TextUtils.isEmpty(sex) && !"null".equals(sex))
            url = url + "&sex=" + sex;
        // A non-empty type is sent as from, so getGroupUsers, which passes "", never sends it.
        if (!type.isEmpty()) url = url + "&from=" + type;
        HttpManager.getInstance().getAsyncOptional(UserListP.class, url, callback, false);
    }

    /**
     * 群友周榜/月榜
     *
     * @param type 榜单周期
     */
    @Override
    public void getGroupRanking(int groupId, String type, UserListP p, RequestCallback<UserListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/ranking");
        int page = 1;
        // Uses the same null-safe, clamped next-page rule; type is sent as rank_period.
        if (p != null && p.getUsers() != null && p.getCurrent_page() != 0) {
            page = p.getCurrent_page() + 1;
            if (page >= p.getTotal_page()) {
                page = p.getTotal_page();
            }
        }
        url = url + "?page=" + page;
        url = url + "&id=" + groupId;
        url = url + "&rank_period=" + type;
        HttpManager.getInstance().getAsync(UserListP.class, url, callback);
    }

    /**
     * 禁言
     */
    @Override
    public void forbidUser(String groupId, String userId, RequestCallback<Forbidden> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/forbidden");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair("group_id", groupId));
        param.add(new NameValuePair("user_id", userId));
        HttpManager.getInstance().requestAsync(Forbidden.class, url, param, callback);
    }

    /**
     * 踢出群聊
     */
    @Override
    public void kickOut(String groupId, String userId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/kick_out");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair("group_id", groupId));
        param.add(new NameValuePair("user_id", userId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }

    /**
     * 退出群聊
     */
    public void exitGroup(String groupId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/groups/exit");
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new NameValuePair("id", groupId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, param, callback);
    }


    @Override
    public void retryExit(String groupId) {
        // The counter is incremented before every attempt, so the first call in a chain makes it
        // 1.
        retryCount++;
        MLog.d("ansen", "退出 retryCount:" + retryCount);
        // Each attempt gets a fresh callback bound to this instance and group id.
        exitGroup(groupId, new ExitRetryCallback(this, groupId));
    }

    /**
     * Decides, after each exit attempt, whether to stop, retry at once, or wait for the network.
     * It reads and resets the outer instance's retryCount.
     */
    private class ExitRetryCallback extends RequestCallback<BaseProtocol> {
        private final GroupChatServiceImpl outer;
        private final String groupId;

        public ExitRetryCallback(GroupChatServiceImpl outer, String groupId) {
            this.outer = outer;
            this.groupId = groupId;
        }

        @Override
        public void dataCallback(final BaseProtocol specialObj) {

            MLog.d("ansen", "退出 dataCallback obj:" + specialObj);
            // A null response and a response that is not successful both count as failure.
            if (specialObj == null || !specialObj.isSuccess()) {
                // A null response with no network resets the count and registers under the key
                // "exitRetry", so retrying resumes once AppRuntime reports connectivity.
                if (specialObj == null && !Util.isNetworkAvailable()) { // 无网络状态
                    outer.retryCount = 0;
                    AppRuntime.getInstance().registerNetCallback("exitRetry", new NetworkRetryCallback(this));
                } else {
                    // Any other failure retries until the counter reaches 10. Failures at counts 1
                    // to 9 trigger another retryExit and the tenth failure ends the chain, so one
                    // chain makes at most ten requests.
                    if (outer.retryCount == 10) {
                        outer.retryCount = 0;
                        MLog.d("ansen", "重试10次了，不再重试");
                    } else {
                        outer.retryExit(groupId);
                    }
                }
            } else {
                // A successful exit resets the counter for the next chain.
                outer.retryCount = 0;
            }
        }

        /**
         * Resumes the exit retries when the network becomes available, using the group id held by
         * the enclosing callback.
         */
        private class NetworkRetryCallback implements NetCallback {

            private final ExitRetryCallback exitCallback;

            public NetworkRetryCallback(ExitRetryCallback exitCallback) {
                this.exitCallback = exitCallback;
            }

            @Override
            public void netCallback() {
                MLog.d("ansen", "网络可用 继续重试");
                // Starts a new chain through retryExit; because the count was reset to 0 before
                // registering, this attempt counts as 1.
                outer.retryExit(exitCallback.groupId);
            }
        }
    }
}
