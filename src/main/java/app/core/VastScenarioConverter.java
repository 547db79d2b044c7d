/*
 * Adapts a list-based call to by: invoke casts the first list element to VastCompanionScenario and
 * passes it to by.q, which yields a String. It updates by's static counters e and f before that
 * call and again after it.
 */
package app.core;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import com.ironsource.adqualitysdk.sdk.bridge.by;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class VastScenarioConverter implements Converter {
    public VastScenarioConverter(by byVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        VastCompanionScenario scenario = (VastCompanionScenario) list.get(0);
        int i = by.f + 43;
        by.e = i % 128;
        if (i % 2 != 0) {
            by.q(scenario);
            throw null;
        }
        String result = by.q(scenario);
        int i2 = by.e + 73;
        by.f = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }
}
