/*
 * Hosts KiwiEditFamilyFrameWidget. addViewAction sets a fixed title and a back icon, and also
 * attaches the same listener directly to view_top_left. onCreateContent sets the layout before the
 * base step and makes the status bar transparent in dark mode. onCreateWidget finds the widget,
 * starts it and keeps it in a field.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.editfamilyframe.KiwiEditFamilyFrameWidget;
import k.i.w.i.m.assemble.R;

public class KiwiEditFamilyFrameAvatarActivity extends BaseActivity {

    public KiwiEditFamilyFrameWidget widget;

    /**
     * Finishes only when the clicked view's id is view_top_left; any other view passed in is
     * ignored.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            }
        }
    };

    @Override
    public void addViewAction() {
        // The base addViewAction is not invoked, so only this title and the back handling are set
        // up here.
        setTitle("更换家族头像/头像框");
        setLeftPic(R.mipmap.icon_back_chat, backClickListener);

        // Android keeps one OnClickListener per view, so this call makes backClickListener the
        // listener on view_top_left even if setLeftPic attached something else.
        findViewById(R.id.view_top_left).setOnClickListener(backClickListener);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_edit_family_frame);
        super.onCreateContent(savedInstanceState);

        // Status bar changes follow the base content step.
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
