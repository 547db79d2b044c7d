/*
 * Runnable that stores a controller, two strings and a params object, then on run passes them to a
 * method on the controller's a_5 field.
 */
package app.core;

public final class AdLoadTask3 implements Runnable {
    public com.ironsource.sdk.d.b controller;
    public String name;
    public com.ironsource.sdk.g.c params;
    public String value;

    public AdLoadTask3(com.ironsource.sdk.d.b controller, String name, String value, com.ironsource.sdk.g.c params) {
        this.controller = controller;
        this.name = name;
        this.value = value;
        this.params = params;
    }

    @Override
    public final void run() {
        // The controller appears twice in this call: as the owner of a_5, and cast to the listener
        // type as the last argument.
        this.controller.a_5.a(this.name, this.value, this.params, (com.ironsource.sdk.j.a.d) this.controller);
    }
}
