/*
 * Resolves src to a resource id, loads the drawable and sizes it from the node's width and height
 * attributes through sizeFromAttributes. Any miss or failure returns null.
 */
package net.nightwhistler.htmlspanner.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.htmltext.AppContextHolder;

import org.htmlcleaner.TagNode;

/**
 * An img_res element: its src names one of the app's drawable or mipmap resources (or is its id), shown
 * at its width and height attributes. Nothing is shown until AppContextHolder has a context.
 */
public class DrawableHandler extends ImageHandler {
    @Override
    protected Drawable loadDrawable(TagNode node, String src) {
        Context context = AppContextHolder.context;
        if (context == null) {
            return null;
        }
        // An all-digit src is used directly as the id; a name is looked up first among drawables.
        int id = src.matches("\\d+") ? Integer.parseInt(src)
                : context.getResources().getIdentifier(src, "drawable", context.getPackageName());
        // getIdentifier gives 0 for an unknown name, so the mipmap resources are tried next.
        if (id == 0) {
            id = context.getResources().getIdentifier(src, "mipmap", context.getPackageName());
        }
        try {
            // An id that is still 0 shows nothing. A failing load, such as a numeric id with no
            // resource, is caught and also gives null.
            return id == 0 ? null : sizeFromAttributes(node, ContextCompat.getDrawable(context, id));
        } catch (Exception e) {
            return null;
        }
    }
}
