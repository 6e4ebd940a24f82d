/*
 * Hosts the chat screen. onCreateContent sets the layout, makes the status bar transparent in
 * light mode and clears all notifications through NotificationHelper. onCreateWidget then finds
 * the ChatWidgetKiwi in that layout, starts it and stores it in a field. getScene and getSceneId
 * read through that field.
 */
package k.i.w.i.m.assemble.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.IScenePage;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import app.update.NotificationHelper;
import k.i.w.i.m.assemble.R;
import k.i.w.i.m.chat.ChatWidgetKiwi;

public class ChatActivity extends BaseActivity implements IScenePage {
    /**
     * Null until onCreateWidget stores the view found in the layout, which is why both scene
     * getters check it first.
     */
    public ChatWidgetKiwi widget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_chat);
        super.onCreateContent(savedInstanceState);
        // Status bar styling runs after the base content step, so it is applied on top of whatever
        // that step sets.
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarLightMode(this);
        // 聊天界面，清空通知栏上当前项目全部通知
        NotificationHelper.getInstance(this).cancelAll();
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Android calls onNewIntent when an existing instance is brought back instead of being
        // recreated, so the notifications are cleared here too for reopens that skip
        // onCreateContent.
        NotificationHelper.getInstance(this).cancelAll();
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent event) {
        // Always answers false, whatever view or touch event is passed in.
        return false;
    }

    @Override
    public String getScene() {
        // Before the widget is found, both getters return an empty string instead of failing on
        // null.
        if (null == widget) {
            return "";
        }
        return widget.getScene();
    }

    @Override
    public String getSceneId() {
        if (null == widget) {
            return "";
        }
        return widget.getSceneId();
    }
}
