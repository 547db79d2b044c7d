/*
 * Converts the first list argument, cast to AdColonyReward, into a boxed Integer taken from a
 * static method of the bridge class. Static counters on that class are updated along the way. The
 * constructor argument is not stored.
 */
package app.core;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;
import java.util.Objects;

public final class IronSourceRewardBridge implements Converter {

    public IronSourceRewardBridge(com.ironsource.adqualitysdk.sdk.i.bg bridge) {
    }

    @Override // Converter
    public final Object convert(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must not be empty and its first element must be an AdColonyReward, or get or
        // the cast throws.
        AdColonyReward first = (AdColonyReward) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bg.e + 111;
        com.ironsource.adqualitysdk.sdk.i.bg.f = i % 128;
        if ((i % 2 == 0 ? 92 : 21) == 21) {
            int rewardAmount = com.ironsource.adqualitysdk.sdk.i.bg.t(first);
            int next = com.ironsource.adqualitysdk.sdk.i.bg.f + 87;
            com.ironsource.adqualitysdk.sdk.i.bg.e = next % 128;
            int parity = next % 2;
            // The int result is boxed so it fits the Object return type.
            return Integer.valueOf(rewardAmount);
        }
        com.ironsource.adqualitysdk.sdk.i.bg.t(first);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
