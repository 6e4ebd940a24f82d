/*
 * Resizes the view to the parsed SVGA's own video size. After the base class hook runs, the
 * entity's width and height are written into the current layout params.
 */
package com.app.svga;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class AutoSvgaImageView extends SVGAImageView {
    public AutoSvgaImageView(Context context) {
        super(context);
    }

    @Override
    public void onEntityLoaded(SVGAVideoEntity svgaEntity) {
        super.onEntityLoaded(svgaEntity);
        if (svgaEntity == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The cast drops any fraction, so a width of 750.6 becomes 750 pixels.
        layoutParams.width = (int) svgaEntity.getVideoSize().getWidth();
        layoutParams.height = (int) svgaEntity.getVideoSize().getHeight();
        // Reassigning the params is what requests a new layout; changing the fields of the same
        // object alone does not.
        setLayoutParams(layoutParams);
    }

    public AutoSvgaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSvgaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
