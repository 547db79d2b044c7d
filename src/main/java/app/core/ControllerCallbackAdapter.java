/*
 * Adapts ResultCallback5 to a controller: each result's id, ad unit data and status are passed,
 * together with the stored controller, to the controller class's static method e.
 */
package app.core;

public final class ControllerCallbackAdapter implements ResultCallback5 {
    public com.ironsource.sdk.controller.x mController;

    public ControllerCallbackAdapter(com.ironsource.sdk.controller.x  controller) {
        this.mController = controller;
    }

    @Override
    public final void onResult(String id, com.ironsource.sdk.g.d.e adUnitData, com.ironsource.sdk.g.c status) {
        com.ironsource.sdk.controller.x.e(mController, id, adUnitData, status);
    }
}
