/*
 * Activity shell for TagWidgetTcwl that keeps the widget in a field, because the header uses it
 * twice: once for the title text and once in the save button, which hands saving to the widget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.subinfo.tag.TagWidgetTcwl;
import listener.NormalClickListener;

/**
 * Tag picker, opened for a result (18). The title is the tag group's title from the widget; the
 * save button hands the chosen tags back through the widget.
 */
public class TcwlTagActivity extends BaseActivity {

    /**
     * Set only in onCreateWidget; onAfterCreate reads it, so onCreateWidget must run first or the
     * title and save button have a null widget.
     */
    public TagWidgetTcwl tagWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_tag);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The title comes from the widget rather than from a string resource, so it follows
        // whichever tag group the widget has loaded.
        setTitle(tagWidget.getTagTitle());
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        setRightText(R.string.title_edit_save, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // The activity does not finish here; what happens after saving is left to the
                // widget.
                tagWidget.save();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        tagWidget = findViewById(R.id.widget);
        tagWidget.start(this);
        return tagWidget;
    }
}
