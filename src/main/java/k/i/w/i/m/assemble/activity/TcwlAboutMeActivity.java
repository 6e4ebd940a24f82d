/*
 * Shows the about-me screen on top of TcwlAboutMeBaseActivity. After the base create step it sets
 * the title and a back icon that finishes the activity. It also supplies the layout and returns
 * the started R.id.widget view as the screen's CoreWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.aboutme.TcwlAboutMeBaseActivity;
import k.i.w.i.m.aboutme.TcwlAboutMeWidget;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

public class TcwlAboutMeActivity extends TcwlAboutMeBaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Set after the super call, so these title bar settings are applied last within this step.
        setTitle(R.string.about_me);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_about_me);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlAboutMeWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
