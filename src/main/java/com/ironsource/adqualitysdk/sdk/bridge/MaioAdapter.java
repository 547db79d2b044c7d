/*
 * Connects the ad quality bridge to the maio SDK by resolving requested names to maio SDK and
 * adapter classes, building a map of two function objects tied to this adapter, registering a
 * global maio listener and reporting the SDK version. Lookup names are computed at runtime by the
 * two static decoders, each holding its own decoder's lock because that decoder's loop state is
 * kept in static fields. The two static counters are stepped modulo 128 on most calls and shared
 * by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import mediation.adapters.maio.MaioHandlerFunction;
import mediation.adapters.maio.MaioHookFunction;
import mediation.adapters.maio.MaioListenerProxy;

import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdapterBase {
    /**
     * Stepped from nextCounter as (nextCounter + k) % 128, so it stays between 0 and 127; some
     * branches below read its parity.
     */
    public static int callCounter;
    /**
     * Counterpart of callCounter, stepped from it the same way, so the two values feed each other
     * across calls.
     */
    public static int nextCounter = 1;
    /**
     * Key schedule for decodeWords, which works on a clone so that expandKeys never changes this
     * shared array.
     */
    public static int[] cipherKeys = {};

    public MaioAdapter(String str, AdapterConfig adapterConfig) {
        super(str, adapterConfig);
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer are key material.
    public static String decodeString(String s, int n) {
        char[] charArray = s.toCharArray();
        // The loop keeps position and keyIndex in static fields, so two threads decoding at once
        // without this lock would corrupt each other's output.
        synchronized (LongKeyDecoder.lock) {
            char[] decodeChars = LongKeyDecoder.decodeChars(3770451078086758487L, charArray, n);
            LongKeyDecoder.position = 4;
            while (LongKeyDecoder.position < decodeChars.length) {
                LongKeyDecoder.keyIndex = LongKeyDecoder.position - 4;
                // Each character from index 4 on is XORed with one of the first four characters,
                // cycling through them by position % 4, and with keyIndex times the constant
                // truncated to a char; at position 6, keyIndex is 2 and the key character is index
                // 2.
                decodeChars[LongKeyDecoder.position] = (char) (decodeChars[LongKeyDecoder.position] ^ (decodeChars[LongKeyDecoder.position % 4] ^ (LongKeyDecoder.keyIndex * 3770451078086758487L)));
                LongKeyDecoder.position++;
            }
            // The first four characters are dropped, so the result is four characters shorter than
            // the decoded buffer.
            return new String(decodeChars, 4, decodeChars.length - 4);
        }
    }

    // Decodes a string stored as 64-bit blocks with a 16-round Feistel cipher.
    public static String decodeWords(int[] iArr, int n) {
        synchronized (BlockCipher2.lock) {
            char[] array = new char[4];
            // Each int holds two 16-bit characters, so the buffer has two characters per input
            // int; a pair of ints forms one 64-bit block.
            char[] chars = new char[iArr.length << 1];
            int[] clone = (int[]) cipherKeys.clone();
            // Steps by two ints per block, so an odd-length array would read past its end at
            // blockIndex + 1.
            for (BlockCipher2.blockIndex = 0; BlockCipher2.blockIndex < iArr.length; BlockCipher2.blockIndex += 2) {
                array[0] = (char) (iArr[BlockCipher2.blockIndex] >> 16);
                array[1] = (char) (iArr[BlockCipher2.blockIndex]);
                array[2] = (char) (iArr[BlockCipher2.blockIndex + 1] >> 16);
                array[3] = (char) (iArr[BlockCipher2.blockIndex + 1]);
                BlockCipher2.left = (array[0] << 16) + array[1];
                BlockCipher2.right = (array[2] << 16) + array[3];
                BlockCipher2.expandKeys(clone);
                // Sixteen rounds each XOR the left half with subkey i, mix the right half with
                // feistel(left) and swap the halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipher2.left ^= clone[i];
                    BlockCipher2.right ^= BlockCipher2.feistel(BlockCipher2.left);
                    int left = BlockCipher2.left;
                    BlockCipher2.left = BlockCipher2.right;
                    BlockCipher2.right = left;
                }
                // Undoes the swap from the last round before whitening with subkeys 16 and 17.
                int left = BlockCipher2.left;
                BlockCipher2.left = BlockCipher2.right;
                BlockCipher2.right = left;
                BlockCipher2.right ^= clone[16];
                BlockCipher2.left ^= clone[17];
                array[0] = (char) (BlockCipher2.left >>> 16);
                array[1] = (char) (BlockCipher2.left);
                array[2] = (char) (BlockCipher2.right >>> 16);
                array[3] = (char) (BlockCipher2.right);
                BlockCipher2.expandKeys(clone);
                // Block output goes to twice the int index; the block starting at int 2 fills
                // characters 4 to 7.
                int n2 = BlockCipher2.blockIndex << 1;
                chars[n2] = array[0];
                chars[n2 + 1] = array[1];
                chars[n2 + 2] = array[2];
                chars[n2 + 3] = array[3];
            }
            // Only the first n characters are kept, so n must not exceed twice the input length.
            return new String(chars, 0, n);
        }
    }

    public static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        nextCounter = (callCounter + 119) % 128;
        // Registers the listener through the static MaioAds entry point, so it applies
        // process-wide and not to this adapter instance.
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        callCounter = (nextCounter + 89) % 128;
        if ((callCounter % 2 != 0 ? 'R' : 27) != 'R') {
            return;
        }
        throw null;
    }

    @Override
    public final Map buildHandlerMap() {
        // Both function objects receive this adapter, so calls made through the map act on this
        // instance.
        HashMap hashMap = new HashMap();
        hashMap.put(decodeString("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), new MaioHandlerFunction(this));
        hashMap.put(decodeString("", TextUtils.indexOf("", "") + 1).intern(), new MaioHookFunction(this));
        callCounter = (nextCounter + 107) % 128;
        if (callCounter % 2 != 0) {
            int trap = 10 / 0;
        }
        return hashMap;
    }

    @Override
    public final Class resolveClass(String str) {
        int n = -1;
        // The hash code only narrows the candidates; each case still checks equality with the
        // decoded name, since different strings can share a hash. A null name throws
        // NullPointerException here.
        switch (str.hashCode())
        {
            default:
                break;
            case -1069735125: 
                if (str.equals(decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    n = 5;
                }
                break;
            case 1914325723: 
                if (str.equals(decodeString("", KeyEvent.keyCodeFromString("") + 1).intern()))
                {
                    callCounter = (nextCounter + 59) % 128;
                    // Chooses between two indexes by counter parity, and they map to different
                    // classes below.
                    n = callCounter % 2 == 0 ? 4 : 5;
                }
                break;
            case 1645178237: 
                float f = AudioTrack.getMaxVolume();
                if (str.equals(decodeString("", f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)).intern()))
                {
                    n = 8;
                }
                break;
            case -278703286: 
                if (str.equals(decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    n = 6;
                }
                break;
            case -1455130644: 
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The length passed to decodeWords is 40 minus the sign of the packed position, so
                // it depends on a runtime value.
                if (str.equals(decodeWords(new int[0], 40 - ((packedPosition > 0L ? 1 : (packedPosition == 0L ? 0 : -1))) ).intern())) {
                    n = 2;
                }
                break;
            case 1819361677:
                if (str.equals(decodeString("", 1 - Color.alpha(0)).intern())) {
                    callCounter = (nextCounter + 43) % 128;
                    n = 1;
                }
                break;
            case 357386522: 
                if (str.equals(decodeString("", 1 - TextUtils.getTrimmedLength("")).intern()))
                {
                    callCounter = (nextCounter + 77) % 128;
                    n = callCounter % 2 != 0 ? 2 : 3;
                }
                break;
            case -1303622385: 
                int n2 = android.os.Process.myPid();
                // The length grows by myPid() >> 22, so it depends on the process id.
                if (str.equals(decodeWords(new int[0], 24 + (n2 >> 22)).intern()))
                {
                    nextCounter = (callCounter + 69) % 128;
                    n = nextCounter % 2 != 0 ? 7 : 90;
                }
                break;

            case -1799290762: 
                if (str.equals(decodeString("", 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern()))
                {
                    n = 0;
                }
                break;
        }

        Class result = null;
        // Indexes 1 and 2 share a class, as do 3 and 4; -1 from an unmatched name, or any index
        // without a case here, leaves the result null.
        switch (n)
        {
            case 0:
                result = jp.maio.sdk.android.MaioAds.class;
                break;
            case 1:
            case 2:
                result = AdFullscreenActivity.class;
                break;
            case 3:
            case 4:
                result = HtmlBasedAdActivity.class;
                break;
            case 5:
                result = MaioAdsInstance.class;
                break;
            case 6:
                result = MaioAdsListener.class;
                break;
            case 7:
                result = MaioAdsListenerInterface.class;
                break;
            case 8:
                nextCounter = (callCounter + 97) % 128;
                result = MaioListenerProxy.class;
                break;
        }
        return result;
    }

    @Override
    public final String getVersion() {
        // The counter is stepped before the SDK is queried, so each version lookup also advances
        // the shared counter state.
        nextCounter = (callCounter + 67) % 128;
        String sdkVersion = MaioAds.getSdkVersion();
        if (nextCounter % 2 == 0) {
            int trap = 98 / 0;
        }
        return sdkVersion;
    }
}
