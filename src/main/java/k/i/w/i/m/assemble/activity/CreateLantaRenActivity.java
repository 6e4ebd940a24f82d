/*
 * Builds a screen around CreateLantaRenWidget on top of TcwlAboutMeBaseActivity. onCreateContent
 * sets the layout and styles the status bar, and onCreateWidget finds the widget in that layout
 * and starts it with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.draviria.family.lantaren.CreateLantaRenWidget;

import k.i.w.i.m.aboutme.TcwlAboutMeBaseActivity;
import k.i.w.i.m.assemble.R;

public class CreateLantaRenActivity extends TcwlAboutMeBaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_create_voice_room);
        // The transparent, dark-mode status bar is applied before super.onCreateContent, so it is
        // already in place when the base content step runs.
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        CreateLantaRenWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
