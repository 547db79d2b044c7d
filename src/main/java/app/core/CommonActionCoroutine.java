/*
 * Coroutine body that runs the AdsManager's pending CommonAdsAction callback once, if one is set,
 * and then clears state.pendingAction.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;

import kotlinx.coroutines.CoroutineScope;

public final class CommonActionCoroutine extends SuspendLambda implements Function2 {

    public final AdsManager state;

    public CommonActionCoroutine(AdsManager manager, Continuation2 completion) {
        super(2, completion);
        this.state = manager;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CommonActionCoroutine(this.state, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 continuation = (Continuation2) completion;
        // A fresh instance bound to the given continuation is built and its body run at once, so
        // invoke returns Unit without suspending.
        CommonActionCoroutine coroutine = new CommonActionCoroutine(this.state, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any manager state is touched.
        ResultUtils.throwOnFailure(result);

        CommonAdsAction action = state.pendingAction;

        if (action != null) {
            Action2 callback = action.getAction();
            if (callback != null) {
                callback.invoke();
            }
        }

        // Cleared even when there was no action or callback, so a later run never invokes the same
        // action twice.
        state.pendingAction = null;

        return Unit.INSTANCE;
    }
}
