/*
 * Request callbacks: one for a received response, one when no usable response arrived.
 */
package app.core;

import com.mopub.volley.Request;
import com.mopub.volley.Response;

public interface ResponseListener {
    void onNoUsableResponseReceived(Request<?> request);

    void onResponseReceived(Request<?> request, Response<?> response);
}
