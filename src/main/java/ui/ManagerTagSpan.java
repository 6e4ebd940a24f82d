/*
 * Draws the tag drawable and writes its label over it through the base span's label hook.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * The room manager tag: the tag background with its label (e.g. "场控") written across it.
 */
public class ManagerTagSpan extends DrawableSpan {
    public final String label;

    public ManagerTagSpan(Drawable drawable, String label) {
        super(drawable);
        this.label = label;
    }

    @Override
    protected void drawLabel(Canvas canvas, Paint paint, int width, int height) {
        // Centres the text at half the width, so x is 40 on an 80-wide tag. A null label draws
        // nothing.
        drawCentredText(canvas, paint, label, width / 2f, height);
    }
}
