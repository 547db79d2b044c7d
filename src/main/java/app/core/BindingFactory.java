/*
 * Creates a ClientCallListener for a request and its options, identified by a string key.
 */
package app.core;

public abstract class BindingFactory {

    public abstract ClientCallListener createBinding(Request request, Options options);

    public abstract String getKey();
}
