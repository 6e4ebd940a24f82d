/*
 * Hosts the speed-dating screen by inflating its layout and starting the TelriNexWidgetAuthT found
 * under R.id.widget; it adds no title, back icon or ad setting of its own.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.telrinex.TelriNexWidgetAuthT;
import com.torvedor.tmshipinauth.R;

/**
 * @desc 速配Activity
 */
public class TelriNexActivityAuthT extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_speed_dating_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TelriNexWidgetAuthT widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

}
