/*
 * Builds Android listeners and handler objects from untyped argument lists passed in with a cl
 * context, and registers some of them. Each method reads its arguments by position from the list
 * through cz.ｋ, cz.a or cz.e. It then either passes the result to a call on bridgeContext.ﻛ(), or
 * returns a new handler that holds this instance, the dl callback and the context. Many
 * registration methods read a Boolean at index 2 through j to choose between handing the caller's
 * listener over as given and wrapping it with bridgeContext first. Every method also steps the
 * shared static counters c and d. The string decoders g and h each lock a shared object because
 * their loop cursors live in static fields of o and m.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.LayoutChangeHandler;
import app.core.DualLoader;
import app.core.ChainTask;
import app.core.RequestHandler;
import app.core.TapGestureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class da extends cz {
    // Counters stepped by the opaque branch checks throughout this class.
    public static int c;
    /**
     * Starts at 1 while c starts at 0. Every update stores a small sum modulo 128, so both
     * counters stay in 0..127, and the worked examples below start from these initial values.
     */
    public static int d = 1;
    // Character table used by h().
    public static char[] a = {};

    /**
     * Returns the list built by i from args followed by the elements of list. Only an odd
     * intermediate sum takes the returning branch.
     */
    public static List f(List list, Object[] args) {
        int i = c + 79;
        d = i % 128;
        // With c at 0 the sum is 79, which is odd, so (i % 2 == 0 ? 1 : 0) is 0 and the combined
        // list is returned.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            List argList = i(list, args);
            int i2 = c + 3;
            d = i2 % 128;
            int i3 = i2 % 2;
            return argList;
        }
        i(list, args);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a protected string with a 16-round TEA-style block cipher.
    public static String g(String encoded, int length) {
        // The input is consumed two chars at a time, so it must hold an even number of chars. Each
        // pair is transformed in place through sixteen rounds before it is written to the output.
        char[] charArray = encoded.toCharArray();
        // The loop cursor o.ﾇ is a static field shared by all callers, so the lock on o.ﻛ keeps
        // concurrent decodes from moving each other's position.
        synchronized (o.ﻛ) {
            char[] decoded = new char[charArray.length];
            o.ﾇ = 0;
            char[] decipher = new char[2];
            while (o.ﾇ < charArray.length) {
                int index = o.ﾇ;
                decipher[0] = charArray[index];
                // The second char of the pair is read at cursor + 1, so an odd-length input reads
                // past the end of the array and throws ArrayIndexOutOfBoundsException.
                int i = index + 1;
                decipher[1] = charArray[i];
                int delta = 58224;
                for (int i2 = 16; i2 > 0; i2--) {
                    // Compound subtraction on a char narrows the int result back to 16 bits, so
                    // every round wraps modulo 65536 instead of growing.
                    decipher[1] -= (((decipher[0] << 4) + 29024) ^ (decipher[0] + delta))
                            ^ ((decipher[0] >>> 5) + 14981);
                    decipher[0] -= (((decipher[1] << 4) + 2053) ^ (decipher[1] + delta))
                            ^ ((decipher[1] >>> 5) + 44626);
                    delta -= 40503;
                }
                int position = o.ﾇ;
                decoded[position] = decipher[0];
                decoded[position + 1] = decipher[1];
                o.ﾇ = position + 2;
            }
            // Only the first length chars of the decoded buffer become the result. A length larger
            // than the input throws StringIndexOutOfBoundsException.
            return new String(decoded, 0, length);
        }
    }

    // Decodes a protected string by reading its bytes backwards through the character table.
    public static String h(int[] extra, int offset, String extraText, String encoded) {
        try {
            // Any exception from getBytes or the table lookup, checked or not, leaves through the
            // catch below unchanged.
            byte[] bytes = encoded.getBytes("");
            // m.ｋ and m.ﾇ are static fields that hold the length and the cursor, so they are
            // guarded by the lock on m.ﻐ for the whole loop.
            synchronized (m.ﻐ) {
                char[] table = a;
                m.ｋ = bytes.length;
                char[] decoded = new char[m.ｋ];
                m.ﾇ = 0;
                while (m.ﾇ < m.ｋ) {
                    // Output position n takes the byte at position length - 1 - n, so the bytes
                    // are read in reverse. Java bytes are signed, so offset has to move each value
                    // into the bounds of the table before the subtraction.
                    decoded[m.ﾇ] = (char) (table[bytes[(m.ｋ - 1) - m.ﾇ] + offset] - 201);
                    m.ﾇ++;
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it tells the compiler that this
            // path ends, so no return value is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new mutable list that holds args first and then every element of list.
     */
    public static List i(List list, Object... args) {
        // ArrayList copies the fixed-size view from Arrays.asList, so the returned list can grow
        // and does not write through to the args array.
        ArrayList arrayList = new ArrayList(Arrays.asList(args));
        // A null list is skipped, so the result then holds only args. An empty list adds nothing.
        if ((list != null ? '&' : '9') == '&') {
            int i = c + 77;
            d = i % 128;
            int i2 = i % 2;
            arrayList.addAll(list);
            int i3 = c + 17;
            d = i3 % 128;
            int i4 = i3 % 2;
        }
        return arrayList;
    }

    /**
     * @return whether the argument at {@code index} is present and true
     */
    public static boolean j(List list, int index) {
        // The value at index is read only when the list is long enough. A short list skips the
        // read entirely rather than failing on the index.
        int size = list.size();
        int i = 1;
        if (size > index) {
            int i2 = d + 107;
            c = i2 % 128;
            int i3 = i2 % 2;
            if ((cz.ｋ(list, index, Boolean.class).booleanValue() ? '/' : '\n') == '/') {
                int i4 = c + 87;
                d = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        // With d at 1 the sum is 6, which is even, so the condition is 1 and false is returned. An
        // odd sum instead leaves through the throw below.
        int i6 = d + 5;
        c = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : i) != 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads a View at index 0 and returns the touch listener that bridgeContext.ﻛ().ﻛ returns for
     * it. The listener is fetched, not installed.
     */
    public static View.OnTouchListener ﱡ(cl bridgeContext, List<Object> list) {
        int i = d + 15;
        c = i % 128;
        int i2 = i % 2;
        View view = cz.ｋ(list, 0, View.class);
        View.OnTouchListener touchListener = bridgeContext.ﻛ().ﻛ(view);
        int i3 = d + 21;
        c = i3 % 128;
        if ((i3 % 2 != 0 ? '[' : 'S') != 'S') {
            try {
                int i4 = 79 / 0;
                return touchListener;
            } catch (Throwable th) {
                throw th;
            }
        }
        return touchListener;
    }

    /**
     * Reads an if_ at index 0, passes it to bridgeContext.ﻛ().ﾒ and always returns null from the
     * normal path.
     */
    public static Object ﻐ(cl bridgeContext, List<Object> list) {
        int i = d + 83;
        c = i % 128;
        int i2 = i % 2;
        if_ bridgeListener = cz.ｋ(list, 0, if_.class);
        bridgeContext.ﻛ().ﾒ(bridgeListener);
        int i3 = c + 69;
        d = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Returns the click listener that bridgeContext.ﻛ().ｋ gives for the View at index 0. Only an
     * odd intermediate sum reaches the return.
     */
    public static View.OnClickListener ﻛ(cl bridgeContext, List<Object> list) {
        int i = d + 17;
        c = i % 128;
        int i2 = i % 2;
        View view = cz.ｋ(list, 0, View.class);
        View.OnClickListener clickListener = bridgeContext.ﻛ().ｋ(view);
        int i3 = d + 119;
        c = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return clickListener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes the if_ at index 0 to bridgeContext.ﻛ().ﻛ, the counterpart of the ﾒ call in the
     * two-argument ﻐ, and returns null.
     */
    public static Object ﾇ(cl bridgeContext, List<Object> list) {
        int i = c + 105;
        d = i % 128;
        int i2 = i % 2;
        if_ bridgeListener = cz.ｋ(list, 0, if_.class);
        bridgeContext.ﻛ().ﻛ(bridgeListener);
        int i3 = d + 43;
        c = i3 % 128;
        if ((i3 % 2 != 0 ? '{' : '2') != '{') {
            return null;
        }
        try {
            int i4 = 3 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Expects a target resolved by cz.a from index 0, extra arguments from index 1 through cz.e,
     * and an optional flag at index 2. A missing flag counts as false.
     */
    public final Object ﭖ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        int i = 0;
        TapGestureListener task;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            boolean flag = j(list, 2);
            task = new TapGestureListener(this, extraArgs, flag, target, bridgeCallback, bridgeContext);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = g(
                    "",
                    33 - TextUtils.lastIndexOf("", '0', 0, 0))
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        // The counter check runs only after construction has succeeded, so a failed construction
        // never changes c or d here.
        int i1 = c + 37;
        d = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) == 0) {
            return task;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Argument layout is a Class at index 0 and an object at index 1, then an optional Boolean at
     * index 2 that defaults to false and an optional name at index 3.
     */
    public final Object ﮌ(cl bridgeContext, List<Object> list) {
        String name;
        int i = d + 63;
        c = i % 128;
        int i2 = i % 2;
        boolean flag = false;
        Class cls = cz.ｋ(list, 0, Class.class);
        Object obj = cz.ｋ(list, 1, Object.class);
        // The flag is read only when index 2 exists, so a two-element list keeps the default of
        // false.
        if (list.size() > 2) {
            flag = cz.ｋ(list, 2, Boolean.class).booleanValue();
        }
        // Size decides the name. A three-element list gives 23, which differs from '8', so the
        // simple name of the class is used. Four or more elements read the String at index 3
        // instead.
        if ((list.size() > 3 ? '8' : 23) != '8') {
            name = cls.getSimpleName();
        } else {
            int i3 = d + 97;
            c = i3 % 128;
            int i4 = i3 % 2;
            name = cz.ｋ(list, 3, String.class);
            int i5 = c + 51;
            d = i5 % 128;
            int i6 = i5 % 2;
        }
        // Passes the class, the object and an n7 built from this, name, flag and bridgeContext to
        // ju.ﻛ, and returns its result unchanged.
        return ju.ﻛ(cls, obj, new n7(this, name, flag, bridgeContext));
    }

    /**
     * Reads a MediaPlayer at index 0 and a gv.e listener at index 1, and registers the listener on
     * the player through bridgeContext.ﻛ().ﾇ.
     */
    public final Object ﮐ(cl bridgeContext, List<Object> list) {
        int i = d + 29;
        c = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        MediaPlayer player = cz.ｋ(list, 0, MediaPlayer.class);
        gv.e listener = cz.ｋ(list, 1, gv.e.class);
        // A false or missing flag at index 2 wraps the listener in i7 together with bridgeContext.
        // Only a true flag hands the listener over as given.
        if ((j(list, 2) ? 1 : 0) != 1) {
            bridgeContext.ﻛ().ﾇ(player, new i7(bridgeContext, listener));
            int i4 = d + 57;
            c = i4 % 128;
            int i5 = i4 % 2;
        } else {
            bridgeContext.ﻛ().ﾇ(player, listener);
        }
        int i6 = c + 9;
        d = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i3) == 1) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Like ﭖ, but with two targets, at indices 0 and 1. The extra arguments move to index 2 and
     * the flag to index 3.
     */
    public final Object ﱟ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        DualLoader loader;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            dp secondTarget = cz.a(bridgeContext, list, 1);
            List extraArgs = cz.e(list, 2);
            boolean flag = j(list, 3);
            loader = new DualLoader(this, target, secondTarget, extraArgs, flag, bridgeCallback, bridgeContext);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = g(
                    "",
                    MotionEvent.axisFromString("") + 43)
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 73;
        c = i % 128;
        int i2 = i % 2;
        return loader;
    }

    /**
     * Uses the same layout as ﭖ, with the target at 0, the extras at 1 and the flag at 2, but
     * builds a LayoutChangeHandler. The failure message is decoded by h instead of g.
     */
    public final Object ﺙ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        LayoutChangeHandler handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            boolean flag = j(list, 2);
            handler = new LayoutChangeHandler(this, extraArgs, flag, target, bridgeCallback, bridgeContext);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = h(null, 127 - KeyEvent.getDeadChar(0, 0), null,
                    "")
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 121;
        c = i % 128;
        if ((i % 2 != 0 ? 98 : 17) != 17) {
            try {
                int i2 = 54 / 0;
                return handler;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handler;
    }

    /**
     * Takes no flag. The e7 handler receives this, the target from index 0, the callback, the
     * context and the extras from index 1, in that order.
     */
    public final Object ﻏ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        e7 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new e7(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = g(
                    "",
                    46 - View.resolveSizeAndState(0, 0, 0))
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = c + 59;
        d = i % 128;
        int i2 = i % 2;
        return handler;
    }

    /**
     * Uses the same two-argument layout as ﻏ, with the target at 0 and the extras at 1, but builds
     * an x6. The failure message is decoded by h.
     */
    public final Object ｋ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        x6 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new x6(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = h(null, 127 - View.resolveSize(0, 0), null,
                    "")
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 115;
        c = i % 128;
        if ((i % 2 != 0 ? 81 : 67) != 81) {
            return handler;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Resolves a target by the name at index 0 through bridgeContext.ｋ instead of cz.a, and wraps
     * it in a ChainTask.
     */
    public final if_ ﾒ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        int i = 0;
        String name = cz.ｋ(list, 0, String.class);
        dp target = bridgeContext.ｋ(name);
        ArrayList arrayList = new ArrayList();
        // The optional list at index 1 is copied into a fresh list, so the ChainTask never holds
        // the caller's list itself.
        if ((list.size() > 1 ? '.' : ']') != ']') {
            arrayList.addAll(cz.ｋ(list, 1, List.class));
            int i2 = c + 7;
            d = i2 % 128;
            int i3 = i2 % 2;
        }
        // A name that resolves to null produces no ChainTask. The method then returns null or
        // throws, depending on the counter parity.
        if (target != null) {
            return new ChainTask(arrayList, target, bridgeCallback, bridgeContext);
        }
        int i4 = d + 43;
        c = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i) != 1) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uses the same target-plus-extras layout as ﻏ and builds an f7. Construction failures go to
     * co.ﻐ and yield null.
     */
    public final Object ﱡ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        f7 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new f7(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = g(
                    "",
                    AndroidCharacter.getMirror('0'))
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 49;
        c = i % 128;
        int i2 = i % 2;
        return handler;
    }

    /**
     * Uses the target-plus-extras layout and builds a b7. An even sum here gives 6 and returns the
     * handler directly.
     */
    public final Object ﻛ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        b7 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new b7(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = h(null, 126 - ImageFormat.getBitsPerPixel(0), null,
                    "")
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 1;
        c = i % 128;
        if ((i % 2 != 0 ? 59 : 6) != 6) {
            try {
                int i2 = 81 / 0;
                return handler;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handler;
    }

    /**
     * Uses the target-plus-extras layout and builds an h7. Only a failure during argument
     * resolution or construction reaches the catch.
     */
    public final Object ﻐ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        h7 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new h7(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = h(null, -16777089 - Color.rgb(0, 0, 0), null,
                    "")
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = c + 47;
        d = i % 128;
        if ((i % 2 == 0 ? 44 : 24) != 44) {
            return handler;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uses the target-plus-extras layout and builds an a7. The failure message comes from g with
     * the same arguments that ﭖ uses.
     */
    public final Object ﾇ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        a7 handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            handler = new a7(this, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = g(
                    "",
                    33 - TextUtils.lastIndexOf("", '0', 0, 0))
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = c + 109;
        d = i % 128;
        if ((i % 2 == 0 ? 12 : 5) != 12) {
            return handler;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads a MediaPlayer at index 0 and a gt.e listener at index 1. A true flag at index 2
     * registers the listener as given through bridgeContext.ﻛ().ﻐ, and otherwise it is first
     * wrapped in m7.
     */
    public final Object ﻏ(cl bridgeContext, List<Object> list) {
        MediaPlayer player = cz.ｋ(list, 0, MediaPlayer.class);
        gt.e listener = cz.ｋ(list, 1, gt.e.class);
        if ((j(list, 2) ? 19 : 66) != 19) {
            bridgeContext.ﻛ().ﻐ(player, new m7(bridgeContext, listener));
            int i = c + 21;
            d = i % 128;
            int i2 = i % 2;
        } else {
            bridgeContext.ﻛ().ﻐ(player, listener);
        }
        int i3 = d + 19;
        c = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads a View and an hb.a handler and registers the handler on the view through
     * bridgeContext.ﻛ().ﻐ. A true flag at index 2 returns right after the direct registration.
     */
    public final Object ｋ(cl bridgeContext, List<Object> list) {
        int i = c + 107;
        d = i % 128;
        View view;
        hb.a handler;
        if (i % 2 == 0) {
            view = cz.ｋ(list, 1, View.class);
            handler = cz.ｋ(list, 1, hb.a.class);
            if (j(list, 2)) {
                bridgeContext.ﻛ().ﻐ(view, handler);
                return null;
            }
        } else {
            view = cz.ｋ(list, 0, View.class);
            handler = cz.ｋ(list, 1, hb.a.class);
            if ((j(list, 2) ? 1 : 0) == 1) {
                bridgeContext.ﻛ().ﻐ(view, handler);
                return null;
            }
        }
        // Reached only when the flag is false or absent. The handler is wrapped in d7 together
        // with bridgeContext before it is registered.
        bridgeContext.ﻛ().ﻐ(view, new d7(bridgeContext, handler));
        int i2 = d + 53;
        c = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Registers a gw.a listener on a MediaPlayer through bridgeContext.ﻛ().ｋ. A true flag at index
     * 2 passes the listener as given.
     */
    public final Object ﺙ(cl bridgeContext, List<Object> list) {
        int i = d + 5;
        c = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        MediaPlayer player;
        gw.a listener;
        if (i2 != 0) {
            player = cz.ｋ(list, 0, MediaPlayer.class);
            listener = cz.ｋ(list, 0, gw.a.class);
            if ((j(list, 2) ? 44 : 12) == 44) {
                bridgeContext.ﻛ().ｋ(player, listener);
                int i4 = c + 23;
                d = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        } else {
            player = cz.ｋ(list, 0, MediaPlayer.class);
            listener = cz.ｋ(list, 1, gw.a.class);
            if ((j(list, 2) ? 1 : i3) != 0) {
                bridgeContext.ﻛ().ｋ(player, listener);
                int i4 = c + 23;
                d = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        }
        // A false or missing flag wraps the listener in k7 with bridgeContext. Both paths step d
        // from c + 23.
        bridgeContext.ﻛ().ｋ(player, new k7(bridgeContext, listener));
        int i6 = c + 23;
        d = i6 % 128;
        int i7 = i6 % 2;
        return null;
    }

    /**
     * Registers a gu.b listener on a MediaPlayer through bridgeContext.ﻛ().ﾒ, either directly or,
     * below, wrapped in w6.
     */
    public final Object ﱟ(cl bridgeContext, List<Object> list) {
        int i = c + 125;
        d = i % 128;
        MediaPlayer player;
        gu.b listener;
        if (i % 2 == 0) {
            player = cz.ｋ(list, 1, MediaPlayer.class);
            listener = cz.ｋ(list, 0, gu.b.class);
            if ((j(list, 5) ? 9 : 36) == 9) {
                bridgeContext.ﻛ().ﾒ(player, listener);
                int i2 = c + 99;
                d = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        } else {
            player = cz.ｋ(list, 0, MediaPlayer.class);
            listener = cz.ｋ(list, 1, gu.b.class);
            if ((j(list, 2) ? 86 : 46) != 46) {
                bridgeContext.ﻛ().ﾒ(player, listener);
                int i2 = c + 99;
                d = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        }
        // The wrapped path is taken whenever the flag check fails, including when the list is too
        // short to hold the flag.
        bridgeContext.ﻛ().ﾒ(player, new w6(bridgeContext, listener));
        int i4 = c + 99;
        d = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * The flag at index 2 decides between registering the gs.c listener directly and wrapping it
     * in z6 together with bridgeContext.
     */
    public final Object ﾒ(cl bridgeContext, List<Object> list) {
        View view = cz.ｋ(list, 0, View.class);
        gs.c listener = cz.ｋ(list, 1, gs.c.class);
        boolean direct = j(list, 2);
        int i = 17;
        if (direct) {
            bridgeContext.ﻛ().ﻐ(view, listener);
        } else {
            bridgeContext.ﻛ().ﻐ(view, new z6(bridgeContext, listener));
            int i2 = c + 17;
            d = i2 % 128;
            int i3 = i2 % 2;
        }
        int i4 = d + 59;
        c = i4 % 128;
        if ((i4 % 2 != 0 ? 24 : i) != 24) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the WebChromeClient that kb.ﾇ gives for the WebView at index 0. Nothing is installed
     * on the view.
     */
    public static WebChromeClient ﱡ(List<Object> list) {
        int i = d + 19;
        c = i % 128;
        if (i % 2 != 0) {}
        WebView webView = cz.ｋ(list, 0, WebView.class);
        WebChromeClient chromeClient = kb.ﾇ(webView);
        int i2 = d + 27;
        c = i2 % 128;
        int i3 = i2 % 2;
        return chromeClient;
    }

    /**
     * Calls ﻐ() on the jn at index 0 and returns null when c + 43 gives an odd sum.
     */
    public static Object ﻛ(List<Object> list) {
        int i = c + 81;
        d = i % 128;
        int i2 = i % 2;
        cz.ｋ(list, 0, jn.class).ﻐ();
        int i3 = c + 43;
        d = i3 % 128;
        if ((i3 % 2 == 0 ? 71 : 45) == 45) {
            return null;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uses the same layout as ﭖ, with the target at 0, the extras at 1 and the flag at 2, but
     * passes the flag second to the RequestHandler constructor.
     */
    public final Object ﮐ(cl bridgeContext, List<Object> list, dl bridgeCallback) {
        RequestHandler handler;
        try {
            dp target = cz.a(bridgeContext, list, 0);
            List extraArgs = cz.e(list, 1);
            boolean flag = j(list, 2);
            handler = new RequestHandler(this, flag, target, bridgeCallback, bridgeContext, extraArgs);
        } catch (Exception e) {
            String tag = bridgeContext.ﬤ();
            String message = h(null, 126 - TextUtils.lastIndexOf("", '0'), null,
                    "")
                    .intern();
            co.ﻐ(tag, message, e);
            return null;
        }
        int i = d + 73;
        c = i % 128;
        int i2 = i % 2;
        return handler;
    }

    /**
     * The counter picks the list index. With d at 1 the sum is 50, which is even, so the
     * expression gives 26 and index 0 is read. An odd sum would read index 1.
     */
    public static Object ﻐ(List<Object> list) {
        int i = d + 49;
        c = i % 128;
        cz.ｋ(list, (i % 2 != 0 ? 12 : 26) != 12 ? 0 : 1, jn.class).ﾒ();
        return null;
    }

    /**
     * Returns ju.ﻐ applied to the element at index 0, read as a plain Object.
     */
    public static boolean ﾇ(List<Object> list) {
        int i = d + 29;
        c = i % 128;
        if (i % 2 != 0) {}
        return ju.ﻐ(cz.ｋ(list, 0, Object.class));
    }

    /**
     * Returns the WebViewClient that kb.ｋ gives for the WebView at index 0.
     */
    public static WebViewClient ﻏ(List<Object> list) {
        int i = d + 1;
        c = i % 128;
        if (i % 2 != 0) {}
        return kb.ｋ(cz.ｋ(list, 0, WebView.class));
    }

    /**
     * Parity chooses between two decoded strings and the Boolean passed to jn.ﾇ. With d at 1 the
     * sum is 24, which is even, so 98 is chosen and the first form, with false, is used.
     */
    public static jn ﾒ(List<Object> list) {
        int i = d + 23;
        c = i % 128;
        jn holder = (i % 2 != 0 ? 83 : 98) != 83
                ? jn.ﾇ(cz.ｋ(list, 0, WebView.class),
                g("", 57 - AndroidCharacter.getMirror('0'))
                .intern(), false)
                : jn.ﾇ(cz.ｋ(list, 0, WebView.class),
                g("", 89 - AndroidCharacter.getMirror('g'))
                .intern(), true);
        int i2 = c + 121;
        d = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : 13) != 82) {
            return holder;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the value of ﻛ() from the gp at index 0. When that element is null, the method
     * returns null without calling anything.
     */
    public static Object ｋ(List<Object> list) {
        int i = 0;
        gp source = cz.ｋ(list, 0, gp.class);
        // The comparison against 19 is only a null test on source.
        if ((source != null ? 70 : 19) != 19) {
            int i2 = d + 107;
            c = i2 % 128;
            Object obj;
            if (i2 % 2 != 0) {
                obj = source.ﻛ();
                try {
                    int i3 = 8 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                obj = source.ﻛ();
            }
            int i4 = d + 61;
            c = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i) != 1) {
                return obj;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
