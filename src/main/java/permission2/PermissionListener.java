/*
 * Callback pair that reports whether a permission request was granted or denied.
 */
package permission2;

public interface PermissionListener {
    void onDenied();

    void onGranted();
}
