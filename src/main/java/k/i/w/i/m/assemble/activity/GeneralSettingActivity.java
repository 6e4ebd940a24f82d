/*
 * Sets up the general settings screen on TcwlAboutMeBaseActivity. After the base onAfterCreate it
 * sets a fixed title and a black back icon whose click finishes the activity. onCreateContent and
 * onCreateWidget set the layout and start the GeneralSettingWidget found in it.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.aboutme.TcwlAboutMeBaseActivity;
import k.i.w.i.m.assemble.R;
import k.i.w.i.m.general.GeneralSettingWidget;

/**
 * 通用设置
 */
public class GeneralSettingActivity extends TcwlAboutMeBaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("通用设置");
        // A click on the back icon just calls finish, so Android returns to the previous screen in
        // the back stack.
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_general_setting);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        GeneralSettingWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
