/*
 * Plain public fields with chained setters that return the builder, so all settings fit in one
 * expression. Nothing is checked or copied.
 */
package shape;

/**
 * Settings of a rounded shape with a drop shadow, read by RoundBackgroundDrawable. Shadow sides
 * are packed one hexadecimal digit per side: 0x1000 left, 0x0100 top, 0x0010 right, 0x0001 bottom
 * (so 0x1111 shadows all four).
 */
public class ShapeBuilder {
    public int shadowColor;
    public float shadowRadius;
    public float shadowOffset;
    public float cornerRadius;
    /**
     * The default 0 shadows no side, so the drawable insets only by insetX and insetY.
     */
    public int shadowSides;

    public ShapeBuilder setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShapeBuilder setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public ShapeBuilder setShadowOffset(float shadowOffset) {
        this.shadowOffset = shadowOffset;
        return this;
    }

    public ShapeBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShapeBuilder setShadowSides(int shadowSides) {
        this.shadowSides = shadowSides;
        return this;
    }

    /**
     * True when any bit of side is also set in shadowSides. For example, sides 0x1001 gives true
     * for 0x1000 and 0x0001 and false for 0x0100.
     */
    public boolean hasShadow(int side) {
        return (shadowSides & side) != 0;
    }
}
