/*
 * Hosts CreateFamilyWidget. After the base onAfterCreate it sets a localized title and a black
 * back icon that finishes the activity. onCreateContent sets the layout before the base step, and
 * onCreateWidget starts the widget found there.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;
import com.draviria.family.create.CreateFamilyWidget;

import k.i.w.i.m.assemble.R;

public class KiwiCreateFamilyActivity extends BaseActivity {
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // getString resolves the resource to text before passing it to setTitle.
        setTitle(getString(R.string.create_family));

        // Tapping the back icon ends this activity with finish.
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_create_family);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        CreateFamilyWidget widget=findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
