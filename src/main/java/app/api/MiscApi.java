/*
 * Declares a set of client requests whose results come back later: almost every method is void and
 * takes a RequestCallback typed with the protocol class the caller will receive, so the caller
 * hands in the callback and carries on while the outcome arrives through it. computeToken returns
 * its String directly. Four methods, reportEvent, dismissNotice, sendRequestParam and
 * updateSetting, take no callback of any kind, so they give the caller no result or error. The
 * three upload methods report through a WeexCallback instead of a RequestCallback, and two of them
 * also report through an UploadProgressListener.
 */
package app.api;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseAppMenusP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.InviteShareP;
import com.app.model.protocol.LoveStoryListP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.TelevisionsListP;
import com.app.model.protocol.bean.AdBean;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PermissionAction;
import com.app.model.protocol.bean.ProductChannels;
import com.app.model.protocol.bean.PunishComplain;
import com.app.model.protocol.bean.PurviewGuide;
import com.app.model.protocol.bean.PurviewNotify;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.UserAgreement;
import com.app.model.protocol.params.RequestParam;
import com.app.util.SceneFromConst;

import app.weex.WeexCallback;
import app.config.UploadProgressListener;
import app.net.callbacks.RequestCallback;

public interface MiscApi {
    /**
     * Same as submitBaseFormWithExtra without the extra String; both reply with a BaseProtocol, so
     * a caller that must send the extra value has to use the other method.
     */
    void submitBaseForm(String url, String bodyString, RequestCallback<BaseProtocol> callback);

    void submitBaseFormWithExtra(String url, String bodyString, String extra, RequestCallback<BaseProtocol> callback);

    /**
     * Has exactly the same parameter and result types as submitParams, and sendRequestParam takes
     * the same RequestParam with no callback; only the name tells them apart, so pick by name and
     * change each one on its own.
     */
    void postRequestParam(RequestParam requestParam, RequestCallback<BaseProtocol> callback);

    void fetchInviteShare(String key, String value, RequestCallback<InviteShareP> callback);

    /**
     * No callback, so neither success nor failure of the report reaches the caller.
     */
    void reportEvent(String event, String suffix);

    void submitTripleBase(String key, String value, String extra, RequestCallback<BaseProtocol> callback);

    void updateRecord(String limit, String badge, RequestCallback<BaseProtocol> callback);

    void dismissNotice(String id);

    void fetchTelevisions(String keyword, RequestCallback<TelevisionsListP> callback);

    void fetchUserAgreement(RequestCallback<UserAgreement> callback);

    void fetchAdForScene(SceneFromConst sceneFromConst, RequestCallback<AdBean> callback);

    void fetchPurviewNotify(int page, int scene, RequestCallback<PurviewNotify> callback);

    void fetchBanners(String adJsonString, RequestCallback<BannerListP> callback);

    void fetchPurviewGuide(RequestCallback<PurviewGuide> callback);

    void reportPermissionAction(PermissionAction permissionAction, RequestCallback<PurviewNotify> callback);

    /**
     * The outcome goes to imgCallback and progress to uploadProgressListener; need_key is a plain
     * flag passed beside the two String locations.
     */
    void uploadFile(String ourserver, String localUrl, boolean need_key, WeexCallback imgCallback, UploadProgressListener uploadProgressListener);

    void submitStringBase(String string, RequestCallback<BaseProtocol> callback);

    void robRedPacketRain(String string, RequestCallback<BaseProtocol> callback);

    void sendRequestParam(RequestParam requestParam);

    void fetchClientConfig(RequestCallback<ClientConfigP> callback);

    void fetchLoveStories(String key, RequestCallback<LoveStoryListP> callback);

    void fetchRedPacketDetail(String key, RequestCallback<RedPacket> callback);

    void submitGeneralResult(String url, String jsonString, String id, String id_name, RequestCallback<GeneralResultP> callback);

    void checkNothing(RequestCallback<UserAgreement> callback);

    void checkStatus(String key, RequestCallback<BaseProtocol> callback);

    void updateSetting(boolean umeng, String gps_str, String imei_str, String id_name);

    void fetchDynamic(String key, int page, RequestCallback<Dynamic> callback);

    void queryGeneralResult(String value, String key, RequestCallback<GeneralResultP> callback);

    void saveDraft(String c, String s, String a, RequestCallback<BaseProtocol> callback);

    void submitParams(RequestParam requestParam, RequestCallback<BaseProtocol> callback);

    void fetchProductChannels(RequestCallback<ProductChannels> callback);

    /**
     * The only member here that hands back its result instead of using a callback, so the String
     * is ready when the call returns and there is no asynchronous error path for it.
     */
    String computeToken(String webUrl, String unique_key);

    void fetchPayments(String key, RequestCallback<PaymentsP> callback);

    void fetchAppMenus(String key, RequestCallback<BaseAppMenusP> callback);

    void fetchPaymentsByFilter(String key, String id, String value, RequestCallback<PaymentsP> callback);

    void fetchRedPacket(String limit, RequestCallback<RedPacket> callback);

    void deleteItem(String key, RequestCallback<BaseProtocol> callback);

    /**
     * Seven String parameters in a row: the compiler cannot catch two of them swapped, so callers
     * must keep the order body, money, sign, key, single_money, count, followed by the ints
     * size_num and page.
     */
    void sendRedPacket(String body, String money, String sign, String key, String single_money, String count, int size_num, int page, RequestCallback<RedPacket> callback);

    void grabRedPacket(String key, String id, RequestCallback<RedPacket> callback);

    /**
     * Takes the upload URL first and the local path second, the reverse of uploadWithProgress;
     * both are Strings, so passing them the wrong way round still compiles.
     */
    void attachFile(String uploadUrl, String filePath, WeexCallback callback);

    void submitPairBase(String key, String value, RequestCallback<BaseProtocol> callback);

    void fetchPunishComplain(RequestParam requestParam, RequestCallback<PunishComplain> callback);

    void uploadWithProgress(String localUrl, String uploadUrl, WeexCallback callback, UploadProgressListener uploadProgressListener);

    void openRedPacket(String key, RequestCallback<RedPacket> callback);

    void submitPunishComplain(RequestParam requestParam, RequestCallback<PunishComplain> callback);

    /** Reports a failed payment of one SDK (e.g. "wxpay_sdk") to /api/payments/report. */
    void reportPaymentError(String sdk, String paymentId, String errorCode, String error, RequestCallback<GeneralResultP> callback);

    void fetchRedPacketByCode(String key, RequestCallback<RedPacket> callback);

    void fetchInviteShareWithCode(String key, String ua, String name, RequestCallback<InviteShareP> callback);
}
