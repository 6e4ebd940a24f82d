// Stand-in for the QQ open SDK's HttpUtils: runs an open API call for the signed-in QQ user. The stand-in SDK signs
// no one in, so every call fails as one without a token does.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;

public final class HttpUtils {
    public static void requestAsync(QQToken token, Context context, String graphPath, Bundle params, String httpMethod,
                                    IRequestListener listener) {
        if (listener != null) {
            listener.onError(new IOException("not signed in to QQ: " + graphPath));
        }
    }
}
