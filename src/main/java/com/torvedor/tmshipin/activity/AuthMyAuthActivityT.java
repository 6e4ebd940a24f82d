/*
 * Screen with a fixed title and a back icon that finishes the activity, whose content comes from a
 * MyAuthWidgetAuthT found in its layout and started with this activity.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.authentication.myauthentication.MyAuthWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class AuthMyAuthActivityT extends BaseActivity {
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("我的认证");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // onCreateWidget finds its widget by R.id.widget in this layout, so the layout must be set
        // first.
        setContentView(R.layout.activity_auth_my_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        MyAuthWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
