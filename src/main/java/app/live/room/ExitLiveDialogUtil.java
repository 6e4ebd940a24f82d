/*
 * Static add and remove entry points keyed by an ExitLiveDialogKiwi.ExitLiveListener; the class
 * holds no state.
 */
package app.live.room;

import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;

public final class ExitLiveDialogUtil {

    public static void addExitListener(ExitLiveDialogKiwi.ExitLiveListener listener) { }

    public static void removeExitListener(ExitLiveDialogKiwi.ExitLiveListener listener) { }
}
