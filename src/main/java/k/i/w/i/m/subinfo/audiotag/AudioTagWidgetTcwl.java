/*
 * Adds only handleBack to the inherited recorder, which closes the page through the parent's
 * closePage. The three constructors pass straight through, so the view can be built from code or
 * inflated from XML, with or without a style.
 */
package k.i.w.i.m.subinfo.audiotag;

import android.content.Context;
import android.util.AttributeSet;

import com.torvedor.tmshipin.audiotag.AudioTagWidgetAuthT;

/**
 * The voice-tag recorder of the normal skin: the same page as the AuthT one, closed by the title
 * bar's back button.
 */
public class AudioTagWidgetTcwl extends AudioTagWidgetAuthT {

    public AudioTagWidgetTcwl(Context context) {
        super(context);
    }

    public AudioTagWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioTagWidgetTcwl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void handleBack() {
        closePage();
    }
}
