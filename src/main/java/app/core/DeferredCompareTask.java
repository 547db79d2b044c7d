/*
 * Defers a transition dispatch: run passes both holders' targets, the flag and the completion to
 * TransitionCallbacks.dispatch, always with a final false.
 */
package app.core;

public class DeferredCompareTask implements Runnable {
    public final ViewHolder first;
    public final ViewHolder second;
    public final boolean flag;
    public final AnimatorSet2 completion;

    public DeferredCompareTask(TransitionSet set, ViewHolder viewHolder, ViewHolder viewHolder2, boolean z, AnimatorSet2 completion) {
        this.first = viewHolder;
        this.second = viewHolder2;
        this.flag = z;
        this.completion = completion;
    }

    @Override
    public void run() {
        TransitionCallbacks.dispatch(this.first.target, this.second.target, this.flag, this.completion, false);
    }
}
