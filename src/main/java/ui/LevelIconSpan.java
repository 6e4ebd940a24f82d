/*
 * Draws a level icon and writes the level string over it through the base span's label hook.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * The fortune level icon with the level number written on its right part (the left part holds
 * the icon's emblem).
 */
public class LevelIconSpan extends DrawableSpan {
    public final String level;

    public LevelIconSpan(Drawable drawable, String level) {
        super(drawable);
        this.level = level;
    }

    @Override
    protected void drawLabel(Canvas canvas, Paint paint, int width, int height) {
        // Centres the text at 68% of the width, so x is 68 on a 100-wide icon. A null level draws
        // no text.
        drawCentredText(canvas, paint, level, width * 0.68f, height);
    }
}
