/*
 * Static display helpers, each taking a DynamicView plus the state or text concerned; the final
 * class holds no fields.
 */
package app.dynamic.detail;

/*
动态视图辅助
 */
public final class FeedViewHelper {

    /**
     * Takes the view and a message; the body is empty.
     */
    public static void showMessageText(DynamicView view, String message) {
    }

    public static void showRingState(DynamicView view, boolean success, int position) {
    }

    public static void showLikeState(DynamicView view, boolean success, int position) {
    }

    public static void showSeeNumText(DynamicView view, int position, String message) {
    }

    /**
     * Takes the view and a position; the body is empty.
     */
    public static void showSeeCount(DynamicView view, int position) {
    }

    public static void showFollowState(DynamicView view, boolean following, int position) {
    }

    public static void hideCommentPanel(DynamicView view) {
    }

}
