// Stand-in for Aliyun number auth's com.mobile.auth.gatewayauth.AuthRegisterViewConfig (not served): an own view
// to add to the one-key login page.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    public static final int RootViewId_BODY = 0;
    View view;
    int rootViewId;

    public static class Builder {
        private final AuthRegisterViewConfig config = new AuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return config;
        }
    }
}
