/*
 * Shows the video goddess notice screen. It sets the layout, the video_goddess title and a back
 * icon that finishes the activity. A VideoGoddessWidget, found by id and started with this
 * activity, serves as the content.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import listener.NormalClickListener;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.p2p.videogoddess.VideoGoddessWidget;

/**
 * 女神须知
 */
public class KiwiVideoGoddessActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_video_goddess);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.video_goddess);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The widget is looked up in the layout set by onCreateContent, so that step must run
        // first.
        VideoGoddessWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
