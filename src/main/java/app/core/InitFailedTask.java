/*
 * When ﾇ runs, the init listener is read through s.c. If it is present, adQualitySdkInitFailed is
 * called on it with the stored error and message, and then s.o is called with the listener and
 * null.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/**
 * Reports an initialization failure to the registered init listener, if any, and then clears it.
 */
public final class InitFailedTask extends com.ironsource.adqualitysdk.sdk.i.ij {

    public com.ironsource.adqualitysdk.sdk.i.s listener;
    public ISAdQualityInitError error;
    public String message;

    public InitFailedTask(com.ironsource.adqualitysdk.sdk.i.s listener, ISAdQualityInitError error, String message) {
        this.listener = listener;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void ﾇ() {
        // Nothing happens when s.c returns null; s.c is called again rather than kept in a local.
        if (com.ironsource.adqualitysdk.sdk.i.s.c(listener) != null) {
            com.ironsource.adqualitysdk.sdk.i.s.c(listener).adQualitySdkInitFailed(error, message);
            com.ironsource.adqualitysdk.sdk.i.s.o(listener, null);
        }
    }
}
