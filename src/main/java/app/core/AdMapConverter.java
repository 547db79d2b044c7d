/*
 * Bridge function that casts its first argument to a Vungle Advertisement, passes it to n6.o and,
 * on the branch chosen below, returns that call's Map.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.n6;
import com.vungle.warren.model.Advertisement;

import java.util.List;
import java.util.Map;
import java.util.Objects;

// Converts the Vungle Advertisement passed as the first argument to a map
public final class AdMapConverter implements BridgeFunction {
    public AdMapConverter(n6 bridgeUtils) {
    }

    @Override
    public final Object apply(List<Object> args, ci callContext) {
        // Get Advertisement from arguments list first element
        Advertisement ad = (Advertisement) args.get(0);
        // n6.h becomes (n6.g_3 + 79) % 128, and an odd sum takes the map-returning branch; e.g.
        // g_3 = 10 gives 89, so h is 89 and the map branch runs.
        int counter = n6.g_3 + 79;
        n6.h = counter % 128;
        if ((counter % 2 == 0 ? 75 : 65) == 65) {
            Map map = n6.o(ad);
            int nextCounter = n6.g_3 + 79;
            n6.h = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 85 : 19) == 85) {
                try {
                    int ignored = 62 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }
        n6.o(ad);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
