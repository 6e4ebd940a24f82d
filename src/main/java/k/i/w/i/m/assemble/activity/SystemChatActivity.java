/*
 * Opens the system chat screen and calls NotificationHelper.cancelAll each time the screen is
 * shown. This happens both when the content is first created and when a running instance receives
 * a new intent.
 */
package k.i.w.i.m.assemble.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import app.update.NotificationHelper;
import k.i.w.i.m.assemble.R;
import k.i.w.i.m.chat.SystemChatWidget;

public class SystemChatActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_system_chat);
        super.onCreateContent(savedInstanceState);
        NotificationHelper helper = NotificationHelper.getInstance(this);
        helper.cancelAll();
    }

    @Override
    public CoreWidget onCreateWidget() {
        SystemChatWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // onNewIntent runs instead of a fresh create when an existing instance is reused, so the
        // notifications are cleared again here.
        super.onNewIntent(intent);
        NotificationHelper helper = NotificationHelper.getInstance(this);
        helper.cancelAll();
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
