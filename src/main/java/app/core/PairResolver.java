/*
 * List operation that has a dm engine resolve its operands. Where result.ﻛ() holds, it records the
 * resolved key through engine.A and returns a Pair of that key and engine.ｋ(operands). Otherwise
 * it reports the result through engine.t. Each call also writes the shared static dm.c.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.dm;
import com.ironsource.adqualitysdk.sdk.bridge.dt;

import java.util.List;
import java.util.Objects;

public final class PairResolver implements ListOperation {
    public dm engine;

    public PairResolver(dm engine) {
        this.engine = engine;
    }

    @Override
    public final Object apply(List operands) {
        dt result;
        dm engine = this.engine;
        // Counter bookkeeping on dm's shared static state
        int counter = dm.b + 43;
        dm.c = counter % 128;
        int parity = counter % 2;
        Objects.requireNonNull(engine);
        int counter2 = dm.b + 95;
        dm.c = counter2 % 128;
        resolved: {
            if (counter2 % 2 == 0) {
                result = engine.b(operands);
                boolean ready = result.ﻛ();
                int trap = 6 / 0;
                if (!ready) {
                    break resolved;
                }
            } else {
                result = engine.b(operands);
                if (!result.ﻛ()) {
                    break resolved;
                }
            }
            // The key returned by ﾇ() is passed to engine.A and also becomes the Pair's first
            // element.
            String key = result.ﾇ();
            char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            float minVolume = AudioTrack.getMinVolume();
            engine.A(operands, dm.q(windowTouchSlop, maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 1091).intern(), key, dm.q((char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48, 1092 - Color.green(0)).intern());
            // The second element is fetched only after engine.A has run on the same operands.
            Pair pair = new Pair(key, engine.ｋ(operands));
            int base = dm.b;
            int counter3 = base + 31;
            dm.c = counter3 % 128;
            int parity3 = counter3 % 2;
            int counter4 = base + 85;
            dm.c = counter4 % 128;
            int parity4 = counter4 % 2;
            return pair;
        }
        // Reached when result.ﻛ() is false. The message appends the result's string form to a dm.q
        // prefix, and null is passed as t's second argument.
        engine.t(new StringBuilder().append(dm.q((char) TextUtils.getOffsetAfter("", 0), 24 - (ViewConfiguration.getPressedStateDuration() >> 16), (Process.getThreadPriority(0) + 20 >> 6) + 1067).intern()).append(result).toString(), null);
        throw null;
    }
}
