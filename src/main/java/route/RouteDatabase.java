/*
 * Keeps a set of failed routes that callers can check, add to or clear. The three methods lock on
 * the instance, and the LinkedHashSet keeps insertion order and holds no duplicates.
 */
package route;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class RouteDatabase {

   // Routes whose last connection attempt failed.
   public final Set<Route> failedRoutes = new LinkedHashSet<Route>();

   public final synchronized void forget(Route route) {
      this.failedRoutes.remove(route);
   }

   public final synchronized void addFailed(Route failedRoute) {
      this.failedRoutes.add(failedRoute);
   }

   public final synchronized boolean isFailed(Route route) {
      return this.failedRoutes.contains(route);
   }
}
