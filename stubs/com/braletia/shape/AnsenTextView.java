// Stand-in for the Ansen shape library's AnsenTextView: a TextView whose background is a shape (solid or gradient
// colours, stroke, corner radius) built from the values set in code, and which shows one of two start drawables for
// its selected and unselected state.
package com.braletia.shape;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnsenTextView extends TextView {
    final ShapeBackground shape = new ShapeBackground();
    private int selectDrawable, unselectDrawable;

    public AnsenTextView(Context context) {
        super(context);
    }

    public AnsenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnsenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSolidColor(int color) {
        shape.solidColor = color;
        shape.set = true;
    }

    public int getStartColor() {
        return shape.startColor == null ? 0 : shape.startColor;
    }

    public void setStartColor(int color) {
        shape.startColor = color;
        shape.set = true;
    }

    public int getCenterColor() {
        return shape.centerColor == null ? 0 : shape.centerColor;
    }

    public void setCenterColor(int color) {
        shape.centerColor = color;
        shape.set = true;
    }

    public int getEndColor() {
        return shape.endColor == null ? 0 : shape.endColor;
    }

    public void setEndColor(int color) {
        shape.endColor = color;
        shape.set = true;
    }

    public void setStrokeColor(int color) {
        shape.strokeColor = color;
        shape.set = true;
    }

    public void setStrokeWidth(float width) {
        shape.strokeWidth = width;
        shape.set = true;
    }

    public void setStrokeWidth(int width) {
        setStrokeWidth((float) width);
    }

    public int getSelectDrawable() {
        return selectDrawable;
    }

    public void setSelectDrawable(int resId) {
        selectDrawable = resId;
    }

    public int getUnselectDrawable() {
        return unselectDrawable;
    }

    public void setUnselectDrawable(int resId) {
        unselectDrawable = resId;
    }

    /** Draws the background from the colours, stroke and radius set so far. */
    public void resetBackground() {
        shape.apply(this);
    }

    /** Shows selectDrawable or unselectDrawable at the start, as the view is selected or not. */
    public void resetStateDrawable() {
        int resId = isSelected() ? selectDrawable : unselectDrawable;
        if (resId == 0) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(resId), drawables[1], drawables[2], drawables[3]);
    }

    /** Selects or unselects the view; with refresh the background and state drawable are redrawn. */
    public void setSelected(boolean selected, boolean refresh) {
        setSelected(selected);
        if (refresh) {
            resetBackground();
            resetStateDrawable();
        }
    }
}
