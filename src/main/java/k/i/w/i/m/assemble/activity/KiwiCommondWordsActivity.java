/*
 * Hosts KiwiCommonWordsWidget under a fixed title. addViewAction installs a back icon whose
 * listener finishes the activity, but only for the top-left view. onCreateContent and
 * onCreateWidget set the layout and start the widget found in it.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.commonwords.KiwiCommonWordsWidget;

public class KiwiCommondWordsActivity extends BaseActivity {

    /**
     * The id check means only clicks from view_top_left finish the activity. A click from any
     * other view passed to this listener does nothing.
     */
    public NormalClickListener backListener=new NormalClickListener(false) {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            }
        }
    };

    @Override
    public void addViewAction() {
        // The base addViewAction is not invoked. This override only sets the back icon and the
        // title.
        setLeftPic(R.mipmap.icon_back_black, backListener);
        setTitle("常用语");
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_commonwords);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        KiwiCommonWordsWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
