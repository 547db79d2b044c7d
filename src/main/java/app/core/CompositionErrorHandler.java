/*
 * Handles load errors by logging network-related exceptions as warnings and rethrowing everything
 * else as an IllegalStateException that keeps the original as its cause.
 */
package app.core;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public class CompositionErrorHandler implements ErrorConsumer {

   @Override
   public void onError(Object error) {
      // A non-Throwable argument fails here with ClassCastException. Because instanceof also
      // matches subclasses, a SocketTimeoutException, which is an InterruptedIOException, is only
      // logged.
      Throwable e = (Throwable) error;
      // Network failures are only logged; anything else is treated as a parse error.
      if (!(e instanceof SocketException) && !(e instanceof ClosedChannelException)
              && !(e instanceof InterruptedIOException) && !(e instanceof ProtocolException)
              && !(e instanceof SSLException) && !(e instanceof UnknownHostException)
              && !(e instanceof UnknownServiceException)) {
         throw new IllegalStateException("Unable to parse composition", e);
      }
      ErrorLogger.warn("Unable to load composition.", e);
   }
}
