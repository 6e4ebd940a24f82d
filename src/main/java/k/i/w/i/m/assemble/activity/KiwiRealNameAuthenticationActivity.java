/*
 * Real-name verification screen. It turns ads off in onBeforeCreate, before the other creation
 * steps, then inflates its layout and starts the layout's verification widget with this activity.
 * The title and a back icon that closes the screen are added after the base creation step.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.realnameauth.RealNameAuthenticationWidgetKiwi;

import listener.NormalClickListener;

public class KiwiRealNameAuthenticationActivity extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.real_name_authentication);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // This is called in the before-create step, so the setting is in place before the content
        // and widget are built.
        setShowAd(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_realname_authentication);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        RealNameAuthenticationWidgetKiwi widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }


}
