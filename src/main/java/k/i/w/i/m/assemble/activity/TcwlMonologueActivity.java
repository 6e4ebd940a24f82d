/*
 * Shows the monologue screen with a back icon and a save text button in the app's main colour at
 * size 14. The save button calls save on the widget held in monologueWidget. The back icon
 * finishes the activity, but only after the widget has been assigned.
 */
package k.i.w.i.m.assemble.activity;

import albert.ui.module.utils.ResourceHelper;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.subinfo.monologue.MonologueWidgetTcwl;
import listener.NormalClickListener;

public class TcwlMonologueActivity extends BaseActivity {

    public MonologueWidgetTcwl monologueWidget;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap made before onCreateWidget has run finds the field null and leaves the screen
            // open.
            if (monologueWidget != null)
                finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setLeftPic( R.mipmap.icon_back_black, backClickListener);
        setTitle( R.string.title_monologue );
        setRightText( R.string.title_edit_save, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Guarded so a save tap made while monologueWidget is still null does nothing.
                if (monologueWidget != null) {
                    monologueWidget.save();
                }
            }
        });
        setRightTextColor( ResourceHelper.getColor( R.color.mainColor ), 14.0F );
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_monologue);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The layout must hold a MonologueWidgetTcwl under R.id.widget, since the lookup result is
        // cast to that type.
        monologueWidget = findViewById(R.id.widget);
        monologueWidget.start(this);
        return monologueWidget;
    }
}
