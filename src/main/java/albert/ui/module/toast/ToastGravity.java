/*
 * Three placements, ordered from the top of the screen to the bottom.
 */
package albert.ui.module.toast;

/** Where on the screen a toast appears. */
public enum ToastGravity {
    TOP,
    CENTER,
    BOTTOM
}
