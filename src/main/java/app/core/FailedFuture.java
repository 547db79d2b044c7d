package app.core;

import java.util.Objects;

/**
 * Special value to use as a future result when a future fails.
 */
public final class FailedFuture
{
    /**
     * One shared instance serves every failure that needs no specific cause.
     */
    public static final FailedFuture FAILURE = new FailedFuture(new FutureThrowable("Failure occurred while trying to finish a future.", 1));

    public final Throwable cause;

    public FailedFuture( final Throwable cause )
    {
        boolean flag = FutureCore.flag;
        // A null cause throws NullPointerException.
        this.cause = Objects.requireNonNull(cause);
    }
}
