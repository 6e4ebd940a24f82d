/*
 * Hosts the group chat screen: with ads off and a transparent status bar, it finds and starts the
 * GroupChatWidget under R.id.widget and keeps it in groupChatWidget. As an IScenePage it reports
 * the widget's scene and scene id, or empty strings while the widget is still null.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.IScenePage;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.groupchat.chat.GroupChatWidget;

import k.i.w.i.m.assemble.R;

public class KiwiGroupChatActivity extends BaseActivity implements IScenePage {
    public GroupChatWidget groupChatWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_group_chat);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
    }

    @Override
    public CoreWidget onCreateWidget() {
        groupChatWidget = findViewById(R.id.widget);
        groupChatWidget.start(this);
        return groupChatWidget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent event) {
        // Returns false for every touch, whatever the view or event.
        return false;
    }

    @Override
    public String getScene() {
        return groupChatWidget == null ? "" : groupChatWidget.getScene();
    }

    @Override
    public String getSceneId() {
        return groupChatWidget == null ? "" : groupChatWidget.getSceneId();
    }
}
