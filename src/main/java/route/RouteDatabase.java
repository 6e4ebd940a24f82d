package route;

import java.util.LinkedHashSet;
import java.util.Set;

import network.ConnectionRoute;

/**
 * All three methods lock on this instance. A route added twice is stored once, and forgetting an
 * absent route does nothing.
 */
public final class RouteDatabase {

   // Routes whose last connection attempt failed.
   public final Set<ConnectionRoute> failedRoutes = new LinkedHashSet<ConnectionRoute>();

   public final synchronized void forget(ConnectionRoute route) {
      this.failedRoutes.remove(route);
   }

   public final synchronized void addFailed(ConnectionRoute failedRoute) {
      this.failedRoutes.add(failedRoute);
   }

   public final synchronized boolean isFailed(ConnectionRoute route) {
      return this.failedRoutes.contains(route);
   }
}
