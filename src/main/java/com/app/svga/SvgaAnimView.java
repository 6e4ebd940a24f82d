/*
 * An SVGAImageView subclass that adds only X(), which reports whether the view's own visibility is
 * VISIBLE.
 */
package com.app.svga;

import android.content.Context;
import android.util.AttributeSet;

public class SvgaAnimView extends SVGAImageView {
    public SvgaAnimView(Context context) {
        super(context);
    }

    public SvgaAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SvgaAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * INVISIBLE and GONE both return false. The visibility of parent views is not considered.
     */
    public boolean X(){
        return getVisibility() == VISIBLE;
    }

}
