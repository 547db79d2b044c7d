/*
 * Static helpers that schedule Runnables either on the main looper or on one background
 * HandlerThread that is created on first use. The post methods get their Handler from
 * getMainHandler or getBackgroundHandler. runOnMainThread runs its work inline when the caller is
 * already on the main thread. Every method also rewrites the static counters index and cursor.
 * decodeChars produces the background thread's name from a packed int array through a 16-round
 * block transform.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

public class ThreadHelper {

    /**
     * Stays null until the first getBackgroundHandler call, and is read and written only under the
     * class lock.
     */
    public static Handler backgroundHandler = null;
    /**
     * Bound to the main looper at class initialisation, so this handler can be created from any
     * thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Subkey table for decodeChars, which clones it on each call and reads entries 0 through 17 of
     * the copy.
     */
    public static int key[] = {};
    public static int index = 1;
    public static int cursor;

    static {
        // With index starting at 1, cursor starts at (1+5)%128 = 6.
        cursor = (index + 5) % 128;
    }

    public static void postToBackground(Runnable runnable) {
        index = (cursor + 93) % 128;
        // The runnable is queued on the background looper and runs later, in the order it was
        // posted, after this method returns.
        getBackgroundHandler().post(runnable);
        cursor = (index + 25) % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns, and from
        // any other thread it is queued on the main looper.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            postToMainThread(runnable);
            return;
        }
        index = (cursor + 11) % 128;
        runnable.run();
        cursor = (index + 55) % 128;
    }

    public static void postToMainThread(Runnable runnable) {
        index = (cursor + 107) % 128;
        if (index % 2 != 0) {
            getMainHandler().post(runnable);
        } else {
            getMainHandler().post(runnable);
            throw null;
        }
    }

    public static void postDelayedToBackground(Runnable runnable, long delayMillis) {
        cursor = (index + 91) % 128;
        // The delay is counted from now on Handler's uptime clock, so time spent in deep sleep
        // does not count toward it.
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        cursor = (index + 73) % 128;
    }

    /**
     * BaseTask is posted as a Runnable, so it must implement Runnable.
     */
    public static void postDelayedToMainThread(BaseTask baseTask, long delayMillis) {
        cursor = (index + 75) % 128;
        if ((cursor % 2 != 0 ? 'R' : ']') != ']') {
            getMainHandler().postDelayed(baseTask, delayMillis);
            throw null;
        }
        getMainHandler().postDelayed(baseTask, delayMillis);
    }

    public static Handler getBackgroundHandler() {
        Handler handler;
        // The class lock makes threads that race on the first call create only one HandlerThread
        // and handler.
        synchronized (ThreadHelper.class) {
            if (backgroundHandler == null) {
                // The thread's name is produced by decodeChars and interned.
                HandlerThread handlerThread = new HandlerThread(decodeChars(new int[]{}, View.MeasureSpec.getMode(0) + 10).intern());
                // The thread must be started before getLooper, which blocks until its looper is
                // ready.
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    public static Handler getMainHandler() {
        // cursor is read once into start, so both index updates use the same base, e.g. cursor 6
        // gives index 93, which is odd, then 99, which is also odd, and mainHandler is returned.
        int start = cursor;
        index = (start + 87) % 128;
        if ((index % 2 == 0 ? 'Q' : 'C') != 'Q') {
            Handler handler = mainHandler;
            index = (start + 93) % 128;
            if ((index % 2 == 0 ? '(' : '<') == '<') {
                return handler;
            }
            throw null;
        }
        throw null;
    }

    /* Decrypts the packed block data and returns its first length characters. */
    public static String decodeChars(int[] input, int length) {
        // position, left and right are static fields on BlockCipher2, and the lock keeps
        // concurrent calls from corrupting them.
        synchronized (BlockCipher2.lock) {
            char[] block = new char[4];
            // Each input int yields two output chars.
            char[] output = new char[(input.length << 1)];
            // Working on a clone means changes made to subkeys while decoding never reach the
            // static key table.
            int[] subkeys = (int[]) key.clone();
            BlockCipher2.position = 0;
            while (true) {
                int pos = BlockCipher2.position;
                if (pos >= input.length) {
                    // The result is the first length chars of the 2 * input.length produced.
                    return new String(output, 0, length);
                }
                // Each int is split into its high and low 16-bit chars and rejoined into a 32-bit
                // half, e.g. 0x00410042 becomes chars 0x0041 and 0x0042 and then left 0x00410042.
                int high = input[pos];
                block[0] = (char) (high >> 16);
                block[1] = (char) high;
                // Reads input[pos + 1], so input must hold an even number of ints.
                int low = input[pos + 1];
                block[2] = (char) (low >> 16);
                block[3] = (char) low;
                BlockCipher2.left = (block[0] << 16) + block[1];
                BlockCipher2.right = (block[2] << 16) + block[3];
                BlockCipher2.mixKeys(subkeys);
                // Each of the 16 rounds XORs left with one subkey, mixes left into right through
                // roundFunction, and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher2.left ^= subkeys[round];
                    BlockCipher2.right = BlockCipher2.roundFunction(BlockCipher2.left) ^ BlockCipher2.right;
                    int temp = BlockCipher2.left;
                    BlockCipher2.left = BlockCipher2.right;
                    BlockCipher2.right = temp;
                }
                // Undoes the last round's swap, then XORs in subkeys 16 and 17.
                int swapped = BlockCipher2.left;
                BlockCipher2.left = BlockCipher2.right;
                BlockCipher2.right = swapped;
                BlockCipher2.right ^= subkeys[16];
                BlockCipher2.left ^= subkeys[17];
                int rightOut = BlockCipher2.right;
                int leftOut = BlockCipher2.left;
                // Using >>> here and >> on input gives the same char, since the cast keeps only
                // the low 16 bits.
                block[0] = (char) (leftOut >>> 16);
                block[1] = (char) leftOut;
                block[2] = (char) (rightOut >>> 16);
                block[3] = (char) rightOut;
                // mixKeys runs on the copy both before and after each block's rounds.
                BlockCipher2.mixKeys(subkeys);
                int current = BlockCipher2.position;
                int offset = current << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                // Advances by two ints per block, matching the four chars written at offset
                // position * 2.
                BlockCipher2.position = current + 2;
            }
        }
    }
}
