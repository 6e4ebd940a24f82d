package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.family.apply.FamilyApplyWidget;

import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * 审核
 */
public class KiwiFamilyApplyActivity extends BaseActivity {

    /**
     * The layout is set before the base call, so R.id.widget can be found when onCreateWidget
     * runs.
     */
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_family_apply);
        super.onCreateContent(savedInstanceState);

    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // className is set before the base call and differs from the Java class name.
        className = "FamilyApplyActivity";
        super.onAfterCreate(savedInstanceState);
        setTitle("审核");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The layout must hold a FamilyApplyWidget under R.id.widget. Any other view type throws
        // ClassCastException.
        FamilyApplyWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
