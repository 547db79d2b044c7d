/*
 * Receives a Facebook access token on success, or a FacebookException on failure.
 */
package app.core;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

public interface FacebookCallback {
    void onSuccess(AccessToken token);
    void onError(FacebookException error);
}
