/*
 * Holds one static helper that takes a DynamicView and a list of feeds.
 */
package app.dynamic6;

import java.util.List;

public final class DynamicUtil {
    public static void bindFeeds(DynamicView view, List feeds) {
    }
}
