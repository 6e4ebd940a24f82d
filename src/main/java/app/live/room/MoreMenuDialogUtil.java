package app.live.room;

import k.i.w.i.m.live.dialog.MoreMenuDialogKiwi;

/**
 * Static helpers keyed by a MoreMenuDialogKiwi.MenuListener. The class keeps no state of its own,
 * so every call passes the listener explicitly.
 */
public final class MoreMenuDialogUtil {

    public static void attachMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void detachMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void setMoreMenuVisible(MoreMenuDialogKiwi.MenuListener listener, boolean visible) { }

    public static void showMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void hideMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void refreshMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void resetMoreMenu(MoreMenuDialogKiwi.MenuListener listener) { }

    public static void setMoreMenuEnabled(MoreMenuDialogKiwi.MenuListener listener, boolean enabled) { }
}
