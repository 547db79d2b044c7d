/*
 * Coroutine body that blocks the current thread for 1500 milliseconds and then completes with
 * Unit. create builds a new instance for each launch. Both invoke and invokeSuspend do the sleep
 * themselves and never suspend, so the wait holds the thread it runs on.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public DelayedTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedTask(continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        try {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            new DelayedTask(continuation);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(1500L);
            return unit;
        } catch (Throwable thrown) {
            // Any throwable, including a checked InterruptedException, is rethrown unchanged
            // through sneakyThrow and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown before any
        // sleeping.
        ResultKt.throwOnFailure(obj);
        try {
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            // Interruption during the sleep surfaces as the original InterruptedException, even
            // though the method does not declare it.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
