/*
 * Call wrapper that builds its real listener only in onClose. It resolves a RequestWrapper through
 * source; a bad status fails the call on the executor, otherwise factory creates the delegate,
 * optionally wrapped in an InterceptingCall, and onClose is forwarded to it. Until then listener
 * is null, so onFailure calls are ignored.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutingLoader extends ForwardingCall {

    public final RequestSource source;
    public final BindingFactory factory;
    public final Request2 key;
    public final Executor executor;
    public final ScopedContext cancelSignal;

    public Options requestOptions;
    public ClientCallListener listener;

    public ExecutingLoader(
            RequestSource source,
            BindingFactory factory,
            Executor defaultExecutor,
            Request2 key,
            Options options) {
        this.source = source;
        this.factory = factory;
        this.key = key;
        // An executor carried in the options wins over the default. A new Options built from the
        // given one records the chosen executor and becomes requestOptions.
        this.executor = options.cancelSignal != null
                        ? options.cancelSignal
                        : defaultExecutor;
        Options newOptions = new Options(options);
        newOptions.cancelSignal = this.executor;
        this.requestOptions = newOptions;
        this.cancelSignal = ScopedContext.current();
    }

    @Override
    public void onFailure(String message, Throwable cause) {
        if (listener != null) {
            listener.onFailure(message, cause);
        }
    }

    @Override
    public void onClose(MethodDescriptor method, Metadata2 responseHeaders) {
        final RequestWrapper newRequest = new RequestWrapper(key, responseHeaders, requestOptions);
        ReportSenderSession responseHandling = source.resolve(newRequest);
        final Status status = (Status) responseHandling.status;
        // On a failed status the failure task runs on the executor, listener is set to
        // CallListeners.noop and onClose is not forwarded.
        if (!status.isOk()) {
            // Fail the call.
            executor.execute(new FailCallTask(this, method, status));
            listener = CallListeners.noop;
            return;
        }

        final Interceptor requestHandler = (Interceptor) responseHandling.interceptor;
        final CallSettings responseHolder =
                ((ResponseFactory) responseHandling.responseHandler).getSettings(key);
        // A per-key CallSettings is attached to the options before the delegate is created, so the
        // delegate receives it.
        if (responseHolder != null) {
            requestOptions = requestOptions.withOption(CallSettings.optionKey, responseHolder);
        }

        // An interceptor, when present, wraps the factory-made delegate.
        if (requestHandler != null) {
            listener =
                    new InterceptingCall(
                            (ChainHandler) requestHandler, factory.create(key, requestOptions));
        } else {
            listener = factory.create(key, requestOptions);
        }

        listener.onClose(method, responseHeaders);
    }

    @Override
    public ClientCallListener getListener() {
        return listener;
    }
}
