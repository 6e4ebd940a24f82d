package app.view.callback;

/**
 * View helpers
 */
public final class ViewUtils {

    /**
     * Leaves the passed view untouched; no AgoraDialogView callback fires from here.
     */
    public static void showAgoraDialog(AgoraDialogView dialogView) {
        // Intentionally does nothing
    }
}
