/*
 * Forwards a family of callback overrides to event dispatches on eventSender. Each override that
 * takes plain Object arguments casts them to View and Activity and calls a typed overload, often
 * under a different name; the typed overloads build an event name with decryptString and pass it
 * to dispatchEvent. dispatchEvent prefixes a second decoded string and hands the name, debugMode
 * and a list of JSON object, view, extra object and activity to cl.o. The static counters
 * ticketIndex and ticketSeed are shared by every instance and updated without locking on each
 * call, each time kept within 0 to 127 by the modulo.
 */
package app.core;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public final class ClickEventDispatcher extends com.ironsource.adqualitysdk.sdk.i.u {
    // Counters driving the obfuscated control flow
    public static int ticketIndex;
    public static int ticketSeed = 1;
    // Character table used to decode the event names
    public static char[] keyChars = {};
    /**
     * Stored as given and passed first to cl.o on every dispatch.
     */
    public com.ironsource.adqualitysdk.sdk.i.cl eventSender;
    /**
     * Passed unchanged as a flag to cl.o with each event.
     */
    public boolean debugMode;

    public ClickEventDispatcher(final com.ironsource.adqualitysdk.sdk.i.cl eventSender, final boolean debugMode) {
        super();
        this.eventSender = eventSender;
        this.debugMode = debugMode;
    }

    // Decodes a string by reading its bytes backwards through the character table
    public static String decryptString(final int[] keys, final int offset, final String extra, final String encoded) {
        // Character i of the result comes from the byte at the mirrored position: for a three-byte
        // input, chars[0] uses bytes[2] and chars[2] uses bytes[0]. Each byte plus offset indexes
        // the table, and 56 is subtracted from the entry found there.
        try {
            final byte[] bytes = encoded.getBytes("");
            String result;
            // The loop index and length live in static fields of another class, so the work is
            // done under that class's shared lock to keep concurrent calls from interleaving.
            synchronized (com.ironsource.adqualitysdk.sdk.i.m.ﻐ) {
                final char[] table = ClickEventDispatcher.keyChars;
                final char[] chars = new char[com.ironsource.adqualitysdk.sdk.i.m.ｋ = bytes.length];
                com.ironsource.adqualitysdk.sdk.i.m.ﾇ = 0;
                while (com.ironsource.adqualitysdk.sdk.i.m.ﾇ < com.ironsource.adqualitysdk.sdk.i.m.ｋ) {
                    final int index = com.ironsource.adqualitysdk.sdk.i.m.ﾇ;
                    final int last = com.ironsource.adqualitysdk.sdk.i.m.ｋ - 1;
                    final int current = com.ironsource.adqualitysdk.sdk.i.m.ﾇ;
                    chars[index] = (char) (table[bytes[last - current] + offset] - 56);
                    com.ironsource.adqualitysdk.sdk.i.m.ﾇ = current + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including an out-of-range table index or an unsupported charset name,
            // is rethrown as is through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void dispatchEvent(final String name, final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        // The final event name is a decoded prefix followed by the caller's name; the four payload
        // values always travel together as one list, with null where a caller has no extra object.
        com.ironsource.adqualitysdk.sdk.i.cl.o(this.eventSender,
                new StringBuilder()
                .append(decryptString(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null,
                "").intern())
                .append(name).toString(), this.debugMode, false, Arrays.asList(jsonObject, view, o, activity));
        // Each call moves the shared counters on; the parity of the sum chooses the branch below.
        final int n = ClickEventDispatcher.ticketIndex + 75;
        ClickEventDispatcher.ticketSeed = n % 128;
        if ((n % 2 == 0 ? 92 : 6) != 6) {
            try {
                int n2 = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void ﻐ(final JSONObject jsonObject, final Object o, final Object o1) {
        final int n = ClickEventDispatcher.ticketSeed + 75;
        ClickEventDispatcher.ticketIndex = n % 128;
        final int n2 = n % 2;
        ｋ(jsonObject, (View) o, (Activity) o1);
        final int n3 = ClickEventDispatcher.ticketIndex + 9;
        ClickEventDispatcher.ticketSeed = n3 % 128;
        if ((n3 % 2 == 0 ? 69 : 64) == 64) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﻛ(final JSONObject jsonObject, final Object o, final Object o1) {
        final int n = ClickEventDispatcher.ticketIndex + 53;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2 == 0 ? 1 : 0;
        ﾒ(jsonObject, (View) o, (Activity) o1);
        if (n2 != 0) {
            try {
                int n3 = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void ｋ(final JSONObject jsonObject, final Object o, final Object o1) {
        final int n = ClickEventDispatcher.ticketIndex + 107;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2;
        ﻐ(jsonObject, (View) o, (Activity) o1);
        final int n3 = ClickEventDispatcher.ticketSeed + 89;
        ClickEventDispatcher.ticketIndex = n3 % 128;
        if ((n3 % 2 != 0 ? 67 : 85) != 67) {
            return;
        }
        try {
            int n4 = 5 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﾇ(final JSONObject jsonObject, final Object o, final Object o1) {
        final int n = ClickEventDispatcher.ticketIndex + 49;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2;
        ﾇ(jsonObject, (View) o, (Activity) o1);
        final int n3 = ClickEventDispatcher.ticketIndex + 33;
        ClickEventDispatcher.ticketSeed = n3 % 128;
        if ((n3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int n4 = 18 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﾒ(final JSONObject jsonObject, final Object o, final Object o1) {
        final int n = ClickEventDispatcher.ticketSeed + 99;
        ClickEventDispatcher.ticketIndex = n % 128;
        final int n2 = n % 2;
        ﻛ(jsonObject, (View) o, (Activity) o1);
        final int n3 = ClickEventDispatcher.ticketIndex + 123;
        ClickEventDispatcher.ticketSeed = n3 % 128;
        if ((n3 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int n4 = 24 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﻐ(final JSONObject jsonObject, final Object o, final Object o1, final Object o2) {
        final int n = ClickEventDispatcher.ticketSeed + 123;
        ClickEventDispatcher.ticketIndex = n % 128;
        final int n2 = n % 2 != 0 ? 1 : 0;
        ﾇ(jsonObject, (View) o, o1, (Activity) o2);
        if (n2 != 0) {
            try {
                int n3 = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void ﻛ(final JSONObject jsonObject, final Object o, final Object o1, final Object o2) {
        final int n = ClickEventDispatcher.ticketSeed + 39;
        ClickEventDispatcher.ticketIndex = n % 128;
        final int n2 = n % 2 != 0 ? 79 : 32;
        ﻐ(jsonObject, (View) o, o1, (Activity) o2);
        if (n2 == 32) {
            final int n3 = ClickEventDispatcher.ticketSeed + 73;
            ClickEventDispatcher.ticketIndex = n3 % 128;
            if ((n3 % 2 != 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ｋ(final JSONObject jsonObject, final View view, final Activity activity) {
        final int n = ClickEventDispatcher.ticketIndex + 97;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2;
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        this.dispatchEvent(decryptString(null, 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), null,
                "").intern(), jsonObject, view, null,
                activity);
        final int n3 = ClickEventDispatcher.ticketIndex + 101;
        ClickEventDispatcher.ticketSeed = n3 % 128;
        final int n4 = n3 % 2;
    }

    @Override
    public final void ﾇ(final JSONObject jsonObject, final Object o, final Object o1, final Object o2) {
        final int n = ClickEventDispatcher.ticketIndex + 117;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2;
        ｋ(jsonObject, (View) o, o1, (Activity) o2);
        final int n3 = ClickEventDispatcher.ticketSeed + 105;
        ClickEventDispatcher.ticketIndex = n3 % 128;
        if ((n3 % 2 != 0 ? 30 : 88) == 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﾒ(final JSONObject jsonObject, final View view, final Activity activity) {
        final int n = ClickEventDispatcher.ticketIndex + 107;
        ClickEventDispatcher.ticketSeed = n % 128;
        this.dispatchEvent(decryptString(null,
                (n % 2 == 0 ? 90 : 53) != 90 ? Gravity.getAbsoluteGravity(0, 0) + 127
                : 69 << Gravity.getAbsoluteGravity(1, 0), null, "")
                .intern(), jsonObject, view, null, activity);
        final int n2 = ClickEventDispatcher.ticketIndex + 59;
        ClickEventDispatcher.ticketSeed = n2 % 128;
        if ((n2 % 2 == 0 ? 36 : 89) != 36) {
            return;
        }
        try {
            int n3 = 56 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﻐ(final JSONObject jsonObject, final View view, final Activity activity) {
        final int n = ClickEventDispatcher.ticketSeed + 33;
        ClickEventDispatcher.ticketIndex = n % 128;
        this.dispatchEvent(decryptString(null,
                (n % 2 != 0 ? 93 : 11) != 93 ? 127 - ExpandableListView.getPackedPositionGroup(0L)
                : 113 << ExpandableListView.getPackedPositionGroup(1L), null,
                "")
                .intern(), jsonObject, view, null, activity);
    }

    @Override
    public final void ﻛ(final JSONObject jsonObject, final View view, final Activity activity) {
        final int n = ClickEventDispatcher.ticketSeed + 81;
        ClickEventDispatcher.ticketIndex = n % 128;
        final int n2 = n % 2;
        final float length = PointF.length(0.0F, 0.0F);
        this.dispatchEvent(decryptString(null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, null,
                "").intern(), jsonObject, view,
                null, activity);
        final int n3 = ClickEventDispatcher.ticketSeed + 21;
        ClickEventDispatcher.ticketIndex = n3 % 128;
        if ((n3 % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ｋ(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        final int n = ClickEventDispatcher.ticketIndex + 57;
        ClickEventDispatcher.ticketSeed = n % 128;
        final int n2 = n % 2;
        this.dispatchEvent(decryptString(null, ImageFormat.getBitsPerPixel(0) + 128, null, "")
                .intern(), jsonObject, view, o, activity);
        final int n3 = ClickEventDispatcher.ticketIndex + 85;
        ClickEventDispatcher.ticketSeed = n3 % 128;
        if ((n3 % 2 == 0 ? 2 : 76) != 2) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void ﾇ(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        final int n = ClickEventDispatcher.ticketSeed + 55;
        ClickEventDispatcher.ticketIndex = n % 128;
        this.dispatchEvent(decryptString(null,
                (n % 2 != 0 ? 71 : 88) != 88 ? 111 >>> Gravity.getAbsoluteGravity(0, 0)
                : Gravity.getAbsoluteGravity(0, 0) + 127, null,
                "").intern(),
                jsonObject, view, o, activity);
    }

    @Override
    public final void ﻐ(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        final int n = ClickEventDispatcher.ticketIndex + 25;
        ClickEventDispatcher.ticketSeed = n % 128;
        this.dispatchEvent(decryptString(null,
                (n % 2 == 0 ? 0 : 1) != 1 ? 22992 / TextUtils.indexOf("", '{', 1, 1)
                : TextUtils.indexOf("", '0', 0, 0) + 128, null,
                "")
                .intern(), jsonObject, view, o, activity);
        final int n2 = ClickEventDispatcher.ticketSeed + 113;
        ClickEventDispatcher.ticketIndex = n2 % 128;
        final int n3 = n2 % 2;
    }

    @Override
    public final void ﾇ(final JSONObject jsonObject, final View view, final Activity activity) {
        final int n = ClickEventDispatcher.ticketIndex + 63;
        ClickEventDispatcher.ticketSeed = n % 128;
        this.dispatchEvent(decryptString(null,
                (n % 2 == 0 ? 85 : 18) != 85 ? TextUtils.indexOf("", "", 0, 0) + 127
                : 11 >>> TextUtils.indexOf("", "", 1, 0), null,
                "").intern(), jsonObject, view, null,
                activity);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
