/*
 * Implements ResultListener by passing each result's text, kind and payload unchanged to a static
 * method on x, together with the stored controller.
 */
package app.core;

public final class ResultForwarder implements ResultListener {

    public com.ironsource.sdk.controller.x controller;

    public ResultForwarder(com.ironsource.sdk.controller.x controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(final String text, final com.ironsource.sdk.g.d.e kind,
            final com.ironsource.sdk.g.c payload) {
        com.ironsource.sdk.controller.x.e(this.controller, text, kind, payload);
    }
}
