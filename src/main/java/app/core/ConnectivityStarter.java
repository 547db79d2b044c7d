/*
 * Runnable that hands the stored context to a method on the controller's connectivity object, if
 * there is one. It catches every Throwable and prints its stack trace, so a failure never stops
 * the thread running it.
 */
package app.core;

import android.content.Context;

public final class ConnectivityStarter implements Runnable {

    public com.ironsource.sdk.controller.x controller;
    public Context context;

    @Override
    public final void run() {
        com.ironsource.sdk.controller.x controller = this.controller;
        Context context = this.context;
        int controllerState = com.ironsource.sdk.controller.x.c_7;
        try {
            com.ironsource.sdk.service.Connectivity.b connectivity = controller.a_37;
            // When the controller has no connectivity object, the run does nothing.
            if (connectivity != null) {
                connectivity.a.b(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public ConnectivityStarter(com.ironsource.sdk.controller.x controller, Context context) {
        this.controller = controller;
        this.context = context;
    }
}
