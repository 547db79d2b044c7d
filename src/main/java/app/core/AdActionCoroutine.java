/*
 * Coroutine body that runs the action held as pending by the ads manager, if there is one, and
 * then clears it.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;

public final class AdActionCoroutine extends AbstractLambda implements TwoArgFunction {
    public final AdsManager this$0;

    /**
     * The lambda base is given an arity of 2, and the manager is kept so that each created copy
     * works on the same pending action.
     */
    public AdActionCoroutine(AdsManager adsManager, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = adsManager;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new AdActionCoroutine(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body with the unit
        // value as the resumed result.
        return ((AdActionCoroutine) create(scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        CommonAdsAction commonAdsAction = this.this$0.pendingFullAction;
        if (commonAdsAction != null) {
            NoArgFunction action = commonAdsAction.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // This is cleared even when there was no action or no callback, so a later run does not
        // see a stale entry.
        this.this$0.pendingFullAction = null;
        return UnitValue.INSTANCE;
    }
}
