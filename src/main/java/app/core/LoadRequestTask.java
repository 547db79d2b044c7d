/*
 * Bundles an action, argument, parameter map and listener. When run later, on whatever thread
 * executes it, it forwards all four unchanged to controller.a_5.a.
 */
package app.core;

import java.util.Map;

public final class LoadRequestTask implements Runnable {
    public String action;
    public String argument;
    public Map params;
    public com.ironsource.sdk.d.b controller;
    public com.ironsource.sdk.j.e listener;

    public LoadRequestTask(final com.ironsource.sdk.d.b controller, final String action, final String argument, final Map params, final com.ironsource.sdk.j.e listener) {
        this.controller = controller;
        this.action = action;
        this.argument = argument;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // controller.a_5 is read when the task runs, not when it is built.
        this.controller.a_5.a(this.action, this.argument, this.params, this.listener);
    }
}
