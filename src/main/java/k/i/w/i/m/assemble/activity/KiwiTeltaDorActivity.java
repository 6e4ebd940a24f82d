/*
 * Sets the activity_kiwi_family_black layout and gives it a back icon that finishes the activity.
 * className is set to TeltaDorActivity, and the TeltaDorWidget found under R.id.widget is started.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.teltador.TeltaDorWidget;
import listener.NormalClickListener;

/**
 * 家族黑名单
 */
public class KiwiTeltaDorActivity extends BaseActivity {
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout must hold a TeltaDorWidget under R.id.widget, which onCreateWidget casts
        // to that type.
        setContentView(R.layout.activity_kiwi_family_black);
        super.onCreateContent(savedInstanceState);

    }
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // className is set before super.onAfterCreate, the same order every screen here that sets
        // it follows.
        className = "TeltaDorActivity";
        super.onAfterCreate(savedInstanceState);
        setTitle("家族黑名单");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        // A missing R.id.widget gives null here, and start then throws NullPointerException.
        TeltaDorWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
