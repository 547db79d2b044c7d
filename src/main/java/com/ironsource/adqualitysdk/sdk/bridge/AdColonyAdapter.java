/*
 * Bridges the AdColony SDK to the ad-quality layer. Static accessors read and write custom
 * messages, rewards, interstitials, zones, listeners, app options and the SDK version, and
 * createEventHandlers registers one handler object per operation in a map keyed by decoded names,
 * with each handler built around this adapter. findClassByName resolves a name to an SDK or
 * forwarder class through a hash switch followed by an index switch. The accessors step the shared
 * static counters opCounter and opIndex modulo 128 and branch on the parity of each step, so which
 * branch runs depends on the calls made before.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.AdColonyListenerForwarder;
import app.core.AdColonyRewardForwarder;
import app.core.ConfigValueFunction;
import app.core.GetRewardListenerFunction;
import app.core.InterstitialListenerBinder;
import app.core.InterstitialListenerFunction;
import app.core.InterstitialZoneIdFunction;
import app.core.MessageTextFunction;
import app.core.MessageTypeFunction;
import app.core.RewardAmountFunction;
import app.core.RewardBridge;
import app.core.RewardListenerAdapter;
import app.core.RewardNameFunction;
import app.core.RewardSuccessFunction;
import app.core.RewardZoneIdFunction;
import app.core.SdkVersionFunction;
import app.core.SetRewardListenerFunction;
import app.core.ZoneAdTypeFunction;
import app.core.ZoneTypeFunction;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AdColonyAdapter extends AdapterBase {
    // Counters stepped by every accessor to drive the parity checks.
    public static int opCounter;
    /**
     * Starts at 1, so an accessor that reads opIndex first, such as getSdkVersion, begins from
     * step 1 + 1 = 2.
     */
    public static int opIndex = 1;
    // Byte table read by decodeStringFromBytes.
    public static byte[] encodedBytes = {};

    /**
     * Passes the name and configuration straight to AdapterBase; the adapter keeps no other
     * instance state.
     */
    public AdColonyAdapter(String name, AdapterConfig adapterConfig) {
        super(name, adapterConfig);
    }

    public static String getMessageText(AdColonyCustomMessage message) {
        // The step reads opCounter and stores into opIndex. With opCounter 0 the step is 33, which
        // is odd, so opIndex becomes 33 and the message text is returned.
        int step = AdColonyAdapter.opCounter + 33;
        opIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String text = message.getMessage();
            // Feeds back into opCounter. From opIndex 33 this gives 134, stored as 6.
            int next = opIndex + 101;
            AdColonyAdapter.opCounter = next % 128;
            int nextParity = next % 2;
            return text;
        }
        message.getMessage();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        // Both steps read opCounter, so opCounter is left unchanged and opIndex ends at (opCounter
        // + 107) % 128; for example, opCounter 30 leaves opIndex at 9. The listener is installed
        // on the interstitial on every call.
        int step = opCounter + 113;
        opIndex = step % 128;
        int parity = step % 2;
        interstitial.setListener(listener);
        int next = opCounter + 107;
        opIndex = next % 128;
        int nextParity = next % 2;
    }

    public static String getSdkVersion() {
        // Reads opIndex and writes opCounter, the reverse of getMessageText. From the initial
        // opIndex 1 the step is 2, which is even, so the plain branch below runs.
        int step = opIndex + 1;
        AdColonyAdapter.opCounter = step % 128;
        String sdkVersion;
        if ((step % 2 != 0 ? 47 : 8) != 47) {
            sdkVersion = AdColony.getSDKVersion();
        } else {
            sdkVersion = AdColony.getSDKVersion();
            try {
                int trap = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Continuing that example, opCounter 2 gives 17. That is odd, so the marker is 58 and the
        // version is returned.
        int next = AdColonyAdapter.opCounter + 15;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 57 : 58) == 58) {
            return sdkVersion;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object getAppOption() {
        // With opCounter 0 the step is 39, which is odd, so the key length is 5 minus the axis
        // value; an even step adds the axis value instead.
        int step = opCounter + 39;
        opIndex = step % 128;
        AdColonyAppOptions appOptions;
        int keyLength;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            appOptions = AdColony.getAppOptions();
            keyLength = 5 - MotionEvent.axisFromString("");
        } else {
            appOptions = AdColony.getAppOptions();
            keyLength = MotionEvent.axisFromString("") + 5;
        }
        // Reads the option from the SDK's current app options. The decoded key is interned, so
        // equal keys share one String instance.
        return appOptions.getOption(decodeString("", keyLength).intern());
    }

    public static AdColonyRewardListener getRewardListener() {
        // The SDK-wide reward listener is returned only when opCounter + 101 is odd; for example,
        // opCounter 0 gives 101.
        int step = AdColonyAdapter.opCounter + 101;
        opIndex = step % 128;
        if ((step % 2 == 0 ? 92 : 4) != 92) {
            return AdColony.getRewardListener();
        }
        AdColony.getRewardListener();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getRewardZoneId(AdColonyReward reward) {
        int step = AdColonyAdapter.opCounter + 121;
        opIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        int odd = parity == 0 ? 0 : 1;
        // The zone ID is read before any parity check, so the SDK call happens on every path.
        String zoneID = reward.getZoneID();
        if (odd != 1) {
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = opIndex + 79;
        AdColonyAdapter.opCounter = next % 128;
        // Returns when opIndex + 79 is even. Tracing opCounter 0: the step is 121, opIndex becomes
        // 121, next is 200, opCounter becomes 72, which is even, so the zone ID is returned.
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return zoneID;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getRewardName(AdColonyReward reward) {
        // A returning call needs an odd opCounter + 33 and then an odd opCounter + 93. With
        // opCounter 0 these are 33 and 93, so the reward name comes back.
        int step = AdColonyAdapter.opCounter + 33;
        opIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            String rewardName = reward.getRewardName();
            int next = AdColonyAdapter.opCounter + 93;
            opIndex = next % 128;
            if ((next % 2 == 0 ? 73 : 79) != 73) {
                return rewardName;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        reward.getRewardName();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int getZoneAdType(String zoneId) {
        int step = AdColonyAdapter.opCounter + 13;
        opIndex = step % 128;
        int parity = step % 2;
        // Looks the zone up by ID in the SDK. A rewarded zone maps to the REWARDED_VIDEO value and
        // any other zone to the INTERSTITIAL value, both as ISAdQualityAdType integers.
        boolean rewarded = AdColony.getZone(zoneId).isRewarded();
        int one = 1;
        if ((rewarded ? 0 : 1) != 1) {
            return ISAdQualityAdType.REWARDED_VIDEO.getValue();
        }
        int value = ISAdQualityAdType.INTERSTITIAL.getValue();
        int next = AdColonyAdapter.opCounter + 77;
        opIndex = next % 128;
        // The INTERSTITIAL value is returned when opCounter + 77 is odd, for example with
        // opCounter 0.
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return value;
        }
        try {
            int trap = 80 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static boolean wasRewardSuccessful(AdColonyReward reward) {
        // As with the other setters and getters that read opCounter twice, only opIndex changes,
        // ending at (opCounter + 55) % 128.
        int step = opCounter + 119;
        opIndex = step % 128;
        int parity = step % 2;
        boolean success = reward.success();
        int next = opCounter + 55;
        opIndex = next % 128;
        int nextParity = next % 2;
        return success;
    }

    public static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        // The listener is read on every call; opIndex ends at (opCounter + 111) % 128 and
        // opCounter is untouched.
        int step = opCounter + 99;
        opIndex = step % 128;
        int parity = step % 2;
        AdColonyInterstitialListener listener = interstitial.getListener();
        int next = opCounter + 111;
        opIndex = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    public static int getRewardAmount(AdColonyReward reward) {
        // Writes opCounter from opIndex + 21. The amount is returned only when that step is even,
        // for example with opIndex 1, which gives 22.
        int step = opIndex + 21;
        AdColonyAdapter.opCounter = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        int rewardAmount = reward.getRewardAmount();
        if (even == 0) {
            try {
                int trap = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardAmount;
    }

    public static int getZoneType(AdColonyZone zone) {
        // Same pattern as getRewardAmount. The zone type is returned when opIndex + 5 is even, for
        // example with opIndex 1, which gives 6; an odd step sets marker 56.
        int step = opIndex + 5;
        AdColonyAdapter.opCounter = step % 128;
        int marker = step % 2 != 0 ? 56 : 66;
        int zoneType = zone.getZoneType();
        if (marker == 56) {
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneType;
    }

    // Decodes character pairs with 16 rounds of a block cipher and keeps the first length chars.
    public static String decodeString(String encoded, int length) {
        // The input is consumed two chars at a time. Each decoded pair is written back at the same
        // index it was read from.
        char[] chars = encoded.toCharArray();
        // DecodeLock.index is a static cursor shared by all callers. The lock keeps concurrent
        // decodes from moving each other's position, and the cursor is reset to 0 at the start of
        // every call.
        synchronized (DecodeLock.lock) {
            char[] decoded = new char[chars.length];
            DecodeLock.index = 0;
            char[] pair = new char[2];
            while (true) {
                int index = DecodeLock.index;
                // Once the cursor passes the input, the output is cut to the caller's length, so
                // decoded chars beyond that length are dropped.
                if (index >= chars.length) {
                    return new String(decoded, 0, length);
                }
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // The round key starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Subtracting into a char wraps modulo 65536 on store.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round first subtracts a mix of the first char from the second (the
                    // first char shifted left by 4 and right by 5, combined with fixed constants
                    // and the round key), then does the same to the first using the new second.
                    // The order matters because each line uses the value the other line just
                    // produced.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 48288 ^ (pair[0] >>> 5) + 28955;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 40599 ^ (pair[1] >>> 5) + 9454;
                    sum -= 40503;
                }
                // Writes the pair back at the cursor position it came from, then advances the
                // cursor by 2.
                int position = DecodeLock.index;
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                DecodeLock.index = position + 2;
            }
        }
    }

    public static String getMessageType(AdColonyCustomMessage message) {
        int step = opIndex + 45;
        AdColonyAdapter.opCounter = step % 128;
        if ((step % 2 != 0 ? 12 : 37) == 37) {
            return message.getType();
        }
        message.getType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int step = opIndex + 55;
        AdColonyAdapter.opCounter = step % 128;
        int parity = step % 2;
        String zoneID = interstitial.getZoneID();
        int next = AdColonyAdapter.opCounter + 107;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return zoneID;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        int step = opCounter + 17;
        opIndex = step % 128;
        int parity = step % 2;
        AdColony.setRewardListener(listener);
        int next = opCounter + 51;
        opIndex = next % 128;
        int nextParity = next % 2;
    }

    // Builds a string from the byte table, each char being the previous one plus a keyed byte delta.
    public static String decodeStringFromBytes(int length, int first, short offset, byte key, int start) {
        String result;
        // DecodeState2 keeps the cursor, key, count and previous char in statics. The lock must
        // therefore cover the whole build, or two callers would interleave their chars.
        synchronized (DecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            // The caller's length is biased by 22, so a length of -23 gives count -1. That value
            // is the signal to take the char count from the byte table.
            int count = length + 22;
            int zero = 0;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // The table count is encodedBytes[start + 288581525] plus 22, narrowed to a byte.
                // The result lies in -128..127, and any value of 0 or less yields an empty string.
                count = (byte) (encodedBytes[start + 288581525] + 22);
            }
            if (count > 0) {
                // Reading begins at the far end of the slice and walks downward. The extra 1 skips
                // the count byte when the count came from the table, since that byte sits at the
                // slice's first index.
                DecodeState2.position = start + count - 2 + 288581525 + (fromTable != 0 ? 1 : zero);
                DecodeState2.key = key;
                // The first char is first - 927048761 and uses no table byte, so a count of 1
                // yields a single char.
                builder.append(DecodeState2.current = (char) (first - 927048761));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < count) {
                    byte value = encodedBytes[DecodeState2.position--];
                    // Each later char is the previous char plus ((table byte + offset) narrowed to
                    // a byte) XOR key. For example, previous 97 with byte 5, offset 0 and key 4
                    // gives 97 + (5 ^ 4) = 98. The char cast wraps the sum.
                    builder.append(DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + offset) ^ DecodeState2.key)));
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final Map createEventHandlers() {
        // Each entry maps an interned decoded name to a handler constructed with this adapter. put
        // replaces any earlier handler, so if two keys decoded equal, the later handler would win.
        HashMap map = new HashMap<>();
        // The key length is 12 minus the sign of the timeout, so it shifts by one across the -1, 0
        // and 1 cases.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString("",
                12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), new MessageTextFunction(this));
        // The length arguments passed to decodeStringFromBytes sit around -23.
        // decodeStringFromBytes adds 22, and a result of -1 means the char count is taken from the
        // table.
        int sdkVersionLength = TextUtils.indexOf("", '0', 0) - 22;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeStringFromBytes(sdkVersionLength, 927048861 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 54),
                (byte) (-63 - View.resolveSize(0, 0)), -288581419 - KeyEvent.normalizeMetaState(0)).intern(),
                new SdkVersionFunction(this));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeString("",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10).intern(), new InterstitialListenerBinder(this));
        // Like every byte-table key here, this one differs from the others in its start argument,
        // so each key reads its own slice of encodedBytes.
        map.put(decodeStringFromBytes((android.os.Process.myTid() >> 22) - 23, 927048862 - Color.alpha(0),
                (short) (81 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                (byte) (38 - TextUtils.indexOf("", "", 0)), -288581403 - Color.blue(0)).intern(), new RewardZoneIdFunction(this));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString("",
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8).intern(), new RewardNameFunction(this));
        // Platform values shifted right by 16 or 22 feed the length and offsets; each sign or
        // shift term moves the argument by at most a few units.
        int zoneAdTypeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 23;
        int zoneAdTypeFirst = 927048863 - MotionEvent.axisFromString("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeStringFromBytes(zoneAdTypeLength, zoneAdTypeFirst, (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 90),
                (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56),
                (android.os.Process.myTid() >> 22) - 288581390).intern(), new ZoneAdTypeFunction(this));
        // The key for the RewardSuccessFunction handler uses a start further along the table than
        // the previous entries.
        map.put(decodeStringFromBytes(-23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                TextUtils.getOffsetAfter("", 0) + 927048860, (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 51),
                (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14),
                -288581373 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new RewardSuccessFunction(this));
        // The length, first char, offset and key are all built from signs of platform results or
        // zero-argument calls, then passed together as one key's parameters.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int configLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 23;
        int configFirst = View.getDefaultSize(0, 0) + 927048876;
        short configOffset = (short) (90 - Gravity.getAbsoluteGravity(0, 0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeStringFromBytes(configLength, configFirst, configOffset, (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 62),
                -288581352 - ImageFormat.getBitsPerPixel(0)).intern(), new ConfigValueFunction(this));
        // The second decoder's entries take only a length; their encoded input is fixed, and the
        // length decides how many decoded chars are kept.
        map.put(decodeString("", 8 - View.combineMeasuredStates(0, 0)).intern(),
                new InterstitialListenerFunction(this));
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString("",
                16 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)).intern(),
                new RewardBridge(this));
        // The reward-listener key follows the same five-argument pattern; its first-char base
        // differs from the other entries.
        int rewardListenerLength = -23 - View.resolveSize(0, 0);
        int rewardListenerFirst = 927048864 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float originDistance = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeStringFromBytes(rewardListenerLength, rewardListenerFirst, (short) ((originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1) - 125),
                (byte) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 110),
                ExpandableListView.getPackedPositionGroup(0L) - 288581334).intern(), new RewardListenerAdapter(this));
        map.put(decodeStringFromBytes(-23 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Gravity.getAbsoluteGravity(0, 0) + 927048864,
                (short) (ExpandableListView.getPackedPositionChild(0L) - 115), (byte) (Color.green(0) - 112),
                (android.os.Process.myPid() >> 22) - 288581321).intern(), new RewardAmountFunction(this));
        // The sign of a point's distance from the origin adds -1, 0 or 1 to the base length of
        // -23.
        float zeroDistance = PointF.length(0.0F, 0.0F);
        int zoneTypeLength = (zeroDistance > 0.0F ? 1 : zeroDistance == 0.0F ? 0 : -1) - 23;
        int zoneTypeFirst = AndroidCharacter.getMirror('0') + 927048818;
        short zoneTypeOffset = (short) (-85 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeStringFromBytes(zoneTypeLength, zoneTypeFirst, zoneTypeOffset,
                (byte) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 112),
                -288581306 - TextUtils.getOffsetAfter("", 0)).intern(), new ZoneTypeFunction(this));
        map.put(decodeString("",
                10 - TextUtils.indexOf("", '0', 0)).intern(), new MessageTypeFunction(this));
        // The zone-ID key's start shifts by the sign of the scroll friction, in the same way as
        // the length terms above.
        int zoneIdLength = -23 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int zoneIdFirst = (ViewConfiguration.getWindowTouchSlop() >> 8) + 927048864;
        short zoneIdOffset = (short) (ExpandableListView.getPackedPositionChild(0L) + 42);
        byte zoneIdKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 59);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        map.put(decodeStringFromBytes(zoneIdLength, zoneIdFirst, zoneIdOffset, zoneIdKey, (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 288581292).intern(),
                new InterstitialZoneIdFunction(this));
        map.put(decodeString("", TextUtils.indexOf("", '0', 0) + 11)
                .intern(), new SetRewardListenerFunction(this));
        // This is the last table-backed key; its start is the highest offset used in this method.
        int listenerLength = KeyEvent.normalizeMetaState(0) - 23;
        int listenerFirst = 927048863 - TextUtils.lastIndexOf("", '0', 0);
        short listenerOffset = (short) (90 - (KeyEvent.getMaxKeyCode() >> 16));
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeStringFromBytes(listenerLength, listenerFirst, listenerOffset,
                (byte) (3 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1)),
                -288581270 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new GetRewardListenerFunction(this));
        // After the map is complete, an odd opCounter + 59 returns it; for example, opCounter 0
        // gives 59.
        int next = AdColonyAdapter.opCounter + 59;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 40 : 9) != 40) {
            return map;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class findClassByName(String name) {
        // The hash only narrows the candidates. Every case still confirms the name with equals
        // against a decoded string, so a different name with a colliding hash falls to -1.
        int hashCode = name.hashCode();
        int marker = 48;
        int index = 0;
        // The first switch turns the name into a class index, with -1 meaning no match; the second
        // switch turns the index into a class.
        switch (hashCode) {
            // A mismatch first sets index 1, which the next check turns into -1. A match keeps
            // index 0 and becomes 3, which maps to the AdColony class.
            case -2101398755:
                if (!name.equals(decodeString("", KeyEvent.getDeadChar(0, 0) + 8)
                        .intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1776668871:
                {
                    if (name.equals(decodeString("",
                            (KeyEvent.getMaxKeyCode() >> 16) + 21).intern())) {
                        // Only the counters move here; the match alone fixes index 12.
                        int next = opCounter + 95;
                        opIndex = next % 128;
                        int nextParity = next % 2;
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1526488704:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1525291860:
                {
                    // The length, first char, offset, key and start are assembled from platform
                    // values before the comparison; only a match gives index 5.
                    int length = -23 - View.MeasureSpec.getSize(0);
                    int first = 927048826 - View.resolveSizeAndState(0, 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short offset = (short) (-90 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte key = (byte) ((android.os.Process.myTid() >> 22) - 125);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeStringFromBytes(length, first, offset, key,
                            -288581524 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1455871255:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeString("",
                            20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1072655317:
                if (name.equals(decodeStringFromBytes(-24 - TextUtils.indexOf("", '0', 0, 0), android.os.Process.getGidForName("") + 927048846,
                        (short) (TextUtils.indexOf("", '0', 0, 0) - 108), (byte) (KeyEvent.keyCodeFromString("") + 113),
                        TextUtils.lastIndexOf("", '0', 0) - 288581448).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1005530530:
                if (name.equals(decodeString("",
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 17).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -609160087:
                if (name.equals(decodeString("",
                        12 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -523281731:
                if (name.equals(decodeString("",
                        28 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 527257360:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decodeString("",
                            44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 769558808:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeString("",
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 28).intern())) {
                        // On a match, an even opIndex + 1 breaks with index 0 and an odd one sets
                        // index 1. Both map to AdColonyInterstitialActivity, so the parity only
                        // changes the shared counters.
                        int next = opIndex + 1;
                        opCounter = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 0) {
                            break;
                        }
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1016435671:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeString("",
                            21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        int next = opCounter + 73;
                        opIndex = next % 128;
                        int nextParity = next % 2;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1029487674:
                {
                    int length = -24 - ExpandableListView.getPackedPositionChild(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // equals selects marker 48 and a mismatch selects 70, so only a matching name
                    // reaches index 10.
                    if ((!name.equals(decodeStringFromBytes(length, 927048826 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (short) (55 - (ViewConfiguration.getTouchSlop() >> 8)),
                            (byte) (25 - TextUtils.lastIndexOf("", '0')), MotionEvent.axisFromString("") - 288581510)
                            .intern()) ? 70 : marker) != 70) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1984955758:
                {
                    int length = -24 - ImageFormat.getBitsPerPixel(0);
                    int first = TextUtils.lastIndexOf("", '0', 0, 0) + 927048846;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A match picks 26 rather than 60 and so reaches index 13.
                    if ((name.equals(decodeStringFromBytes(length, first,
                            (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 20),
                            (byte) (android.os.Process.getGidForName("") + 60),
                            (ViewConfiguration.getTapTimeout() >> 16) - 288581473).intern()) ? 26 : 60) != 60) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2075229947:
                {
                    int length = -23 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 927048825;
                    short offset = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3);
                    byte key = (byte) (35 - TextUtils.getOffsetBefore("", 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // A match picks 3 and gets index 11; any other name gets -1.
                    if ((name.equals(decodeStringFromBytes(length, first, offset, key,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 288581493).intern()) ? 3
                            : 94) != 3) {
                        index = -1;
                        break;
                    }
                    index = 11;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Indexes 0 and 1 share AdColonyInterstitialActivity. Indexes 13 and 14 return the
        // forwarder classes from app.core rather than SDK classes.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return AdColonyRewardForwarder.class;
            case 14:
                return AdColonyListenerForwarder.class;
            // Covers -1 and every name that matched no case, so callers must handle a null class.
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersionString() {
        // The SDK's own version is preferred. TextUtils.isEmpty treats null and "" alike, so
        // either one falls through to the decoded fallback.
        String sdkVersion = AdColony.getSDKVersion();
        if ((TextUtils.isEmpty(sdkVersion) ? 1 : 20) != 1) {
            return sdkVersion;
        }
        // The counters step only on the fallback path; a non-empty version returns before touching
        // them.
        int step = opCounter + 37;
        opIndex = step % 128;
        int parity = step % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The fallback length is 6 plus -1, 0 or 1, depending on how the thread's CPU time
        // compares with -1.
        String fallback = decodeString("",
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6).intern();
        int next = opCounter + 93;
        opIndex = next % 128;
        int nextParity = next % 2;
        return fallback;
    }
}
