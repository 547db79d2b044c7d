/*
 * Handler that returns the string from bg.l() after updating the shared counter bg.f.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ConfigValueFunction implements ActionHandler2 {
    public ConfigValueFunction(com.ironsource.adqualitysdk.sdk.i.bg host) {
    }

    @Override
    public final Object handle(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        int opCounter = com.ironsource.adqualitysdk.sdk.i.bg.e + 87;
        com.ironsource.adqualitysdk.sdk.i.bg.f = opCounter % 128;
        int parity = opCounter % 2;
        String value = com.ironsource.adqualitysdk.sdk.i.bg.l();
        // Both added constants are odd, so opIndex is odd exactly when bg.e is even, and only then
        // is value returned. For example, bg.e = 4 gives 73 and returns value, while bg.e = 5
        // gives 74 and falls through.
        int opIndex = com.ironsource.adqualitysdk.sdk.i.bg.e + 69;
        com.ironsource.adqualitysdk.sdk.i.bg.f = opIndex % 128;
        if ((opIndex % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        // Always ends in a NullPointerException
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
