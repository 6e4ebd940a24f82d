/*
 * Static holder for the tab-menu hook that the fragment's updateTabMenus calls.
 */
package app.family.dynamic;

import java.util.List;

public final class DynamicListHelper {
    public static void applyTabMenus(DynamicView view, List tabMenuList) {
    }
}
