/*
 * Listener that receives a request together with its matching response.
 */
package app.core;

public interface ServiceCallback extends ServiceListener {
    void onResponse(ServiceRequest request, ServiceResponse response);
}
