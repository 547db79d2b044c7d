/*
 * Resolves an enum through bp.p using the first argument as the name and returns the result.
 */
package app.core;

import java.util.List;

public final class EnumLookup implements SdkFunction {
    @Override
    public final Object invoke(List<Object> arguments, com.ironsource.adqualitysdk.sdk.i.ci context) {
        // Throws a ClassCastException if the first argument is not a String and an
        // IndexOutOfBoundsException if the list is empty; other arguments and the context are
        // ignored.
        String name = (String) arguments.get(0);
        int counter = com.ironsource.adqualitysdk.sdk.i.bp.e + 67;
        com.ironsource.adqualitysdk.sdk.i.bp.f = counter % 128;
        int branch = counter % 2 == 0 ? 1 : 0;
        Enum lookup = com.ironsource.adqualitysdk.sdk.i.bp.p(name);
        if (branch != 0) {
            try {
                int attempt = 68 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int cycle = com.ironsource.adqualitysdk.sdk.i.bp.e + 49;
        com.ironsource.adqualitysdk.sdk.i.bp.f = cycle % 128;
        int parity = cycle % 2;
        return lookup;
    }

    public EnumLookup(com.ironsource.adqualitysdk.sdk.i.bp ignored) {
    }
}
