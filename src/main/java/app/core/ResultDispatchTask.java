/*
 * Runnable that holds a dispatcher, a params map and a callback until run. Then it passes params
 * and callback, together with the dispatcher's own a_11 and b_14 fields, to the a method of
 * dispatcher.a_5.
 */
package app.core;

import java.util.Map;

public final class ResultDispatchTask implements Runnable {

    public com.ironsource.sdk.d.b dispatcher;
    public Map params;
    public com.ironsource.sdk.j.e callback;

    public ResultDispatchTask(com.ironsource.sdk.d.b dispatcher, Map params, com.ironsource.sdk.j.e callback) {
        this.dispatcher = dispatcher;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatcher.a_5.a(dispatcher.a_11, dispatcher.b_14, params, callback);
    }
}
