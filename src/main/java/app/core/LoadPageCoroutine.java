/*
 * Suspend lambda that clears the owner's active flag and then gives owner.runTask a new
 * LoadPageTask for pageName. invoke and invokeSuspend take these same two steps in the same order,
 * and create builds a copy bound to a new continuation. Neither path suspends, and both return
 * Unit.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPageCoroutine extends SuspendLambda implements Function2 {
    public final AdsManager owner;
    public final String pageName;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        AdsManager owner;
        String pageName;
        // Runs the body directly instead of going through create() and invokeSuspend().
        new LoadPageCoroutine(owner = this.owner, pageName = this.pageName, completion);
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        owner.active = false;
        owner.runTask(new LoadPageTask(owner, pageName));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is checked before any state changes, so a failure leaves active
        // untouched.
        ResultUtils.throwOnFailure(obj);
        AdsManager owner = this.owner;
        // active is already false by the time runTask receives the task.
        owner.active = false;
        owner.runTask(new LoadPageTask(owner, this.pageName));
        return Unit.INSTANCE;
    }

    public LoadPageCoroutine(AdsManager adsManager, String pageName, Continuation continuation) {
        // Arity 2 matches the two parameters Function2 takes.
        super(2, continuation);
        this.owner = adsManager;
        this.pageName = pageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPageCoroutine(this.owner, this.pageName, continuation);
    }
}
