/*
 * Runnable that, when run, takes the stored controller's connectivity object and, if it is
 * non-null, calls into it with the stored context. Any throwable from that call is printed instead
 * of propagated.
 */
package app.core;

import android.content.Context;

import com.ironsource.sdk.controller.x;

public final class ControllerConnectivityTask implements Runnable {

    public x controller;
    public Context context;

    @Override
    public final void run() {
        x controller = this.controller;
        Context context = this.context;
        int counter = x.c_7;

        try {
            com.ironsource.sdk.service.Connectivity.b connectivity = controller.a_37;
            if (connectivity != null) {
                connectivity.a.a(context);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    public ControllerConnectivityTask(x controller, Context context) {
        this.controller = controller;
        this.context = context;
    }
}
