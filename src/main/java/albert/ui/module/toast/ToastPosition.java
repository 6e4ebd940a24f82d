/*
 * Three vertical toast placements; getAll returns a new array in declaration order.
 */
package albert.ui.module.toast;

public enum ToastPosition {
    TOP,
    CENTER,
    BOTTOM;

    public static final ToastPosition[] getAll() {
        return new ToastPosition[]{TOP, CENTER, BOTTOM};
    }
}
