/*
 * Tracks Android views for a tracker whose settings come from a JSON object. The constructor
 * builds a configuration object c through l, keeps an optional filter, and creates a layout
 * listener and an event listener bound to the tracker. h walks a list of views and handles each
 * accepted view in one of two ways: it records the view and calls ﻐ on it, or it finds the
 * WebViews inside it whose class name starts with a configured prefix and attaches a configured
 * WebViewSession to each. ﾒ(View) loads a configured class once, then hands work for the current
 * activity to p.ﻐ unless the view's activity is on a configured exclusion list. Handled views are
 * kept in weak maps, and most methods advance the shared static counters c_7 and d modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import app.core.TrackerEventListener;
import app.core.ViewLayoutListener;
import app.core.WebViewSession;
import app.core.WebViewSessionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Each instance keeps its configuration in a_9 and its filter in a_6. The three WeakHashMaps are
 * keyed on views, so an entry disappears once its view is garbage collected, and this bookkeeping
 * never keeps a view alive.
 */
public final class ab extends v<View, Activity> {
    /**
     * Static counter paired with d. Every update stores a sum taken modulo 128, so both counters
     * stay in the range 0..127 whatever the call order.
     */
    public static int c_7;
    public static int d = 1;
    /**
     * Character table read by j. Each call copies one slice of it, chosen by the first two entries
     * of the spec array.
     */
    public static char[] a = {};
    /**
     * Optional per-view filter. When it is null, h accepts every view; otherwise only views for
     * which its ﾒ method returns true are handled.
     */
    public ii a_6;
    /**
     * Class resolved on demand by ﾒ(View) from the configured class name. It stays null until a
     * Class.forName call succeeds and is not reloaded afterwards.
     */
    public Class a_7;
    /**
     * Maps each WebView that h attached a session to onto that WebViewSession.
     */
    public Map a_8 = new WeakHashMap<>();
    /**
     * Marks views already handled by h, mapping each one to this tracker. h checks it to decide
     * between first handling and repeat handling, and to avoid attaching a second session to a
     * WebView.
     */
    public Map b = new WeakHashMap<>();
    /**
     * Weak map exposed through the static accessor i; nothing in this class writes to it.
     */
    public Map c_3 = new WeakHashMap<>();
    /**
     * Starts as an empty configuration and is replaced by l while the constructor runs.
     */
    public c a_9 = new c();
    /**
     * List exposed through the static accessor k; this class never adds to it.
     */
    public List a_10 = new ArrayList<>();
    /**
     * Layout-change listener bound to this tracker, exposed through f.
     */
    public View.OnLayoutChangeListener a_11;
    public je a_12;

    /**
     * l runs before the listeners are created, so both listeners are bound to a tracker whose
     * configuration and filter are already set.
     */
    public ab(JSONObject object, ii filter) {
        l(object, filter);
        a_11 = new ViewLayoutListener(this);
        a_12 = new TrackerEventListener(this);
        // The event listener is passed to iv.ﻐ().ﻛ only after both listener fields have been
        // assigned.
        iv.ﻐ().ﻛ(a_12);
        int step = d + 21;
        c_7 = step % 128;
        int parity = step % 2;
    }

