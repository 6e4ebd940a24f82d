// Stand-in for Aliyun number auth's one-key login page com.mobile.auth.gatewayauth.LoginAuthActivity (not served): a
// plain page with the masked number on offer, the login button (authsdk_login_view), the privacy box
// (authsdk_checkbox_view, ticked as AuthUIConfig's privacy state says) and the app's own registered views. The login
// button hands on the token once the box is ticked, else reports the click (700002); the box reports 700003; back
// cancels (700000).
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoginAuthActivity extends Activity {
    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        if (helper == null) {
            finish();
            return;
        }
        AuthUIConfig config = helper.uiConfig;
        // The page here is a bare vertical list, while the SDK's page draws the logo, privacy
        // texts, colours and offsets set in AuthUIConfig.
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(PhoneNumberAuthHelper.maskedNumber());
        body.addView(number);
        TextView login = new TextView(this);
        login.setId(id("authsdk_login_view"));
        Object text = config == null ? null : config.settings.get("logBtnText");
        login.setText(text == null ? "本机号码一键登录" : text.toString());
        body.addView(login);
        CheckBox checkBox = new CheckBox(this);
        checkBox.setId(id("authsdk_checkbox_view"));
        checkBox.setText("同意服务条款");
        checkBox.setChecked(config != null && Boolean.TRUE.equals(config.settings.get("privacyState")));
        body.addView(checkBox);
        for (View view : helper.registeredViews) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            body.addView(view);
        }
        setContentView(body);
        checkBox.setOnClickListener(v -> helper.uiEvent(this, "700003", "isChecked", checkBox.isChecked()));
        login.setOnClickListener(v -> helper.onLoginClicked(this, checkBox.isChecked()));
        helper.onPageOpened(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (helper != null) helper.onCancelled();
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
