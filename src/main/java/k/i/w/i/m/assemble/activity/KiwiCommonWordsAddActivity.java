/*
 * Hosts KiwiAddCommonWordsWidget. onCreateContent sets the layout before the base step, and
 * onCreateWidget finds the widget, starts it and keeps it in a public field. addViewAction adds
 * nothing beyond the base behaviour.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.addcommonwords.KiwiAddCommonWordsWidget;
import k.i.w.i.m.assemble.R;

public class KiwiCommonWordsAddActivity extends BaseActivity {
    /**
     * Null until onCreateWidget stores the view looked up from the layout.
     */
    public KiwiAddCommonWordsWidget widget;

    @Override
    public void addViewAction() {
        super.addViewAction();

    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_commonword_add);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
