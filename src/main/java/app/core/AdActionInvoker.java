/*
 * Runs and clears an AdsManager's pending ad action as a two-argument coroutine body. Both invoke
 * and create build a fresh instance bound to the same owner, and invokeSuspend does the work in
 * one step with no suspension points. The only shared state is the owner's pendingAction field: it
 * is read, its inner action is run if there is one, and then it is set to null.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that runs the owner's pending ad action once and clears it
public final class AdActionInvoker extends SuspendLambda implements SuspendFunction2 {
    public final AdsManager owner;

    public AdActionInvoker(AdsManager manager, Continuation2 cont) {
        // The 2 is the arity passed to SuspendLambda, matching the two-argument invoke below.
        super(2, cont);
        owner = manager;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new AdActionInvoker(owner, cont);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation2 cont = (Continuation2) continuation;
        // A new instance is used rather than this one, so each call gets its own continuation; the
        // result of invokeSuspend is discarded and Unit is returned directly.
        AdActionInvoker invoker = new AdActionInvoker(this.owner, cont);
        Unit unit = Unit.INSTANCE;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CommonAdsAction actionToInvoke = owner.pendingAction;
        if (actionToInvoke != null) {
            Action2 action = actionToInvoke.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // The field is cleared even when there was no action or no inner action, so a pending
        // action runs at most once.
        owner.pendingAction = null;
        return Unit.INSTANCE;
    }
}
