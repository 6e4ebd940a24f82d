/*
 * Activity shell for TcwlPrivacySettingWidget on top of TcwlPrivacySettingBaseActivity: it
 * inflates the page layout, sets the title and a back arrow, and gives the base class the widget
 * from that layout, started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.privacysetting.TcwlPrivacySettingBaseActivity;
import k.i.w.i.m.privacysetting.TcwlPrivacySettingWidget;
import listener.NormalClickListener;

/**
 * Privacy settings page.
 */
public class TcwlPrivacySettingActivity extends TcwlPrivacySettingBaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Set first, since onCreateWidget finds the widget by R.id.widget in this layout.
        setContentView(R.layout.activity_tcwl_privacy_setting);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.title_privacy_setting);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            // The back arrow only closes this page.
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlPrivacySettingWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
