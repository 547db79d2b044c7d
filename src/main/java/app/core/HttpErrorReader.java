/*
 * Wraps an HttpURLConnection and turns a failed response into text holding the URL, the status
 * code and the error body; close disconnects the connection.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpErrorReader implements Closeable {

  public final HttpURLConnection connection;

  public HttpErrorReader(HttpURLConnection conn) {
    connection = conn;
  }

  /**
   * Returns null for any 2xx status. For other statuses it returns the status line plus each
   * error-body line followed by a newline, and if reading fails it returns the IOException's
   * message.
   */
  public String readErrorResponse() {

    // Non-2xx responses, or a failure to read the code, count as errors.
    boolean conn_err;
    try {
      int resp_code = connection.getResponseCode();
      // Integer division groups codes by hundreds: 204 / 100 is 2 and counts as success, while 302
      // gives 3 and 404 gives 4, and both count as errors.
      conn_err = ( resp_code / 100) != 2;
    }
    catch ( IOException ex ) {
      conn_err = true;
    }

    if ( conn_err ) {
      try {
        // getResponseCode is called again here; if it throws, the outer catch returns the
        // exception's message, which may be null.
        StringBuilder errStr = new StringBuilder()
          .append("Unable to fetch ")
          .append(connection.getURL())
          .append(". Failed with ")
          .append(connection.getResponseCode())
          .append("\n");

        StringBuilder respString = new StringBuilder();
        respString.append(errStr.toString());
        BufferedReader reader = null;
        try {
          // A response without a body has no error stream: only the status line is returned.
          if (connection.getErrorStream() == null) {
            return respString.toString();
          }
          reader = new BufferedReader(
            new InputStreamReader(connection.getErrorStream()));

          String line;
          while ( (line = reader.readLine()) != null ) {
            respString.append( line );
            respString.append( '\n' );
          }
        } finally {
          if ( reader != null ){
            // A failure while closing is ignored, so the text already read is still returned.
            try {
              reader.close();
            }
            catch ( Exception ignore ) {}
          }
        }
        return respString.toString();
      }
      catch ( IOException e ) {
        ErrorLogger.b("get error failed ", e);
        return e.getMessage();
      }
    }
    return null;
  }

  @Override
  public void close() {
    connection.disconnect();
  }
}
