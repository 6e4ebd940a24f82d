/*
 * Declares the requests behind video chat and its dialogs, games, topics and room chat. Results
 * come back through RequestCallback instances typed with the class the caller expects.
 * endVideoChat, cancelVideoChat, startVideoDialog, closeVideoDialog and releaseVideoResources take
 * no callback and report nothing back. Most requests take their input as one RequestParam rather
 * than separate arguments.
 */
package app.api;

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

import app.globalview.DialogPrepareParams;
import app.net.callbacks.RequestCallback;

public interface VideoChatApi {
    /**
     * Six String parameters in a row, checked only by position, so callers must keep the declared
     * order.
     */
    void submitVideoChatRequest(String first, String second, String third, String fourth, String fifth, String sixth, RequestCallback<GeneralResultP> callback);

    void fetchVideoChat(RequestParam requestParam, RequestCallback<VideoChat> callback);

    /**
     * No callback, so the caller is not told whether ending succeeded.
     */
    void endVideoChat(String screenName, String offerSdp);

    void fetchAgoraDialog(AgoraDialog agoraDialog, RequestCallback<AgoraDialog> callback);

    void cancelVideoChat(RequestParam requestParam);

    void submitVideoChatStatus(String page, RequestCallback<BaseProtocol> callback);

    /**
     * fetchVideoDialogGame, fetchVideoGameByParam, fetchVideoGameByAction and
     * fetchVideoGameByRequest share this exact signature, a RequestParam in and a
     * VideoDialogGameInfo out; only the name chooses among them.
     */
    void fetchVideoGameResult(RequestParam requestParam, RequestCallback<VideoDialogGameInfo> callback);

    void submitTelriNexAction(RequestParam requestParam, RequestCallback<BaseProtocol> callback);

    /**
     * fetchPassionLampByParam has the same signature; likewise submitTelriNexAction and
     * submitVideoDialogAction both take a RequestParam and deliver a BaseProtocol.
     */
    void fetchPassionLampInfo(RequestParam requestParam, RequestCallback<PassionLampInfo> callback);

    void fetchAgoraDialogByKey(String key, RequestCallback<AgoraDialog> callback);

    void fetchTelriNex(String content_type, String name, String value, RequestCallback<TelriNex> callback);

    void submitVideoDialogAction(RequestParam requestParam, RequestCallback<BaseProtocol> callback);

    void fetchThrowBallDialog(String jsonString, RequestCallback<ThrowBallDialogInfo> callback);

    void fetchCommentOptions(String key, RequestCallback<CommentOptionListP> callback);

    void fetchReportHeart(RequestParam requestParam, RequestCallback<ReportHeart> callback);

    void fetchVideoDialogGame(RequestParam requestParam, RequestCallback<VideoDialogGameInfo> callback);

    void startVideoDialog(RequestParam requestParam);

    void fetchAgoraDialogByPair(String key, String items_id, RequestCallback<AgoraDialog> callback);

    void fetchRoomChat(RequestParam requestParam, RequestCallback<RoomChatListP> callback);

    void closeVideoDialog(RequestParam requestParam);

    void fetchPassionLampByParam(RequestParam requestParam, RequestCallback<PassionLampInfo> callback);

    void fetchCloseInfo(String key, String items_id, RequestCallback<Close> callback);

    void fetchVideoGameByParam(RequestParam requestParam, RequestCallback<VideoDialogGameInfo> callback);

    void fetchTopic(RequestCallback<Topic> callback);

    void submitTopicAction(String a, String b, String c, int mediaType, RequestCallback<BaseProtocol> callback);

    /**
     * Takes nothing and reports nothing, so this call cannot tell the caller whether release
     * finished.
     */
    void releaseVideoResources();

    void fetchVideoGameByAction(RequestParam requestParam, RequestCallback<VideoDialogGameInfo> callback);

    void fetchTelriNexByPair(String type, String action, RequestCallback<TelriNex> callback);

    /**
     * The only request here driven by a DialogPrepareParams instead of a RequestParam or plain
     * values.
     */
    void submitWithHandler(DialogPrepareParams params, RequestCallback<BaseProtocol> callback);

    void fetchTelriNexByKey(String type, RequestCallback<TelriNex> callback);

    void fetchVideoGameByRequest(RequestParam requestParam, RequestCallback<VideoDialogGameInfo> callback);
}
