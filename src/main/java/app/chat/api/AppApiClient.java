/*
 * Implements MiscApi as a lazily created singleton that turns most calls into one HTTP request
 * through HttpManager. Most methods build an absolute URL with AppRuntime.getUrl, add only the
 * parameters that are non-empty, and hand the caller's RequestCallback and a response class to
 * HttpManager for parsing. GET methods append query strings by hand, and POST methods build
 * NameValuePair lists or use RequestParam.toPost(). Uploads take two steps: uploadFile asks the
 * server for an AliOss ticket, then UploadCallback either PUTs to a signed URL or starts
 * UploadTask, which calls back into uploadToOss to push the file to OSS with STS credentials.
 * uploadImageBlocking runs the same ticket-and-upload sequence synchronously on the calling
 * thread.
 */
package app.chat.api;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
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
import com.app.model.protocol.bean.AliOss;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PermissionAction;
import com.app.model.protocol.bean.ProductChannels;
import com.app.model.protocol.bean.PunishComplain;
import com.app.model.protocol.bean.PurviewGuide;
import com.app.model.protocol.bean.PurviewNotify;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.UserAgreement;
import com.app.model.protocol.params.RequestParam;
import com.app.plugin.PluginB;
import com.app.util.BeeProbeWrap;
import com.app.util.FileUtil;
import com.app.util.ImageUtil;
import com.app.util.MLog;
import com.app.util.SceneFromConst;

