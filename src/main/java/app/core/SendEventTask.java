/*
 * Task whose ﾇ() reads a count through is.d(config) and compares it with config.a_4. When the
 * count is not above that limit, it builds a URL from config and payload. An empty URL is logged
 * through l.ｋ and ends the task. Otherwise the payload is serialized to a string, logged, and
 * passed with the URL to is.d(config).ｋ. When the count is over the limit or the send step
 * finishes, a non-null onComplete is handed to p.ﻛ.
 */
package app.core;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.ir;
import com.ironsource.adqualitysdk.sdk.bridge.is;
import com.ironsource.adqualitysdk.sdk.bridge.j;
import com.ironsource.adqualitysdk.sdk.bridge.l;
import com.ironsource.adqualitysdk.sdk.bridge.p;

import org.json.JSONException;

public final class SendEventTask extends ij {

    public is config;
    public ir payload;
    public Runnable onComplete;

    public SendEventTask(is config, ir payload, Runnable onComplete) {
        this.config = config;
        this.payload = payload;
        this.onComplete = onComplete;
    }

    // Decodes an obfuscated string literal using the shared XOR state.
    public static String decryptString(String encoded, int key) {
        // Each output char is the input char XOR (key * index) XOR a fixed constant, cut to 16
        // bits. The key and the index live in static fields of j, so the whole loop holds j.ﻛ's
        // lock to stop concurrent calls of this method from overwriting each other's values.
        char[] source = encoded.toCharArray();
        synchronized (j.ﻛ) {
            j.ﻐ = key;
            char[] decoded = new char[source.length];
            j.ﾇ = 0;
            while (true) {
                int index = j.ﾇ;
                if (index >= source.length) {
                    return new String(decoded);
                }
                decoded[index] = (char) (source[index] ^ j.ﻐ * index ^ 0x382a20cf1b6be882L);
                j.ﾇ++;
            }
        }
    }

    @Override
    public final void ﾇ() {
        int postbackCount = is.d(config).ﾒ(is.f(config,
                decryptString("", 31626 - (byte) KeyEvent.getModifierMetaStateMask()).intern()));
        // When nextState is even, the division by zero below throws an ArithmeticException out of
        // the method before any request is made.
        int nextState = is.b + 47;
        is.c = nextState % 128;
        boolean trap = (nextState % 2 == 0 ? ':' : '5') != '5';
        int maxRequests = config.a_4;
        if (trap) {
            try {
                int ignored = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int state = is.b + 13;
        is.c = state % 128;
        int parity = state % 2;
        // A count equal to the limit still sends; only a count strictly above it skips straight to
        // the completion step.
        boolean gtMax = (postbackCount > maxRequests);
        if (!gtMax) {
            String url = is.b(config, payload);
            boolean urlPresent = !TextUtils.isEmpty(url);
            // A null or empty URL is logged and the method returns without running the completion
            // step.
            if (!urlPresent) {
                String requestKey = is.a(config);
                String message = decryptString("",
                        55411 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
                long elapsedCpuTime = Process.getElapsedCpuTime();
                l.ｋ(requestKey,
                        message,
                        decryptString("",
                                46028 - (elapsedCpuTime < 0 ?
                                        -1 : elapsedCpuTime == 0 ? 0 : 1))
                                .intern(), true);
                return;
            } else {
                String eventStr = null;
                try {
                    eventStr = payload.ﻐ().toString();
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    return;
                }

                l.ｋ(
                        is.a(config),
                        decryptString("",
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) +
                                        55411).intern(),
                        decryptString("",
                                TextUtils.indexOf("", "", 0) + 40189).intern(),
                        eventStr, true);
                // The URL and the serialized event are passed on only after the log call above has
                // run.
                is.d(config).ｋ(url, eventStr);
            }
        }

        // Reached both after a send and when the count is over the limit.
        boolean hasCompletion = onComplete != null;
        if (hasCompletion) {
            p.ﻛ(onComplete);
        }
    }
}
