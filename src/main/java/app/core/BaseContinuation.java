/*
 * A continuation that keeps its own coroutine context and wraps itself lazily through the
 * interceptor found in that context. intercepted() builds the wrapper once and caches it.
 * releaseIntercepted() hands the cached wrapper back to the same interceptor, then stores a
 * sentinel in the cache.
 */
package app.core;

public abstract class BaseContinuation extends ContinuationBase {
    private final CoroutineContext _context;
    private transient Continuation2 intercepted;

    public BaseContinuation(Continuation2 completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Checks2.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2 intercepted() {
        Continuation2 continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            int keyId = ContinuationInterceptor.KEY_ID;
            ContextElement element = context.get(SessionTracker2.KEY);
            ContinuationInterceptor variant = (ContinuationInterceptor) element;
            // With no interceptor in the context, or one that returns null, the continuation
            // stands for itself, so the cache is never null after this call.
            if (variant == null || (continuation = variant.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 continuation = this.intercepted;
        // Nothing is released when no wrapper was built or when the wrapper is this object itself,
        // since the interceptor did not produce it.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext context = getContext();
            int keyId = ContinuationInterceptor.KEY_ID;
            ContextElement element = context.get(SessionTracker2.KEY);
            Checks2.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // The sentinel is non-null, so a later intercepted() returns it as it is instead of
        // building a new wrapper.
        this.intercepted = Unset.INSTANCE;
    }

    public BaseContinuation(Continuation2 continuation) {
        super(continuation);
        // The context comes from the completion, or stays null when there is no completion.
        CoroutineContext context = continuation != null ? continuation.getContext() : null;
        this._context = context;
    }
}
