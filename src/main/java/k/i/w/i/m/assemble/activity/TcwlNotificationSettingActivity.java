/*
 * Shows the notification settings screen. After the base create step it sets the title and a back
 * icon that finishes the activity. Its content is the TcwlNotificationSettingWidget found under
 * R.id.widget, started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.notificationsetting.TcwlNotificationSettingWidget;
import listener.NormalClickListener;

public class TcwlNotificationSettingActivity extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.notification_setting);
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
        // layout must hold a TcwlNotificationSettingWidget under that id.
        setContentView(R.layout.activity_tcwl_notification_setting);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlNotificationSettingWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
