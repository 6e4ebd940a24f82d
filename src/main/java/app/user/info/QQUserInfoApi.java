/*
 * Thin BaseApi subclass that fetches the signed-in user's simple profile through the SDK's async
 * HTTP helper, using the token held by BaseApi.
 */
package app.user.info;

import com.tencent.connect.auth.QQToken;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.common.BaseApi;

import com.tencent.open.utils.Global;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IUiListener;

public class QQUserInfoApi extends BaseApi {
    public QQUserInfoApi(Context context, QQToken token) {
        super(token);
    }

    /**
     * Issues a GET to user/get_simple_userinfo using the bundle from composeCGIParams().
     */
    public void requestUserInfo(IUiListener resultListener) {
        Bundle bundle = composeCGIParams();
        // The caller's listener is wrapped in a TempRequestListener rather than passed straight to
        // requestAsync.
        TempRequestListener listener = new TempRequestListener(resultListener);
        HttpUtils.requestAsync(mToken, Global.getContext(), "user/get_simple_userinfo", bundle, "GET", listener);
    }
}
