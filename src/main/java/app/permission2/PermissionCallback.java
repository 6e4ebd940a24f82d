package app.permission2;

public interface PermissionCallback {
    void onCancel();

    /**
     * PermissionHelper.forceDenied calls only the two-argument overload below.
     */
    void onForceDenied(int requestCode);

    void onForceDenied(int requestCode, boolean allDenied);

    void onPermissionsGranted(int requestCode);
}
