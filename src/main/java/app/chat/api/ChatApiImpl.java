/*
 * Maps the chat, quick-reply, emoticon and service calls of the ChatApi interface onto HTTP
 * requests through the shared HttpManager. Most methods resolve an endpoint path with
 * AppRuntime.getUrl, put their arguments into a query string, a NameValuePair list or a
 * RequestParam, and pass that with the expected response class and the caller's callback. All
 * methods return void, so results reach the caller only through the callback. The class keeps no
 * state apart from its lazily created shared instance. sendChatMessage is the one method with real
 * branching: it turns a stored message into request fields according to its content kind.
 */
package app.chat.api;

import android.text.TextUtils;

import app.api.ChatApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.EmoticonListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MenuListP;
import com.app.model.protocol.QuickReplyListP;
import com.app.model.protocol.TopicListP;
import com.app.model.protocol.bean.Audio;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.FlashImage;
import com.app.model.protocol.bean.Image;
import com.app.model.protocol.bean.InputReport;
import com.app.model.protocol.bean.MapLocation;
import com.app.model.protocol.bean.ServiceInteract;
import com.app.model.protocol.bean.Video;
import com.app.model.protocol.params.RequestParam;
import com.app.util.BeeProbeWrap;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class ChatApiImpl implements ChatApi {
    public static ChatApiImpl instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ChatApiImpl getInstance() {
        if (instance == null) instance = new ChatApiImpl();
        return instance;
    }

    /**
     * Sends the message id as the only field, and the reply is parsed as a Chat.
     */
    @Override
    public void recallChat(final String chatId, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/recall");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("id", chatId));
        HttpManager.getInstance().requestAsync(Chat.class, url, list, callback);
    }

    /**
     * 获得互动话题的打招呼文案
     *
     * @param userId    对手的id
     * @param callback  获得结果之后的回调
     */
    @Override
    public void fetchInteractChat(String userId, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/interact");
        // The user_id query is added only for a non-empty id; otherwise the bare interact path is
        // requested.
        if(!TextUtils.isEmpty(userId)) {
            url += "?user_id=" + userId;
        }

        HttpManager.getInstance().getAsync(Chat.class, url, callback);
    }

    /**
     * 收藏表情包
     *
     * @param toPost   参数
     * @param callback 回调
     */
    @Override
    public void favoriteEmoticon(RequestParam toPost, RequestCallback<BaseProtocol> callback) {
        // The field list comes from the caller's RequestParam through toPost, so this method adds
        // no fields of its own.
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/emoticon_favorites/favorite"), toPost.toPost(), callback);
    }

    /**
     * 点赞服务
     *
     * @param id       消息ID
     * @param type     服务类型
     * @param from     服务场景值
     * @param callback 回调
     */
    @Override
    public void likeService(final String id, final String type, final String from, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/service/like");
        // All three fields are always sent, even when a value is null or empty.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("id", id));
        list.add(new NameValuePair("type", type));
        list.add(new NameValuePair("from", from));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 把表情包加入收藏
     *
     * @param params   参数
     * @param callback 回调
     */
    @Override
    public void createEmoticonFavorite(RequestParam params, RequestCallback<EmoticonImage> callback) {
        // Same field source as favoriteEmoticon, but a different path, and the reply is parsed as
        // the created EmoticonImage.
        HttpManager.getInstance().requestAsync(EmoticonImage.class, AppRuntime.getInstance().getUrl("/api/emoticon_favorites/create"), params.toPost(), callback);
    }

    /**
     * 获取菜单列表
     */
    @Override
    public void getChatMenu(RequestCallback<MenuListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/menu");
        HttpManager.getInstance().getAsync(MenuListP.class, url, callback);
    }

    /**
     * 获取快捷回复语模板
     *
     * @param callback 回调
     */
    @Override
    public void getQuickReplyTemplate(RequestCallback<QuickReplyListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies/template");
        HttpManager.getInstance().getAsync(QuickReplyListP.class, url, callback);
    }

    /**
     * 获取官方话题
     *
     * @param userId     用户id
     * @param categoryId 分类
     * @param refresh    是否刷新
     * @param callback   回调
     */
    @Override
    public void getTopics(String userId, String categoryId, int refresh, RequestCallback<TopicListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/topics");
        // user_id and refresh are always sent; refresh is sent as its decimal text, e.g. 1 becomes
        // "1".
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("user_id", userId));
        // category_id is omitted for a null or empty value rather than being sent blank.
        if (!TextUtils.isEmpty(categoryId)) {
            list.add(new NameValuePair("category_id", categoryId));
        }
        list.add(new NameValuePair("refresh", String.valueOf(refresh)));
        HttpManager.getInstance().requestAsync(TopicListP.class, url, list, callback);
    }

    /**
     * 备注
     *
     * @param id       快捷回复语id
     * @param remark   备注
     * @param callback 回调
     */
    @Override
    public void remarkQuickReply(String id, String remark, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies/remark");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("id", id));
        list.add(new NameValuePair("remark", remark));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 按指定地址拉取表情包
     *
     * @param toGet    参数
     * @param uri      请求地址
     * @param callback 回调
     */
    @Override
    public void getEmoticonsByTab(RequestParam toGet, String uri, RequestCallback<EmoticonListP> callback) {
        // The uri is handed to toGet as it is, without AppRuntime.getUrl, unlike the other
        // emoticon fetches, so the caller supplies the complete address.
        HttpManager.getInstance().getAsync(EmoticonListP.class, toGet.toGet(uri), callback);
    }

    /**
     * 拉取gif动图
     *
     * @param param 获取gif的参数
     * @param callback 回调
     */
    @Override
    public void getEmoticonGifs(RequestParam param, RequestCallback<EmoticonListP> callback) {
        // toGet builds the GET address from the resolved gif path and the parameters in param.
        HttpManager.getInstance().getAsync(EmoticonListP.class, param.toGet(AppRuntime.getInstance().getUrl("/api/emoticon_gifs")), callback);
    }

    /**
     * 选中快捷回复语后发消息
     *
     * @param userId       用户id
     * @param quickReplyId 快捷回复语id
     * @param callback     回调
     */
    @Override
    public void sendQuickReply(String userId, String quickReplyId, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/quick_reply");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("user_id", userId));
        list.add(new NameValuePair("quick_reply_id", quickReplyId));
        HttpManager.getInstance().requestAsync(Chat.class, url, list, callback);
    }

    /**
     * 获取快捷回复语
     *
     * @param type     语音类别
     * @param callback 回调
     */
    @Override
    public void getQuickReplies(String type, RequestCallback<QuickReplyListP> callback) {
        // Delegates with an empty scene, so getQuickReplyList adds no scene query and only the
        // type filter applies.
        getQuickReplyList(type, "", callback);
    }

    /**
     * 添加快捷回复语
     *
     * @param id          聊天id
     * @param size        语音时长
     * @param fileId      语音文件地址
     * @param groupRemark 备注
     * @param callback    回调
     */
    @Override
    public void createQuickReply(String id, String size, String fileId, String groupRemark, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies/create");
        List<NameValuePair> list = new ArrayList<>();

        // chat_id is optional, but duration, file_oss_url and remark are always added even when
        // null.
        if (!TextUtils.isEmpty(id)) {
            list.add(new NameValuePair("chat_id", id));
        }
        list.add(new NameValuePair("duration", size));
        list.add(new NameValuePair("file_oss_url", fileId));
        list.add(new NameValuePair("remark", groupRemark));

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 将表情包从收藏夹删除
     *
     * @param toPost   参数
     * @param callback 回调
     */
    @Override
    public void deleteEmoticonFavorite(RequestParam toPost, RequestCallback<BaseProtocol> callback) {
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/emoticon_favorites/delete"), toPost.toPost(), callback);
    }

    /**
     * 发送消息
     *
     * @param msg      封装的发送的消息对象
     * @param callback 回调
     */
    @Override
    public void sendChatMessage(ChatMsgDM msg, RequestCallback<Chat> callback) {
        // A recalled message is not sent; the method returns here without calling the callback, so
        // the caller gets no result for it.
        if (msg.isRecall()) {
            MLog.i("chat", "create isRecall true");
            return;
        }
        String url = AppRuntime.getInstance().getUrl("/api/chats/create");

        List list = new ArrayList<>();
        // The group id is sent as user_id with its sign dropped, e.g. a group id of -123 is sent
        // as "123".
        int onPair = Math.abs(msg.getGroupId());
        list.add(new NameValuePair("user_id", onPair + ""));
        // content_type is always sent; the branches below add only the fields for the one kind the
        // message matches, and a message of none of these kinds sends just user_id, content_type
        // and the common fields that follow.
        String content_type = msg.getContent_type();

        list.add(new NameValuePair("content_type", content_type));
        if (msg.isText()) {
            // quote_chat_id is added even when it is null or empty, while the article fields below
            // are added only when non-empty.
            String quote_chat_id = msg.getTextContentObj().getQuote_chat_id();
            list.add(new NameValuePair("quote_chat_id", quote_chat_id));
            list.add(new NameValuePair("content", msg.getTextContent()));

            if (!TextUtils.isEmpty(msg.getArticle_id())) {
                list.add(new NameValuePair("article_id", msg.getArticle_id()));
            }
            if (!TextUtils.isEmpty(msg.getArticle_type())) {
                list.add(new NameValuePair("article_type", msg.getArticle_type()));
            }
        } else if (msg.isAudio()) {
            Audio audio = msg.getAudio();
            list.add(new NameValuePair("file_oss_url", audio.getFile_oss_url() + ""));
            list.add(new NameValuePair("duration", audio.getDuration() + ""));
            // quick_reply_id is sent only for a positive id, so 0 or a negative id means the audio
            // was not picked from a quick reply.
            if (audio.getQuick_reply_id() > 0)
                list.add(new NameValuePair("quick_reply_id", audio.getQuick_reply_id() + ""));
        } else if (msg.isImage() || msg.isPrivateImage() || msg.isFlashImage()) {
            // Plain, private and flash images share one field layout: file address, size and
            // optional emoticon details.
            Image image = msg.getImage();
            list.add(new NameValuePair("file_oss_url", image.getFile_oss_url()));
            list.add(new NameValuePair("size", image.getSize()));

            // The keyword is sent only together with an emoticon id; a keyword without an id is
            // dropped.
            if (!TextUtils.isEmpty(image.getEmoticon_id())) {
                list.add(new NameValuePair("emoticon_id", image.getEmoticon_id()));
                if (!TextUtils.isEmpty(image.getEmoticon_keyWord())) {
                    list.add(new NameValuePair("emoticon_keyword", image.getEmoticon_keyWord()));
                }
            }
            // The gif tab id does not depend on the emoticon id, so either one, both or neither
            // can be sent.
            if (!TextUtils.isEmpty(image.getEmoticon_gif_tab_id())) {
                list.add(new NameValuePair("emoticon_gif_tab_id", image.getEmoticon_gif_tab_id()));
            }
            MLog.d("dev", "表情id:" + image.getEmoticon_id());

        } else if (msg.isPrivateVideo()) {
            Video video = msg.getVideo();
            list.add(new NameValuePair("duration", video.getDuration() + ""));
            list.add(new NameValuePair("file_oss_url", video.getFile_oss_url()));
        } else if (msg.isMapLocation()) {
            MapLocation map = msg.getMap();
            list.add(new NameValuePair("address", map.getAddress()));
            list.add(new NameValuePair("address_detail", map.getAddress_detail()));
            // Coordinates are sent with String.valueOf, in Java's default number-to-text form.
            list.add(new NameValuePair("latitude", String.valueOf(map.getLatitude())));
            list.add(new NameValuePair("longitude", String.valueOf(map.getLongitude())));
        }

        // These fields apply to every content kind and are appended after the kind-specific ones.
        if (msg.getLocalId() != null) {
            list.add(new NameValuePair("local_id", msg.getLocalId() + ""));
        }
        MLog.i("chat", "create message:" + msg.getType() + " ;userId:" + onPair + " content:" + msg.getTextContent());
        if (!TextUtils.isEmpty(msg.getFrom())) {
            list.add(new NameValuePair("from", msg.getFrom()));
        }
        if (msg.isRe_send()) {//重新发送的消息需要带上该参数
            list.add(new NameValuePair("re_send", "1"));
        }
        // An extra value from BeeProbeWrap is attached as ext whenever it is non-empty.
        String ext = BeeProbeWrap.getInstance().getExt();
        if (!TextUtils.isEmpty(ext)) {
            list.add(new NameValuePair("ext", ext));
        }

        // The last flag is false here, as in deleteChat and reportChats, while reportInputStatus
        // and markRead pass true.
        HttpManager.getInstance().requestAsyncOptional(Chat.class, url, list, callback, false);
    }

    /**
     * 删除消息
     *
     * @param ids      消息id
     * @param from     消息来源
     * @param callback 回调
     */
    @Override
    public void deleteChat(final String ids, String from, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/delete");
        List<NameValuePair> list = new ArrayList<>();
        // from is optional and is added before id, which is always sent as the single string
        // given.
        if(!TextUtils.isEmpty(from)) {
            list.add(new NameValuePair("from", from));
        }
        list.add(new NameValuePair("id", ids));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, url, list, callback, false);
    }

    @Override
    public void clickQuickReply(String userId, String chatId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/click_reply");
        List<NameValuePair> list = new ArrayList<>();
        // Both fields are optional; with both empty the request carries no fields at all.
        if (!TextUtils.isEmpty(userId)) list.add(new NameValuePair("user_id", userId));
        if (!TextUtils.isEmpty(chatId)) list.add(new NameValuePair("chat_id", chatId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 输入状态上报
     *
     * @param receiver_id 接受者id
     * @param status      输入状态
     * @param input_type  输入类型，可选
     * @param callback    回调
     */
    @Override
    public void reportInputStatus(int receiver_id, String status, String input_type, RequestCallback<InputReport> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/input_status");
        List list = new ArrayList();
        // The numeric receiver id is sent as text under the user_id name.
        list.add(new NameValuePair("user_id", receiver_id + ""));
        list.add(new NameValuePair("status", status));
        // The type field is omitted when input_type is null or empty.
        if (!TextUtils.isEmpty(input_type)) {
            list.add(new NameValuePair("type", input_type));
        }
        HttpManager.getInstance().requestAsyncOptional(InputReport.class, url, list, callback, true);
        // Logged after the request is queued, so the log line does not mean the server has
        // received the report.
        MLog.d("input_status", " userid:" + receiver_id + " status:" + status + " type:" + input_type);
    }

    /**
     * 搜索表情
     *
     * @param key_word 关键词
     * @param userId   用户id
     * @param callback 回调
     */
    @Override
    public void searchEmoticons(String key_word, String userId, RequestCallback<EmoticonListP> callback) {
        // Search goes through getEmoticons, so it uses the general emoticons path with key_word
        // and user_id as GET parameters.
        getEmoticons(RequestParam.build().put("key_word", key_word).put("user_id", userId), callback);
    }

    /**
     * 获取秒拍图片的基本信息
     *
     * @param uri      尾部
     * @param callback 回调
     */
    @Override
    public void getFlashImage(String uri, RequestCallback<FlashImage> callback) {
        // The caller passes a path, which getUrl resolves just as the fixed paths in the other
        // methods are.
        String url = AppRuntime.getInstance().getUrl(uri);
        HttpManager.getInstance().getAsync(FlashImage.class, url, callback);
    }

    /**
     * 检查是否可以添加评论
     *
     * @param chatId   聊天id
     * @param callback 回调
     */
    @Override
    public void checkCanComment(String chatId, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/service/can_comment");
        List<NameValuePair> list = new ArrayList<>();
        // Only the chat id is sent; whether commenting is allowed comes back in the BaseProtocol
        // reply.
        list.add(new NameValuePair("chat_id", chatId));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 添加评论
     *
     * @param chatId   聊天id
     * @param content  内容
     * @param star     星级
     * @param callback 回调
     */
    @Override
    public void commentService(final String chatId, final String content, int star, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/service/comment");
        List list = new ArrayList<>();
        list.add(new NameValuePair("chat_id", chatId));
        list.add(new NameValuePair("content", content));
        // The star rating is converted to text, e.g. 5 becomes "5".
        list.add(new NameValuePair("star", star + ""));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 切换推荐服务
     *
     * @param oldService 老服务
     * @param callback   回调
     */
    @Override
    public void changeServiceInteract(ServiceInteract oldService, RequestCallback<ServiceInteract> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/service/change");
        // page starts at 1 and moves to the next page only while it stays within total_page. For
        // example, current 2 of total 3 gives 3, current 3 of total 3 gives 4, which exceeds 3, so
        // page goes back to 1, and a null service or a current page of 0 also gives 1.
        int page = 1;
        if (oldService != null) {
            if (oldService.getCurrent_page() != 0) {
                int tmp = oldService.getCurrent_page() + 1;
                if (tmp <= oldService.getTotal_page()) page = tmp;
            }
        }
        List list = new ArrayList<>();
        list.add(new NameValuePair("page", page + ""));
        HttpManager.getInstance().requestAsync(ServiceInteract.class, url, list, callback);
    }

    /**
     * 申请人工服务
     *
     * @param callback 回调
     */
    @Override
    public void requestManualService(RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/service/manual");
        // Takes no arguments and sends only the resolved path.
        HttpManager.getInstance().getAsync(BaseProtocol.class, url, callback);
    }

    /**
     * 已读上报
     *
     * @param ids          消息id字符串
     * @param secretlySee  是否悄悄查看，为 true 时传 1
     * @param callback     回调
     */
    @Override
    public void markRead(String ids, boolean secretlySee, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/read_receipt");
        List list = new ArrayList<>();
        list.add(new NameValuePair("ids", ids));
        // The boolean becomes "1" for true and "0" for false.
        list.add(new NameValuePair("secretly_see", secretlySee ? "1" : "0"));
        HttpManager.getInstance().requestAsyncOptional(GeneralResultP.class, url, list, callback, true);
    }

    /**
     * 我收藏的表情包列表
     *
     * @param param 拉取表情包的参数
     * @param callback 回调
     */
    @Override
    public void getEmoticonFavorites(RequestParam param, RequestCallback<EmoticonListP> callback) {
        // Same pattern as getEmoticonGifs, with the favourites path.
        HttpManager.getInstance().getAsync(EmoticonListP.class, param.toGet(AppRuntime.getInstance().getUrl("/api/emoticon_favorites")), callback);
    }

    /**
     * 获取快捷回复语列表
     *
     * @param type     语音类别
     * @param from     场景名字
     * @param callback 回调
     */
    @Override
    public void getQuickReplyList(String type, String from, RequestCallback<QuickReplyListP> callback) {
        // The fixed "?1=1" makes every optional filter appendable with "&". For example, type
        // "voice" with an empty from gives ".../list?1=1&type=voice".
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies/list") + "?1=1";
        if (!TextUtils.isEmpty(type)) {
            url += "&type=" + type;
        }
        if (!TextUtils.isEmpty(from)) {
            // The from argument is sent under the query name scene.
            url += "&scene=" + from;
        }
        HttpManager.getInstance().getAsync(QuickReplyListP.class, url, callback);
    }

    /**
     * 删除单条快捷回复语
     *
     * @param id       快捷回复语id
     * @param callback 回调
     */
    @Override
    public void deleteQuickReply(String id, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies/delete");
        List<NameValuePair> list = new ArrayList<>();
        // Only the quick reply id is sent.
        list.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }

    /**
     * 排序表情包
     *
     * @param toPost   参数
     * @param callback 回调
     */
    @Override
    public void rankEmoticonFavorites(RequestParam toPost, RequestCallback<BaseProtocol> callback) {
        // Field list comes from the caller's RequestParam through toPost.
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/emoticon_favorites/rank"), toPost.toPost(), callback);
    }

    /**
     * 获取表情包
     *
     * @param toGet    拉取的参数
     * @param callback 回调
     */
    @Override
    public void getEmoticons(RequestParam toGet, RequestCallback<EmoticonListP> callback) {
        // searchEmoticons also goes through here, so both share the same path.
        HttpManager.getInstance().getAsync(EmoticonListP.class, toGet.toGet(AppRuntime.getInstance().getUrl("/api/emoticons")), callback);
    }

    /**
     * 获取快捷回复语
     *
     * @param userId   可选，用户ID，传入时获取个人的快捷回复语
     * @param callback 回调
     */
    @Override
    public void getQuickRepliesByUser(final String userId, RequestCallback<QuickReplyListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/quick_replies");
        // Without a user id the plain path is requested; with one, user_id is added as the only
        // query.
        if (!TextUtils.isEmpty(userId)) {
            url += "?user_id=" + userId;
        }
        HttpManager.getInstance().getAsync(QuickReplyListP.class, url, callback);
    }

    /**
     * 上报消息
     *
     * @param ids      要上报的ids
     * @param callback 回调
     */
    @Override
    public void reportChats(String ids, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/chats/report");
        List<NameValuePair> list = new ArrayList<>();
        // ids is sent as a single string field, in the same form as markRead.
        list.add(new NameValuePair("ids", ids));
        HttpManager.getInstance().requestAsyncOptional(GeneralResultP.class, url, list, callback, false);
    }

}
