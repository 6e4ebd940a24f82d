package app.permission2;

import java.util.List;

public interface PermissionCallback {
    default void onCancel() {
    }

    /**
     * PermissionHelper.forceDenied calls only the two-argument overload below, which passes the
     * call on to this one unless a callback overrides it.
     */
    default void onForceDenied(int requestCode) {
    }

    default void onForceDenied(int requestCode, boolean allDenied) {
        onForceDenied(requestCode);
    }

    void onPermissionsGranted(int requestCode);

    /** Superseded by onForceDenied; callers that still get it do nothing by default. */
    @Deprecated
    default void onPermissionsDenied(int requestCode, List<PermissionEntry> deniedPermissions) {
    }
}
