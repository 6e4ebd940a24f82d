/*
 * Shows the login screen. The started widget under R.id.widget is kept in loginWidget, so setUser
 * can pass a User into it to log in with. Ads are turned off in the before-create step, and the
 * status bar is made transparent with dark mode.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.User;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.module.login.LoginNewWidget;

import k.i.w.i.m.assemble.R;

public class LoginActivity extends BaseActivity {

    public LoginNewWidget loginWidget;

    public void setUser(User user) {
        // Does nothing until onCreateWidget has assigned loginWidget, so a user passed before that
        // point is dropped.
        if (loginWidget != null) loginWidget.loginWithUser(user);
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        loginWidget = findViewById(R.id.widget);
        loginWidget.start(this);
        return loginWidget;
    }
}
