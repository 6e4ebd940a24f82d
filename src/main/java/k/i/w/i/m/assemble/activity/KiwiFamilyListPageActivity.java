/*
 * Shows the family list page: it sets its layout, calls setShowAd(false) and
 * setNeedStatistical(false) after the base content setup, then finds the FamilyTabPageWidget under
 * R.id.widget and starts it with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.family.tab.FamilyTabPageWidget;

import k.i.w.i.m.assemble.R;

public class KiwiFamilyListPageActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_family_list_page);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        setNeedStatistical(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        FamilyTabPageWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

}
