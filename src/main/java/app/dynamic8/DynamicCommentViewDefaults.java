/*
 * Static helpers, each taking a DynamicCommentView plus a row position, flag or text. Every body
 * is empty, so calling any of them has no effect on the view or its state.
 */
package app.dynamic8;

public final class DynamicCommentViewDefaults {
    public static void refreshItemAt(DynamicCommentView dynamicCommentView, int position) {
    }

    public static void onRefreshDone(DynamicCommentView dynamicCommentView) {
    }

    public static void showText(DynamicCommentView dynamicCommentView, String message) {
    }

    public static void updateFollowState(DynamicCommentView dynamicCommentView, boolean isLike, int position) {
    }

    public static void updateEmptyState(DynamicCommentView dynamicCommentView, boolean isRinged, int position) {
    }

    public static void updateSeeNum(DynamicCommentView dynamicCommentView, int position, String seeNumText) {
    }
}
