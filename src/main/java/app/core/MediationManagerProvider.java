/*
 * Converter that ignores its arguments and returns the MediationManager from bo.v, stepping bo's
 * shared static counters around the lookup.
 */
package app.core;

import com.fyber.fairbid.mediation.MediationManager;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class MediationManagerProvider implements Converter {
    public MediationManagerProvider(bo bridge) {}

    @Override
    public final Object invoke(List<Object> list, ci context) {
        // Shared call counters of the bridge are advanced around the lookup
        int counter = bo.f_8 + 19;
        bo.e = counter % 128;
        int parity = counter % 2;
        MediationManager manager = bo.v();
        // Both updates write bo.e from bo.f_8; nothing here changes bo.f_8.
        int next = bo.f_8 + 105;
        bo.e = next % 128;
        int nextParity = next % 2;
        return manager;
    }
}
