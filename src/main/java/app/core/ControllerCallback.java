/*
 * Forwards each onResult call unchanged to the static method e of the controller class, passing
 * the controller given at construction along with name, type and source.
 */
package app.core;

public final class ControllerCallback implements ResultCallback5 {
   public com.ironsource.sdk.controller.x controller;

   public ControllerCallback(com.ironsource.sdk.controller.x controller) {
      this.controller = controller;
   }

   @Override
   public final void onResult(String name, com.ironsource.sdk.g.d.e type, com.ironsource.sdk.g.c source) {
      com.ironsource.sdk.controller.x.e(this.controller, name, type, source);
   }
}
