/*
 * Implements ResultCallback5 by handing each result's string and two objects, together with the
 * stored controller, to the static x.e method.
 */
package app.core;

public final class ControllerCallbackAdapter2 implements ResultCallback5 {

    public com.ironsource.sdk.controller.x controller;

    public ControllerCallbackAdapter2(com.ironsource.sdk.controller.x ctrl) {
        super();
        controller = ctrl;
    }

    @Override
    public final void onResult(String s, com.ironsource.sdk.g.d.e e, com.ironsource.sdk.g.c c) {
        com.ironsource.sdk.controller.x.e(controller, s, e, c);
    }
}
