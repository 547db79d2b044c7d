/*
 * Wraps an AdColony reward listener so that each reward callback first passes this object, the
 * placement, a string rebuilt at call time and the reward to sessionReporter's g, then goes on to
 * the inherited listener. The string is rebuilt on every call by reversing a 16-round mix over
 * character pairs. The pair index is the static o.ﾇ, so the whole pass runs under the o.ﻛ lock.
 * Two static counters are stepped modulo 128 on every reward and are shared by all instances.
 */
package app.core;

import android.os.SystemClock;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.bg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gr;
import com.ironsource.adqualitysdk.sdk.bridge.o;

public class AdColonyRewardForwarder extends gr implements AdColonyRewardListener {
    public static int rewardStep = 1;
    public static int rewardCount;
    public bg sessionReporter;

    public ci placement;

    public AdColonyRewardForwarder(bg sessionReporter, AdColonyRewardListener delegate, ci placement) {
        super(delegate);
        this.sessionReporter = sessionReporter;
        this.placement = placement;
    }

    @Override
    public void onReward(com.adcolony.sdk.AdColonyReward adColonyReward) {
        // The counters chain across calls. Starting from rewardStep 1, rewardCount becomes 74 and
        // rewardStep then becomes 99; the next call gives 44 and 69.
        rewardCount = (rewardStep + 73) % 128;
        int parity = rewardCount % 2;
        be reporter = this.sessionReporter;
        ci callPlacement = this.placement;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is normally non-negative, so the sign test yields 1 and 31 of the 32
        // rebuilt characters are kept.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30;
        char[] encoded = "\u7636\u4360\ue9fb\u4f9d\ud590\u2fe0\u6cdc\u4439\u6087\ufa1a\u94b4\u471a\u6365\u5728\uadd8\ud119\u3925\uc372\uc5ae\u4170\u2315\uf9a3\ud964\u1cd1\uc83e\ud7f4\u2478\u4c5f\u2e9c\uf2a1\ubf9d\ud1fe"
                .toCharArray();
        String decoded;
        // Decodes the obfuscated argument two characters at a time
        synchronized (o.ﻛ) {
            char[] output = new char[encoded.length];
            // The index is reset before the loop and advanced by two per pair, so the lock must
            // cover the whole pass or a concurrent call would corrupt it.
            o.ﾇ = 0;
            char[] block = new char[2];
            while (true) {
                int index = o.ﾇ;
                if (index >= encoded.length) {
                    break;
                }
                block[0] = encoded[index];
                index++;
                block[1] = encoded[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    int firstPlusSum = block[0] + sum;
                    block[1] = (char) (second - ((block[0] << 4) + 5906 ^ firstPlusSum ^ (block[0] >>> 5) + 17227));
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 18201 ^ (block[1] >>> 5) + 33376;
                    sum -= 40503;
                }
                int position = o.ﾇ;
                output[position] = block[0];
                output[position + 1] = block[1];
                o.ﾇ = position + 2;
            }
            decoded = new String(output, 0, length);
        }
        reporter.g(this, callPlacement, decoded.intern(), adColonyReward);
        // The reward is forwarded only when the inherited accessor returns a non-null listener.
        if (this.ﻛ() != null) {
            ((AdColonyRewardListener)this.ﻛ()).onReward(adColonyReward);
        }

        rewardStep = (25 + rewardCount) % 128;
        int parityAfter = rewardStep % 2;
    }
}
