// Stand-in for Aliyun number auth's com.mobile.auth.gatewayauth.AuthUIControlClickListener (not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
