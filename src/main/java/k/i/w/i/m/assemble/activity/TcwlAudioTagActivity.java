/*
 * Shows the audio-tag screen with a custom title bar: dark title text at size 16, and a back icon.
 * Instead of finishing the activity, the back icon hands control to the widget's handleBack. The
 * widget is kept in audioTagWidget so the back listener can reach it.
 */
package k.i.w.i.m.assemble.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.subinfo.audiotag.AudioTagWidgetTcwl;

public class TcwlAudioTagActivity extends BaseActivity {

    public AudioTagWidgetTcwl audioTagWidget;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignored until onCreateWidget has assigned the widget; after that, the widget decides
            // what back does.
            if (audioTagWidget != null)
                audioTagWidget.handleBack();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setLeftPic( R.mipmap.icon_back_black, backClickListener);
        setTitle( R.string.title_audio_tag );
        // The six-digit form is parsed with full opacity, giving 0xFF0E1116.
        setTitleTextColor( Color.parseColor("#0E1116"));
        setTitleTextSize( 16.0F, true );
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_audio_tag);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        audioTagWidget = findViewById(R.id.widget);
        audioTagWidget.start(this);
        return audioTagWidget;
    }
}
