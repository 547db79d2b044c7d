/*
 * Adapts a plain Runnable to the base class, whose overridden method just runs the wrapped task.
 */
package app.core;

public final class RunnableWrapper extends com.ironsource.adqualitysdk.sdk.i.ij {

    public Runnable task;

    public RunnableWrapper(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void ﾇ() {
        task.run();
    }
}
