/*
 * Bridges the Chartboost ads SDK into the AdapterBase framework. It reports the SDK version, maps
 * runtime-built class names to Chartboost class objects, and registers callback handler objects
 * under runtime-built keys. It also replaces the SDK's global delegate with a wrapper that holds
 * the previous delegate, this adapter and a call context. Keys and names come from two in-class
 * string routines. Each routine holds its own static lock while it works on shared static index
 * state, so concurrent callers are serialised. The two static counters are advanced by almost
 * every method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.ChartboostDelegateWrapper;
import app.core.pq4;
import app.core.qq4;
import app.core.rq4;
import app.core.sq4;
import app.core.tq4;
import app.core.uq4;
import app.core.vq4;
import app.core.wq4;
import app.core.xq4;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ChartboostAdapter extends AdapterBase {
    // Parity counters stepped on each call.
    public static int stateIndex;
    /**
     * Every assignment to either counter takes a non-negative sum modulo 128, so both stay in
     * 0..127; stateCursor starts at 1 while stateIndex starts at 0.
     */
    public static int stateCursor = 1;
    /**
     * Shared source pool that decodeStringWithOptions copies from, using params[0] as the start
     * offset and params[1] as the number of chars.
     */
    public static char[] encodedChars = {};

    public ChartboostAdapter(String str, AdapterConfig adapterConfig) {
        super(str, adapterConfig);
    }

    /**
     * Returns the SDK's current global delegate typed as Object; installDelegate casts it back to
     * ChartboostDelegate before wrapping it.
     */
    public static Object getChartboostDelegate() {
        int step = stateCursor + 77;
        stateIndex = step % 128;
        int parity = step % 2;
        com.chartboost.sdk.a delegate = Chartboost.getDelegate();
        int nextStep = stateCursor + 87;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return delegate;
    }

    /**
     * Hands out the static field d of class g exactly as read, typed as Object so callers need not
     * see its declared type.
     */
    public static Object getSdkImplementation() {
        int step = stateIndex + 97;
        stateCursor = step % 128;
        int parity = step % 2;
        com.chartboost.sdk.impl.a implementation = com.chartboost.sdk.g.d;
        int nextStep = stateCursor + 41;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return implementation;
    }

    /**
     * Passes through the SDK's static web-view flag unchanged.
     */
    public static boolean isWebViewEnabled() {
        int step = stateIndex + 59;
        stateCursor = step % 128;
        int parity = step % 2;
        boolean webViewEnabled = Chartboost.isWebViewEnabled();
        int nextStep = stateIndex + 61;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return webViewEnabled;
    }

    /**
     * Reads the app name from the given in-play ad; a null cBInPlay raises NullPointerException at
     * the call.
     */
    public static String getPlayAppName(CBInPlay cBInPlay) {
        int step = stateCursor + 31;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        String appName = cBInPlay.getAppName();
        if (odd) {
            int trap = 85 / 0;
        }
        return appName;
    }

    /**
     * Installs the given delegate as the SDK-wide delegate; installDelegate is the caller that
     * passes in the wrapper.
     */
    public static void setChartboostDelegate(ChartboostDelegate chartboostDelegate) {
        int step = stateIndex + 105;
        stateCursor = step % 128;
        int marker = step % 2 == 0 ? 34 : 71;
        Chartboost.setDelegate(chartboostDelegate);
        if (marker != 34) {
            return;
        }
        throw null;
    }

    /**
     * Reads the location string of the given in-play ad object.
     */
    public static String getPlayLocation(CBInPlay cBInPlay) {
        int step = stateCursor + 7;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 47 : 26;
        String location = cBInPlay.getLocation();
        if (marker != 26) {
            int trap = 0 / 0;
        }
        return location;
    }

    // Decodes an obfuscated string; the result has the given length.
    public static String decodeString(String str, int length) {
        // Characters are taken in pairs, so the input length must be even or reading index + 1
        // runs past the end; length must not exceed the input length.
        char[] input = str.toCharArray();
        // The loop index lives in static CipherState2 fields, so the lock keeps two threads from
        // advancing the same index at once.
        synchronized (CipherState2.lock) {
            char[] output = new char[input.length];
            CipherState2.index = 0;
            char[] block = new char[2];
            while (CipherState2.index < input.length) {
                block[0] = input[CipherState2.index];
                block[1] = input[CipherState2.index + 1];
                // The running sum starts at 58224 and drops by 40503 per round, giving 17721 in
                // round two; it is an int, but each result is cast to char, so only its low 16
                // bits affect the output.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    // Each of the 16 rounds first subtracts from the second char a mix of the
                    // first char (shifted left by 4 plus a constant, shifted right by 5 plus a
                    // constant, plus the sum), then updates the first char the same way from the
                    // new second char.
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + 36323)) ^ ((block[0] >>> 5) + 42712)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + 7467)) ^ ((block[1] >>> 5) + 12405)));
                    sum -= 40503;
                    round++;
                }
                output[CipherState2.index] = block[0];
                output[CipherState2.index + 1] = block[1];
                CipherState2.index += 2;
            }
            // The output buffer is as long as the input, but only the first length chars become
            // the result, so padding at the end is dropped.
            return new String(output, 0, length);
        }
    }

    // Decodes an obfuscated string from a slice of encodedChars described by params.
    public static String decodeStringWithOptions(String str, boolean reverse, int[] params) {
        try {
            byte[] bytes = str.getBytes("");
            synchronized (ArrayDecodeState.lock) {
                // params must hold at least four entries: offset, count, delta and rotation, in
                // that order.
                int offset = params[0];
                int count = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[count];
                // Working on a copy leaves encodedChars unchanged for later calls.
                System.arraycopy(encodedChars, offset, chars, 0, count);
                if (bytes != null) {
                    char[] decoded = new char[count];
                    ArrayDecodeState.index = 0;
                    char previous = 0;
                    while (ArrayDecodeState.index < count) {
                        // bytes must have at least count entries; each entry equal to 1 adds a low
                        // bit. For example, chars {3, 4} with flags {1, 0} give 3*2+1-0 = 7, then
                        // 4*2-7 = 1.
                        if (bytes[ArrayDecodeState.index] == 1) {
                            decoded[ArrayDecodeState.index] = (char) (((chars[ArrayDecodeState.index] << 1) + 1) - previous);
                        } else {
                            decoded[ArrayDecodeState.index] = (char) ((chars[ArrayDecodeState.index] << 1) - previous);
                        }
                        // Each output char depends on the previous output char, so this pass must
                        // run in order from index 0.
                        previous = decoded[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // Together these two copies rotate left by rotation places: with count 5 and
                    // rotation 2, "abcde" becomes "cdeab". rotation must not exceed count.
                    System.arraycopy(copy, 0, chars, count - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, count - rotation);
                }
                // The reversal runs after the rotation, so the two steps cannot be swapped without
                // changing the result.
                if (reverse) {
                    char[] reversed = new char[count];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < count) {
                        reversed[ArrayDecodeState.index] = chars[(count - ArrayDecodeState.index) - 1];
                        ArrayDecodeState.index++;
                    }
                    chars = reversed;
                }
                // delta is read from params[2] and subtracted from every char once, as the last
                // step.
                if (delta > 0) {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < count) {
                        chars[ArrayDecodeState.index] = (char) (chars[ArrayDecodeState.index] - params[2]);
                        ArrayDecodeState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            // Any failure, including a bad charset name or an array index out of range, is
            // rethrown unchanged through sneakyThrow, so the method declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Map getCallbackHandlers() {
        // Each handler is built with this adapter, so callbacks routed by key can reach back to
        // the adapter's state.
        HashMap hashMap = new HashMap<>();
        // View.combineMeasuredStates(0, 0) is 0, so the requested key length here is 13.
        hashMap.put(decodeString("", 13 - View.combineMeasuredStates(0, 0)).intern(), new uq4(this));
        hashMap.put(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21).intern(), new tq4(this));
        hashMap.put(decodeStringWithOptions("", false, new int[]{}).intern(), new sq4(this));
        hashMap.put(decodeStringWithOptions("", false, new int[]{}).intern(), new qq4(this));
        hashMap.put(decodeStringWithOptions("", true, new int[]{}).intern(), new rq4(this));
        hashMap.put(decodeString("", 16 - TextUtils.indexOf("", "", 0, 0)).intern(), new wq4(this));
        hashMap.put(decodeStringWithOptions("", false, new int[]{}).intern(), new vq4(this));
        hashMap.put(decodeString("", TextUtils.indexOf("", "", 0) + 10).intern(), new xq4(this));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // TypedValue.complexToFraction(0, 0, 0) yields 0.0, so the sign term is 0 and the key
        // length is 12.
        hashMap.put(decodeString("", 12 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern(), new pq4(this));
        int step = stateCursor + 31;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            return hashMap;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * The current delegate must be read before the new one is set, or the wrapper could not hold
     * the original; calling this twice wraps the first wrapper inside a second one.
     */
    public final void installDelegate(CallContext callContext) {
        int step = stateCursor + 27;
        stateIndex = step % 128;
        int parity = step % 2;
        setChartboostDelegate(createDelegateWrapper((ChartboostDelegate) getChartboostDelegate(), callContext));
        int nextStep = stateIndex + 37;
        stateCursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 13 / 0;
        }
    }

    /**
     * Creates the wrapper from this adapter, the delegate it wraps and the call context.
     */
    public final ChartboostDelegateWrapper createDelegateWrapper(ChartboostDelegate chartboostDelegate, CallContext callContext) {
        ChartboostDelegateWrapper wrapper = new ChartboostDelegateWrapper(this, chartboostDelegate, callContext);
        int step = stateCursor + 121;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            return wrapper;
        }
        throw null;
    }

    @Override
    public final Class loadClassByName(String str) {
        int classIndex;
        // A match on the hash code alone is not trusted: each case still compares the full string,
        // so a colliding name falls through to -1.
        switch (str.hashCode()) {
            case -1602236458:
                // Color.blue(0) is 0, so the expected name length is 27.
                if (str.equals(decodeString("", Color.blue(0) + 27).intern())) {
                    int step = stateCursor + 1;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            case -921117961:
                if (str.equals(decodeString("", ExpandableListView.getPackedPositionType(0L) + 20).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case -869710636:
                // ExpandableListView.getPackedPositionChild(0L) returns -1 for a group position,
                // so the length is 17 + 1 = 18.
                if (str.equals(decodeString("", 17 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    int step = stateIndex + 17;
                    stateCursor = step % 128;
                    int parity = step % 2;
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case -513187163:
                // For the same reason, this length is 9 + 1 = 10.
                if (str.equals(decodeString("", 9 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            case -416101408:
                if (str.equals(decodeStringWithOptions("", false, new int[]{}).intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            case -371244199: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10).intern())) {
                    int step = stateIndex + 113;
                    stateCursor = step % 128;
                    int parity = step % 2;
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -352872024:
                if (str.equals(decodeStringWithOptions("", false, new int[]{}).intern())) {
                    int step = stateCursor + 117;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -305846637:
                if (str.equals(decodeStringWithOptions("", false, new int[]{}).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case -221039695:
                // Drawable.resolveOpacity(0, 0) returns 0 when both arguments match, so the length
                // is 20.
                if (str.equals(decodeString("", 20 - Drawable.resolveOpacity(0, 0)).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            case -174936018:
                if (str.equals(decodeString("", 8 - Color.red(0)).intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            case 2115:
                // TextUtils.indexOf on an empty string returns -1, so the length is 2.
                if (str.equals(decodeString("", TextUtils.indexOf("", '0', 0) + 3).intern())) {
                    int step = stateCursor + 95;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 296803428:
                if (str.equals(decodeStringWithOptions("", true, new int[]{}).intern())) {
                    int step = stateIndex + 71;
                    stateCursor = step % 128;
                    int parity = step % 2;
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            case 604162924: {
                if (!str.equals(decodeStringWithOptions("", false, new int[]{}).intern())) {
                    classIndex = -1;
                    break;
                }
                int step = stateIndex + 83;
                stateCursor = step % 128;
                classIndex = step % 2 == 0 ? 57 : 8;
                break;
            }
            case 650412337:
                if (!str.equals(decodeStringWithOptions("", true, new int[]{}).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 5;
                break;
            case 753858215: {
                if (!str.equals(decodeStringWithOptions("", true, new int[]{}).intern())) {
                    classIndex = -1;
                    break;
                }
                int step = stateIndex + 61;
                stateCursor = step % 128;
                classIndex = step % 2 == 0 ? 81 : 16;
                break;
            }
            case 769047372:
                if (str.equals(decodeString("", KeyEvent.getDeadChar(0, 0) + 12).intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case 1443881784:
                if (str.equals(decodeStringWithOptions("", true, new int[]{}).intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        // The second switch turns the index from the name match into a class; indexes 7 and 8 both
        // give the legacy impression activity.
        switch (classIndex) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                return Chartboost.CBMediation.class;
            case 5: {
                Class<MediationModel> cls = MediationModel.class;
                int step = stateIndex + 57;
                stateCursor = step % 128;
                if (step % 2 != 0) {
                    return cls;
                }
                throw null;
            }
            case 6:
                return ChartboostDelegateWrapper.class;
            case 7:
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case 9:
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14: {
                Class<InterstitialCallback> cls = InterstitialCallback.class;
                int step = stateIndex + 123;
                stateCursor = step % 128;
                if (step % 2 != 0) {
                    return cls;
                }
                Objects.requireNonNull(null);
                throw null;
            }
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            // Any unmatched name, including every -1 from the first switch, returns null and does
            // not throw.
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // The SDK version comes straight from Chartboost.getSDKVersion().
        int step = stateCursor + 85;
        stateIndex = step % 128;
        boolean odd = step % 2 != 0;
        try {
            if (!odd) {
                return Chartboost.getSDKVersion();
            }
            Chartboost.getSDKVersion();
        } catch (Error e) {
            // TextUtils.indexOf with an empty range returns -1, so the fallback string has length
            // 5.
            return decodeString("", TextUtils.indexOf("", '0', 0, 0) + 6).intern();
        }
        Objects.requireNonNull(null);
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so any Throwable leaves here without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
