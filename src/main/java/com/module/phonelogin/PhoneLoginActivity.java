/*
 * Hosts the phone-login screen around a PhoneLoginWidget: onCreateContent sets the layout and
 * full-screen mode, onCreateWidget looks the widget up in that layout, starts it and gives it this
 * activity, and updateWidgetUser passes users on to it, while the top-left back icon finishes the
 * activity.
 */
package com.module.phonelogin;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.User;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.module.login.R;

import listener.NormalClickListener;

public class PhoneLoginActivity extends BaseActivity {

    public PhoneLoginWidget phoneLoginWidget = null;

    public void updateWidgetUser(User user) {
        // The widget is only assigned in onCreateWidget, so a user passed in before then is
        // dropped.
        if (phoneLoginWidget != null) {
            phoneLoginWidget.handleUserUpdate(user);
        }
    }

    @Override
    public void addViewAction() {
        setLeftPic(R.mipmap.icon_login_back, backClickListener);
    }

    public NormalClickListener backClickListener = new NormalClickListener(false) {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.view_top_left) {
                finish();
            }
        }
    };


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phonelogin_au);
        setShowAd(false);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.fullScreen(this);
    }


    @Override
    public CoreWidget onCreateWidget() {
        // Needs the layout set by onCreateContent to find this view.
        phoneLoginWidget = (PhoneLoginWidget) findViewById(R.id.widget_phonelogin);
        phoneLoginWidget.start();
        phoneLoginWidget.setWidgetView(this);
        return phoneLoginWidget;
    }
}
