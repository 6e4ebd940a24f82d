/*
 * Renders an img element by appending one placeholder character and covering it with an ImageSpan.
 * loadDrawable fetches and decodes the picture, and sizeFromAttributes lets subclasses resize it.
 * Because render always goes through loadDrawable, overriding that one method changes how every
 * picture is fetched or sized.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import app.htmltext.SpanCollector;
import app.htmltext.TagHandler;

import org.htmlcleaner.TagNode;

import java.io.InputStream;
import java.net.URL;

/**
 * An img element: the picture at its src in the text at its own size (the download runs on the rendering
 * thread, so render off the main thread). Nothing is shown with images turned off; a picture that can't
 * be loaded leaves an empty object character.
 */
public class ImageHandler extends TagHandler {
    @Override
    public void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans) {
        String src = node.getAttributeByName("src");
        // A missing or empty src adds nothing at all, not even the placeholder.
        if (!getRenderer().isImagesEnabled() || TextUtils.isEmpty(src)) {
            return;
        }
        // The span needs a character to sit on. It is appended before loading, so the text gets it
        // even when loading fails.
        builder.append('\uFFFC');
        Drawable drawable = loadDrawable(node, src);
        if (drawable != null) {
            // The span runs from the element's start to the new end of the text, which takes in
            // the placeholder.
            spans.push(new ImageSpan(drawable), start, builder.length());
        }
    }

    /** The picture at src with its bounds set, or null. */
    protected Drawable loadDrawable(TagNode node, String src) {
        // Try-with-resources closes the stream. Any exception, such as a malformed URL or a failed
        // download, gives null.
        try (InputStream in = new URL(src).openStream()) {
            // decodeStream returns null when it can't read the data as a picture.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            Drawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the bounds from the width and height attributes in pixels; a missing one keeps the picture's
     * aspect ratio, both missing keep its size.
     */
    protected static Drawable sizeFromAttributes(TagNode node, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The floor of 1 keeps the ratio divisions below from dividing by zero, since a drawable
        // with no intrinsic size reports -1.
        int intrinsicWidth = Math.max(drawable.getIntrinsicWidth(), 1), intrinsicHeight = Math.max(drawable.getIntrinsicHeight(), 1);
        int width = parsePixels(node.getAttributeByName("width")), height = parsePixels(node.getAttributeByName("height"));
        if (width <= 0 && height <= 0) {
            width = intrinsicWidth;
            height = intrinsicHeight;
        } else if (width <= 0) {
            // For a 200 by 100 picture given only height 50, the width becomes 50 * 200 / 100 =
            // 100. The integer division rounds down.
            width = height * intrinsicWidth / intrinsicHeight;
        } else if (height <= 0) {
            height = width * intrinsicHeight / intrinsicWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static int parsePixels(String value) {
        try {
            // "120px" gives 120 and "33.6" gives 34. "50%" fails to parse and gives 0, which
            // counts as missing, as do zero and negative values.
            return value == null ? 0 : Math.round(Float.parseFloat(value.trim().replaceAll("px$", "")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
