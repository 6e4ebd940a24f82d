/*
 * Shows the bind-phone screen on top of TcwlBindMobileBaseActivity. After the base create step it
 * adds the title and a back icon that finishes the activity. The started TcwlBindMobileWidget
 * found under R.id.widget is returned as the screen's CoreWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.bindmobile.TcwlBindMobileBaseActivity;
import k.i.w.i.m.bindmobile.TcwlBindMobileWidget;
import listener.NormalClickListener;

public class TcwlBindMobileActivity extends TcwlBindMobileBaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.bind_phone);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // findViewById in onCreateWidget only finds R.id.widget once this layout is set, so the
        // layout must hold a TcwlBindMobileWidget there.
        setContentView(R.layout.activity_tcwl_bind_mobile);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlBindMobileWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
