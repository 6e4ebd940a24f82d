package shape;

/**
 * A view that a {@link ui.style2.ShapeStyle} is applied to.
 */
public interface ShapeTarget {
}
