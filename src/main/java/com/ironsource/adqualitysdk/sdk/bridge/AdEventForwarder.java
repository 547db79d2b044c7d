/*
 * Wraps an AdContract presenter EventListener so that every error or "next" event is first
 * reported through the RepositoryMapping dispatcher and then passed on to the wrapped listener, if
 * there is one. Each report carries this forwarder, the stored CallContext, an event name built by
 * decodeString, and the event's own arguments. getListener returns the wrapped listener so callers
 * can reach the original. The static stateCounter and stateIndex fields are shared by all
 * instances and updated on each call, and decodeString relies on static BlockCipher2 state guarded
 * by its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.bridge.VungleSupport.RepositoryMapping;
import com.vungle.warren.ui.contract.AdContract;

import java.util.Objects;

/**
 * Implements both EventReporter and the presenter EventListener, so it can be passed wherever an
 * EventListener is expected while still delegating to the one it holds.
 */
public final class AdEventForwarder
        implements EventReporter,
        AdContract.AdvertisementPresenter.EventListener {
    /**
     * May be null; both callbacks check it before forwarding, and getListener returns it
     * unchanged.
     */
    public AdContract.AdvertisementPresenter.EventListener listener;

    /**
     * Dereferenced with no null check in onError and onNext, so it must be set before any event
     * arrives.
     */
    public RepositoryMapping dispatcher;

    public CallContext context;

    public AdEventForwarder(RepositoryMapping dispatcher, AdContract.AdvertisementPresenter.EventListener listener, CallContext context) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.context = context;
    }

    /**
     * t must be non-null because its message is read before anything else; the report always
     * happens before the wrapped listener is called.
     */
    public final void onError(Throwable t, String clientError) {
        this.dispatcher.report(this, this.context, decodeString(new int[]{}, AndroidCharacter.getMirror('0') + -4).intern(), t.getMessage(), clientError);
        // Reading the field once into a local means the null check and the call use the same
        // reference even if the field is reassigned meanwhile.
        AdContract.AdvertisementPresenter.EventListener current = this.listener;
        if ((current != null ? 1 : 0) != 0) {
            int n4 = stateCounter + 93;
            stateIndex = n4 % 128;
            int n2 = n4 % 2 != 0 ? 31 : 16;
            current.onError(t, clientError);
            if (n2 != 16) {
                Objects.requireNonNull(null);
                throw null;
            }
        }
        // The % 128 keeps the shared counter within 0..127.
        int n = stateCounter + 117;
        stateIndex = n % 128;
        int n3 = n % 2;
    }

    @Override
    public final void onNext(String s1, String s2, String s3) {
        // The three strings are reported in the same order in which they are forwarded.
        this.dispatcher.report(this, this.context, decodeString(new int[]{}, TextUtils.lastIndexOf("", '0') + 44).intern(), s1, s2, s3);
        AdContract.AdvertisementPresenter.EventListener current = this.listener;
        if ((current == null ? 1 : 0) == 0) {
            current.onNext(s1, s2, s3);
            int n3 = stateIndex + 13;
            stateCounter = n3 % 128;
            int n4 = n3 % 2;
        }
        int n2 = stateIndex + 1;
        stateCounter = n2 % 128;
        int n = n2 % 2 == 0 ? 45 : 55;
        if (n == 55) return;
        throw null;
    }

    @Override
    public final Object getListener() {
        int n3 = stateCounter + 25;
        int n5 = n3 % 128;
        stateIndex = n5;
        int n4 = n3 % 2;
        int n6 = n5 + 61;
        stateCounter = n6 % 128;
        AdContract.AdvertisementPresenter.EventListener current;
        if ((n6 % 2 == 0 ? 39 : 15) != 15) {
            current = this.listener;
            int n8 = 28 / 0;
        } else {
            current = this.listener;
        }
        n5 += 111;
        int n7 = stateCounter = n5 % 128;
        int n9 = n5 % 2;
        int n10 = n7 + 123;
        stateIndex = n10 % 128;
        if ((n10 % 2 != 0 ? 74 : 96) == 96) return current;
        Objects.requireNonNull(null);
        throw null;
    }

    // Counters driving the opaque branches above
    public static int stateCounter = 1;
    /**
     * decodeString works on a clone of this table, so whatever happens to its schedule copy leaves
     * the shared table unchanged for later calls.
     */
    public static int[] keyTable = new int[]{};
    public static int stateIndex = 0;

    // Decodes packed char pairs with a 16-round Feistel network keyed by keyTable
    public static String decodeString(int[] encodedTable, int length) {
        // The lock is required because the counter, left and right halves live in static
        // BlockCipher2 fields shared by every caller.
        synchronized (BlockCipher2.lock) {
            char[] plainChars = new char[4];
            char[] result = new char[encodedTable.length << 1];
            int[] schedule = (int[]) AdEventForwarder.keyTable.clone();
            BlockCipher2.counter = 0;
            while (BlockCipher2.counter < encodedTable.length) {
                int index = BlockCipher2.counter;
                plainChars[0] = (char) (encodedTable[index] >> 16);
                plainChars[1] = (char) encodedTable[index];
                index++;
                plainChars[2] = (char) (encodedTable[index] >> 16);
                plainChars[3] = (char) encodedTable[index];

                // Rebuilds each 32-bit half from its two chars; for example, the int 0x00410042
                // yields the chars 0x0041 and 0x0042, which recombine to 0x00410042.
                BlockCipher2.left = (plainChars[0] << 16) + plainChars[1];
                BlockCipher2.right = (plainChars[2] << 16) + plainChars[3];
                BlockCipher2.expandKey(schedule);

                // Each round XORs the left half with round key k, XORs the right half with feistel
                // of the new left half, and then swaps the two halves.
                for (int k = 0; k < 16; k++) {
                    BlockCipher2.left ^= schedule[k];
                    BlockCipher2.right ^= BlockCipher2.feistel(BlockCipher2.left);
                    int temp = BlockCipher2.left;
                    BlockCipher2.left = BlockCipher2.right;
                    BlockCipher2.right = temp;
                }

                // Undoes the final round's swap and then applies schedule entries 16 and 17, so
                // the schedule must hold at least 18 entries.
                int temp = BlockCipher2.left;
                BlockCipher2.left = BlockCipher2.right;
                BlockCipher2.right = temp;
                BlockCipher2.right ^= schedule[16];
                BlockCipher2.left ^= schedule[17];

                int codeVal = BlockCipher2.left;
                plainChars[0] = (char) (codeVal >>> 16);
                plainChars[1] = (char) codeVal;
                codeVal = BlockCipher2.right;
                plainChars[2] = (char) (codeVal >>> 16);
                plainChars[3] = (char) codeVal;
                BlockCipher2.expandKey(schedule);

                // The counter advances two ints per block and each int yields two chars, so the
                // output offset is counter times two; the second block, at counter 2, fills chars
                // 4 to 7.
                int decodeVal = BlockCipher2.counter << 1;
                result[decodeVal] = plainChars[0];
                result[decodeVal + 1] = plainChars[1];
                result[decodeVal + 2] = plainChars[2];
                result[decodeVal + 3] = plainChars[3];
                BlockCipher2.counter += 2;
            }
            // Only the first length chars are kept, which drops trailing chars from the last
            // block.
            return new String(result, 0, length);
        }
    }
}
