/*
 * Wraps two certification HTTP calls, one to start certification and one to query its result, both
 * sent asynchronously through HttpManager and parsed as AliverifyP.
 */
package certify;

import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.AliverifyP;

import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 阿里的认证接口封装
 */
public class CertifyApi {

    //阿里认证接口
    public static String certifyPath = "/api/users/certify";
    //查询认证结果
    public static String certifyVerifyPath = "/api/users/certify_verify";

    /**
     * 请求支付宝实名认证
     */
    public void requestCertify(String name, String id, String biz, RequestCallback<AliverifyP> callback) {
        // The full URL comes from AppRuntime.getUrl applied to the relative path.
        String url = AppRuntime.getInstance().getUrl(certifyPath);
        List<NameValuePair> pairs = new ArrayList<>();
        // The first argument is sent as biz_code, the second as cert_name and the third as
        // cert_no.
        pairs.add(new NameValuePair("biz_code", name));
        pairs.add(new NameValuePair("cert_name", id));
        pairs.add(new NameValuePair("cert_no", biz));
        String returnUrl = "{scheme}alpverify://result?queryResult=true";
        String scheme = AppRuntime.getInstance().getAppConfig().xCode;
        returnUrl = returnUrl.replace("{scheme}", scheme);
        pairs.add(new NameValuePair("return_url", returnUrl));
        // The result reaches callback asynchronously, typed as AliverifyP.
        HttpManager.getInstance().requestAsync(AliverifyP.class, url, pairs, callback);

    }

    /**
     * 查看支付宝实名认证
     */
    public void requestCertifyVerify(String certifyId, String verifyNo, RequestCallback<AliverifyP> callback) {
        // Sends the ids saved from a successful certify request to ask for its outcome.
        String url = AppRuntime.getInstance().getUrl(certifyVerifyPath);
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new NameValuePair("certify_id", certifyId));
        pairs.add(new NameValuePair("verify_no", verifyNo));
        HttpManager.getInstance().requestAsync(AliverifyP.class, url, pairs, callback);
    }
}
