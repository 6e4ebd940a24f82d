/*
 * Sets up a titled page with a back button and supplies the layout's certification widget as its
 * CoreWidget, started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.livingcertif.LivingCertifWidgetKiwi;
import listener.NormalClickListener;

/**
 * Real-person certification page: hosts the certification widget.
 */
public class KiwiLivingCertifActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_living_certif);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.living_certif);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        // findViewById needs the layout set in onCreateContent, so this relies on being called
        // after it; start runs before the widget is handed back.
        LivingCertifWidgetKiwi widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
