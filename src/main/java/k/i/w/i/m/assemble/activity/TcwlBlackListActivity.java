package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.blacklist.TcwlBlackListBaseActivity;
import k.i.w.i.m.blacklist.TcwlBlackListWidget;
import listener.NormalClickListener;

/**
 * Shows the blacklist screen on top of TcwlBlackListBaseActivity. After the base create step it
 * sets the title and a back icon that finishes the activity. Its content is the
 * TcwlBlackListWidget under R.id.widget, started with this activity.
 */
public class TcwlBlackListActivity extends TcwlBlackListBaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        setTitle(R.string.blacklist);

        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // findViewById only finds R.id.widget once this layout is set, so the layout must hold a
        // TcwlBlackListWidget under that id.
        setContentView(R.layout.activity_tcwl_blacklist);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlBlackListWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
