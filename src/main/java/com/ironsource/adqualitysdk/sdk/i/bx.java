/*
 * Exposes a set of ad-library classes to its superclass be by overriding three methods: ｋ resolves
 * a class name to a Class object, ﾇ reads the library's version string, and k supplies a one-entry
 * map holding a ResolverHandler bound to this instance. None of the names, field names or map keys
 * are stored as plain text; each is rebuilt at call time by one of two static decoders, c or m.
 * Each decoder holds a lock on another class's shared static fields while it runs. Most methods
 * also advance the static counters e and f.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.handler.ResolverHandler;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.Map;

public final class bx extends be {

    /**
     * Static counter shared by every instance. It is only ever assigned a remainder mod 128, so it
     * stays in 0..127, and it is stepped from f by a constant.
     */
    public static int e;

    /**
     * Partner counter to e, kept in 0..127 the same way. Each step adds a constant to e and stores
     * the remainder mod 128 here.
     */
    public static int f = 1;

    /**
     * Source of the subkeys for m. m clones it on each call, so the decoder works on its own copy
     * rather than on this array.
     */
    public static int[] a = {};

    /**
     * Passes both arguments straight to be; this class keeps no instance state of its own.
     */
    public bx(String version, r config) {
        super(version, config);
    }

    /*
     * Decodes an obfuscated string. The key and salt buffers are shifted by the
     * given values and then mixed per position into a rolling key that is
     * XOR-ed with the input characters.
     */
    public static String c(String key, String salt, char keyShift, int saltShift, String input) {
        // Converting all three inputs before taking the lock keeps the synchronized section down
        // to the mixing loop.
        char[] inputChars = input.toCharArray();
        char[] saltChars = salt.toCharArray();
        char[] keyChars = key.toCharArray();

        // the decoder state lives in shared static fields, so hold the shared lock
        synchronized (i.ﻐ) {
            // Works on clones so that the shifts and per-step rewrites below never reach the
            // caller's strings. The loop reads indices 0 to 3 of both buffers, so key and salt
            // need at least four characters each.
            char[] keyState = (char[]) keyChars.clone();
            char[] saltState = (char[]) saltChars.clone();
            // The two shift arguments perturb one slot of each buffer. keyShift is XORed into key
            // slot 0, and saltShift is added to salt slot 2 with char wraparound.
            keyState[0] = (char) (keyShift ^ keyState[0]);
            saltState[2] += (char) saltShift;

            // The output has exactly one character per input character, so the result length
            // always equals input.length().
            int length = inputChars.length;
            char[] result = new char[length];
            // The loop index is the shared static i.ﾇ rather than a local variable. This is why
            // the whole loop must run under the i.ﻐ lock.
            i.ﾇ = 0;
            while (true) {
                int position = i.ﾇ;
                if (position >= length) {
                    return new String(result);
                }
                // Picks the slots for this step. For example, position 5 reads key slot 1 and salt
                // slot 3 and rewrites slot 0 of both buffers.
                int nextPosition = (position + 2) % 4;
                int lastPosition = (position + 3) % 4;

                // The new key value is the read key slot times 32718 plus a salt slot, taken mod
                // 65535. It is also stored in i.ｋ.
                char mixed = i.ｋ = (char) ((keyState[position % 4] * 32718 + saltState[nextPosition]) % 65535);
                // This uses keyState[lastPosition] before the next line overwrites it. Swapping
                // the two lines would feed the new mixed value into the salt update and change
                // every later output character.
                saltState[lastPosition] = (char) ((keyState[lastPosition] * 32718 + saltState[nextPosition]) / 65535);
                keyState[lastPosition] = mixed;

                int index = i.ﾇ;
                // The input character is XORed with the freshly written key slot and a constant.
                // The cast to char keeps only the low 16 bits of the combined value.
                result[index] = (char) (int) (inputChars[index] ^ keyState[lastPosition] ^ 0L ^ -414865279 ^ 0);
                // The position is read back from and written to the shared index, so each step
                // advances by exactly one character.
                i.ﾇ = index + 1;
            }
        }
    }

    /**
     * Returns the reward's type field. Along the way it steps f from e twice, first by 35 and then
     * by 31.
     */
    public static String l(Reward reward) {
        int counter = e + 35;
        f = counter % 128;
        int parity = counter % 2;
        String type = reward.type;
        int nextCounter = e + 31;
        f = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            return type;
        }
        try {
            int unused = 22 / 0;
            return type;
        } catch (Throwable error) {
            throw error;
        }
    }

    /*
     * Decodes a string packed two characters per int with a 16-round Feistel
     * cipher keyed by the subkeys in a.
     */
    public static String m(int[] data, int length) {
        // Holds c.ﻐ because the block index c.ﾒ and the two halves c.ﾇ and c.ｋ are shared static
        // fields of c.
        synchronized (c.ﻐ) {
            char[] block = new char[4];
            // Each int carries two 16-bit characters, so the buffer holds twice data.length
            // characters. The length argument then trims the returned string to the characters the
            // caller wants.
            char[] result = new char[data.length << 1];
            // The rounds read subkeys 0 to 17, so the cloned array must have at least 18 entries.
            int[] subkeys = (int[]) a.clone();
            c.ﾒ = 0;
            while (true) {
                // c.ﾒ counts ints, not blocks. Each pass reads data[index] and data[index + 1], so
                // data.length is expected to be even.
                int index = c.ﾒ;
                if (index >= data.length) {
                    return new String(result, 0, length);
                }
                // Splits each int into its high and low 16 bits. Both chars are then rejoined into
                // the left half c.ﾇ and the right half c.ｋ.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                index++;
                block[2] = (char) (data[index] >> 16);
                block[3] = (char) data[index];
                c.ﾇ = (block[0] << 16) + block[1];
                c.ｋ = (block[2] << 16) + block[3];
                // c.ｋ is called on the subkey copy once before and once after each block, so each
                // block sees the array as those calls leave it.
                c.ｋ(subkeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a subkey into the left half, XORs the result of c.ﾒ on that
                    // left half into the right half, and then swaps the halves.
                    c.ｋ = c.ﾒ(c.ﾇ ^= subkeys[round]) ^ c.ｋ;
                    int swap = c.ﾇ;
                    c.ﾇ = c.ｋ;
                    c.ｋ = swap;
                }
                // Undoes the swap made by the sixteenth round. The two final subkeys, 16 and 17,
                // are then XORed into the right and left halves.
                int swap = c.ﾇ;
                c.ﾇ = c.ｋ;
                c.ｋ = swap;
                c.ｋ = swap ^ subkeys[16];
                c.ﾇ ^= subkeys[17];
                int rightBefore = c.ｋ;
                int left = c.ﾇ;
                // Splits the halves back into four chars, high bits first, matching the order in
                // which they were read.
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = c.ｋ;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                c.ｋ(subkeys);
                int blockIndex = c.ﾒ;
                // The int index is doubled to get the character offset. For example, the pair at
                // data[2] and data[3] fills result[4] through result[7].
                int offset = blockIndex << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                // Advances past both ints of the pair just decoded.
                c.ﾒ = blockIndex + 2;
            }
        }
    }

    @Override
    public final Map k() {
        // Each call builds a fresh map, so callers can change the map without affecting later
        // calls.
        HashMap map = new HashMap<>();
        // The single key is decoded on every call and interned. Its value is a new ResolverHandler
        // bound to this instance.
        map.put(m(new int[]{}, TextUtils.getOffsetAfter("", 0) + 13).intern(), new ResolverHandler(this));
        int counter = f + 95;
        e = counter % 128;
        int parity = counter % 2;
        return map;
    }

    /*
     * Maps a class name to its class: the hash code selects the candidate,
     * the decoded name confirms it.
     */
    @Override
    public final Class ｋ(String name) {
        int counter = f + 5;
        e = counter % 128;
        int parity = counter % 2;
        int classIndex = -1;
        // The name's hash is computed once and selects a case. Inside that case the decoded
        // expected name must also match exactly, so two different names that share a hash still
        // resolve correctly.
        int hashCode = name.hashCode();
        if (parity != 0) {
            try {
                int unused = 90 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        // A hash with no case, or a case whose decoded name does not match, leaves classIndex at
        // -1. The second switch then returns null for it.
        switch (hashCode) {
            case -2103294848: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The decoded length here is 8 plus the sign of the zoom-controls timeout. For
                // example, a positive timeout gives 9.
                if (name.equals(m(new int[]{}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8).intern())) {
                    classIndex = 9;
                }
                break;
            }
            case -1850459313: {
                int[] data = {};
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(m(data, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6).intern())) {
                    int next = f + 33;
                    e = next % 128;
                    // The index depends on the parity of f + 33. For example, f = 1 gives 34,
                    // which is even, so the index is 13 and the result is Reward.class.
                    classIndex = next % 2 != 0 ? 29 : 13;
                }
                break;
            }
            case -1766129765:
                if (name.equals(c("", "",
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 51026),
                        1798683407 - (ViewConfiguration.getTouchSlop() >> 8),
                        "").intern())) {
                    classIndex = 2;
                }
                break;
            case -1282477456:
                if (name.equals(m(new int[]{}, 15 - TextUtils.indexOf("", "")).intern())) {
                    int next = f + 111;
                    e = next % 128;
                    int nextParity = next % 2;
                    classIndex = 1;
                }
                break;
            case -958537051:
                if (name.equals(m(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9).intern())) {
                    int next = f + 23;
                    e = next % 128;
                    int nextParity = next % 2;
                    classIndex = 7;
                }
                break;
            case -609786639:
                if (name.equals(c("", "",
                        (char) View.getDefaultSize(0, 0),
                        ViewConfiguration.getFadingEdgeLength() >> 16,
                        "").intern())) {
                    classIndex = 14;
                }
                break;
            case -498709917:
                if (name.equals(c("", "",
                        (char) ExpandableListView.getPackedPositionType(0L),
                        TextUtils.getOffsetBefore("", 0),
                        "").intern())) {
                    int next = f + 43;
                    e = next % 128;
                    int nextParity = next % 2;
                    classIndex = 12;
                }
                break;
            case -393802555:
                if (name.equals(c("", "",
                        (char) (38994 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        View.MeasureSpec.getMode(0),
                        "").intern())) {
                    classIndex = 15;
                }
                break;
            case 65555862:
                if (name.equals(c("", "",
                        (char) Color.green(0),
                        ViewConfiguration.getPressedStateDuration() >> 16,
                        "").intern())) {
                    classIndex = 19;
                }
                break;
            case 320151695: {
                char keyShift = (char) (8444 - TextUtils.indexOf("", "", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(c("", "", keyShift,
                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                        "").intern())) {
                    // This branch steps f from e instead of the reverse, then steps e again from
                    // the new f with +23. Both counters therefore change on a match.
                    int next = e + 71;
                    int nextCounter = next % 128;
                    f = nextCounter;
                    classIndex = next % 2 == 0 ? 44 : 11;
                    nextCounter += 23;
                    e = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                break;
            }
            case 421929408:
                if (name.equals(m(new int[]{}, 18 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    classIndex = 10;
                }
                break;
            case 448638071:
                if (name.equals(m(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 12).intern())) {
                    classIndex = 16;
                }
                break;
            case 487251537:
                if (name.equals(c("", "",
                        (char) (TextUtils.getOffsetBefore("", 0) + 38098),
                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                        "").intern())) {
                    int next = f + 7;
                    e = next % 128;
                    // The parity of f + 7 chooses between two indices. For example, f = 1 gives 8,
                    // which is even, so the index is 5 and the result is
                    // MyTargetActivity.ActivityEngine.
                    classIndex = next % 2 == 0 ? 5 : 3;
                }
                break;
            case 544598087:
                if (name.equals(m(new int[]{}, ImageFormat.getBitsPerPixel(0) + 38).intern())) {
                    classIndex = 4;
                }
                break;
            case 1125320581:
                if (name.equals(m(new int[]{}, 9 - View.MeasureSpec.getSize(0)).intern())) {
                    classIndex = 8;
                }
                break;
            case 1146816194: {
                char keyShift = (char) (TextUtils.indexOf("", '0', 0) + 1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(c("", "", keyShift,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                        "").intern())) {
                    classIndex = 17;
                }
                break;
            }
            case 1413638316:
                if (name.equals(c("", "",
                        (char) (View.resolveSize(0, 0) + 4295),
                        android.os.Process.myTid() >> 22,
                        "").intern())) {
                    classIndex = 3;
                }
                break;
            case 1955824356:
                if (name.equals(c("", "",
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40477),
                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                        "").intern())) {
                    classIndex = 18;
                }
                break;
            case 1982630644:
                if (name.equals(c("", "",
                        (char) (1796 - TextUtils.indexOf("", "")),
                        ViewConfiguration.getScrollBarSize() >> 8,
                        "").intern())) {
                    // Here the parity of e + 31 picks the index and also updates f.
                    int next = e + 31;
                    f = next % 128;
                    classIndex = next % 2 == 0 ? 55 : 6;
                }
                break;
            case 2040577055:
                if (name.equals(m(new int[]{}, 14 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    classIndex = 0;
                }
                break;
            default:
                break;
        }
        // Turns the index from the first switch into a class literal. Several different names can
        // reach the same class this way.
        switch (classIndex) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            // Indices 3 and 4 fall through to the same class, so two distinct names both resolve
            // to MyTargetActivity.
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            // Covers -1 and any index without a case. For those, the caller gets null instead of
            // an exception.
            default:
                return null;
        }
    }

    @Override
    public final String ﾇ() {
        int counter = e + 41;
        f = counter % 128;
        int parity = counter % 2;
        String version;
        try {
            // Reads a static field of MyTargetVersion by its decoded name, using reflection.
            // Passing null to get works because the field is static and needs no instance.
            version = (String) MyTargetVersion.class
                    .getDeclaredField(c("", "", (char) Color.red(0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1719682199,
                            "").intern()).get(null);
        } catch (Exception error) {
            try {
                // If the reflective read throws, the decoded name is passed together with
                // MyTargetVersion.class to ﻐ on the object that f() returns. If that call also
                // throws, the method returns null.
                return f().ﻐ(MyTargetVersion.class,
                        m(new int[]{}, 12 - TextUtils.getTrimmedLength("")).intern());
            } catch (Exception fallbackError) {
                return null;
            }
        }
        // Steps f from e by 61. The parity of the result decides whether the version read above is
        // returned.
        int next = e + 61;
        f = next % 128;
        if (next % 2 != 0) {
            return version;
        }
        throw null;
    }
}
