/*
 * Runnable that passes the stored controller, context, config, service and listener to the static
 * g.a call. It stores the result in the controller's a_30 field and then calls h() on it. Any
 * Exception from either step is caught, and its stack trace text goes to the controller's e method
 * instead of propagating.
 */
package app.core;

import android.content.Context;
import android.util.Log;

public final class ControllerInitRunnable implements Runnable {
    public com.ironsource.sdk.controller.g controller;
    public Context context;
    public com.ironsource.sdk.controller.c controllerConfig;
    public com.ironsource.sdk.service.d service;
    public com.ironsource.sdk.controller.j listener;

    public ControllerInitRunnable(com.ironsource.sdk.controller.g controller, Context context, com.ironsource.sdk.controller.c controllerConfig, com.ironsource.sdk.service.d service, com.ironsource.sdk.controller.j listener) {
        this.controller = controller;
        this.context = context;
        this.controllerConfig = controllerConfig;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            com.ironsource.sdk.controller.g controller = this.controller;
            controller.a_30 = com.ironsource.sdk.controller.g.a(controller, this.context, this.controllerConfig, this.service, this.listener);
            this.controller.a_30.h();
        } catch (Exception e) {
            this.controller.e(Log.getStackTraceString(e));
        }
    }
}
