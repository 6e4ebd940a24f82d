/*
 * Shows the family ranking screen with the title 家族榜 and a back icon that finishes the activity.
 * The ranking itself comes from the widget under R.id.widget, which is kept in
 * rankForFamilyWidget. Unlike LoginActivity, this screen applies its transparent status bar and
 * dark mode before super.onCreateContent rather than after it.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;

import listener.NormalClickListener;
import z.y.c.family.widget.RankForFamilyWidget;

/**
 * 家族排行榜
 */

public class RankForFamilyActivity extends BaseActivity {

    public RankForFamilyWidget rankForFamilyWidget;

    public NormalClickListener backClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("家族榜");
        setLeftPic(R.mipmap.icon_back_black, backClickListener);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // Set before the super call, so the base create step already sees this name.
        className = "RankForFamilyActivity";
        super.onAfterCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // findViewById in onCreateWidget only finds R.id.widget once this layout is set, and the
        // result is cast to RankForFamilyWidget.
        setContentView(R.layout.activity_rank_for_family);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        rankForFamilyWidget = findViewById(R.id.widget);
        rankForFamilyWidget.start(this);
        return rankForFamilyWidget;
    }

    @Override
    public boolean hideKeyboard(View v, MotionEvent ev) {
        return false;
    }
}
