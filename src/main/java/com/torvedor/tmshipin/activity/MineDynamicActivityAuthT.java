/*
 * Hosts the current user's own dynamics list by inflating its layout, starting the
 * MineDynamicWidgetAuthT found under R.id.mine_widget and keeping it in a public field.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.dynamic.minedynamicauth.MineDynamicWidgetAuthT;
import com.torvedor.tmshipinauth.R;

public class MineDynamicActivityAuthT extends BaseActivity {

    public MineDynamicWidgetAuthT mineDynamicWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_dynamic_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        mineDynamicWidget = findViewById(R.id.mine_widget);
        mineDynamicWidget.start(this);
        return mineDynamicWidget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Set before the base call so that anything super.onAfterCreate does with className
        // already sees this label.
        className = "MineDynamicActivityAuth";
        super.onAfterCreate(savedInstanceState);
    }

}
