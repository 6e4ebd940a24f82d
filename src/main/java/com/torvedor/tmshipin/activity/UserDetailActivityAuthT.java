/*
 * Hosts the user profile screen around a UserDetailWidgetAuthT kept in a public field, with a
 * transparent status bar and statistics turned off.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.userdetail.UserDetailWidgetAuthT;
import com.torvedor.tmshipinauth.R;

/**
 * @desc 用户资料Activity
 */
public class UserDetailActivityAuthT extends BaseActivity {

    public UserDetailWidgetAuthT userDetailWidget;

    @Override
    public void finish() {
        // Every call to finish on this activity goes through this override, so the result is set
        // before the activity closes, whichever path closes it.
        setResultNoFinish();
        super.finish();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_detail_auth_t);
        super.onCreateContent(savedInstanceState);
        setNeedStatistical(false);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent);
    }

    @Override
    public CoreWidget onCreateWidget() {
        userDetailWidget = findViewById(R.id.widget_userdetail);
        userDetailWidget.start(this);
        return userDetailWidget;
    }

}
