/*
 * Holds one CSS length as an unchanging number plus its unit; callers read the raw float, a
 * truncated int or the unit and do any conversion themselves.
 */
package net.nightwhistler.htmlspanner.style;

/**
 * A CSS length: a number in pixels, in ems (of the current text size) or in percent.
 */
public class StyleValue {
    public enum Unit { PX, EM, PERCENTAGE }

    private final float value;
    private final Unit unit;

    public StyleValue(float value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float getFloatValue() {
        return value;
    }

    public int getIntValue() {
        // The cast truncates toward zero, so 1.9 gives 1 and -1.5 gives -1.
        return (int) value;
    }

    public Unit getUnit() {
        return unit;
    }
}
