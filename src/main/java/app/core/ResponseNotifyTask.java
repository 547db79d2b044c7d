/*
 * Runnable that carries one request's outcome, namely the response, the IOException and whether it
 * came from cache. When run, it passes these to the dispatcher together with the call's owner and
 * source.
 */
package app.core;

import java.io.IOException;

public final class ResponseNotifyTask implements Runnable {

    public final CallContext call;
    public final CallbackDispatcher listener;
    public final HttpRequest request;
    public final EventMessage response;
    public final IOException exception;
    public final boolean fromCache;

    public ResponseNotifyTask(CallContext call, CallbackDispatcher listener,
						HttpRequest request, EventMessage response, IOException exception, boolean fromCache)
    {
        this.call = call;
        this.listener = listener;
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.fromCache = fromCache;
    }
	
	@Override
	public final void run()
    {
        // Owner and source are read from the call when the task runs, not when it is built.
        CallContext context = call;
        listener.dispatch(context.owner, context.source, request, response, exception, fromCache);
    }
}
