/*
 * Sets a transparent status bar in dark mode around the wedding layout and hands the screen to
 * DrabeZaWidget. The widget is started with this activity in onCreateWidget.
 */
package com.module.wedding_room;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

/**
 * The wedding room screen: hosts DrabeZaWidget, which takes the DrabeZa room given as the param.
 */
public class DrabeZaActivity extends BaseActivity {

    public DrabeZaWidget widget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_drabe_za);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
        isKeyboard = false;
        setShowAd(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The widget comes from the layout set in onCreateContent, so that layout must already be
        // in place.
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
