/*
 * Activity shell for ManagementFamilyWidget: it inflates the page layout, puts a title and a back
 * arrow in the base activity's header, and gives the base class the widget from that layout,
 * started with this activity, as its content widget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import com.module.managementfamily.ManagementFamilyWidget;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Family management page, opened with the Family the widget reads.
 */
public class KiwiManagementFamilyActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout has to be set here, because onCreateWidget looks the widget up by R.id.widget
        // inside it.
        setContentView(R.layout.activity_kiwi_management_family);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.title_management_family);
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
        ManagementFamilyWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
