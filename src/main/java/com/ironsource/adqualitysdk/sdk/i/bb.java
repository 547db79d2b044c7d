/*
 * Coordinates per-app ad tracking state: a list of trackers, per-key JSON ad data, per-key string
 * parameters and per-key aw filters, with work handed to executors through p and to the r
 * instance's handler. ﾒ(Context, Runnable) starts loading through B only on its first call. C
 * sends one request per fz entry and queues a timeout task beside it. o later handles each tracker
 * whose key passes x: it marks the tracker's JSON entry, posts a SentEntryTask and drops the
 * tracker. The ba sink gets p0 events from C, p and r until ﻛ releases it, and static helpers
 * build JSON and decode embedded strings under shared locks.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.ListenerReleaseTask;
import app.core.RunnableWrapper;
import app.core.TrackerRegistrationTask;
import app.core.RequestTimeoutTask;
import app.core.AdQualityRequestHandler;
import app.core.RequestCallback;
import app.core.SentEntryTask;
import app.core.SessionClearer;
import app.core.SdkHolder;
import app.core.AdLoadTask2;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class bb
{
    // Rolling counters updated on most calls; their parity selects the branch taken.
    public static int a;
    public static int b = 1;
    public static char[] a_4;
    public static int[] a_5;
    /**
     * Set only by ﾒ(Context, Runnable), inside its synchronized body, so B runs once per instance
     * no matter how many callers race.
     */
    public boolean a_6 = false;
    /**
     * Tracker list handed out live by g(); callers that iterate use the copy from c(), which lets
     * o remove entries from this list while it loops.
     */
    public List a_7 = new ArrayList();
    public List b_3 = new ArrayList();
    /**
     * Key to JSONObject ad data. C stores m(adapter id) under a key, r adds a flag to the stored
     * object in place, and ﾒ() serializes the whole map through n.
     */
    public Map a_8 = new HashMap();
    /**
     * Key to parameter entries; ｋ() casts each value to String, so a non-String value there fails
     * that cast.
     */
    public Map b_4 = new HashMap();
    public cy a_9 = new cy();
    public dl a_10 = dl.ﻛ();
    /**
     * Key to aw filter objects consulted by x; t swaps in a whole new map rather than merging.
     */
    public Map c_7 = new HashMap();
    public r a_11;
    public String a_12;
    /**
     * Event sink passed to each p0 event; ﻛ hands it to a release task and then nulls this field.
     */
    public ba a_13;
    public ISAdQualityInitListener a_14;

    static
    {
        a_5 = new int[]{};
        a_4 = new char[]{};
    }

    /**
     * Builds the at helper from the three services and registers an AdQualityRequestHandler bound
     * to this controller through the same call that ﾇ(ISAdQualityAdListener) later uses for ad
     * listeners.
     */
    public bb(final Context context, final io_2 reportingClient, final ah eventManager,
              final String appKey, final ba taskRegistry, final ISAdQualityInitListener initListener) {
        a_11 = new at(context, reportingClient, eventManager);
        a_11.ｋ().ﻐ(new AdQualityRequestHandler(this));
        this.a_12 = appKey;
        a_13 = taskRegistry;
        this.a_14 = initListener;
    }

    /**
     * Static bridge to l, for callers outside this class.
     */
    public static JSONObject A(final ay tracker) {
        a = (b + 19) % 128;
        if (a % 2 == 0) {
            final JSONObject buildAdJson = l(tracker);
            b = (a + 39) % 128;

            return buildAdJson;
        }
        l(tracker);
        throw null;
    }

    /**
     * Static bridge letting other classes trigger p on a given controller.
     */
    public static void E(final bb adQualityController, final ay tracker, final String s) {
        b = (a + 43) % 128;
        final int n = (b % 2 == 0) ? 90 : 5;
        adQualityController.p(tracker, s);
        if (n != 90) {
            return;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Static bridge returning the live ad data map from a(), not a copy.
     */
    public static Map b(final bb adQualityController) {
        b = (a + 99) % 128;
        if (b % 2 != 0) {
            return adQualityController.a();
        }
        adQualityController.a();
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Static bridge returning the live list from i().
     */
    public static List d(final bb adQualityController) {
        a = (b + 125) % 128;
        if (a % 2 == 0) {
            final List retryAds = adQualityController.i();
            b = (a + 87) % 128;
            if (b % 2 != 0) {
                return retryAds;
            }
            final int n = 34 / 0;
            return retryAds;
        }
        adQualityController.i();
        throw null;
    }

    /**
     * Static bridge returning the live parameter map from e().
     */
    public static Map f(final bb adQualityController) {
        b = (a + 11) % 128;
        final Map adParams = adQualityController.e();
        a = (b + 39) % 128;
        if (a % 2 == 0) {
            return adParams;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Static bridge exposing the r helper built in the constructor.
     */
    public static r h(final bb adQualityController) {
        b = (a + 109) % 128;
        final r adSdk = adQualityController.a_11;
        if (b % 2 != 0) {
            a = (b + 79) % 128;
            if (a % 2 == 0) {
                return adSdk;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Static bridge to D; returns null when s is null, as D does.
     */
    public static cn j(final bb adQualityController, final Context context, final String s, final be adapterBase) {
        a = (b + 31) % 128;
        if (a % 2 == 0) {
            return adQualityController.D(context, s, adapterBase);
        }
        adQualityController.D(context, s, adapterBase);
        throw null;
    }

    /**
     * Static bridge returning the live tracker list from g().
     */
    public static List k(final bb adQualityController) {
        b = (a + 31) % 128;
        final boolean even = b % 2 == 0;
        final List ads = adQualityController.g();
        if (even) {
            final int n = 0 / 0;
        }
        return ads;
    }

    /**
     * Starts from m(tracker.ﮌ()) and adds tracker.ﮐ() under hz.סּ for cn trackers or hz.ףּ for any
     * other tracker. A JSONException is logged and the object is returned with whatever it already
     * holds.
     */
    public static JSONObject l(final ay tracker) {
        b = (a + 59) % 128;
        final JSONObject jsonWithKey = m(tracker.ﮌ());
        try {
            final String value = tracker.ﮐ();
            if (!(tracker instanceof cn)) {
                jsonWithKey.put(hz.ףּ, value);
                return jsonWithKey;
            }
            b = (a + 39) % 128;
            jsonWithKey.put(hz.סּ, value);
            return jsonWithKey;
        }
        catch (JSONException ex) {
            l.ﾇ(y("", false, new int[]{}).intern(), y("", false, new int[]{}).intern(), ex);
            return jsonWithKey;
        }
    }

    /**
     * Returns a one-entry object mapping hz.ﬤ to id; on a JSONException it is logged and the empty
     * object is returned.
     */
    public static JSONObject m(final String id) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(hz.ﬤ, id);
        }
        catch (JSONException ex) {
            l.ﾇ(y("", false, new int[]{}).intern(), y("", false, new int[]{}).intern(), ex);
            a = (b + 69) % 128;
            return jsonObject;
        }
        b = (a + 9) % 128;
        a = (b + 69) % 128;
        return jsonObject;
    }

    /**
     * Copies the keys into a HashSet first so the loop walks a snapshot of the key set. Each key
     * is lower-cased, so two keys differing only in case collapse into one entry, and which value
     * survives follows the HashSet's unspecified order. Values must be JSONObject or the cast
     * fails. The inner object is nested under one decoded key.
     */
    public static JSONObject n(final Map map) throws JSONException {
        final JSONObject obj = new JSONObject();
        final JSONObject jsonObject = new JSONObject();
        final Iterator iterator = new HashSet(map.keySet()).iterator();
        a = (b + 89) % 128;
        while (iterator.hasNext()) {
            a = (b + 33) % 128;
            final String s = (String) iterator.next();
            final JSONObject value = (JSONObject) map.get(s);
            jsonObject.put(s.toLowerCase(), value);
        }
        // The length argument to z is built from a platform call plus a constant; z keeps only
        // that many decoded characters.
        obj.put(z(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 5).intern(), jsonObject);
        b = (a + 83) % 128;
        return obj;
    }

    /**
     * Static bridge to x, reporting whether the filter for s accepts this controller's app key.
     */
    public static boolean q(final bb adQualityController, final String s) {
        a = (b + 31) % 128;
        final boolean adFiltered = adQualityController.x(s);
        a = (b + 83) % 128;
        if (a % 2 == 0) {
            return adFiltered;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Static bridge to the current sink, which is null after ﻛ has run.
     */
    public static ba s(final bb adQualityController) {
        final int counter = b;
        a = (counter + 57) % 128;
        final ba eventSink = adQualityController.a_13;
        a = (counter + 59) % 128;
        if (a % 2 == 0) {
            return eventSink;
        }
        throw null;
    }

    /**
     * Stores the given map itself as c_7, so later changes the caller makes to it also change what
     * x sees.
     */
    public static Map t(final bb adQualityController, final Map adFilters) {
        a = (b + 49) % 128;
        final int n = (a % 2 != 0) ? 95 : 0;
        adQualityController.c_7 = adFilters;
        if (n == 0) {
            b = (a + 115) % 128;
            return adFilters;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Queues one TrackerRegistrationTask carrying every argument through p.ﻐ; requireNonNull makes
     * a null controller fail here, before anything is queued.
     */
    public static void v(final bb adQualityController, final Context context, final String s, final String s2, final fz campaignUrlFunction, final cn campaignNameFunction, final boolean flag, final be adapterBase) {
        b = (a + 121) % 128;
        Objects.requireNonNull(adQualityController);
        p.ﻐ(new TrackerRegistrationTask(adQualityController, campaignNameFunction, campaignUrlFunction, s2, flag, s, adapterBase, context));
        a = (b + 45) % 128;
        if (a % 2 == 0) {
            b = (a + 51) % 128;
            if (b % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns true when ﭸ() is null, false when jm.ﾇ on a decoded constant and the value gives a
     * negative result, and true for any other result.
     */
    public static boolean w(final ay tracker) {
        b = (a + 25) % 128;
        final boolean even = b % 2 == 0;
        final String value = tracker.ﭸ();
        if (even) {
            final int n = 56 / 0;
        }
        if (value == null) {
            return true;
        }
        if (jm.ﾇ(z(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 5).intern(), value) < 0) {
            b = (a + 11) % 128;
            if (b % 2 != 0) {
                return false;
            }
            Objects.requireNonNull(null);
            throw null;
        }
        return true;
    }

    // Decodes an encoded string from the shared character table.
    public static String y(final String s, final boolean flip, final int[] array) {
        // Any throwable from decoding is rethrown unchanged through sneakyThrow, so checked
        // exceptions leave this method undeclared.
        try {
            final byte[] bytes = s.getBytes("");
            final String result;
            // Locked on h.ﾒ because the loop index h.ﻐ is a shared static that concurrent decodes
            // would otherwise overwrite.
            synchronized (h.ﾒ) {
                // array holds offset into a_4, length, a per-character subtrahend and a rotation
                // count, in that order.
                final int off = array[0];
                final int len = array[1];
                final int dist = array[2];
                final int shift = array[3];
                char[] string = new char[len];
                System.arraycopy(a_4, off, string, 0, len);
                if (bytes != null) {
                    final char[] string2 = new char[len];
                    h.ﻐ = 0;
                    char lastChar = '\0';
                    while (h.ﻐ < len) {
                        final int index = h.ﻐ;
                        if (bytes[index] == 1) {
                            // Each output char is twice the input char, plus one when the matching
                            // byte is 1, minus the previous output char; so each step depends on
                            // the last and the order cannot change.
                            string2[index] = (char) ((string[index] << 1) + 1 - lastChar);
                        }
                        else {
                            string2[index] = (char) ((string[index] << 1) - lastChar);
                        }
                        lastChar = string2[index];
                        h.ﻐ = index + 1;
                    }
                    string = string2;
                }
                // Rotates left by shift: the first shift chars move to the end. With len 5 and
                // shift 2, chars 2..4 come first, then chars 0..1.
                if (shift > 0) {
                    final char[] string3 = new char[len];
                    System.arraycopy(string, 0, string3, 0, len);
                    final int n5 = len - shift;
                    System.arraycopy(string3, 0, string, n5, shift);
                    System.arraycopy(string3, shift, string, 0, n5);
                }
                // Reverses the buffer after rotating; doing the two steps in the other order gives
                // a different result.
                if (flip) {
                    final char[] string4 = new char[len];
                    h.ﻐ = 0;
                    while (h.ﻐ < len) {
                        final int index = h.ﻐ;
                        string4[index] = string[len - index - 1];
                        h.ﻐ = index + 1;
                    }
                    string = string4;
                }
                // Subtracts array[2] from every char last, after the other transforms have been
                // applied.
                if (dist > 0) {
                    h.ﻐ = 0;
                    while (h.ﻐ < len) {
                        final int index = h.ﻐ;
                        string[index] -= array[2];
                        h.ﻐ = index + 1;
                    }
                }
                result = new String(string);
            }
            return result;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an encoded string with the block cipher keyed by the shared key table.
    public static String z(final int[] array, final int n) {
        // Locked on c.ﻐ because c.ﾒ, c.ﾇ and c.ｋ are shared statics that hold the loop index and
        // both block halves.
        synchronized (c.ﻐ) {
            final char[] array2 = new char[4];
            final char[] array3 = new char[array.length << 1];
            // Works on a clone, so whatever c.ｋ does to the key array leaves a_5 itself unchanged.
            final int[] obj = (int[]) a_5.clone();
            c.ﾒ = 0;
            // Consumes ints in pairs, so index + 1 must exist; each pair of ints becomes one
            // 64-bit block split into two 32-bit halves.
            while (c.ﾒ < array.length) {
                final int index = c.ﾒ;
                array2[0] = (char)(array[index] >> 16);
                array2[1] = (char)array[index];
                array2[2] = (char)(array[index + 1] >> 16);
                array2[3] = (char)array[index + 1];

                c.ﾇ = (array2[0] << 16) + array2[1];
                c.ｋ = (array2[2] << 16) + array2[3];

                c.ｋ(obj);
                // Sixteen Feistel rounds: the left half is XORed with the round key, passed
                // through c.ﾒ and XORed into the right half, then the halves swap.
                for (int i = 0; i < 16; i++) {
                    c.ｋ = c.ﾒ(c.ﾇ ^= obj[i]) ^ c.ｋ;
                    final int swap = c.ﾇ;
                    c.ﾇ = c.ｋ;
                    c.ｋ = swap;
                }
                // Undoes the final swap and whitens the halves with the last two key entries, 16
                // and 17.
                final int last = c.ﾇ;
                c.ﾇ = c.ｋ;
                c.ｋ = last ^ obj[16];
                c.ﾇ ^= obj[17];

                array2[0] =
                        (char)(c.ﾇ >>> 16);
                array2[1] =
                        (char)c.ﾇ;
                array2[2] =
                        (char)(c.ｋ >>> 16);
                array2[3] =
                        (char)c.ｋ;

                c.ｋ(obj);
                // Each pair of input ints yields four chars, stored at twice the pair's index;
                // that is why the output buffer is twice the input length.
                final int n2 = c.ﾒ;
                array3[n2 << 1] = array2[0];
                array3[(n2 << 1) + 1] = array2[1];
                array3[(n2 << 1) + 2] = array2[2];
                array3[(n2 << 1) + 3] = array2[3];

                c.ﾒ = n2 + 2;
            }

            // Truncates to n chars, which must not exceed twice the input length or the String
            // constructor throws.
            return new String(array3, 0, n);
        }
    }

    /**
     * Logs, then queues an AdLoadTask2 with the context and the caller's runnable on p.ﻛ;
     * ﾒ(Context, Runnable) calls this only once per instance.
     */
    public final void B(final Context context, final Runnable runnable) {
        l.ﾒ(y("", true, new int[]{}).intern(), y("", false, new int[]{}).intern());
        p.ﻛ(new AdLoadTask2(this, context, runnable));
        b = (a + 89) % 128;
        if (b % 2 == 0) {
            final int n2 = 21 / 0;
        }
    }

    /**
     * Entries whose fz.ﻐ() request is null are skipped. For the rest, a non-null adapter stores
     * m(adapter id) in a() under s2, so when several entries carry adapters the last one wins.
     * Entries without an adapter still send their request.
     */
    public final void C(final Context context, final String s, final String s2, final List list) {
        b = (a + 13) % 128;
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            a = (b + 7) % 128;
            if (a % 2 == 0) {
                final fz campaignUrlFunction = (fz) iterator.next();
                final im.c request = campaignUrlFunction.ﻐ();
                if (request != null) {
                    final be adapterBase = campaignUrlFunction.ﾇ(a_11);
                    if (adapterBase != null) {
                        a = (b + 115) % 128;
                        final String id = adapterBase.ﾇ();
                        this.a().put(s2, m(id));
                        a = (b + 97) % 128;
                    }
                    b = (a + 87) % 128;
                    if (b % 2 == 0) {
                        final int n = 29 / 0;
                    }
                    final ba eventSink = this.a_13;
                    // The request event reaches the sink before the request goes out through
                    // a_11.ﾒ with a RequestCallback.
                    p.ﻛ(new p0(eventSink, s2, bc.e.ﻛ));
                    final String requestId = this.a_11.ﾒ(request, new RequestCallback(this, context, adapterBase, s, s2, campaignUrlFunction));
                    // The id returned by a_11.ﾒ goes into a RequestTimeoutTask, which is handed to
                    // p.ｋ with 2000L, the same call ﾒ(Context, Runnable) uses with a value from
                    // ar.
                    p.ｋ(new RequestTimeoutTask(this, context, requestId, adapterBase, s, s2, campaignUrlFunction), 2000L);
                }
                continue;
            }
            ((fz) iterator.next()).ﻐ();
            Objects.requireNonNull(null);
            throw null;
        }
    }

    /**
     * Returns null for a null s; otherwise wraps s with the shared dl in a dc and builds a cn from
     * the shared helpers.
     */
    public final cn D(final Context context, final String s, final be adapterBase) {
        b = (a + 33) % 128;
        if (s != null) {
            return new cn(context, new dc(s, a_10), a_11, a_9, adapterBase);
        }
        a = (b + 25) % 128;
        return null;
    }

    /**
     * Synchronized getter; it returns the live map, so callers that change it do so outside this
     * lock.
     */
    public final synchronized Map a() {
        final int counter = a;
        b = (counter + 75) % 128;
        final Map adData = this.a_8;
        b = (counter + 109) % 128;
        if (b % 2 != 0) {
            return adData;
        }
        throw null;
    }

    /**
     * Returns a copy of the tracker list, so callers can loop over it while g() is being changed.
     */
    public final List c() {
        final ArrayList list = new ArrayList(this.g());
        a = (b + 121) % 128;
        if (a % 2 == 0) {
            return list;
        }
        final int n = 59 / 0;
        return list;
    }

    public final synchronized Map e() {
        b = (a + 81) % 128;
        final Map adParams = this.b_4;
        a = (b + 19) % 128;
        if (a % 2 == 0) {
            return adParams;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    public final synchronized List g() {
        a = (b + 87) % 128;
        final List ads;
        if (a % 2 != 0) {
            ads = this.a_7;
            final int n = 31 / 0;
        }
        else {
            ads = this.a_7;
        }
        return ads;
    }

    public final synchronized List i() {
        final int counter = a;
        b = (counter + 47) % 128;
        final List retryAds = this.b_3;
        b = (counter + 103) % 128;
        if (b % 2 != 0) {
            return retryAds;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Works in two passes: it first collects the trackers whose key passes x, then processes each
     * one. For every match it marks the stored JSON entry through r, posts a SentEntryTask to the
     * r helper's handler and removes the tracker from the live list.
     */
    public final void o() {
        final ArrayList list = new ArrayList();

        final Iterator iterator = this.c().iterator();
        while (iterator.hasNext()) {
            final ay tracker = (ay) iterator.next();
            if (this.x(tracker.ﱟ())) {
                a = (b + 7) % 128;
                final boolean odd = a % 2 != 0;
                list.add(tracker);
                if (odd) {
                    final int n3 = 56 / 0;
                }
            }
        }

        for (final Object item : list) {
            final ay tracker2 = (ay) item;
            l.ﾒ(y("", false, new int[]{}).intern(), new StringBuilder().append(y("", false, new int[]{}).intern()).append(tracker2.ﺙ()).append(y("", false, new int[]{}).intern()).toString());
            final String key = tracker2.ﱟ();
            // Passes the object stored in a(), so the flag r adds is seen by later ﾒ()
            // serialization; a missing key passes null and only the event is sent.
            r(key, (JSONObject) this.a().get(key));
            this.a_11.ﻛ().post(new SentEntryTask(tracker2));
            this.g().remove(tracker2);
        }
        b = (a + 111) % 128;
    }

    /**
     * Sends the sink an event for the tracker's key, then queues a t0 task on the same p.ﻛ call.
     */
    public final void p(final ay tracker, final String s) {
        final String key = tracker.ﱟ();
        p.ﻛ(new p0(this.a_13, key, bc.e.ｋ));
        p.ﻛ(new t0(this, tracker, key, s));
        b = (a + 91) % 128;
        if (b % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The event goes out even when jsonObject is null. Otherwise a decoded key is set to true in
     * place, and a JSONException ends the method silently.
     */
    public final void r(final String key, final JSONObject jsonObject) {
        p.ﻛ(new p0(this.a_13, key, bc.e.ﾇ));
        if (jsonObject != null) {
            a = (b + 111) % 128;
            try {
                jsonObject.put(z(new int[]{}, 3 - TextUtils.getOffsetAfter("", 0)).intern(), true);
            }
            catch (JSONException ex) {
                return;
            }
            b = (a + 65) % 128;
        }
    }

    /**
     * Defers all work to an r0 task queued through p.ﻐ.
     */
    public final void u(final Context context, final String key, final String s, final List list) {
        p.ﻐ(new r0(this, s, context, key, list));
        a = (b + 89) % 128;
    }

    /**
     * True only when c_7 holds an aw for s and that aw's ﻛ accepts the app key; an unknown key
     * gives false.
     */
    public final boolean x(final String s) {
        if (c_7.containsKey(s)) {
            a = (b + 57) % 128;
            if (a % 2 != 0) {
                ((aw) c_7.get(s)).ﻛ(a_12);
                Objects.requireNonNull(null);
                throw null;
            }
            if (((aw) c_7.get(s)).ﻛ(a_12)) {
                b = (a + 53) % 128;

                return true;
            }
        }
        a = (b + 11) % 128;
        return false;
    }

    /**
     * The release task takes the current sink before the field is cleared, so the sink it releases
     * is the old one; after this, s() returns null.
     */
    public final synchronized void ﻛ() {
        a_11.ﻛ().post(new SessionClearer(this));
        p.ﻛ(new ListenerReleaseTask(a_13));
        a_13 = null;
        a = (b + 43) % 128;
        if (a % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Walks a snapshot of e()'s keys and copies each value into a nested object under a decoded
     * key. A JSONException is logged and the outer object is returned, possibly empty.
     */
    public final JSONObject ｋ() {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        try {
            final Iterator iterator = new HashSet(this.e().keySet()).iterator();
            while (iterator.hasNext()) {
                a = (b + 71) % 128;
                final boolean odd = a % 2 != 0;
                final String s = (String) iterator.next();
                jsonObject2.put(s, (String) this.e().get(s));
                if (odd) {
                    Objects.requireNonNull(null);
                    throw null;
                }
            }
            jsonObject.put(y("", true, new int[]{}).intern(), jsonObject2);
            a = (b + 93) % 128;
            return jsonObject;
        }
        catch (JSONException ex) {
            l.ﾇ(y("", false, new int[]{}).intern(), y("", true, new int[]{}).intern(), ex);
            return jsonObject;
        }
    }

    /**
     * Adds an ad listener through the same registration call the constructor uses for its request
     * handler.
     */
    public final void ﾇ(final ISAdQualityAdListener isAdQualityAdListener) {
        a = (b + 79) % 128;
        a_11.ｋ().ﻐ(isAdQualityAdListener);
        b = (a + 43) % 128;
    }

    /**
     * Queues an SdkHolder on every call, with a value from ar as the second argument to p.ｋ. The
     * first call starts loading through B and sets a_6. Later calls only queue the runnable in a
     * RunnableWrapper on p.ﻛ.
     */
    public final synchronized void ﾒ(final Context context, final Runnable runnable) {
        p.ｋ(new SdkHolder(this), ar.ﾇ().ףּ());
        if (!a_6) {
            a = (b + 11) % 128;
            this.B(context, runnable);
            a_6 = true;
            b = (a + 47) % 128;
            return;
        }
        p.ﻛ(new RunnableWrapper(runnable));
    }

    public final synchronized ISAdQualityInitListener ﾇ() {
        b = (a + 89) % 128;
        if (b % 2 != 0) {
            return a_14;
        }
        throw null;
    }

    /**
     * Serializes the ad data map with n; a JSONException is logged and an empty object is returned
     * instead.
     */
    public final JSONObject ﾒ() {
        b = (a + 81) % 128;
        final JSONObject mapToJson;
        try {
            mapToJson = n(this.a());
        }
        catch (JSONException ex) {
            final String s = y("", false, new int[]{}).intern();
            final int[] array = new int[0];
            final float minVolume = AudioTrack.getMinVolume();
            l.ﾇ(s, z(array, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31).intern(), ex);
            return new JSONObject();
        }
        b = (a + 93) % 128;
        return mapToJson;
    }

    /**
     * Forwards key and list to each tracker in a snapshot of the list, so trackers added or
     * removed meanwhile are not seen.
     */
    public final void ﾒ(final String key, final List<Object> list) {
        b = (a + 39) % 128;
        final Iterator iterator = this.c().iterator();
        while (iterator.hasNext()) {
            b = (a + 37) % 128;
            ((ay) iterator.next()).ﾒ(key, list);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so any throwable leaves
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}
