/*
 * Audio tag screen whose content comes from an AudioTagWidgetAuthT found in the layout and started
 * with this activity; the back icon asks the widget to close the page instead of finishing
 * directly.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.audiotag.AudioTagWidgetAuthT;
import com.torvedor.tmshipinauth.R;

public class AudioTagActivityAuthT extends BaseActivity {

    /**
     * Set in onCreateWidget and read by the back click listener.
     */
    public AudioTagWidgetAuthT widget;

    @Override
    public void addViewAction() {
        super.addViewAction();
        setLeftPic(R.mipmap.icon_back_black,leftClickListener);
        setTitle(R.string.title_audio_tag);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_audio_tag_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    public View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before onCreateWidget has run the widget is null, and the tap does nothing.
            if (widget != null)
                widget.closePage();
        }
    };
}
