/*
 * Shows the edit-info screen and ties leaving it to the widget kept in editInfoWidget. A back
 * key-down asks the widget to confirm exit, and onBackPressed saves through the widget before the
 * default back handling runs. Ads are switched off only after the base content step, not before
 * creation.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.editinfo.EditInfoWidgetTcwl;

public class TcwlEditInfoActivity extends BaseActivity {

    public EditInfoWidgetTcwl editInfoWidget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }


    @Override
    public void onBackPressed() {
        // save runs before super, so it happens while the activity is still open; it is skipped if
        // the widget was never assigned.
        if (editInfoWidget != null)
            editInfoWidget.save();
        super.onBackPressed();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_editinfo);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The layout set in onCreateContent must hold an EditInfoWidgetTcwl under R.id.widget for
        // this lookup and cast to work.
        editInfoWidget = findViewById(R.id.widget);
        editInfoWidget.start(this);
        return editInfoWidget;
    }

    // Back key-down is handed to the widget; no key event is consumed here
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if( editInfoWidget != null )
                editInfoWidget.confirmExit();
        }
        return false;
    }
}
