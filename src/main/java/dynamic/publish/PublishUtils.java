/*
 * Static showEmptyState helper taking a view and a flag, whose body does nothing.
 */
package dynamic.publish;

public final class PublishUtils {

    // Intentionally empty.
    public static void showEmptyState(PublishView view, boolean show) {
    }

}
