/*
 * Activity shell for KiwiMyAlbumWidget: it inflates the page layout, sets the title and a back
 * arrow in the base activity's header, and gives the base class the widget from that layout,
 * started with this activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.album.KiwiMyAlbumWidget;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * My album page, opened for a result (27).
 */
public class KiwiMyAlbumActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Set first, since onCreateWidget finds the widget by R.id.widget in this layout.
        setContentView(R.layout.activity_kiwi_my_album);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.title_my_album);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            // Closing by the back arrow is a plain finish; any result is left to the widget.
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        KiwiMyAlbumWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
