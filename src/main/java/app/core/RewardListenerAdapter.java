/*
 * Handles a bridge call that carries an AdColonyRewardListener. It fetches the value through cz.ｋ
 * with the argument list, an index and the listener class, then passes it to bg.y. The static
 * counters bg.e and bg.f are updated before each step.
 */
package app.core;

import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.bridge.bg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class RewardListenerAdapter implements ActionHandler2 {

    public RewardListenerAdapter(bg owner) {
    }

    // Hands the reward listener taken from the arguments to bg.y; the counter checks send
    // some paths into a deliberate exception.
    @Override
    public final Object execute(List<Object> arguments, ci callContext) {
        Class listenerClass = AdColonyRewardListener.class;
        int step = bg.e + 41;
        bg.f = step % 128;
        int parity = step % 2;
        int fallback = 1;
        // The index passed to cz.ｋ is 0 when step is odd and 1 when it is even. For example, bg.e
        // = 0 gives step 41, which is odd, so index 0 is used.
        Object argument = (parity == 0 ? 89 : 1) != 89 ? cz.ｋ(arguments, 0, listenerClass)
                : cz.ｋ(arguments, 1, listenerClass);
        // nextStep and lastStep are computed from bg.e, which this method never writes, so they
        // equal bg.e + 87 and bg.e + 77.
        int nextStep = bg.e + 87;
        bg.f = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            AdColonyRewardListener listener = (AdColonyRewardListener) argument;
            int lastStep = bg.e + 77;
            bg.f = lastStep % 128;
            int marker = lastStep % 2 == 0 ? 77 : fallback;
            bg.y(listener);
            if (marker == 77) {
                try {
                    int trap = 98 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
