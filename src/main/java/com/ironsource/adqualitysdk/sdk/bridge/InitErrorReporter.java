/*
 * Reports two initialization failures, a missing network connection and a configuration load
 * timeout, to the logger held by the InitController passed in. Each callback picks one of two
 * branches from the parity of a static counter, derives a length and a byte offset there, decodes
 * a message with unscrambleString, and hands the logger, the fixed error kind and the message to
 * InitErrorLogger.report. The counters sIndexA and sIndexB are shared by every instance and
 * rewritten on each call, so the branch taken depends on earlier callbacks. unscrambleString keeps
 * its loop state in static fields of PairCipherState and holds that class's lock while decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.core.IndexWrapper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitErrorReporter implements AppSession.InitCallback {
    /**
     * Shared counters, kept in 0..127 by the % 128 after each update; their parity selects the
     * branch in each callback.
     */
    public static int sIndexA = 0;
    public static int sIndexB = 1;

    /**
     * The logger is read from this controller on every callback, so replacing it redirects later
     * reports.
     */
    public InitController controller;

    public InitErrorReporter(InitController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AppSession.InitCallback
    public final void onNoNetworkConnection() {
        int i = sIndexB + 15;
        sIndexA = i % 128;
        InitErrorLogger initErrorLogger;
        ISAdQualityInitError iSAdQualityInitError;
        int length;
        int offset;
        // Both branches report NO_NETWORK_CONNECTION and differ only in the length and offset
        // given to unscrambleString; with sIndexB still at its initial 1 the sum is 16, even, so
        // the else branch runs.
        if (i % 2 != 0) {
            initErrorLogger = this.controller.logger;
            iSAdQualityInitError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The nested comparison gives 1 for any time of 0 or more, so a non-negative thread
            // time makes length 58 here and 21 in the else branch.
            length = 59 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            offset = 60 << (ViewConfiguration.getJumpTapTimeout() >>> 113);
        } else {
            initErrorLogger = this.controller.logger;
            iSAdQualityInitError = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            length = 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 119;
        }
        InitErrorLogger.report(initErrorLogger, iSAdQualityInitError, unscrambleString("", length, (byte) offset).intern());
        int i3 = sIndexA + 67;
        sIndexB = i3 % 128;
        if ((i3 % 2 == 0 ? 37 : 67) != 67) {
            int i4 = 17 / 0;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AppSession.InitCallback
    public final void onConfigLoadTimeout() {
        int i = sIndexB + 69;
        sIndexA = i % 128;
        int i1 = i % 2;
        InitErrorLogger initErrorLogger;
        ISAdQualityInitError iSAdQualityInitError;
        int length;
        int offset;
        // Both branches report CONFIG_LOAD_TIMEOUT; with sIndexB at 1 the sum is 70, even, so the
        // else branch runs, and since normalizeMetaState(0) is 0 the length there is 35.
        if (i1 != 0) {
            initErrorLogger = this.controller.logger;
            iSAdQualityInitError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            length = 86 >>> KeyEvent.normalizeMetaState(1);
            offset = 0 % (ViewConfiguration.getFadingEdgeLength() - 0);
        } else {
            initErrorLogger = this.controller.logger;
            iSAdQualityInitError = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            length = KeyEvent.normalizeMetaState(0) + 35;
            offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
        }
        InitErrorLogger.report(initErrorLogger, iSAdQualityInitError, unscrambleString("", length, (byte) offset).intern());
        int i5 = sIndexB + 13;
        sIndexA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 19 / 0;
        }
    }

    // Decodes a string obfuscated with a 5x5 digraph substitution over sKeyTable.
    public static String unscrambleString(String str, int i, byte b) {
        // The result always has exactly i characters; input characters are decoded in pairs, and
        // an odd trailing one is handled on its own.
        String obj;
        char[] charArray = str.toCharArray();
        // The loop variables are static fields of PairCipherState, so concurrent decodes must hold
        // this lock or they would overwrite each other's positions.
        synchronized (PairCipherState.LOCK) {
            char[] keyTable = sKeyTable;
            char[] cArr = new char[i];
            // For odd i the last input character is decoded alone by subtracting b, and i is
            // reduced so the pair loop sees only full pairs; i = 5 decodes charArray[4] here and
            // pairs (0,1) and (2,3) below.
            if (i % 2 != 0) {
                i--;
                cArr[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < i) {
                    PairCipherState.first = charArray[PairCipherState.index];
                    PairCipherState.second = charArray[PairCipherState.index + 1];
                    // Two equal characters cannot be placed as a pair in the grid, so each is just
                    // shifted down by b.
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr[PairCipherState.index] = (char) (PairCipherState.first - b);
                        cArr[PairCipherState.index + 1] = (char) (PairCipherState.second - b);
                    } else {
                        // Each character is read as a cell number in a five-column grid: 7 becomes
                        // row 1, column 2, and 13 becomes row 2, column 3.
                        PairCipherState.row = PairCipherState.first / 5;
                        PairCipherState.col = PairCipherState.first % 5;
                        PairCipherState.row2 = PairCipherState.second / 5;
                        PairCipherState.col2 = PairCipherState.second % 5;
                        // Same column: both rows are moved by IndexWrapper.wrap before the table
                        // lookup, with the columns kept.
                        if (PairCipherState.col == PairCipherState.col2) {
                            PairCipherState.row = IndexWrapper.wrap(PairCipherState.row, 5, 1, 5);
                            PairCipherState.row2 = IndexWrapper.wrap(PairCipherState.row2, 5, 1, 5);
                            int firstIndex = PairCipherState.row * 5 + PairCipherState.col;
                            int secondIndex = PairCipherState.row2 * 5 + PairCipherState.col2;
                            cArr[PairCipherState.index] = keyTable[firstIndex];
                            cArr[PairCipherState.index + 1] = keyTable[secondIndex];
                        } else if (PairCipherState.row == PairCipherState.row2) {
                            PairCipherState.col = IndexWrapper.wrap(PairCipherState.col, 5, 1, 5);
                            PairCipherState.col2 = IndexWrapper.wrap(PairCipherState.col2, 5, 1, 5);
                            int firstIndex = PairCipherState.row * 5 + PairCipherState.col;
                            int secondIndex = PairCipherState.row2 * 5 + PairCipherState.col2;
                            cArr[PairCipherState.index] = keyTable[firstIndex];
                            cArr[PairCipherState.index + 1] = keyTable[secondIndex];
                        } else {
                            // Different row and column: each character takes the other's column,
                            // so 7 and 13 map to keyTable[8] and keyTable[12].
                            int firstIndex = PairCipherState.row * 5 + PairCipherState.col2;
                            int secondIndex = PairCipherState.row2 * 5 + PairCipherState.col;
                            cArr[PairCipherState.index] = keyTable[firstIndex];
                            cArr[PairCipherState.index + 1] = keyTable[secondIndex];
                        }
                    }
                    // Advances by a whole pair; the loop ends once index reaches the even length
                    // i.
                    PairCipherState.index += 2;
                }
            }
            obj = new String(cArr);
        }
        return obj;
    }

    /**
     * Lookup grid used by the pair decoding, read at row * 5 + column.
     */
    public static char[] sKeyTable = {};
}
