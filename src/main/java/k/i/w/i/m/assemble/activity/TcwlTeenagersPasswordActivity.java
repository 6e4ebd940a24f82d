/*
 * Activity shell for TcwlTeenagersPasswordBaseWidget on top of TcwlTeenagersPasswordBaseActivity:
 * it inflates the page layout, sets the teenager mode title and a back arrow, and gives the base
 * class the widget from that layout, started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.teenages.pwd.TcwlTeenagersPasswordBaseActivity;
import k.i.w.i.m.teenages.pwd.TcwlTeenagersPasswordBaseWidget;
import listener.NormalClickListener;

/**
 * Teenager mode password page, opened with the step form the widget reads.
 */
public class TcwlTeenagersPasswordActivity extends TcwlTeenagersPasswordBaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Set first, since onCreateWidget finds the widget by R.id.widget in this layout.
        setContentView(R.layout.activity_tcwl_teenagers_password);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.title_teenagers_mode);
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
        TcwlTeenagersPasswordBaseWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
