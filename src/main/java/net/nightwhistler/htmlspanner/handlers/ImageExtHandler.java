/*
 * Loads the picture as ImageHandler does, then resizes its bounds from the element's width and
 * height attributes.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.graphics.drawable.Drawable;

import org.htmlcleaner.TagNode;

/**
 * An img_ext element: an img whose picture is shown at its width and height attributes.
 */
public class ImageExtHandler extends ImageHandler {
    @Override
    protected Drawable loadDrawable(TagNode node, String src) {
        // A picture that failed to load stays null, so render still adds no span.
        return sizeFromAttributes(node, super.loadDrawable(node, src));
    }
}