import app.api.MiscApi;
import app.config.AppRuntime;
import app.config.UploadProgressListener;
import app.net.callbacks.HttpConfig;
import app.net.callbacks.RequestCallback;
import app.weex.WeexCallback;
import pluginloader.PluginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppApiClient implements MiscApi {
    /**
     * Holds the shared instance; getInstance creates it on the first call and returns the same
     * object on every later call.
     */
    public static AppApiClient instance = null;
    /**
     * Separate HttpManager used only by requestUserAgreement. It is built on first use with
     * HttpConfig(true), not taken from HttpManager.getInstance().
     */
    public HttpManager client;

    // Entry point used by UploadTask to run the OSS upload off the callback thread
    public static void callUploadToOss(AppApiClient client, String filePath, AliOss wrapper, WeexCallback weexCallback, UploadProgressListener progressListener) {
        client.uploadToOss(filePath, wrapper, weexCallback, progressListener);
    }

    public static MiscApi getInstance() {
        if (instance == null) {
            instance = new AppApiClient();
        }
        return instance;
    }

    @Override
    public void submitBaseForm(String type, String room_user_id, RequestCallback<BaseProtocol> callBack) {
        // Reorders the arguments into submitBaseFormWithExtra's (user_id, room_user_id, type)
        // order. The empty user_id keeps that field out of the request.
        this.submitBaseFormWithExtra("", room_user_id, type, callBack);
    }

    @Override
    public void submitBaseFormWithExtra(String user_id, String room_user_id, String type, RequestCallback<BaseProtocol> callBack) {
        String uri;
        uri = "/live/rooms/share";
        uri = AppRuntime.getInstance().getUrl(uri);

        // Each of the three fields is posted only when non-empty, so a call with all empty strings
        // posts an empty list to /live/rooms/share.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(room_user_id)) {
            params.add(new NameValuePair("room_user_id", room_user_id));
        }
        if (!TextUtils.isEmpty(user_id)) {
            params.add(new NameValuePair("user_id", user_id));
        }
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void postRequestParam(RequestParam param, RequestCallback<BaseProtocol> callBack) {
        // Posts the RequestParam's POST form to the complaint-creation endpoint. param must be
        // non-null, because toPost() is called on it directly.
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,
                AppRuntime.getInstance().getUrl("api/punish_complain/create"), param.toPost(), callBack, true);
    }

    @Override
    public void fetchInviteShare(String type, String id, RequestCallback<InviteShareP> callBack) {
        String uri;

        uri = "/api/product_channels/share_info";
        uri = AppRuntime.getInstance().getUrl(uri);
        // Builds the query by hand: type comes first after '?', then one id parameter chosen by
        // type. For example, type "feed" with id "42" gives share_info?type=feed&feed_id=42. Both
        // "family" and "voice_room" send the id as family_id, and a type that matches no branch
        // sends only type. type must be non-null, because equals is called on it.
        if (!TextUtils.isEmpty(type)) {
            uri = uri + "?type=" + type;
        }
        if (type.equals("live")) {
            uri = uri + "&room_id=" + id;
        } else if (type.equals("family") || type.equals("voice_room")) {
            uri = uri + "&family_id=" + id;
        } else if (type.equals("feed")) {
            uri = uri + "&feed_id=" + id;
        } else if(type.equals("wedding_room")){
            uri = uri + "&wedding_room_id=" + id;
        }
        HttpManager.getInstance().getAsync(InviteShareP.class, uri, callBack);
    }

    @Override
    public void reportEvent(String type, String user_id) {
        // type is always sent and user_id only when non-empty. The path goes to HttpManager as
        // written, without AppRuntime.getUrl. With a null callback, the GeneralResultP response
        // reaches no caller.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("type", type));
        if (!TextUtils.isEmpty(user_id)) {
            params.add(new NameValuePair("user_id", user_id));
        }

        HttpManager.getInstance().requestAsync(GeneralResultP.class, "/api/users/report", params, null);
    }

    @Override
    public void submitTripleBase(String advise_type, String content, String file_oss_url, RequestCallback<BaseProtocol> callBack) {
        String url = AppRuntime.getInstance().getUrl("/api/advises/create");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // advise_type and content are always posted, even when empty. file_oss_url is posted only
        // when set.
        params.add(new NameValuePair("advise_type", advise_type));
        params.add(new NameValuePair("content", content));
        if (!TextUtils.isEmpty(file_oss_url)) {
            params.add(new NameValuePair("file_oss_url", file_oss_url));
        }

        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, params, callBack);
    }

    @Override
    public void submitPairBase(String user_ids, String type, RequestCallback<BaseProtocol> callBack) {
        String uri;

        uri = "/api/family_divine_beasts/share";
        uri = AppRuntime.getInstance().getUrl(uri);

        // user_ids and type are each posted only when non-empty.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(user_ids)) {
            params.add(new NameValuePair("user_ids", user_ids));
        }
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void dismissNotice(String type) {
        // An empty user_id makes reportEvent send only the type field.
        this.reportEvent(type, "");
    }

    @Override
    public void fetchTelevisions(String last_id, RequestCallback<TelevisionsListP> callBack) {
        String cid = AppRuntime.getInstance().getUrl("/api/television");

        // Without last_id, the request carries no query. A non-empty value is appended as is, as
        // ?last_id=.
        if (!TextUtils.isEmpty(last_id)) {
            cid = cid + "?last_id=" + last_id;
        }
        HttpManager.getInstance().getAsyncOptional(TelevisionsListP.class, cid, callBack, true);
    }

    @Override
    public void fetchUserAgreement(RequestCallback<UserAgreement> callBack) {
        // Adds the app config's xCode and channel as code and fr. It goes through
        // requestUserAgreement, so it uses that method's lazily built client instead of the shared
        // HttpManager instance.
        requestUserAgreement(AppRuntime.getInstance().getUrl("/product_channels/privacy") + "?code=" + AppRuntime.getInstance().getAppConfig().xCode
                + "&fr=" + AppRuntime.getInstance().getAppConfig().channel, callBack);
    }

    @Override
    public void fetchAdForScene(SceneFromConst sceneFromConst, RequestCallback<AdBean> callBack) {
        // A source type of 0 makes requestAds leave out source_type, so only from=<scene value> is
        // sent.
        requestAds(sceneFromConst, 0, callBack);
    }

    @Override
    public void fetchPurviewNotify(int meet_status,int notifyStatus, RequestCallback<PurviewNotify> callBack) {
        // Both status ints are always sent. reportPermissionAction calls the same endpoint with
        // extra flags.
        String url = AppRuntime.getInstance().getUrl("/api/product_channels/purview_notify")+"?meet_status=" + meet_status + "&notify_status=" + notifyStatus;
        HttpManager.getInstance().getAsync(PurviewNotify.class,url,callBack);
    }

    @Override
    public void fetchBanners(String location, RequestCallback<BannerListP> callBack) {
        String url = AppRuntime.getInstance().getUrl("/api/banners");
        // location is optional; when it is empty, the banner request has no query.
        if (!TextUtils.isEmpty(location)) {
            url = url + "?location=" + location;
        }
        HttpManager.getInstance().getAsyncOptional(BannerListP.class, url, callBack, false);
    }

    @Override
    public void fetchPurviewGuide(RequestCallback<PurviewGuide> callBack) {
        String url = AppRuntime.getInstance().getUrl("/api/product_channels/purview_guide");
        HttpManager.getInstance().getAsync(PurviewGuide.class,url,callBack);
    }

    @Override
    public void reportPermissionAction(PermissionAction action, RequestCallback<PurviewNotify> callBack) {
        // Same purview_notify endpoint as fetchPurviewNotify. It also sends the action's update
        // and popup flags and a fixed check_outside_notify_status=1. action must be non-null,
        // because its fields are read directly.
        String url = AppRuntime.getInstance().getUrl("/api/product_channels/purview_notify")
                +"?meet_status=" + action.meetStatus
                + "&notify_status=" + action.notifyStatus
                + "&update_outside_notify_status=" + action.updateOutsideNotifyStatus
                + "&popup_window_status=" + action.popupWindowStatus
                + "&check_outside_notify_status=1";
        HttpManager.getInstance().getAsync(PurviewNotify.class,url,callBack);
    }

    @Override
    public void uploadFile(String filePath, String imgScene, boolean is_external, WeexCallback weexCallback, UploadProgressListener progressListener) {
        // First step of an upload. is_external picks /upload/sign, which leads to a signed-URL
        // PUT; otherwise /upload/prepare is used, which leads to an OSS upload with STS
        // credentials. The flag is passed on as UploadCallback's sign field, which makes that
        // choice.
        String cid;
        cid = "/upload/prepare";
        if (is_external) {
            cid = "/upload/sign";
        }
        cid = AppRuntime.getInstance().getUrl(cid);
        // filename is always sent. size is sent only when ImageUtil returns a non-empty size for
        // the file, and scene only when given.
        cid += "?filename=" + FileUtil.getFileName(filePath);
        String imageSize = ImageUtil.getBitmapSize(filePath);
        if (!TextUtils.isEmpty(imageSize)) {
            cid = cid + "&size=" + imageSize;
        }
        if (!TextUtils.isEmpty(imgScene)) {
            cid = cid + "&scene=" + imgScene;
        }
        // The parsed AliOss ticket goes to UploadCallback. weexCallback receives a result only
        // from there or from uploadToOss, never directly from this method.
        HttpManager.getInstance().getAsync(AliOss.class, cid,
                new UploadCallback(this, is_external, filePath, weexCallback, progressListener));
    }

    @Override
    public void submitStringBase(String user_id, RequestCallback<BaseProtocol> callBack) {

        // Only user_id is filled in, so the share post carries just that field, and only when it
        // is non-empty.
        this.submitBaseFormWithExtra(user_id, "", "", callBack);
    }

    @Override
    public void robRedPacketRain(String bag_id, RequestCallback<BaseProtocol> callBack) {
        // bag_id is appended to the query as id without an emptiness check.
        String url = AppRuntime.getInstance().getUrl("api/red_packets/rob_red_packet_rain") + "?id=" + bag_id;
        HttpManager.getInstance().getAsyncOptional(BaseProtocol.class, url, callBack, false);
    }

    @Override
    public void sendRequestParam(RequestParam p) {
        // Logs the parameters as a GET string, then posts them with a null callback, so the
        // response is not delivered anywhere.
        MLog.d("notifyCpsAds", p.toGet("/api/ads/top_on_notify"));
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,
                AppRuntime.getInstance().getUrl("/api/ads/cps_notify"), p.toPost(), null, true);
    }

    @Override
    public void fetchClientConfig(RequestCallback<ClientConfigP> callBack) {
        String url = AppRuntime.getInstance().getUrl("api/client/config");
        // With no supported plugins, this list stays empty, so neither plugin_keys nor cpu is
        // sent.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        List<PluginB> plugins = PluginManager.getInstance().getSupportedPlugins();
        if (null != plugins && plugins.size() > 0) {
            // Builds a JSON-style object of plugin key to version by hand. For example, plugins
            // chat/3 and pay/1 give {"chat":"3","pay":"1"}.
            StringBuffer sbPlugin = new StringBuffer();
            sbPlugin.append('{');
            for (PluginB p : plugins) {
                // A length above 1 means at least one entry already follows the opening brace, so
                // a comma must come before the next one.
                if (sbPlugin.length() > 1) {
                    sbPlugin.append(',');
                }
                sbPlugin.append("\"");
                sbPlugin.append(p.key);
                sbPlugin.append("\":");
                sbPlugin.append("\"");
                sbPlugin.append(p.version);
                sbPlugin.append("\"");
            }
            sbPlugin.append('}');

            MLog.i("plugin_keys", sbPlugin.toString() + " Build.SUPPORTED_ABIS ：" + Arrays.toString(Build.SUPPORTED_ABIS));

            params.add(new NameValuePair("plugin_keys", sbPlugin.toString()));
            boolean isArm64 = false;
            // cpu is arm64-v8a when any 64-bit ABI name contains that text, ignoring case.
            // Otherwise it is armeabi-v7a, which also covers devices that report no 64-bit ABIs.
            if (Build.SUPPORTED_64_BIT_ABIS != null) {
                for (String key : Build.SUPPORTED_64_BIT_ABIS) {
                    if (key.toLowerCase().contains("arm64-v8a")) {
                        isArm64 = true;
                        params.add(new NameValuePair("cpu", "arm64-v8a"));
                        break;
                    }
                }
            }
            if (!isArm64)
                params.add(new NameValuePair("cpu", "armeabi-v7a"));
        }

        HttpManager.getInstance().requestAsync(ClientConfigP.class, url, params, callBack);
    }

    @Override
    public void fetchLoveStories(String last_id, RequestCallback<LoveStoryListP> callBack) {
        String cid = AppRuntime.getInstance().getUrl("/api/love_stories");

        // last_id is sent under the name "from"; an empty value leaves the query off.
        if (!TextUtils.isEmpty(last_id)) {
            cid = cid + "?from=" + last_id;
        }
        HttpManager.getInstance().getAsync(LoveStoryListP.class, cid, callBack);
    }

    /**
     * A positive sourceType adds source_type after from, while zero or a negative value sends only
     * from. For example, sourceType 2 gives /api/ads?from=<scene value>&source_type=2. scene must
     * be non-null.
     */
    public void requestAds(SceneFromConst scene, int sourceType, RequestCallback<AdBean> callBack) {
        String url = AppRuntime.getInstance().getUrl("/api/ads");
        if (sourceType > 0) {
            url = url + "?from=" + scene.getValue() + "&source_type=" + sourceType;
        } else {
            url = url + "?from=" + scene.getValue();
        }
        HttpManager.getInstance().getAsyncOptional(AdBean.class, url, callBack, true);
    }

    public final void requestUserAgreement(String url, RequestCallback<UserAgreement> callBack) {
        // The client is created once and then reused by both fetchUserAgreement and checkNothing.
        if (this.client == null) {
            this.client = HttpManager.create(new HttpConfig(true));
        }
        this.client.getAsyncWithKey(UserAgreement.class, url, null, callBack, true, false);
    }

    @Deprecated
    public String uploadImageBlocking(String file, UploadProgressListener progressListener, String imgScene) {
        String imgUrl = "";
        if (TextUtils.isEmpty(file)) {
            return imgUrl;
        }
        String cid = "/upload/prepare";
        cid = AppRuntime.getInstance().getUrl(cid);
        cid += "?filename=" + FileUtil.getFileName(file);
        String imageSize = ImageUtil.getBitmapSize(file);
        if (!TextUtils.isEmpty(imageSize)) {
            cid = cid + "&size=" + imageSize;
        }
        if (!TextUtils.isEmpty(imgScene)) {
            cid = cid + "&scene=" + imgScene;
        }
        AliOss wrapper = HttpManager.getInstance().getSyncObject(AliOss.class, cid);

        if (wrapper == null) {
            return imgUrl;
        }

        String endpoint = wrapper.getEndpoint();

        // OSSStsTokenCredentialProvider needs all three STS values; if any one is empty, no upload
        // is attempted and the empty result is returned.
        if (TextUtils.isEmpty(wrapper.getAccess_key_id()) || TextUtils.isEmpty(wrapper.getAccess_key_secret()) ||
                TextUtils.isEmpty(wrapper.getSecurity_token())) {
            return imgUrl;
        }

        MLog.i("rowan", "开始请求图片");
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                wrapper.getAccess_key_id(), wrapper.getAccess_key_secret(), wrapper
                .getSecurity_token());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(1000 * 15); // 连接超时
        conf.setSocketTimeout(1000 * 15); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setHttpDnsEnable(true);

        // A new OSSClient is built on every call from this ticket's endpoint and credentials, so
        // nothing carries over between uploads.
        OSS oss = new OSSClient(AppRuntime.getInstance().getContext(), endpoint, credentialProvider, conf);
        PutObjectRequest put = new PutObjectRequest(wrapper.getBucket(),
                wrapper.getUpload_filename(), file);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request,
                                   long currentSize, long totalSize) {

            }
        });
        // index counts failed attempts, so the loop makes at most three putObject calls. The SDK
        // may retry each call up to twice more, as configured above. A success returns at once
        // from inside the loop.
        int index = 0;
        do {
            try {
                PutObjectResult result = oss.putObject(put);
                MLog.e("PutObject", "UploadSuccess " + wrapper.getUpload_filename());

                if (result != null) {
                    MLog.i("ETag", String.valueOf(result.getETag()));
                    MLog.i("RequestId", String.valueOf(result.getRequestId()));
                }

                // The value returned is the ticket's upload_filename. An empty name counts as a
                // failure, so the file is uploaded again.
                imgUrl = wrapper.getUpload_filename();
                MLog.i("rowan", "获取文件名称:" + imgUrl);
                if (!TextUtils.isEmpty(imgUrl)) {
                    return imgUrl;
                }
            } catch (ClientException e) {
                MLog.e("ClientException ", "" + e.getMessage());
                imgUrl = "";
            } catch (ServiceException e) {
                MLog.e("RequestId", "" + e.getRequestId());
                MLog.e("ErrorCode", "" + e.getErrorCode());
                MLog.e("HostId", "" + e.getHostId());
                MLog.e("RawMessage", "" + e.getRawMessage());
                imgUrl = "";
            } catch (Exception e) {
                imgUrl = "";
            }
            // Both a caught exception and an empty name leave imgUrl empty, and that is what marks
            // the attempt as failed.
            if (TextUtils.isEmpty(imgUrl)) {
                index += 1;
                MLog.d("ellis", "oss重试");
            }
        } while (index < 3);

        // The loop can only exit after three failures, so this return always yields an empty
        // string.
        return imgUrl;
    }

    @Override
    public void fetchRedPacket(String id, RequestCallback<RedPacket> callBack) {
        MLog.d("http", "openRedPacket id =" + id);

        String uri;
        uri = "/api/red_packets/open";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // id is always posted to /api/red_packets/open, even when empty.
        params.add(new NameValuePair("id", id));
        HttpManager.getInstance().requestAsync(RedPacket.class, uri, params, callBack);
    }

    /**
     * Second step of the non-signed upload, run on the thread that UploadCallback starts through
     * UploadTask. It puts filePath into the ticket's bucket under upload_filename. On success,
     * weexCallback gets that name. It gets an empty string when credentials are missing or all
     * three attempts fail. A null or error-flagged wrapper returns without calling weexCallback at
     * all.
     */
    public final void uploadToOss(String filePath, AliOss wrapper, WeexCallback weexCallback, UploadProgressListener progressListener) {
        if (wrapper == null || !wrapper.isErrorNone()) {
            return;
        }
        String endpoint = wrapper.getEndpoint();

        // Unlike the success path, missing STS values are reported to weexCallback at once as an
        // empty string, with no attempt made.
        if (TextUtils.isEmpty(wrapper.getAccess_key_id()) || TextUtils.isEmpty(wrapper.getAccess_key_secret()) ||
                TextUtils.isEmpty(wrapper.getSecurity_token())) {
            if (weexCallback != null) {
                weexCallback.weexCallback("", null);
            }
            return;
        }

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                wrapper.getAccess_key_id(), wrapper.getAccess_key_secret(), wrapper
                .getSecurity_token());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(1000 * 15); // 连接超时
        conf.setSocketTimeout(1000 * 15); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setHttpDnsEnable(true);

        OSS oss = new OSSClient(AppRuntime.getInstance().getContext(), endpoint, credentialProvider, conf);
        PutObjectRequest put = new PutObjectRequest(wrapper.getBucket(),
                wrapper.getUpload_filename(), filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request,
                                   long currentSize, long totalSize) {
            }
        });
        // Same retry scheme as uploadImageBlocking: at most three putObject calls, each with up to
        // two SDK-level retries.
        int index = 0;
        String imgUrl;
        do {
            try {
                PutObjectResult result = oss.putObject(put);
                MLog.e("PutObject", "UploadSuccess " + wrapper.getUpload_filename());

                if (result != null) {
                    MLog.i("ETag", String.valueOf(result.getETag()));
                    MLog.i("RequestId", String.valueOf(result.getRequestId()));
                }

                // Success is reported only when the name is non-empty; otherwise the attempt
                // counts as failed and the upload runs again.
                imgUrl = wrapper.getUpload_filename();
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (weexCallback != null) {
                        weexCallback.weexCallback(imgUrl, null);
                    }
                    return;
                }
            } catch (ClientException e) {
                MLog.e("Alios ClientException", "" + e.getMessage());
                imgUrl = "";
            } catch (ServiceException e) {
                MLog.e("RequestId", "" + e.getRequestId());
                MLog.e("ErrorCode", "" + e.getErrorCode());
                MLog.e("HostId", "" + e.getHostId());
                MLog.e("RawMessage", "" + e.getRawMessage());
                imgUrl = "";
            } catch (Exception e) {
                MLog.e("Alios Exception", "" + e.getMessage());
                imgUrl = "";
            }
            if (TextUtils.isEmpty(imgUrl)) {
                index += 1;
                MLog.e("upload", "阿里云上传失败 " + index);
            }
        } while (index < 3);

        // Reached only after three failures, when imgUrl is empty, so the callback receives an
        // empty string as the failure signal.
        if (weexCallback != null) {
            weexCallback.weexCallback(imgUrl, null);
        }
    }

    @Override
    public void checkNothing(RequestCallback<UserAgreement> callBack) {
        // Same request shape as fetchUserAgreement, sent to /product_channels/agree through the
        // same separate client.
        requestUserAgreement(AppRuntime.getInstance().getUrl("/product_channels/agree") + "?code=" + AppRuntime.getInstance().getAppConfig().xCode
                + "&fr=" + AppRuntime.getInstance().getAppConfig().channel, callBack);
    }

    @Override
    public void deleteItem(String user_id, RequestCallback<BaseProtocol> callBack) {
        String uri;
        uri = "/api/families/share";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // user_id is posted without a check, even when empty.
        params.add(new NameValuePair("user_id", user_id));

        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void updateSetting(boolean is_accessibility, String code, String uid, String title) {
        String uri;

        uri = "/api/client/report_info";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The report type is chosen in priority order. is_accessibility gives type 1. Otherwise, a
        // code and uid that are both non-empty give type 2 with r_code and r_uid. With neither, no
        // type is sent. info_json from BeeProbeWrap is attached in every case except type 2. For
        // example, is_accessibility=false, code "c" and uid "" send only title (if set) and
        // info_json.
        boolean needInfoJson = true;
        MLog.i("report", "isAccessibility:" + is_accessibility + ",title:" + title);
        if (is_accessibility) {
            params.add(new NameValuePair("type", "1"));
        } else if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(uid)) {
            params.add(new NameValuePair("type", "2"));
            params.add(new NameValuePair("r_code", code));
            params.add(new NameValuePair("r_uid", uid));
            needInfoJson = false;
        }

        if (!TextUtils.isEmpty(title)) {
            params.add(new NameValuePair("title", title));
        }
        if (needInfoJson) {
            String info_json = BeeProbeWrap.getInstance().getExt_2();
            if (!TextUtils.isEmpty(info_json)) {
                params.add(new NameValuePair("info_json", info_json));
            }
        }

        // The null callback means the report's result is not passed back to any caller.
        HttpManager.getInstance().requestAsync(GeneralResultP.class, uri, params, null);
    }

    @Override
    public void fetchDynamic(String type, int feed_id, RequestCallback<Dynamic> callBack) {
        // Same /api/users/report path as reportEvent, but resolved through getUrl. feed_id is sent
        // as a decimal string, and the response is parsed as Dynamic.
        String uri = AppRuntime.getInstance().getUrl("/api/users/report");

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("type", type));
        params.add(new NameValuePair("feed_id", String.valueOf(feed_id)));

        HttpManager.getInstance().requestAsync(Dynamic.class, uri, params, callBack);
    }

    @Override
    public void saveDraft(String userIds, String id, String type, RequestCallback<BaseProtocol> callBack) {
        String uri;

        uri = "/api/wedding_rooms/share";
        uri = AppRuntime.getInstance().getUrl(uri);

        // id, user_ids and type are each posted only when non-empty.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(id)) {
            params.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(userIds)) {
            params.add(new NameValuePair("user_ids", userIds));
        }
        if (!TextUtils.isEmpty(type)) {
            params.add(new NameValuePair("type", type));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void submitParams(RequestParam param, RequestCallback<BaseProtocol> callBack) {
        // Posts the RequestParam's POST form to the account-complaint creation endpoint; param
        // must be non-null.
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class,
                AppRuntime.getInstance().getUrl("api/punish_complain_account/create"), param.toPost(), callBack, true);
    }

    @Override
    public void fetchProductChannels(RequestCallback<ProductChannels> callBack) {
        String uri = AppRuntime.getInstance().getUrl("/api/product_channels/about");

        HttpManager.getInstance().getAsync(ProductChannels.class, uri, callBack);
    }

    @Deprecated
    @Override
    public String computeToken(String file, String imgScene) {
        // Blocks the calling thread for the ticket request and the whole upload loop, and passes
        // no progress listener.
        return uploadImageBlocking(file, null, imgScene);
    }

    @Override
    public void fetchPayments(String url, RequestCallback<PaymentsP> callBack) {
        // The URL is used exactly as passed in; AppRuntime.getUrl is not applied to it.
        HttpManager.getInstance().getAsync(PaymentsP.class, url, callBack);
    }

    @Override
    public void fetchAppMenus(String from, RequestCallback<BaseAppMenusP> callBack) {
        String url = AppRuntime.getInstance().getUrl("/api/app_menus");
        if (!TextUtils.isEmpty(from)) {
            // from is sent under the name type, and only when non-empty.
            url = url + "?type=" + from;
        }
        HttpManager.getInstance().getAsync(BaseAppMenusP.class, url, callBack);
    }

    @Override
    public void fetchPaymentsByFilter(String id, String product_id, String fee_fr, RequestCallback<PaymentsP> callBack) {
        String uri;
        uri = "/api/orders/create";
        uri = AppRuntime.getInstance().getUrl(uri);

        // Posts to /api/orders/create. id becomes payment_channel_id, product_id is always sent,
        // and fee_fr is sent only when non-empty.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("payment_channel_id", id));
        params.add(new NameValuePair("product_id", product_id));
        if (!TextUtils.isEmpty(fee_fr)) {
            params.add(new NameValuePair("fee_fr", fee_fr));
        }
        HttpManager.getInstance().requestAsync(PaymentsP.class, uri, params, callBack);
    }

    @Override
    public void fetchRedPacketDetail(String grab_id, RequestCallback<RedPacket> callBack) {
        // grab_id is appended as id without an emptiness check.
        String url = AppRuntime.getInstance().getUrl("api/red_packets/red_packet_rain_result") + "?id=" + grab_id;
        HttpManager.getInstance().getAsyncOptional(RedPacket.class, url, callBack, false);
    }

    @Override
    public void checkStatus(String fileUrl, RequestCallback<BaseProtocol> callBack) {
        String uri;
        uri = "/api/client/user_log";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Without a file URL, the post goes out with no parameters.
        if (!TextUtils.isEmpty(fileUrl)) {
            params.add(new NameValuePair("user_log_oss_url", fileUrl));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void sendRedPacket(String scene, String scene_id, String from, String num, String amount, String activeKey, int rob_limit, int rob_seconds, RequestCallback<RedPacket> callBack) {
        String uri = "/api/red_packets/create";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // from is optional; every other field is always posted. activeKey goes under the name
        // title, and the two ints are turned into strings by concatenation.
        if (!TextUtils.isEmpty(from)) {
            params.add(new NameValuePair("from", from));
        }
        params.add(new NameValuePair("scene", scene));
        params.add(new NameValuePair("scene_id", scene_id));
        params.add(new NameValuePair("amount", amount));
        params.add(new NameValuePair("num", num));
        params.add(new NameValuePair("title", activeKey));
        params.add(new NameValuePair("rob_limit", "" + rob_limit));
        params.add(new NameValuePair("rob_seconds", "" + rob_seconds));
        HttpManager.getInstance().requestAsync(RedPacket.class, uri, params, callBack);
    }

    @Override
    public void grabRedPacket(String scene, String relate, RequestCallback<RedPacket> callBack) {
        String uri = "/api/red_packets/config";
        uri = AppRuntime.getInstance().getUrl(uri);
        if (!TextUtils.isEmpty(scene)) {
            uri += ("?scene=" + scene);
        }
        if (!TextUtils.isEmpty(relate)) {
            // Checks for '?' so that relate is joined correctly whether or not scene was added.
            // For example, scene "room" and relate "7" give config?scene=room&from=7, while relate
            // alone gives config?from=7.
            if (uri.contains("?")) {
                uri += ("&from=" + relate);
            } else {
                uri += ("?from=" + relate);
            }
        }
        HttpManager.getInstance().getAsync(RedPacket.class, uri, callBack);
    }

    @Override
    public void attachFile(String file, String imgScene, WeexCallback weexCallback) {
        // Goes through uploadWithProgress with a null listener, which ends in a non-external
        // uploadFile.
        uploadWithProgress(file, imgScene, weexCallback, null);
    }

    @Override
    public void updateRecord(String user_ids, String id, RequestCallback<BaseProtocol> callBack) {
        String uri;

        uri = "/api/feeds/share";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(user_ids)) {
            params.add(new NameValuePair("user_ids", user_ids));
        }
        if (!TextUtils.isEmpty(id)) {
            params.add(new NameValuePair("id", id));
        }
        HttpManager.getInstance().requestAsyncOptional(BaseProtocol.class, uri, params, callBack, false);
    }

    @Override
    public void fetchPunishComplain(RequestParam param, RequestCallback<PunishComplain> callBack) {
        HttpManager.getInstance().requestAsyncOptional(PunishComplain.class,
                AppRuntime.getInstance().getUrl("api/punish_complain_account/options"), param.toPost(), callBack, true);
    }

    @Override
    public void uploadWithProgress(String filePath, String imgScene, WeexCallback weexCallback, UploadProgressListener progressListener) {
        // Always takes the non-external path, so the file goes to OSS through UploadTask instead
        // of a signed-URL PUT.
        uploadFile(filePath, imgScene, false, weexCallback, progressListener);
    }

    @Override
    public void fetchRedPacketByCode(String code, RequestCallback<RedPacket> callBack) {
        String uri;
        uri = "/api/red_packets/rob";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The code is posted as id to /api/red_packets/rob.
        params.add(new NameValuePair("id", code));
        HttpManager.getInstance().requestAsync(RedPacket.class, uri, params, callBack);
    }

    @Override
    public void submitPunishComplain(RequestParam param, RequestCallback<PunishComplain> callBack) {
        HttpManager.getInstance().requestAsyncOptional(PunishComplain.class,
                AppRuntime.getInstance().getUrl("api/punish_complain/options"), param.toPost(), callBack, true);
    }

    @Override
    public void reportPaymentError(String sdk, String paymentId, String errorCode, String error, RequestCallback<GeneralResultP> callBack) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // All four fields are always posted, even when empty.
        params.add(new NameValuePair("sdk", sdk));
        params.add(new NameValuePair("payment_id", paymentId));
        params.add(new NameValuePair("error_code", errorCode));
        params.add(new NameValuePair("error", error));
        HttpManager.getInstance().requestAsync(GeneralResultP.class, AppRuntime.getInstance().getUrl("/api/payments/report"), params, callBack);
    }

    @Override
    public void submitGeneralResult(String path, String type, String toId, String desc, RequestCallback<GeneralResultP> callBack) {

    }

    @Override
    public void queryGeneralResult(String type, String itemId, RequestCallback<GeneralResultP> callBack) {

    }

    @Override
    public void openRedPacket(String code, RequestCallback<RedPacket> callBack) {
        String uri;
        uri = "/api/red_packets/close";
        uri = AppRuntime.getInstance().getUrl(uri);

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The code is posted as id to /api/red_packets/close.
        params.add(new NameValuePair("id", code));
        HttpManager.getInstance().requestAsync(RedPacket.class, uri, params, callBack);
    }

    @Override
    public void fetchInviteShareWithCode(String type, String family_id, String voice_room_id, RequestCallback<InviteShareP> callBack) {
        String uri;

        uri = "/api/product_channels/share_info";
        uri = AppRuntime.getInstance().getUrl(uri);

        // After type, voice_room_id and then family_id are appended when non-empty. For example,
        // type "voice_room" with family_id "9" and voice_room_id "5" gives
        // share_info?type=voice_room&voice_room_id=5&family_id=9.
        if (!TextUtils.isEmpty(type)) {
            uri = uri + "?type=" + type;
        }
        if (!TextUtils.isEmpty(voice_room_id)) {
            uri = uri + "&voice_room_id=" + voice_room_id;
        }
        if (!TextUtils.isEmpty(family_id)) {
            uri = uri + "&family_id=" + family_id;
        }
        HttpManager.getInstance().getAsync(InviteShareP.class, uri, callBack);
    }
}
