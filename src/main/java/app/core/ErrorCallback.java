/*
 * Callback interface through which a FacebookException is reported to onError.
 */
package app.core;

import com.facebook.FacebookException;

public interface ErrorCallback {
  void onError(FacebookException error);
}
