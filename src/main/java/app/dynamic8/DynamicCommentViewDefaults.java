package app.dynamic8;

/**
 * Static no-op versions of view callbacks, for implementations that need no behaviour for these
 * events.
 */
public final class DynamicCommentViewDefaults {
    public static void refreshItemAt(DynamicCommentView dynamicCommentView, int i) {
    }

    public static void onRefreshDone(DynamicCommentView dynamicCommentView) {
    }

    public static void showText(DynamicCommentView dynamicCommentView, String str) {
    }

    public static void updateFollowState(DynamicCommentView dynamicCommentView, boolean z, int i) {
    }

    public static void updateEmptyState(DynamicCommentView dynamicCommentView, boolean z, int i) {
    }

    public static void updateSeeNum(DynamicCommentView dynamicCommentView, int i, String str) {
    }
}
