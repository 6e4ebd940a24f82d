/*
 * Static helper class with a single updateFeeds method taking a feed view and a list.
 */
package app.dynamic9;

import java.util.List;

public final class FeedHelper {

    public static void updateFeeds(DynamicView view, List feeds) {
    }
}
