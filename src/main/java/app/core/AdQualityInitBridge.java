/*
 * Receives the ad quality SDK's init callbacks on behalf of an x8 owner and routes both outcomes
 * to the owner's a_5 object. Success wraps it in an InitSuccessTask handed to p.ﻛ, and failure
 * passes it with the error and message to s.A.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.bridge.p;
import com.ironsource.adqualitysdk.sdk.bridge.s;
import com.ironsource.adqualitysdk.sdk.bridge.x8;

import java.util.Objects;

public final class AdQualityInitBridge implements ISAdQualityInitListener {
    public x8 owner;

    public AdQualityInitBridge(x8 owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        s errorLogger = owner.a_5;
        int counter = s.b + 47;
        s.a_6 = counter % 128;
        int parity = counter % 2;
        // A null a_5 throws NullPointerException here, before any task is handed to p.ﻛ.
        Objects.requireNonNull(errorLogger);
        p.ﻛ(new InitSuccessTask(errorLogger));
        int next = s.a_6 + 83;
        int stored = s.b = next % 128;
        int nextParity = next % 2;
        int last = stored + 11;
        s.a_6 = last % 128;
        if ((last % 2 != 0 ? 72 : 84) == 72) {
            try {
                int trap = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        // The error and message reach s.A unchanged, with no null check on a_5.
        s.A(owner.a_5, error, message);
    }
}
