/*
 * Holds a static menu-binding hook whose body does nothing.
 */
package app.feed2;

import java.util.List;

public final class DynamicUtil {
    public static void bindMenus(FamilyDynamicView v, List menus) {
        // 空实现
    }
}
