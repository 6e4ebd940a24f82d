/*
 * Unchecked exception that gathers the IOExceptions from successive connection attempts, giving
 * both the earliest and the latest.
 */
package route;

import java.io.IOException;

import kotlin.ExceptionsKt;

public final class RouteException extends RuntimeException {

   public final IOException firstConnectException;
   public IOException lastConnectException;


   public RouteException(IOException firstConnectException) {
      super(firstConnectException);
      this.firstConnectException = firstConnectException;
      // First and last are the same exception until another failure is added.
      this.lastConnectException = firstConnectException;
   }

   // Keeps the first failure as the cause and attaches later ones as suppressed.
   public final void addConnectException(IOException e) {
      // Suppressed exceptions are attached to firstConnectException itself, not to this wrapper.
      ExceptionsKt.addSuppressed(this.firstConnectException, e);
      this.lastConnectException = e;
   }

   public final IOException getFirstConnectException() {
      return this.firstConnectException;
   }

   public final IOException getLastConnectException() {
      return this.lastConnectException;
   }

}
