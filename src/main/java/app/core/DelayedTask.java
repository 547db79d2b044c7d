package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that blocks its thread for 1500 ms, then completes with Unit.
 */
public final class DelayedTask extends SuspendLambda implements Function2 {
    public DelayedTask(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DelayedTask(continuation);
    }

    /**
     * Checked exceptions such as InterruptedException leave this method unchecked through
     * sneakyThrow.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        try {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation2 continuation = (Continuation2) p2;
            new DelayedTask(continuation);
            Unit unit = Unit.INSTANCE;
            CoroutineUtils.throwOnFailure(unit);
            Thread.sleep(1500L);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InterruptedException {
        // A failed resume result is rethrown before sleeping, so a failure never waits out the
        // delay.
        CoroutineUtils.throwOnFailure(obj);
        Thread.sleep(1500L);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
