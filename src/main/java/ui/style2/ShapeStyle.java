/*
 * Carries drawing options for a shape: colors, stroke, corner radius, shadow, clipping and
 * gravity. The constructor fills in defaults, and the nested builder changes them on a single
 * shared instance.
 */
package ui.style2;

import android.graphics.Color;

public class ShapeStyle {
    public shape.ShapeTarget shapeTarget;
    public int startColor;
    public int textColor;
    public int strokeColor;
    public int shadowColor;
    public int shadowDx;
    public float strokeWidth;
    public float radius;
    public float elevation;
    public boolean clipEnabled;
    public boolean strokeEnabled;
    public int strokeDashWidth;
    public int strokeDashGap;
    public int gravity;
    /**
     * Defaults: clipping and stroke on, a white stroke of width 2, radius 8 and white text.
     * shapeTarget is not assigned, so it stays null.
     */
    public ShapeStyle() {
        this.clipEnabled = true;
        this.strokeEnabled = true;
        this.startColor = 0;
        this.shadowColor = Color.parseColor("#b2000000");
        this.shadowDx = 0;
        this.radius = 8;
        this.elevation = 0;
        this.strokeColor = Color.WHITE;
        this.strokeWidth = 2;
        this.strokeDashGap = 0;
        this.strokeDashWidth = 0;
        this.textColor = Color.WHITE;
        this.gravity = 0;

    }

    public static class ShapeStyleBuilder {
        public ShapeStyle style = null;

        public ShapeStyleBuilder() {
            style = new ShapeStyle();
        }

        /**
         * Returns the builder's own instance, not a copy. Setters called after build still change
         * the style that build returned.
         */
        public ShapeStyle build() {
            return style;
        }

        public ShapeStyleBuilder setClipEnabled(boolean clipEnabled) {
            style.clipEnabled = clipEnabled;
            return this;
        }

        public ShapeStyleBuilder setStrokeEnabled(boolean strokeEnabled) {
            style.strokeEnabled = strokeEnabled;
            return this;
        }
    }
}
