/*
 * Screen built around a CreateDynamicWidgetAuthT in its layout. The right-hand publish text and
 * the left back icon share one click listener, which tells the widget either to confirm leaving or
 * to submit.
 */
package com.torvedor.tmshipin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.dynamic.create.CreateDynamicWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class CreateDynamicActivityAuthT extends BaseActivity {

    public CreateDynamicWidgetAuthT widget;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("发布动态");
        setRightText("发布", clickListener);
        setLeftPic(R.mipmap.icon_back_black, clickListener);
        setRightTextColor(Color.parseColor("#C948FF"), 14.0F);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // className gets a fixed name for this screen before the base onCreateContent runs.
        className = "CreateDynamicActivity";
        setContentView(R.layout.activity_create_dynamic_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.create_widget);
        widget.start(this);
        return widget;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The two buttons are told apart by view id: the top-left one confirms exit and the
            // top-right one submits; any other id is ignored.
            int id = v.getId();
            if (id == R.id.view_top_left) {
                widget.confirmExit();
            } else if (id == R.id.view_top_right) {
                widget.submitDynamic();
            }
        }
    };
}
