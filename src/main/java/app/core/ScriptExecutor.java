/*
 * Callable that runs its argument list through the engine's static k and returns the result when
 * it is a ds or an ed. The static flowCounter and flowCounterCopy are stepped modulo 128 on entry
 * and exit, and the parity of the stepped value picks between two branches around the same k call.
 * Any other result leads to a message built from encodedChars plus the result's text, which is
 * handed to the engine's n.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class ScriptExecutor implements ScriptCallable {
    public static int flowCounter;
    public static int flowCounterCopy = 1;
    public static char[] encodedChars = {};

    public com.ironsource.adqualitysdk.sdk.i.dm engine;

    public ScriptExecutor(com.ironsource.adqualitysdk.sdk.i.dm engine) {
        this.engine = engine;
    }

    @Override
    public final Object call(List list) {
        // Example: flowCounter 0 gives step 29 and flowCounterCopy 29, then next 80, so
        // flowCounter becomes 80 and the even branch runs.
        int step = flowCounter + 29;
        int stepMod = flowCounterCopy = step % 128;
        int stepParity = step % 2;
        int next = stepMod + 51;
        flowCounter = next % 128;
        com.ironsource.adqualitysdk.sdk.i.dv result;
        check: {
            if (next % 2 != 0) {
                result = com.ironsource.adqualitysdk.sdk.i.dm.k(this.engine, list);
                boolean isExpected = result instanceof com.ironsource.adqualitysdk.sdk.i.ds;
                int marker;
                try {
                    int trap = 43 / 0;
                    marker = !isExpected ? 20 : 62;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 62) {
                    break check;
                }
            } else {
                // Even path: a ds result leaves the check block at once and goes to the exit step.
                result = com.ironsource.adqualitysdk.sdk.i.dm.k(this.engine, list);
                if (result instanceof com.ironsource.adqualitysdk.sdk.i.ds) {
                    break check;
                }
            }
            // An ed result also skips the message and returns. Anything else builds the message.
            if ((result instanceof com.ironsource.adqualitysdk.sdk.i.ed ? 95 : 2) == 2) {
                com.ironsource.adqualitysdk.sdk.i.dm engine = this.engine;
                StringBuilder builder = new StringBuilder();
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int length = 32 - TextUtils.indexOf("", "");
                int offset = KeyEvent.normalizeMetaState(0);
                String decoded;
                // builds the message text from the encoded characters
                synchronized (com.ironsource.adqualitysdk.sdk.i.a.ﾒ) {
                    char[] chars = new char[length];
                    com.ironsource.adqualitysdk.sdk.i.a.ｋ = 0;
                    while (true) {
                        int index = com.ironsource.adqualitysdk.sdk.i.a.ｋ;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is encodedChars at offset plus index, combined by XOR
                        // with an index-scaled constant and with key.
                        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * 3248065607591538160L ^ key);
                        index++;
                        com.ironsource.adqualitysdk.sdk.i.a.ｋ = index;
                    }
                    decoded = new String(chars);
                }
                String message = builder.append(decoded.intern()).append(result).toString();
                // Steps dm.b by 111 modulo 128 into dm.c before the message goes to n.
                int counter = com.ironsource.adqualitysdk.sdk.i.dm.b + 111;
                com.ironsource.adqualitysdk.sdk.i.dm.c = counter % 128;
                int counterParity = counter % 2;
                engine.n(message);
                throw null;
            }
        }
        // Exit step: the counter advances by 97 and then by 65, each modulo 128. Continuing the
        // example, 80 becomes 114, which is even, so the result is returned directly.
        int tail = flowCounter + 97;
        int tailMod = flowCounterCopy = tail % 128;
        int tailParity = tail % 2;
        int last = tailMod + 65;
        flowCounter = last % 128;
        if ((last % 2 != 0 ? 27 : 15) != 27) {
            return result;
        }
        try {
            int trap = 73 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
