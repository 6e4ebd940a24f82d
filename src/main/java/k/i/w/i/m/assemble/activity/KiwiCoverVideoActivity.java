/*
 * Hosts KiwiCoverVideoWidget. onAfterCreate sets the class name, title and a black back icon that
 * finishes the activity. onCreateContent sets the layout before the base step, and onCreateWidget
 * starts the widget found there.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.covervideo.KiwiCoverVideoWidget;

public class KiwiCoverVideoActivity extends BaseActivity {
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Assigned before super.onAfterCreate, so any read of className inside the base method
        // already sees this name.
        className = "CoverVideoActivity";
        super.onAfterCreate(savedInstanceState);
        setTitle("封面视频");
        // The back listener has no id check. Any click it receives finishes the activity.
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_cover_video);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        KiwiCoverVideoWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
