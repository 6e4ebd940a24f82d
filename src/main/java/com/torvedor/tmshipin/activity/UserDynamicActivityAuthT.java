/*
 * Hosts another user's dynamics list: the layout is inflated, and the UserDynamicWidgetAuthT under
 * R.id.widget is started and stored in a public field.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.dynamic.userdynamicauth.UserDynamicWidgetAuthT;
import com.torvedor.tmshipinauth.R;

public class UserDynamicActivityAuthT extends BaseActivity {

    public UserDynamicWidgetAuthT userDynamicWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_dynamic_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        userDynamicWidget = findViewById(R.id.widget);
        userDynamicWidget.start(this);
        return userDynamicWidget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Assigned before super.onAfterCreate so that the base step sees this label rather than an
        // earlier value.
        className = "UserDynamicActivityAuth";
        super.onAfterCreate(savedInstanceState);
    }
}
