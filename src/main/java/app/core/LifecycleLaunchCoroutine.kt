/*
 * Acts as a two-argument suspend block. invoke builds a new instance through create, which binds
 * the first argument as scope, and then runs invokeSuspend once. invokeSuspend registers the
 * lifecycle scope as an observer of its lifecycle, or cancels the scope's context when the state
 * ranks below INITIALIZED.
 */
package app.core

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleLaunchCoroutine(
    val lifecycleScope: LifecycleCoroutineScopeImpl, completion: ContinuationHandle?
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Set only in create, so invokeSuspend on an instance made directly by the constructor would
     * hit an uninitialized lateinit.
     */
    lateinit var scope: CoroutineScope
    override fun invoke(p1: Any?, p2: Any?): Any {
        return (create(p1, p2 as ContinuationHandle) as LifecycleLaunchCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val newSuspendLambda = LifecycleLaunchCoroutine(lifecycleScope, completion)
        newSuspendLambda.scope = value as CoroutineScope
        return newSuspendLambda
    }

    override fun invokeSuspend(result: Any?): Any {
        ResultChecks.throwOnFailure(result)
        val currentScope = this.scope
        val currentState = (lifecycleScope.lifecycle as TrackedLifecycle).currentState
        if (currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
            lifecycleScope.lifecycle.addObserver(lifecycleScope)
        } else {
            currentScope.coroutineContext.cancel()
        }
        return Unit
    }
}
