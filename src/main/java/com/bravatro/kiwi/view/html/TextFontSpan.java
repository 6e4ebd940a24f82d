/*
 * A size span whose size, weight and decoration come from three public fields rather than the base
 * class size. updateDrawState and updateMeasureState apply the same rules, so text is measured the
 * way it is drawn. writeToParcel appends the fields after the base span's data.
 */
package com.bravatro.kiwi.view.html;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class TextFontSpan extends AbsoluteSizeSpan {

    /**
     * 750 turns fake bold on and 400 turns it off; any other value, including the default 0,
     * leaves the paint's bold flag unchanged.
     */
    public int fontWeight;
    /**
     * 0 clears underline and strike-through, 1 underlines, 2 strikes through, and other values
     * leave both flags alone; the default 0 therefore clears an underline already set on the
     * paint.
     */
    public int decoration;
    public int sizeValue = -1;

    protected TextFontSpan() {
        // The base size of 0 is never applied, because both update methods are overridden without
        // calling super.
        super(0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // A negative sizeValue (the default) leaves the paint's size unchanged; otherwise it is the
        // size in pixels.
        if (sizeValue >= 0) {
            ds.setTextSize(sizeValue);
        }
        if (fontWeight == 750) {
            ds.setFakeBoldText(true);
        } else if (fontWeight == 400) {
            ds.setFakeBoldText(false);
        }
        if (decoration == 0) {
            ds.setStrikeThruText(false);
            ds.setUnderlineText(false);
        } else if (decoration == 2) {
            ds.setStrikeThruText(true);
            ds.setUnderlineText(false);
        } else if (decoration == 1) {
            ds.setStrikeThruText(false);
            ds.setUnderlineText(true);
        }
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        if (sizeValue >= 0) {
            ds.setTextSize(sizeValue);
        }
        if (fontWeight == 750) {
            ds.setFakeBoldText(true);
        } else if (fontWeight == 400) {
            ds.setFakeBoldText(false);
        }
        if (decoration == 0) {
            ds.setStrikeThruText(false);
            ds.setUnderlineText(false);
        } else if (decoration == 2) {
            ds.setStrikeThruText(true);
            ds.setUnderlineText(false);
        } else if (decoration == 1) {
            ds.setStrikeThruText(false);
            ds.setUnderlineText(true);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields in the order weight, decoration, size; anything reading
        // the parcel must take them in that order.
        dest.writeInt(this.fontWeight);
        dest.writeInt(this.decoration);
        dest.writeInt(this.sizeValue);
    }
}
