/*
 * Sends the client's call and in-call game requests to HTTP endpoints behind the VideoChatApi
 * interface, with one method per endpoint. Each method turns a relative path into a full URL
 * through AppRuntime.getUrl. It then builds a NameValuePair list, uses RequestParam.toPost/toGet,
 * or concatenates a query string by hand. It hands the result to the shared HttpManager, naming
 * the protocol class that the response is parsed into and the caller's RequestCallback. The class
 * keeps no state except its lazily created singleton, and five methods pass a null callback, so
 * their callers receive no response.
 */
package app.chat.api;

import android.text.TextUtils;

import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.CommentOptionListP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.RoomChatListP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Close;
import com.app.model.protocol.bean.PassionLampInfo;
import com.app.model.protocol.bean.ReportHeart;
import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.ThrowBallDialogInfo;
import com.app.model.protocol.bean.Topic;
import com.app.model.protocol.bean.VideoChat;
import com.app.model.protocol.bean.VideoDialogGameInfo;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

import app.api.VideoChatApi;
import app.config.AppRuntime;
import app.globalview.DialogPrepareParams;
import app.net.callbacks.RequestCallback;

/**
 * @类描述：视频通话接口实现
 **/
public class DialogApiImpl implements VideoChatApi {

    /**
     * Holds the single shared instance, created on the first getInstance call rather than at class
     * load.
     */
    public static DialogApiImpl instance;

    /**
     * Returns the interface type, so callers depend on VideoChatApi rather than on this
     * implementation.
     */
    public static VideoChatApi getInstance() {
        if (null == instance) {
            instance = new DialogApiImpl();
        }
        return instance;
    }

    @Override
    public void submitVideoChatRequest(String id, String uid, String action, String channelNo, String reason, String g2g_utm, RequestCallback<GeneralResultP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/channel_status");
        // id, uid, action and channel_no are always sent, even when null, while the two optional
        // values below are added only when non-empty.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", id));
        params.add(new NameValuePair("uid", uid));
        params.add(new NameValuePair("action", action));
        params.add(new NameValuePair("channel_no", channelNo));
        // TextUtils.isEmpty treats null and "" alike, so a missing reason simply leaves the data
        // field out of the request.
        if (!TextUtils.isEmpty(reason)) {
            params.add(new NameValuePair("data", reason));
        }
        if (!TextUtils.isEmpty(g2g_utm)){
            params.add(new NameValuePair("agora_log_oss_url", g2g_utm));
        }
        // Unlike most methods here, this one goes through requestAsyncOptional with an extra false
        // argument, whose effect lies inside HttpManager.
        HttpManager.getInstance().requestAsyncOptional(GeneralResultP.class, url, params, callback, false);
    }

    @Override
    public void fetchVideoChat(RequestParam param, RequestCallback<VideoChat> callback) {
        HttpManager.getInstance().requestAsync(VideoChat.class, AppRuntime.getInstance().getUrl("/api/dialog_chats/create"), param.toPost(), callback);
    }

