/*
 * Hosts a room screen by inflating a layout that holds a LantaRenWidget, with a transparent status
 * bar in dark mode, the keyboard flag off and ads hidden. onCreateWidget looks that widget up in
 * the content view, starts it with this activity and returns it to the base class.
 */
package com.module.lantaren;

import com.module.voiceroom.LantaRenWidget;
import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;
import com.module.voiceroom.LantaRenWidget;

public class KiwiLantaRenActivity extends BaseActivity {

    /**
     * Set in onCreateWidget from the inflated layout, so it is null until that method has run.
     */
    public LantaRenWidget widget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_voice_room);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);
        isKeyboard = false;
        setShowAd(false);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

}
