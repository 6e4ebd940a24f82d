// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (not served). There is no WeChat to pay
// in: the API reports WeChat as not installed, and a complete payment request comes back to the handler that read
// the page's intent as cancelled by the user (errCode -2), so no payment is ever made; other requests fail to send.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private IWXAPIEventHandler handler;

            @Override
            public boolean registerApp(String id) {
                return false;
            }

            /** No WeChat response comes in an intent; the handler is kept for the answers to this API's requests. */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                this.handler = handler;
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                final IWXAPIEventHandler target = handler;
                // A complete payment gets its cancelled answer only after handleIntent has stored
                // a handler, and detach clears it; the real SDK hands the request to WeChat
                // whether or not a handler was stored.
                if (req == null || req.getType() != 5 || !req.checkArgs() || target == null) {
                    return false;
                }
                final BaseResp cancelled = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                cancelled.errCode = -2;
                cancelled.errStr = "用户取消";
                new Handler(Looper.getMainLooper()).post(() -> target.onResp(cancelled));
                return true;
            }

            @Override
            public void detach() {
                handler = null;
            }
        };
    }
}