    @Override
    public void endVideoChat(String id, String type) {
        String url = AppRuntime.getInstance().getUrl("api/dialogs/passion_lamp_report");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("id", id));
        params.add(new NameValuePair("type", type));
        // No callback is supplied, so the caller gets no result from this report.
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, null);
    }

    @Override
    public void fetchAgoraDialog(AgoraDialog param, RequestCallback<AgoraDialog> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/call");
        List params = new ArrayList<>();
        // Concatenating with "" turns the receiver id into a string, and getReceiver() must be
        // non-null or this line throws before any request is made.
        params.add(new NameValuePair("receiver_id", "" + param.getReceiver().getId()));
        if (!TextUtils.isEmpty(param.getCall_from())) {
            params.add(new NameValuePair("call_from", param.getCall_from()));
        }
        if (!TextUtils.isEmpty(param.getChildType())) {
            params.add(new NameValuePair("child_type", param.getChildType()));
        }

        // The argument is a non-empty literal, so this check always passes and agora_version is
        // sent on every call.
        if (!TextUtils.isEmpty("4.1.1.27")){
            params.add(new NameValuePair("agora_version", "4.1.1.27"));
        }

        // Logs the requested call type before it is added, so the log line also appears when the
        // type is empty and not sent.
        MLog.i("devlog", "拨打类型 type:" + param.getType());

        if (!TextUtils.isEmpty(param.getType())) {
            params.add(new NameValuePair("type", param.getType()));
        }

        HttpManager.getInstance().requestAsync(AgoraDialog.class, url, params, callback);
    }

    @Override
    public void cancelVideoChat(RequestParam param) {
        // Fire-and-forget POST: the RequestParam body is sent and no callback is given.
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/dialog_games/cancel_invite"), param.toPost(), null);
    }

    @Override
    public void submitVideoChatStatus(String reason, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/throw_ball_close");
        List<NameValuePair> params = new ArrayList<>();

        // With an empty reason the POST goes out with no fields at all.
        if (!TextUtils.isEmpty(reason)) {
            params.add(new NameValuePair("action", reason));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void fetchVideoDialogGame(RequestParam param, RequestCallback<VideoDialogGameInfo> callback) {
        HttpManager.getInstance().requestAsync(VideoDialogGameInfo.class, AppRuntime.getInstance().getUrl("/api/dialog_games/select_punish"), param.toPost(), callback);
    }

    @Override
    public void submitVideoDialogAction(RequestParam param, RequestCallback<BaseProtocol> callback) {
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/dialogs/passion_lamp"), param.toPost(), callback);
    }

    @Override
    public void fetchPassionLampInfo(RequestParam param, RequestCallback<PassionLampInfo> callback) {
        HttpManager.getInstance().requestAsync(PassionLampInfo.class, AppRuntime.getInstance().getUrl("/api/dialogs/send_passion_lamp_gift"), param.toPost(), callback);
    }

    @Override
    public void fetchAgoraDialogByKey(String param, RequestCallback<AgoraDialog> callback) {
        // The key is appended to the query string as given, without URL encoding, and a null key
        // becomes the text "null" through string concatenation.
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/detail") + "?id=" + param;
        HttpManager.getInstance().getAsync(AgoraDialog.class, url, callback);
    }

    @Override
    public void fetchTelriNex(String type, String is_remind, String from, RequestCallback<TelriNex> callback) {
        // The query is built by hand. For example, type "1", is_remind "0" and an empty from give
        // ".../api/dialogs/fast?type=1&is_remind=0", and from "home" adds "&from=home".
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/fast") + "?type=" + type;
        url += "&is_remind=" + is_remind;
        if (!TextUtils.isEmpty(from)) {
            url += "&from=" + from;
        }
        HttpManager.getInstance().getAsync(TelriNex.class, url, callback);
    }

    @Override
    public void submitTelriNexAction(RequestParam param, RequestCallback<BaseProtocol> callback) {
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/dialog_games/finger"), param.toPost(), callback);
    }

    @Override
    public void fetchThrowBallDialog(String type, RequestCallback<ThrowBallDialogInfo> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/throw_ball");
        // The "?" is added only together with type, so an empty type requests the bare endpoint
        // URL.
        if (!TextUtils.isEmpty(type)) {
            url += "?type=" + type;
        }
        HttpManager.getInstance().getAsync(ThrowBallDialogInfo.class, url, callback);
    }

    @Override
    public void fetchCommentOptions(String type, RequestCallback<CommentOptionListP> callback) {
        // The type argument is sent under the id query key.
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/comment_options") + "?id=" + type;
        HttpManager.getInstance().getAsync(CommentOptionListP.class, url, callback);
    }

    @Override
    public void fetchReportHeart(RequestParam param, RequestCallback<ReportHeart> callback) {
        // This is the only call that builds its body with toPost(false) rather than toPost().
        HttpManager.getInstance().requestAsync(ReportHeart.class, AppRuntime.getInstance().getUrl("/api/dialogs/report"), param.toPost(false), callback);
    }

    @Override
    public void fetchVideoGameResult(RequestParam param, RequestCallback<VideoDialogGameInfo> callback) {
        HttpManager.getInstance().requestAsync(VideoDialogGameInfo.class, AppRuntime.getInstance().getUrl("/api/dialog_games/punish"), param.toPost(), callback);
    }

    @Override
    public void startVideoDialog(RequestParam param) {
        // Posts to the close endpoint with a null callback, so the VideoDialogGameInfo parse
        // result reaches no caller.
        HttpManager.getInstance().requestAsync(VideoDialogGameInfo.class, AppRuntime.getInstance().getUrl("/api/dialog_games/close"), param.toPost(), null);
    }

    @Override
    public void fetchAgoraDialogByPair(String id, String type, RequestCallback<AgoraDialog> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/response");
        List params = new ArrayList<>();
        // Appending "" turns a null id into the text "null" rather than leaving the value null.
        params.add(new NameValuePair("id", id + ""));
        params.add(new NameValuePair("response_type", type));

        if (!TextUtils.isEmpty("4.1.1.27")){
            params.add(new NameValuePair("agora_version", "4.1.1.27"));
        }

        HttpManager.getInstance().requestAsync(AgoraDialog.class, url, params, callback);
    }

    @Override
    public void fetchRoomChat(RequestParam param, RequestCallback<RoomChatListP> callback) {
        // toGet builds the GET URL from the endpoint plus the RequestParam fields, so no separate
        // parameter list is passed.
        HttpManager.getInstance().getAsync(RoomChatListP.class, param.toGet(AppRuntime.getInstance().getUrl("/api/dialog_chats")), callback);
    }

    @Override
    public void closeVideoDialog(RequestParam param) {
        HttpManager.getInstance().requestAsync(BaseProtocol.class, AppRuntime.getInstance().getUrl("/api/dialog_games/response"), param.toPost(), null);
    }

    @Override
    public void fetchPassionLampByParam(RequestParam param, RequestCallback<PassionLampInfo> callback) {
        HttpManager.getInstance().requestAsync(PassionLampInfo.class, AppRuntime.getInstance().getUrl("api/dialogs/get_passion_lamp_info"), param.toPost(), callback);
    }

    @Override
    public void fetchCloseInfo(String id, String type, RequestCallback<Close> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/close");
        List<NameValuePair> params = new ArrayList<>();
        // id is always sent, while close_type is added only when the type is non-empty.
        params.add(new NameValuePair("id", id));
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("close_type", type));
        }
        HttpManager.getInstance().requestAsync(Close.class, url, params, callback);
    }

    @Override
    public void fetchVideoGameByParam(RequestParam param, RequestCallback<VideoDialogGameInfo> callback) {
        // Same GET pattern as fetchRoomChat: the RequestParam supplies the query for the punish
        // list.
        HttpManager.getInstance().getAsync(VideoDialogGameInfo.class, param.toGet(AppRuntime.getInstance().getUrl("/api/dialog_games/punish_list")), callback);
    }

    @Override
    public void fetchTopic(RequestCallback<Topic> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/fast_talk");
        // A null parameter list is passed, so the request carries no fields of its own.
        HttpManager.getInstance().requestAsync(Topic.class, url, null, callback);
    }

    @Override
    public void submitTopicAction(String id, String content, String optionId, int star, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/comment");
        List<NameValuePair> params = new ArrayList<>();
        // Only id is mandatory, and content, option ids and star are each added only when present.
        params.add(new NameValuePair("id", id));
        if (!TextUtils.isEmpty(content)) {
            params.add(new NameValuePair("content", content));
        }
        if (!TextUtils.isEmpty(optionId)) {
            params.add(new NameValuePair("comment_option_ids", optionId));
        }
        // A star of zero or below is treated as no rating and left out. For example, star 0 sends
        // no star field, and star 4 sends "4".
        if (star > 0) {
            params.add(new NameValuePair("star", star + ""));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void releaseVideoResources() {
        // An empty raw list is posted and no callback is given, so this call only notifies the
        // endpoint.
        List params = new ArrayList();
        HttpManager.getInstance().requestAsync(ReportHeart.class, AppRuntime.getInstance().getUrl("api/dialogs/report/cut_down_recharge"), params, null);
    }

    @Override
    public void fetchVideoGameByAction(RequestParam param, RequestCallback<VideoDialogGameInfo> callback) {
        HttpManager.getInstance().requestAsync(VideoDialogGameInfo.class, AppRuntime.getInstance().getUrl("/api/dialog_games/invite"), param.toPost(), callback);
    }

    @Override
    public void fetchTelriNexByPair(String type, String action, RequestCallback<TelriNex> callback) {
        // type is always put in the query, even when empty, while "&action=" follows only for a
        // non-empty action.
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/fast_close") + "?type=" + type;
        if (!TextUtils.isEmpty(action)) {
            url += "&action=" + action;
        }
        HttpManager.getInstance().getAsync(TelriNex.class, url, callback);
    }

    @Override
    public void submitWithHandler(DialogPrepareParams param, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/prepare");
        List params = new ArrayList<>();
        // receiver_id is always sent as a string, and type, call_from and child_type follow only
        // when non-empty, in that order.
        params.add(new NameValuePair("receiver_id", param.getReceiverId() + ""));
        if (!TextUtils.isEmpty(param.getType())) {
            params.add(new NameValuePair("type", param.getType()));
        }
        if (!TextUtils.isEmpty(param.getCallFrom())) {
            params.add(new NameValuePair("call_from", param.getCallFrom()));
        }
        if (!TextUtils.isEmpty(param.getChildType())) {
            params.add(new NameValuePair("child_type", param.getChildType()));
        }
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callback);
    }

    @Override
    public void fetchTelriNexByKey(String type, RequestCallback<TelriNex> callback) {
        // Unlike fetchTelriNex, this sends only type, appended without any emptiness check.
        String url = AppRuntime.getInstance().getUrl("/api/dialogs/fast_prepare") + "?type=" + type;
        HttpManager.getInstance().getAsync(TelriNex.class, url, callback);
    }

    @Override
    public void fetchVideoGameByRequest(RequestParam param, RequestCallback<VideoDialogGameInfo> callback) {
        // Posts the RequestParam body to the options endpoint and parses the reply as
        // VideoDialogGameInfo for the callback.
        HttpManager.getInstance().requestAsync(VideoDialogGameInfo.class, AppRuntime.getInstance().getUrl("/api/dialog_games/options"), param.toPost(), callback);
    }
}
