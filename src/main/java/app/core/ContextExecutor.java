/*
 * Call handler that keeps the Executor it was given. Its constructor requires delegate and context
 * to be non-null and otherwise throws a NullPointerException naming the argument.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class ContextExecutor extends CallHandler {
    public final Executor executor;

    public ContextExecutor( final CallScope scopedContext,
                            final CallListener callback,
                            final Executor executor,
                            final CallHandler delegate,
                            final ScopedContext context)
    {
        this.executor = executor;
        final CallHandler delegatedCall = Preconditions.checkNotNull(delegate, "delegate");
        final ScopedContext context2 = Preconditions.checkNotNull(context, "context");
    }



}
