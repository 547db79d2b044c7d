/*
 * Abstract callbacks for one call's lifecycle: readiness, message-count requests, each incoming
 * message, close with trailers, and failure with a cause.
 */
package app.core;

/**
 * Listener for the outcome of a call.
 */
public abstract class ClientCallListener {
    public abstract void onReady();

    public abstract void onRequest(int numMessages);

    public abstract void onMessage(Object message);

    public abstract void onClose(MethodDescriptor method, Metadata2 trailers);

    public abstract void onFailure(String message, Throwable cause);
}
