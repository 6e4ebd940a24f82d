package app.live.room;

import k.i.w.i.m.live.dialog.MenuAdapter;

/**
 * Static helpers keyed by a MenuAdapter.MenuListener. The class keeps no state of its own,
 * so every call passes the listener explicitly.
 */
public final class MoreMenuDialogUtil {

    public static void attachMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void detachMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void setMoreMenuVisible(MenuAdapter.MenuListener listener, boolean visible) { }

    public static void showMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void hideMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void refreshMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void resetMoreMenu(MenuAdapter.MenuListener listener) { }

    public static void setMoreMenuEnabled(MenuAdapter.MenuListener listener, boolean enabled) { }
}