    /**
     * Static accessor for the layout listener created in the constructor.
     */
    public static View.OnLayoutChangeListener f(ab tracker) {
        int step = d + 51;
        int next = c_7 = step % 128;
        int parity = step % 2;
        View.OnLayoutChangeListener listener = tracker.a_11;
        int step2 = next + 1;
        d = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return listener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for the tracker's current configuration object, which l may replace.
     */
    public static c g(ab tracker) {
        int step = c_7 + 33;
        int next = step % 128;
        d = next;
        int even = step % 2 == 0 ? 1 : 0;
        c config = tracker.a_9;
        if (even != 1) {
            next += 29;
            c_7 = next % 128;
            if ((next % 2 != 0 ? 35 : 10) == 10) {
                return config;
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

    // Registers the given views, or the web views found inside them, for tracking.
    public static void h(ab tracker, List views) {
        int step = ab.c_7 + 73;
        d = step % 128;
        int parity = step % 2;
        // A null tracker fails here with NullPointerException before any view is examined.
        Objects.requireNonNull(tracker);
        int step2 = d + 53;
        ab.c_7 = step2 % 128;
        int parity2 = step2 % 2;
        // Views are handled in list order. An element that is not a View throws ClassCastException
        // at the cast below, and any exception ends the whole pass, leaving the earlier views
        // already handled.
        for (int index = 0; (index < views.size() ? 23 : 35) != 35; index++) {
            View view = (View) views.get(index);
            c config = tracker.a_9;
            ii filter = tracker.a_6;
            int accepted;
            // Without a filter, accepted is 1 for every view. With a filter, accepted is 0
            // whenever filter.ﾒ(view) returns false, and such a view is skipped entirely.
            if ((filter != null ? 1 : 0) == 1) {
                int filterStep = ab.c_7 + 97;
                d = filterStep % 128;
                int filterParity = filterStep % 2;
                if ((filter.ﾒ(view) ? 42 : 88) != 42) {
                    int rejectStep = d + 13;
                    ab.c_7 = rejectStep % 128;
                    int rejectParity = rejectStep % 2;
                    accepted = 0;
                } else {
                    accepted = 1;
                }
            } else {
                accepted = 1;
            }
            if (accepted != 0) {
                int scanStep = ab.c_7 + 35;
                d = scanStep % 128;
                if ((scanStep % 2 == 0 ? 19 : 93) == 19) {
                    c.b(config);
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // c.b returns the configuration's b_5 flag. When true, the view itself is
                // recorded; when false, the view is searched for WebViews instead.
                if (c.b(config)) {
                    // First sighting of a view: it is put into b before ﻐ is called, so a later
                    // pass over the same view takes the repeat branch even if ﻐ throws.
                    if ((ab) tracker.b.get(view) == null) {
                        tracker.b.put(view, tracker);
                        tracker.ﻐ(new JSONObject(), view, null);
                    } else {
                        int repeatStep = c.a + 39;
                        c.b = repeatStep % 128;
                        int repeatFlag = repeatStep % 2 == 0 ? 55 : 46;
                        // For a view already in b, ﻐ runs again only when the configuration's c_4
                        // flag is set; otherwise the repeat is ignored.
                        boolean reportRepeat = config.c_4;
                        if (repeatFlag == 55) {
                            try {
                                int unused = 76 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (reportRepeat) {
                            tracker.ﻐ(new JSONObject(), view, null);
                        }
                    }
                } else {
                    // Search mode collects WebViews under the view into webViews. The
                    // configuration's d_3 flag and its a_6 and c_7 lists are passed unchanged to
                    // kd.ﾇ, together with the WebView class and false.
                    Class webViewClass = WebView.class;
                    ArrayList webViews = new ArrayList<>();
                    kd.ﾇ(view, webViewClass, false, c.f(config), c.d(config), c.i(config), webViews);
                    // The root view is tested separately and appended when it is itself a WebView,
                    // so a WebView passed directly to h is also considered.
                    if (!!(view instanceof WebView)) {
                        webViews.add((WebView) view);
                    }
                    for (WebView webView : (ArrayList<WebView>) webViews) {
                        // WebViews already in b are skipped. This also drops duplicates inside
                        // webViews, because b is updated at the end of each successful attach,
                        // before the next element is checked.
                        if ((tracker.b.get(webView) == null ? 31 : 40) != 31) {
                            continue;
                        }
                        String name = webView.getClass().getName();
                        int counterB = c.b;
                        int prefixStep = counterB + 123;
                        c.a = prefixStep % 128;
                        int prefixParity = prefixStep % 2;
                        String prefix = config.b_4;
                        int prefixStep2 = counterB + 113;
                        c.a = prefixStep2 % 128;
                        int prefixParity2 = prefixStep2 % 2;
                        // Only WebViews whose runtime class name starts with the configuration's
                        // b_4 prefix get a session. Non-matching ones are not put into b, so every
                        // later pass examines them again.
                        if (name.startsWith(prefix)) {
                            // The session is stored in a_8, keyed weakly on the WebView, before it
                            // is configured and attached.
                            WebViewSession session = new WebViewSession(0);
                            tracker.a_8.put(webView, session);
                            int setupStep = c.a + 113;
                            c.b = setupStep % 128;
                            int setupFlag = setupStep % 2 == 0 ? 47 : 17;
                            String script = config.c_3;
                            if (setupFlag != 47) {
                                List keywords;
                                // When the configuration's d string is null or empty, keywords
                                // stays null. Otherwise the string is split on a separator
                                // returned by j; String.split treats that separator as a regular
                                // expression, so special characters in it change how the string is
                                // cut.
                                if ((TextUtils.isEmpty(c.a(config)) ? 0 : 3) != 3) {
                                    int emptyStep = d + 3;
                                    ab.c_7 = emptyStep % 128;
                                    int emptyParity = emptyStep % 2;
                                    keywords = null;
                                } else {
                                    keywords = Arrays.asList(c.a(config)
                                            .split(j("", new int[]{}, false).intern()));
                                }
                                int optionStep = c.b + 35;
                                int optionNext = optionStep % 128;
                                c.a = optionNext;
                                int optionFlag = optionStep % 2 != 0 ? 0 : 1;
                                // The configuration's e, f and a_8 flags are read here and become,
                                // in that order, the three boolean arguments of configure.
                                boolean firstOption = config.e;
                                if (optionFlag == 0) {
                                    try {
                                        int unused = 63 / 0;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                                int secondStep = optionNext + 53;
                                c.b = secondStep % 128;
                                int secondParity = secondStep % 2;
                                boolean secondOption = config.f;
                                optionNext += 7;
                                int thirdNext = optionNext % 128;
                                c.b = thirdNext;
                                if ((optionNext % 2 == 0 ? 33 : 98) == 98) {
                                    thirdNext += 67;
                                    int fourthNext = c.a = thirdNext % 128;
                                    int fourthParity = thirdNext % 2;
                                    boolean sessionOption = config.a_8;
                                    int attachStep = fourthNext + 11;
                                    c.b = attachStep % 128;
                                    if ((attachStep % 2 == 0 ? 1 : 0) == 1) {
                                        try {
                                            int unused = 21 / 0;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    }
                                    // configure receives the configuration's c_3 string first,
                                    // then the keyword list, which may be null, then the three
                                    // flags.
                                    session.configure(script, keywords, firstOption, secondOption, sessionOption);
                                    WebViewSessionListener listener = new WebViewSessionListener(tracker);
                                    int listenerStep = ab.c_7 + 33;
                                    d = listenerStep % 128;
                                    int listenerParity = listenerStep % 2;
                                    // The listener is set before attach, so it is already in place
                                    // when the session is bound to the WebView.
                                    session.setListener(listener);
                                    session.attach(webView);
                                    // The id is the WebView's hash code in lowercase hex. For
                                    // example, a hash code of 255 gives ff, and a hash code of -1
                                    // gives ffffffff, because Integer.toHexString treats the value
                                    // as unsigned.
                                    session.setId(Integer.toHexString(webView.hashCode()));
                                    // The WebView is recorded in b only after the session has been
                                    // configured, attached and given an id. A failure in those
                                    // steps therefore leaves it unmarked, although its session is
                                    // already in a_8.
                                    tracker.b.put(webView, tracker);
                                    int doneStep = ab.c_7 + 95;
                                    d = doneStep % 128;
                                    int doneParity = doneStep % 2;
                                    continue;
                                }
                                try {
                                    Objects.requireNonNull(null);
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            try {
                                Objects.requireNonNull(null);
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                }
            }
        }
        int finalCounter = ab.c_7;
        int endStep = finalCounter + 125;
        d = endStep % 128;
        int endParity = endStep % 2;
        int endStep2 = finalCounter + 79;
        d = endStep2 % 128;
        int endParity2 = endStep2 % 2;
    }

    /**
     * Static accessor for the c_3 weak map.
     */
    public static Map i(ab tracker) {
        int step = d + 27;
        int next = c_7 = step % 128;
        int parity = step % 2;
        Map pending = tracker.c_3;
        int step2 = next + 69;
        d = step2 % 128;
        if ((step2 % 2 == 0 ? 59 : 30) != 59) {
            return pending;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the character table.
    public static String j(String key, int[] spec, boolean reverse) {
        try {
            // The key's bytes act as one flag per output character in the first pass below, so the
            // key must yield at least as many bytes as the requested length.
            byte[] bytes = key.getBytes("");
            String result;
            // The loop index lives in the shared static h.ﻐ, so the lock on h.ﾒ is required.
            // Without it, two concurrent calls would overwrite each other's position. c.h uses the
            // same lock and index.
            synchronized (h.ﾒ) {
                // spec must hold at least four ints: the offset into the table, the result length,
                // a value subtracted from every character, and a rotation count.
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] table = ab.a;
                char[] chars = new char[length];
                // Copies length characters starting at offset. The slice must lie inside the
                // table, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                // First pass: each output character is twice the table character, plus one when
                // the key byte is 1, minus the previous output character. For example, table
                // characters 3 and 5 with bytes 1 and 0 give 6+1-0=7, then 10-7=3.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    h.ﻐ = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        if (bytes[pos] == 1) {
                            decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            decoded[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = decoded[pos];
                        pos++;
                        h.ﻐ = pos;
                    }
                    chars = decoded;
                }
                // Left rotation: the first rotation characters move to the end. For example, abcde
                // with rotation 2 becomes cdeab. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so the order of steps matters. abcde rotated
                // by 2 and then reversed gives baedc, not the same result as reversing first.
                if (reverse) {
                    char[] reversed = new char[length];
                    h.ﻐ = 0;
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                        h.ﻐ = pos;
                    }
                    chars = reversed;
                }
                // Last, spec[2] is subtracted from every character. The compound assignment on
                // char wraps, so a character 0 minus 1 becomes 65535.
                if (shift > 0) {
                    h.ﻐ = 0;
                    while (true) {
                        int pos = h.ﻐ;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] -= spec[2];
                        pos++;
                        h.ﻐ = pos;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Static accessor for the a_10 list.
     */
    public static List k(ab tracker) {
        int counter = ab.d;
        int step = counter + 17;
        c_7 = step % 128;
        int flag = step % 2 != 0 ? 5 : 63;
        List tracked = tracker.a_10;
        if (flag == 63) {
            counter += 21;
            c_7 = counter % 128;
            int parity = counter % 2;
            return tracked;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor for the class loaded by ﾒ(View); it returns null until a load has succeeded.
     */
    public static Class m(ab tracker) {
        int counter = ab.d;
        int step = counter + 115;
        c_7 = step % 128;
        int flag = step % 2 != 0 ? 90 : 87;
        Class loadedClass = tracker.a_7;
        if (flag == 90) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 47;
        c_7 = counter % 128;
        if ((counter % 2 != 0 ? 43 : 20) != 43) {
            return loadedClass;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Yields null. ﾒ(Object) calls it and then returns null itself.
     */
    public static String n() {
        int step = c_7 + 25;
        d = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rebuilds the configuration from JSON and replaces the filter. Later h and ﾒ(View) calls see
     * both, because they read a_9 and a_6 on every call, but a class already cached in a_7 is kept
     * even if the new configuration names a different one.
     */
    public final void l(JSONObject object, ii filter) {
        a_9 = new c(object);
        this.a_6 = filter;
        int step = c_7 + 7;
        d = step % 128;
        if ((step % 2 == 0 ? 82 : 12) != 12) {
            try {
                int unused = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Ignores its argument and always returns null, after a call to n.
     */
    @Override
    public final String ﾒ(Object o) {
        int step = d + 5;
        c_7 = step % 128;
        int flag = step % 2 != 0 ? 26 : 43;
        n();
        if (flag == 43) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Loads the configured class and posts tracking work, skipping views whose activity is listed in the configuration.
    public final void ﾒ(View view) {
        // Labeled blocks carry the control flow. Every caught exception stores error and breaks to
        // failure, ending at the l.ｋ call after the blocks, while the normal paths return from
        // inside.
        Throwable error;
        failure: {
            int one;
            classLoaded: {
                try {
                    one = 1;
                    // Class.forName runs only while a_7 is null. A successful load is cached; a
                    // failed one, such as ClassNotFoundException for an unknown name, leaves a_7
                    // null, so the next call tries again.
                    if (a_7 != null) {
                        break classLoaded;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                int loadStep = c_7 + 61;
                d = loadStep % 128;
                int loadParity = loadStep % 2;
                try {
                    if ((loadParity == 0 ? 1 : 0) != 0) {
                        a_7 = Class.forName(c.g(a_9));
                        throw null;
                    }
                    a_7 = Class.forName(c.g(a_9));
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
            }
            noActivity: {
                Activity activity;
                schedule: {
                    try {
                        // When iq.ｋ().ﾇ() gives no current activity, nothing is scheduled and the
                        // method ends without reporting anything.
                        activity = iq.ｋ().ﾇ();
                        if (activity == null) {
                            break noActivity;
                        }
                        // An empty exclusion list, the configuration's b_3, skips the activity
                        // lookup and goes straight to scheduling.
                        if ((!c.e(a_9).isEmpty() ? 23 : 36) != 23) {
                            break schedule;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int checkStep = d + 59;
                    c_7 = checkStep % 128;
                    int checkParity = checkStep % 2;
                    try {
                        Activity viewActivity = kd.ｋ(view);
                        // A view for which kd.ｋ finds no activity is still scheduled. A view whose
                        // activity class name is in the list is dropped. The comparison is exact
                        // on getName, so an activity x.y.Main matches only the entry x.y.Main, not
                        // Main.
                        if (viewActivity == null || !c.e(a_9).contains(viewActivity.getClass().getName())) {
                            break schedule;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int skipStep = c_7 + 67;
                    d = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
                try {
                    // The a0 handed to p.ﻐ captures this tracker, the view and the activity from
                    // iq.ｋ().ﾇ(), which is not necessarily the view's own activity checked above.
                    p.ﻐ(new a0(this, activity, view));
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
            }
            int endStep = c_7 + 79;
            d = endStep % 128;
            if ((endStep % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // Failure path: a message joining strings from j, the configured class name and the
        // exception's localized message is passed to l.ｋ together with a tag string from j. The
        // exception is not rethrown, so callers of ﾒ(View) never see it.
        l.ｋ(j("", new int[]{}, false).intern(),
                new StringBuilder()
                .append(j("",
                new int[]{}, false).intern()).append(c.g(a_9))
                .append(j("", new int[]{}, true).intern()).append(error.getLocalizedMessage())
                .toString());
    }

    /**
     * Throws the given Throwable as it is. The type parameter T lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type exists only so callers can
     * write throw rethrow$(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Tracking configuration read from JSON.
    public static final class c {
        /**
         * Static counters a and b do for this class what c_7 and d do for ab; each is stored
         * modulo 128 and stays within 0..127.
         */
        public static int a;
        public static int b = 1;
        /**
         * Character table read by h in the same way ab.a is read by ab.j.
         */
        public static char[] a_4 = {};
        /**
         * Key material for c(). Each call works on a clone, so this array itself is never passed
         * to c.ｋ.
         */
        public static int[] a_5 = {};
        /**
         * The three lists start empty and are replaced only when jy.ﾒ returns a non-null list for
         * the matching JSON array, so the accessors d, e and i never return null.
         */
        public List a_6 = new ArrayList<>();
        public List b_3 = new ArrayList<>();
        public List c_7 = new ArrayList<>();
        /**
         * Class name that ab.ﾒ(View) loads with Class.forName.
         */
        public String a_7;
        /**
         * Prefix that a WebView's runtime class name must start with before ab.h attaches a
         * session to it.
         */
        public String b_4;
        /**
         * String passed to WebViewSession.configure as its first argument.
         */
        public String c_3;
        /**
         * Third boolean passed to configure, after e and f.
         */
        public boolean a_8;
        /**
         * Keyword string that ab.h splits into the keyword list; when it is empty, the list passed
         * to configure is null.
         */
        public String d;
        /**
         * Chooses ab.h's mode: true records views directly, false searches them for WebViews.
         */
        public boolean b_5;
        /**
         * When true, ab.h calls ﻐ again for a view it has already recorded.
         */
        public boolean c_4;
        /**
         * Passed to kd.ﾇ as its fourth argument during the WebView search.
         */
        public boolean d_3;
        /**
         * e and g default to true when the JSON lacks their keys; the other flags read from JSON
         * default to false.
         */
        public boolean e;
        public boolean f;
        public boolean g;

        /**
         * Empty configuration with null strings, false flags and empty lists. ab uses it only
         * until l installs one built from JSON.
         */
        public c() {}

        /**
         * Returns the keyword string d.
         */
        public static String a(c config) {
            int step = a + 105;
            int next = b = step % 128;
            int parity = step % 2;
            String listValue = config.d;
            int step2 = next + 103;
            a = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                return listValue;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the b_5 flag that chooses direct tracking over the WebView search.
         */
        public static boolean b(c config) {
            int step = b + 25;
            int next = a = step % 128;
            int parity = step % 2;
            boolean trackAllViews = config.b_5;
            int step2 = next + 41;
            b = step2 % 128;
            if ((step2 % 2 == 0 ? 34 : 55) == 55) {
                return trackAllViews;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string with a Feistel-style block routine.
        public static String c(int[] data, int length) {
            // The lock on the outer c.ﻐ guards the static block state ﾇ and ｋ and the index ﾒ,
            // which every round reads and writes.
            synchronized (com.ironsource.adqualitysdk.sdk.i.c.ﻐ) {
                // The output has two characters per input int, and length then trims it, so length
                // must not exceed twice data.length. For example, four ints give eight characters,
                // and length 7 keeps the first seven.
                char[] block = new char[4];
                char[] out = new char[data.length << 1];
                // c.ｋ receives this clone before and after each block, never a_5 itself.
                int[] key = (int[]) a_5.clone();
                com.ironsource.adqualitysdk.sdk.i.c.ﾒ = 0;
                while (true) {
                    int pos = com.ironsource.adqualitysdk.sdk.i.c.ﾒ;
                    // Input is consumed two ints per block, so data needs an even length, or
                    // reading the second int of the last block overruns the array.
                    if (pos >= data.length) {
                        return new String(out, 0, length);
                    }
                    // Each int is split into its high and low 16 bits and then rebuilt from them.
                    // The first int becomes the left half and the second int the right half.
                    block[0] = (char) (data[pos] >> 16);
                    block[1] = (char) data[pos];
                    pos++;
                    block[2] = (char) (data[pos] >> 16);
                    block[3] = (char) data[pos];
                    com.ironsource.adqualitysdk.sdk.i.c.ﾇ = (block[0] << 16) + block[1];
                    com.ironsource.adqualitysdk.sdk.i.c.ｋ = (block[2] << 16) + block[3];
                    com.ironsource.adqualitysdk.sdk.i.c.ｋ(key);
                    // Sixteen rounds. In each one, the left half is XORed with key[round] and
                    // passed through c.ﾒ, the result is XORed into the right half, and the halves
                    // swap.
                    for (int round = 0; round < 16; round++) {
                        com.ironsource.adqualitysdk.sdk.i.c.ｋ = com.ironsource.adqualitysdk.sdk.i.c.ﾒ(com.ironsource.adqualitysdk.sdk.i.c.ﾇ ^= key[round])
                                ^ com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                        int swap = com.ironsource.adqualitysdk.sdk.i.c.ﾇ;
                        com.ironsource.adqualitysdk.sdk.i.c.ﾇ = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                        com.ironsource.adqualitysdk.sdk.i.c.ｋ = swap;
                    }
                    // The swap from the last round is undone, then key[16] and key[17] are XORed
                    // into the halves, so the key must hold at least 18 ints.
                    int swap = com.ironsource.adqualitysdk.sdk.i.c.ﾇ;
                    com.ironsource.adqualitysdk.sdk.i.c.ﾇ = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                    com.ironsource.adqualitysdk.sdk.i.c.ｋ = swap;
                    com.ironsource.adqualitysdk.sdk.i.c.ｋ = swap ^ key[16];
                    com.ironsource.adqualitysdk.sdk.i.c.ﾇ ^= key[17];
                    int rightHalf = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                    int leftHalf = com.ironsource.adqualitysdk.sdk.i.c.ﾇ;
                    // The halves are split back into four characters, left half first, high bits
                    // before low bits.
                    block[0] = (char) (leftHalf >>> 16);
                    block[1] = (char) leftHalf;
                    int rightBits = com.ironsource.adqualitysdk.sdk.i.c.ｋ;
                    block[2] = (char) (rightBits >>> 16);
                    block[3] = (char) rightBits;
                    com.ironsource.adqualitysdk.sdk.i.c.ｋ(key);
                    int index = com.ironsource.adqualitysdk.sdk.i.c.ﾒ;
                    int outIndex = index << 1;
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    out[outIndex + 2] = block[2];
                    out[outIndex + 3] = block[3];
                    // The index advances by two ints per block, and the output offset index<<1
                    // therefore moves four characters per block, matching the four written above.
                    com.ironsource.adqualitysdk.sdk.i.c.ﾒ = index + 2;
                }
            }
        }

        /**
         * Returns the a_6 list that ab.h passes to kd.ﾇ.
         */
        public static List d(c config) {
            int step = a + 99;
            b = step % 128;
            int flag = step % 2 == 0 ? 1 : 0;
            List classNames = config.a_6;
            if (flag != 0) {
                try {
                    int unused = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return classNames;
        }

        /**
         * Returns the activity class names, b_3, that ab.ﾒ(View) excludes from scheduling.
         */
        public static List e(c config) {
            int counter = c.b;
            int step = counter + 115;
            a = step % 128;
            int parity = step % 2;
            List activityNames = config.b_3;
            int step2 = counter + 39;
            a = step2 % 128;
            int parity2 = step2 % 2;
            return activityNames;
        }

        /**
         * Returns the d_3 flag passed to kd.ﾇ.
         */
        public static boolean f(c config) {
            int step = b + 29;
            int next = a = step % 128;
            int parity = step % 2;
            boolean searchOption = config.d_3;
            int step2 = next + 59;
            b = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 0) {
                return searchOption;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the class name that ab.ﾒ(View) loads.
         */
        public static String g(c config) {
            int counter = c.a;
            int step = counter + 85;
            b = step % 128;
            int parity = step % 2;
            String className = config.a_7;
            int step2 = counter + 123;
            b = step2 % 128;
            if ((step2 % 2 == 0 ? 85 : 36) == 36) {
                return className;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the character table.
        public static String h(String key, int[] spec, boolean reverse) {
            // Runs the same four steps as ab.j, but on the table c.a_4. It shares the h.ﾒ lock and
            // the h.ﻐ index with ab.j, so calls to either method serialize against each other.
            try {
                byte[] bytes = key.getBytes("");
                String result;
                synchronized (h.ﾒ) {
                    int offset = spec[0];
                    int length = spec[1];
                    int shift = spec[2];
                    int rotation = spec[3];
                    // Unlike ab.j, this reads c.a_4; spec[0] and spec[1] must select a slice
                    // inside that table.
                    char[] table = c.a_4;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bytes != null) {
                        char[] decoded = new char[length];
                        h.ﻐ = 0;
                        char previous = '\0';
                        while (true) {
                            int pos = h.ﻐ;
                            if (pos >= length) {
                                break;
                            }
                            if (bytes[pos] == 1) {
                                decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                            } else {
                                decoded[pos] = (char) ((chars[pos] << 1) - previous);
                            }
                            previous = decoded[pos];
                            pos++;
                            h.ﻐ = pos;
                        }
                        chars = decoded;
                    }
                    // Same left rotation as ab.j: abcde with rotation 2 becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        h.ﻐ = 0;
                        while (true) {
                            int pos = h.ﻐ;
                            if (pos >= length) {
                                break;
                            }
                            reversed[pos] = chars[length - pos - 1];
                            pos++;
                            h.ﻐ = pos;
                        }
                        chars = reversed;
                    }
                    // As in ab.j, the subtraction of spec[2] wraps on char, so 0 minus 1 gives
                    // 65535.
                    if (shift > 0) {
                        h.ﻐ = 0;
                        while (true) {
                            int pos = h.ﻐ;
                            if (pos >= length) {
                                break;
                            }
                            chars[pos] -= spec[2];
                            pos++;
                            h.ﻐ = pos;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Returns the c_7 list, the last list argument ab.h passes to kd.ﾇ.
         */
        public static List i(c config) {
            int step = b + 89;
            int next = step % 128;
            a = next;
            int flag = step % 2 != 0 ? 86 : 94;
            List containerIds = config.c_7;
            if (flag == 94) {
                next += 11;
                b = next % 128;
                if ((next % 2 == 0 ? 22 : 0) != 22) {
                    return containerIds;
                }
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public c(JSONObject object) {
            // Each field is read with optString or optBoolean, so a missing key gives an empty
            // string or false, except for e and g, whose defaults are true. Keys come from h and
            // c.
            String className = object.optString(h("",
                    new int[]{}, false).intern());
            int step = c.b + 99;
            int next = c.a = step % 128;
            int parity = step % 2;
            a_7 = className;
            int step2 = next + 97;
            c.b = step2 % 128;
            if ((step2 % 2 == 0 ? 15 : 31) != 15) {
                int[] prefixKey = {};
                int absent = 1;
                String prefix = object.optString(h("", prefixKey, true).intern());
                int prefixStep = c.b + 67;
                c.a = prefixStep % 128;
                if ((prefixStep % 2 != 0 ? 1 : 0) != 1) {
                    b_4 = prefix;
                } else {
                    b_4 = prefix;
                    try {
                        int unused = 86 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                String script = object.optString(c(new int[]{}, 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
                int scriptStep = c.b + 83;
                int scriptNext = c.a = scriptStep % 128;
                int scriptParity = scriptStep % 2;
                c_3 = script;
                c.a = scriptNext;
                if ((scriptParity != 0 ? 1 : 0) == 0) {
                    boolean sessionOption = object.optBoolean(h("",
                            new int[]{}, false).intern());
                    int sessionStep = c.b + 61;
                    c.a = sessionStep % 128;
                    if ((sessionStep % 2 != 0 ? 1 : 0) != 0) {
                        a_8 = sessionOption;
                        try {
                            int unused = 83 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        a_8 = sessionOption;
                    }
                    object.optBoolean(h("",
                            new int[]{}, false).intern());
                    String listValue = object.optString(h("", new int[]{},
                            true).intern());
                    int listStep = c.b + 71;
                    c.a = listStep % 128;
                    if ((listStep % 2 != 0 ? 1 : 0) != 0) {
                        d = listValue;
                        try {
                            int unused = 17 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        d = listValue;
                    }
                    int[] scanKey = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    boolean trackAllViews = object.optBoolean(c(scanKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9).intern());
                    int counterA = c.a;
                    int scanStep = counterA + 23;
                    c.b = scanStep % 128;
                    int scanParity = scanStep % 2;
                    b_5 = trackAllViews;
                    int scanStep2 = counterA + 3;
                    c.b = scanStep2 % 128;
                    int scanParity2 = scanStep2 % 2;
                    int[] repeatKey = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    boolean reportRepeat = object.optBoolean(c(repeatKey,
                            19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
                    int repeatStep = c.a + 109;
                    c.b = repeatStep % 128;
                    if ((repeatStep % 2 == 0 ? 1 : 0) != 1) {
                        c_4 = reportRepeat;
                        boolean searchOption = object.optBoolean(c(new int[]{},
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern());
                        int counterB = c.b;
                        int searchStep = counterB + 43;
                        c.a = searchStep % 128;
                        int searchParity = searchStep % 2;
                        d_3 = searchOption;
                        int searchStep2 = counterB + 119;
                        c.a = searchStep2 % 128;
                        if ((searchStep2 % 2 != 0 ? 1 : 11) != 11) {
                            try {
                                int unused = 95 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // When the key is missing, e stays true.
                        boolean firstOption = object.optBoolean(h("",
                                new int[]{}, false).intern(), true);
                        int firstStep = c.a + 47;
                        int firstNext = c.b = firstStep % 128;
                        int firstParity = firstStep % 2;
                        this.e = firstOption;
                        int firstStep2 = firstNext + 55;
                        c.a = firstStep2 % 128;
                        if ((firstStep2 % 2 != 0 ? 0 : 1) != 1) {
                            try {
                                int unused = 29 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        boolean secondOption = object.optBoolean(h("",
                                new int[]{}, true).intern());
                        int secondStep = c.b + 61;
                        c.a = secondStep % 128;
                        if ((secondStep % 2 != 0 ? 0 : 1) != 0) {
                            f = secondOption;
                            // When the key is missing, g stays true.
                            boolean lastOption = object.optBoolean(h("",
                                    new int[]{}, true).intern(), true);
                            int lastStep = c.b + 53;
                            c.a = lastStep % 128;
                            if ((lastStep % 2 != 0 ? 11 : 8) != 11) {
                                g = lastOption;
                                // Color.argb(0, 0, 0, 0) is 0, so c is asked for 7 characters for
                                // this key.
                                List classNames = jy.ﾒ(object.optJSONArray(c(new int[]{}, 7 - Color.argb(0, 0, 0, 0)).intern()));
                                // a_6 is replaced only when jy.ﾒ returns non-null; otherwise the
                                // empty default list stays.
                                if ((classNames != null ? 5 : 85) == 5) {
                                    int classCounter = c.b;
                                    int classStep = classCounter + 105;
                                    c.a = classStep % 128;
                                    int classParity = classStep % 2;
                                    a_6 = classNames;
                                    int classStep2 = classCounter + 71;
                                    c.a = classStep2 % 128;
                                    int classParity2 = classStep2 % 2;
                                }
                                List activityNames = jy.ﾒ(object.optJSONArray(h("",
                                        new int[]{}, true).intern()));
                                int activityCounter = c.b;
                                int activityStep = activityCounter + 61;
                                c.a = activityStep % 128;
                                if (activityStep % 2 == 0) {
                                    // absent is 1, so this test passes only for a non-null
                                    // activityNames list; a null result keeps the empty default
                                    // b_3.
                                    if ((activityNames != null ? 0 : absent) == 0) {
                                        activityCounter += 95;
                                        int activityNext = activityCounter % 128;
                                        c.a = activityNext;
                                        if (activityCounter % 2 != 0) {
                                            b_3 = activityNames;
                                            try {
                                                Objects.requireNonNull(null);
                                                throw null;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        b_3 = activityNames;
                                        activityNext += 65;
                                        c.b = activityNext % 128;
                                        int activityParity = activityNext % 2;
                                    }
                                    // KeyEvent.normalizeMetaState(0) is 0, so c is asked for 13
                                    // characters for this key.
                                    List containerIds = jy.ﾒ(object.optJSONArray(c(new int[]{},
                                            KeyEvent.normalizeMetaState(0) + 13).intern()));
                                    int containerCounter = c.a;
                                    int containerStep = containerCounter + 79;
                                    c.b = containerStep % 128;
                                    int containerParity = containerStep % 2;
                                    // As with the other lists, c_7 keeps its empty default unless
                                    // jy.ﾒ returns a list.
                                    if ((containerIds != null ? 94 : 84) != 84) {
                                        c_7 = containerIds;
                                        containerCounter += 93;
                                        c.b = containerCounter % 128;
                                        int containerParity2 = containerCounter % 2;
                                    }
                                    return;
                                }
                                try {
                                    Objects.requireNonNull(null);
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            g = lastOption;
                            try {
                                Objects.requireNonNull(null);
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        f = secondOption;
                        try {
                            Objects.requireNonNull(null);
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    c_4 = reportRepeat;
                    try {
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
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Same rethrow helper as ab's: it throws the Throwable unchanged, checked or not, without
         * wrapping it.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
