/*
 * Callback that receives either a Facebook AccessToken on success or a FacebookException on error.
 */
package app.core;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

public interface TokenCallback {
    void onSuccess(AccessToken accessToken);

    void onError(FacebookException facebookException);
}
