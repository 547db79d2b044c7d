/*
 * A client call listener whose constructor and every callback do nothing, so any event passed to
 * it is dropped.
 */
package app.core;

public class LogSink extends ClientCallListener {
    /**
     * The int argument is not stored or read.
     */
    public LogSink(int i) {
    }

    @Override
    public void onCancel(String message, Throwable cause) {
    }

    @Override
    public void onHalfClose() {
    }

    @Override
    public void onRequest(int count) {
    }

    @Override
    public void onMessage(Object obj) {
    }

    @Override
    public void onClose(CallEventListener listener, Metadata2 metadata2) {
    }
}
