/*
 * Hosts the family chat screen: it sets the chat layout with ads off and a transparent, light-mode
 * status bar, then finds the FamilyChatWidget under R.id.widget, starts it and keeps it in
 * chatWidget. Back presses and scene and scene id queries go to that widget once it is set. Until
 * then, getScene and getSceneId return empty strings and back falls to the base behaviour.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.activity.IScenePage;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.family.chat.FamilyChatWidget;

import k.i.w.i.m.assemble.R;

public class KiwiFamilyChatActivity extends BaseActivity implements IScenePage {
    public FamilyChatWidget chatWidget;
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_family_chat);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent,true);
        StatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public CoreWidget onCreateWidget() {
        chatWidget = findViewById(R.id.widget);
        chatWidget.start(this);
        return chatWidget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // While chatWidget is set, back calls its oc() and never reaches super.onBackPressed here.
        if (chatWidget != null)
            chatWidget.oc();
        else super.onBackPressed();
    }

    @Override
    public String getScene() {
        return chatWidget == null ? "" : chatWidget.getScene();
    }

    @Override
    public String getSceneId() {
        return chatWidget == null ? "" : chatWidget.getSceneId();
    }
}
