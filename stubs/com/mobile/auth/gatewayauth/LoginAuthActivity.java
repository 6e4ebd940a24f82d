// Stand-in for Aliyun number auth's one-key login page com.mobile.auth.gatewayauth.LoginAuthActivity (not served).
// With no number on offer the page is never opened; were it started, it closes at once.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;

public class LoginAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
