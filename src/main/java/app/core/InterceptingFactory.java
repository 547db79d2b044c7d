package app.core;

import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Wraps a delegate {@link BindingFactory} so that every binding it creates passes through an interceptor.
 */
public class InterceptingFactory extends BindingFactory {

    public final BindingFactory delegate;
    public final Interceptor interceptor;

    /**
     * Creates a binding between intercept operations along with delegate BindingFactory.
     *
     * @param delegate the delegate BindingFactory
     * @param interceptor the action for intercepting
     */
    public InterceptingFactory(BindingFactory delegate, Interceptor interceptor, Settings2 settingStore) {
        // Only the interceptor is null-checked. settingStore is accepted but not kept.
        this.delegate = delegate;
        this.interceptor = Preconditions.checkNotNull(interceptor, "interceptor");
    }

    @Override
    public String getKey() {
        // The key comes from the delegate, so wrapped and unwrapped factories share it.
        return delegate.getKey();
    }

    @Override
    public ClientCallListener createBinding(Request2 request, Options options) {
        // The interceptor must be a CallInterceptor, otherwise this throws ClassCastException on
        // each call.
        CallInterceptor callInterceptor = (CallInterceptor) interceptor;
        Objects.requireNonNull(callInterceptor);
        return new InterceptingCall(callInterceptor, delegate.createBinding(request, options));
    }
}
