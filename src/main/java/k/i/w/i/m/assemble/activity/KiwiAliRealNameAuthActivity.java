/*
 * Hosts AliRealNameWidgetKiwi. onBeforeCreate turns ads off, and onCreateContent sets the layout
 * before the base step. onCreateWidget starts the widget found in that layout. onAfterCreate sets
 * the title from a string resource and adds a back icon that finishes the activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.aliverify.AliRealNameWidgetKiwi;
import k.i.w.i.m.assemble.R;

public class KiwiAliRealNameAuthActivity extends BaseActivity{

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Turned off in onBeforeCreate, which is earlier than the content and widget steps.
        setShowAd(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_ali_realname);
        super.onCreateContent(savedInstanceState);

    }

    @Override
    public CoreWidget onCreateWidget() {
        AliRealNameWidgetKiwi widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The title comes from a string resource rather than a literal, so it follows the app's
        // localized strings.
        setTitle(R.string.real_name_authentication);

        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }
}
