/*
 * Implemented by whoever a window toast reports to; ToastSet carries one in its callback field.
 */
package toast;

/** Told when a toast window has been taken off the screen. */
public interface ToastCallback {
    void onHidden();
}
