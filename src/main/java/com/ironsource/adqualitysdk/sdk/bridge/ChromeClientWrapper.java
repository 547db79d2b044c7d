/*
 * Wraps a WebChromeClient so that every browser callback is first shown to primaryClient and then
 * handled by fallbackClient, or by the WebChromeClient base implementation when no fallback is
 * set. Each override calls the primary inside a try block and reports any throwable through
 * ErrorReporter, using a tag and text decoded from a static character table. The value it returns
 * comes from the fallback or the base method, and the primary's own return value is discarded.
 * Most methods also advance the static counters tickCount and tickIndex modulo 128, and every
 * instance shares them. resolveDelegate maps a command name to one of the two wrapped clients, and
 * the script-handler methods are left abstract for subclasses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import app.core.CodeTables;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

// Each callback goes to primaryClient first (errors are reported), then to fallbackClient or the default.
public abstract class ChromeClientWrapper extends WebChromeClient implements ResourceManager.ScriptHandler, CommandHandler {
    /**
     * Shared by every instance. Methods overwrite it with (tickIndex + some addend) modulo 128, so
     * once updated it stays between 0 and 127 as long as tickIndex is non-negative.
     */
    public static int tickCount;
    /**
     * Starts at 1 while tickCount starts at 0. Most methods set one counter from the other, so the
     * pair changes on almost every callback. For example, with tickCount at 0,
     * getDefaultVideoPoster computes 0 + 93 and stores 93 here.
     */
    public static int tickIndex = 1;
    /**
     * Filled once by the static initializer with 1051 characters. decodeString reads slices of it,
     * so every offset plus length passed in must be at most 1051, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars;
    /**
     * decodeString multiplies this value by the character position, so each position of a slice is
     * masked differently even when the key is the same.
     */
    public static long xorKey;
    /**
     * May be null; each callback then goes to the WebChromeClient base method instead. Calls on
     * this client sit outside any try block, so an exception it throws reaches the WebView caller
     * unreported.
     */
    public WebChromeClient fallbackClient;
    /**
     * Called first in every callback, inside a try block. If it is null, the call throws a
     * NullPointerException, which is caught and reported, and dispatch still continues to the
     * fallback.
     */
    public WebChromeClient primaryClient;

    static {
        // The table must be in place before any decodeString call. Filling it in the static
        // initializer ensures this at class load, before any instance or static method can run.
        char[] chars = new char[1051];
        // ISO-8859-1 maps each byte to the char of the same value from 0 to 255, and the result
        // fills positions 0 through 1050 of the array.
        CodeTables.copyCharsFromBytes("",
                "ISO-8859-1", chars, 0, 1051);
        encodedChars = chars;
        // Set together with the table. Changing either value changes every decoded tag and text.
        xorKey = -6580422001522900934L;
    }

    /**
     * Stores both clients as given, with no null check. The fallback comes first in the parameter
     * list, the reverse of the order in which callbacks reach them.
     */
    public ChromeClientWrapper(WebChromeClient fallbackClient, WebChromeClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    // XOR-decodes a slice of the shared character table.
    public static String decodeString(char key, int length, int offset) {
        // Locks on DecodeState.lock because the loop position is kept in the shared static
        // DecodeState.index rather than in a local variable. Without the lock, two threads
        // decoding at once would overwrite each other's position.
        synchronized (DecodeState.lock) {
            // A length of 0 returns an empty string without reading the table. A negative length
            // throws NegativeArraySizeException.
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(decoded);
                }
                // Each output char is the table char XOR (position times xorKey) XOR key, narrowed
                // to 16 bits. At position 0 the middle term is 0, so the first char is just the
                // table char XOR key.
                decoded[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                // Writes the advanced position back, because the loop test reads it from the
                // shared field and not from the local copy.
                DecodeState.index = index;
            }
        }
    }

    /**
     * Asks the primary for a poster only so that it sees the request; its Bitmap is thrown away.
     * The returned Bitmap is the fallback's, or the base method's when no fallback exists.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        // With tickCount at 0, step is 93, tickIndex becomes 93, and the odd step selects branch
        // 39, which makes the single primary call.
        int step = tickCount + 93;
        tickIndex = step % 128;
        int branch = step % 2 == 0 ? 65 : 39;
        try {
            if (branch != 39) {
                this.primaryClient.getDefaultVideoPoster();
                int quotient = 91 / 0;
            } else {
                this.primaryClient.getDefaultVideoPoster();
            }
        } catch (Throwable e) {
            // Reports the throwable with two strings decoded from the shared table. Each key,
            // length and offset argument is built from platform calls on zero, empty or constant
            // inputs, and intern returns the pooled copy of each decoded string.
            ErrorReporter.logError(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    24 - (ViewConfiguration.getTouchSlop() >> 8), 48 - AndroidCharacter.getMirror('0')).intern(),
                    decodeString((char) Color.green(0), 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    840 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), e, false);
        }
        // Reads the field once into a local, so the null test and the call use the same reference
        // even if the field is reassigned between them.
        WebChromeClient webChromeClient = this.fallbackClient;
        // The 63/60 ternary is only a null test; 63 means a fallback exists.
        if ((webChromeClient != null ? 63 : 60) != 60) {
            int next = tickCount + 115;
            tickIndex = next % 128;
            if (next % 2 != 0) {
                return webChromeClient.getDefaultVideoPoster();
            }
            webChromeClient.getDefaultVideoPoster();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the WebChromeClient base method supplies the poster.
        return super.getDefaultVideoPoster();
    }

    /**
     * Follows the same dispatch as the poster method. The primary's View is discarded, and only
     * the fallback's or the base method's View is returned.
     */
    @Override
    public View getVideoLoadingProgressView() {
        // With tickCount at 0, step is 93, which is odd, so branch is 89 and the primary is called
        // once at the second call site.
        int step = tickCount + 93;
        tickIndex = step % 128;
        int branch = step % 2 == 0 ? 51 : 89;
        // Used as the false value in the parity test near the end.
        int zero = 0;
        try {
            if (branch == 51) {
                this.primaryClient.getVideoLoadingProgressView();
                Objects.requireNonNull(null);
                throw null;
            }
            this.primaryClient.getVideoLoadingProgressView();
        } catch (Throwable e) {
            // The sign of the minimum volume, as -1, 0 or 1 cast to char, becomes the key for the
            // tag.
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.logError(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 24 - Color.blue(0),
                    -1 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decodeString((char) View.resolveSizeAndState(0, 0, 0), 48 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    881 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A present fallback yields 1. Any other value means the fallback is null, and the base
        // method's View is returned.
        if ((webChromeClient != null ? 1 : 0) != 1) {
            return super.getVideoLoadingProgressView();
        }
        // The fallback's View is obtained before the counters advance, so it is computed whichever
        // parity follows.
        View videoLoadingProgressView = webChromeClient.getVideoLoadingProgressView();
        int next = tickCount + 37;
        tickIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            return videoLoadingProgressView;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The same ValueCallback object is handed to the primary and then to the fallback or the base
     * method.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> uploadFiles) {
        try {
            this.primaryClient.getVisitedHistory(uploadFiles);
        } catch (Throwable e) {
            // The sign of complexToFraction on zero data becomes the tag key. The tag and text
            // arguments are split into locals, but the decode is the same as in the other
            // reporting blocks.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    24 - KeyEvent.getDeadChar(0, 0), View.getDefaultSize(0, 0)).intern();
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = 38 - Gravity.getAbsoluteGravity(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.logError(tag, decodeString(key, length, 930 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 37 marks a present fallback, which receives the call and ends the method. Only the
        // base-method path advances the counters after the call.
        if ((webChromeClient != null ? 37 : 13) != 13) {
            // Here tickCount is derived from tickIndex: with tickIndex at 1, step is 60 and
            // tickCount becomes 60.
            int step = tickIndex + 59;
            tickCount = step % 128;
            int parity = step % 2;
            webChromeClient.getVisitedHistory(uploadFiles);
            return;
        }
        super.getVisitedHistory(uploadFiles);
        int step = tickCount + 125;
        tickIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * The primary sees the window close first, and then the fallback or the base method handles
     * it.
     */
    @Override
    public void onCloseWindow(WebView window) {
        // With tickIndex at 1, step is 118, and tickCount becomes 118 before any client is called.
        int step = tickIndex + 117;
        tickCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.primaryClient.onCloseWindow(window);
        } catch (Throwable e) {
            // Reports the failure with a tag and text decoded from the shared table. The arguments
            // fold to fixed values because they are platform calls on zero or empty inputs.
            ErrorReporter.logError(decodeString((char) (-1 - MotionEvent.axisFromString("")), ExpandableListView.getPackedPositionGroup(0L) + 24,
                    ViewConfiguration.getEdgeSlop() >> 16).intern(),
                    decodeString((char) (19955 - ExpandableListView.getPackedPositionGroup(0L)),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34,
                    320 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 64 marks a present fallback. Any other value means it is null, and the base method runs
        // instead.
        if ((webChromeClient != null ? 64 : 40) != 64) {
            super.onCloseWindow(window);
            return;
        }
        int next = tickIndex + 37;
        tickCount = next % 128;
        // The counters have already advanced before the fallback is called, so they change even if
        // that call throws.
        int flag = next % 2 == 0 ? 1 : zero;
        webChromeClient.onCloseWindow(window);
        if (flag == 1) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The deprecated three-argument console callback takes the primary-then-fallback path. The
     * labeled block lets the catch skip the counter step that follows a successful primary call.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int zero = 0;
        call: {
            try {
                this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable e) {
                ErrorReporter.logError(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, Color.rgb(0, 0, 0) + 16777216).intern(),
                        decodeString((char) KeyEvent.keyCodeFromString(""), 37 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 803).intern(), e, false);
                // Leaves the labeled block, so the counter step below runs only when the primary
                // returned normally.
                break call;
            }
            int step = tickCount + 97;
            tickIndex = step % 128;
            int parity = step % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A null fallback yields 1 and sends the message to the base method. A present one yields
        // zero and receives the call after the counters advance.
        if ((webChromeClient == null ? 1 : zero) != 0) {
            super.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        int step = tickCount + 77;
        tickIndex = step % 128;
        int parity = step % 2;
        webChromeClient.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Whether a new window is created is decided by the fallback's or the base method's boolean;
     * the base implementation returns false. The primary's return value is ignored.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // With tickIndex at 1, step is 96 and tickCount becomes 96.
        int step = tickIndex + 95;
        tickCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            // The same Message object, resultMsg, is passed to the primary and then to whichever
            // client handles the call next.
            this.primaryClient.onCreateWindow(view, dialog, userGesture, resultMsg);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), 24 - Color.blue(0),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(),
                    decodeString((char) (-1 - TextUtils.indexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 35,
                    250 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        if ((webChromeClient == null ? 1 : zero) != 0) {
            return super.onCreateWindow(view, dialog, userGesture, resultMsg);
        }
        int next = tickCount + 117;
        tickIndex = next % 128;
        int nextParity = next % 2;
        // The boolean returned to WebView is the fallback's.
        return webChromeClient.onCreateWindow(view, dialog, userGesture, resultMsg);
    }

    /**
     * All six arguments, including the QuotaUpdater, go unchanged to the primary and then to the
     * fallback or the base method.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        call: {
            try {
                this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            } catch (Throwable e) {
                String tag = decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 24 - View.resolveSizeAndState(0, 0, 0),
                        -1 - ExpandableListView.getPackedPositionChild(0L)).intern();
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.logError(tag,
                        decodeString(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44,
                        483 - TextUtils.lastIndexOf("", '0', 0)).intern(), e, false);
                // Skips the counter step that follows a successful primary call.
                break call;
            }
            int step = tickCount + 83;
            tickIndex = step % 128;
            int parity = step % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 83 marks a present fallback. Otherwise the base method runs and the method returns at
        // once.
        if ((webChromeClient != null ? 83 : 75) != 83) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
            return;
        }
        // Counters advance before the fallback call: with tickIndex at 1, step is 64 and tickCount
        // becomes 64.
        int step = tickIndex + 63;
        tickCount = step % 128;
        int parity = step % 2;
        webChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    /**
     * Takes no arguments, so the wrapper only forwards the notification, primary first.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int step = tickIndex + 63;
        tickCount = step % 128;
        int parity = step % 2;
        // Used as the odd-step value in the parity test on the base-method path.
        int oddMark = 25;
        try {
            this.primaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            // The key comes from MeasureSpec.getSize on a zero spec. The tag length is adjusted by
            // the sign of the zoom controls timeout.
            char key = (char) View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.logError(decodeString(key, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    KeyEvent.keyCodeFromString("")).intern(),
                    decodeString((char) (9181 - View.resolveSize(0, 0)), 55 - View.MeasureSpec.getMode(0),
                    628 - View.resolveSize(0, 0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 35 marks a present fallback. The fallback path ends the method at its last line, with no
        // counter update after the call.
        if ((webChromeClient != null ? 35 : 91) != 35) {
            super.onGeolocationPermissionsHidePrompt();
            int next = tickIndex + 103;
            tickCount = next % 128;
            if ((next % 2 == 0 ? 56 : oddMark) != 56) {
                try {
                    int quotient = 6 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // An exception from the fallback here is not caught and propagates to the WebView caller.
        webChromeClient.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The origin and the GeolocationPermissions.Callback reach both clients, the primary first.
     * The same callback object is passed to each.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int zero = 0;
        call: {
            try {
                this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } catch (Throwable e) {
                String tag = decodeString((char) ExpandableListView.getPackedPositionType(0L),
                        24 - (android.os.Process.myTid() >> 22), View.MeasureSpec.getSize(0)).intern();
                char key = (char) (30955 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int length = View.resolveSize(0, 0) + 55;
                // The sign of uptimeMillis, as -1, 0 or 1, is added to the offset of the decoded
                // text.
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorReporter.logError(tag, decodeString(key, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 572).intern(), e, false);
                // Skips the counter step that follows a successful primary call.
                break call;
            }
            int step = tickIndex + 53;
            tickCount = step % 128;
            int parity = step % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // (… ? 0 : 1) != 1 holds only for a non-null fallback.
        if ((webChromeClient != null ? 0 : 1) != 1) {
            int step = tickIndex + 1;
            tickCount = step % 128;
            int branch = step % 2 != 0 ? 11 : 49;
            webChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            if (branch == 49) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method receives the prompt, and the counters then advance
        // from tickCount.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        int step = tickCount + 25;
        tickIndex = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The primary is told first that full-screen custom view display ends, and then the fallback
     * or the base method is told.
     */
    @Override
    public void onHideCustomView() {
        int step = tickCount + 43;
        tickIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.primaryClient.onHideCustomView();
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString((char) Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 25, KeyEvent.keyCodeFromString(""))
                    .intern(),
                    decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                    37 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 212 - ImageFormat.getBitsPerPixel(0)).intern(),
                    e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 94 marks a present fallback. Otherwise the base method runs and the counters advance
        // from tickIndex.
        if ((webChromeClient != null ? 94 : 87) != 94) {
            super.onHideCustomView();
            int next = tickIndex + 101;
            tickCount = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 1) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With tickIndex at 1, step is 50 and tickCount becomes 50 before the fallback is called.
        int next = tickIndex + 49;
        tickCount = next % 128;
        int nextParity = next % 2;
        webChromeClient.onHideCustomView();
    }

    /**
     * The primary's boolean is discarded, so whether the alert counts as handled is decided by the
     * fallback. With no fallback, the base implementation decides: it returns false and lets
     * WebView show its own dialog.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int step = tickCount + 77;
        tickIndex = step % 128;
        int parity = step % 2;
        try {
            // The same JsResult object is passed to the primary and later to the fallback or the
            // base method.
            this.primaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString((char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 24, -1 - ImageFormat.getBitsPerPixel(0))
                    .intern(),
                    decodeString((char) Color.blue(0), 30 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    353 - TextUtils.indexOf("", '0', 0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 76 marks a present fallback. 68 means it is null, and control goes to the base method.
        if ((webChromeClient != null ? 76 : 68) != 68) {
            int next = tickCount + 31;
            tickIndex = next % 128;
            if (next % 2 != 0) {
                return webChromeClient.onJsAlert(view, url, message, result);
            }
            webChromeClient.onJsAlert(view, url, message, result);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The base result is stored before the counters advance, and that stored value is what the
        // method returns.
        boolean onJsAlert = super.onJsAlert(view, url, message, result);
        int next = tickIndex + 97;
        tickCount = next % 128;
        if ((next % 2 != 0 ? 15 : 12) != 15) {
            return onJsAlert;
        }
        try {
            int quotient = 50 / 0;
            return onJsAlert;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same shape as onJsAlert, for the before-unload dialog. The returned boolean is the
     * fallback's or the base method's.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        int step = tickIndex + 71;
        tickCount = step % 128;
        // Unlike most methods, the branch is chosen before the try. With tickIndex at 1, step is
        // 72, which is even, so branch is 37 and the primary is called once at the second call
        // site.
        int branch = step % 2 != 0 ? 55 : 37;
        int zero = 0;
        call: {
            try {
                if (branch == 55) {
                    this.primaryClient.onJsBeforeUnload(view, url, message, result);
                    throw null;
                }
                this.primaryClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable e) {
                ErrorReporter.logError(decodeString((char) Color.blue(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24,
                        -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                        decodeString((char) (android.os.Process.getGidForName("") + 62808),
                        37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        447 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), e, false);
                // Skips the counter step that follows a successful primary call.
                break call;
            }
            int next = tickCount + 101;
            tickIndex = next % 128;
            int parity = next % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // True only for a non-null fallback, whose result is kept while the counters advance.
        if ((webChromeClient != null ? 0 : 1) != 1) {
            boolean onJsBeforeUnload = webChromeClient.onJsBeforeUnload(view, url, message, result);
            int next = tickCount + 31;
            tickIndex = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return onJsBeforeUnload;
            }
            try {
                int quotient = 55 / 0;
                return onJsBeforeUnload;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method's result is kept and returned after the counter step.
        boolean onJsBeforeUnload = super.onJsBeforeUnload(view, url, message, result);
        int next = tickCount + 97;
        tickIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            return onJsBeforeUnload;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The confirm dialog follows the usual order: the primary is called first, and then the
     * fallback's or the base method's boolean is returned.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int step = tickCount + 79;
        tickIndex = step % 128;
        int parity = step % 2;
        try {
            this.primaryClient.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            // All three tag arguments come from Color and MeasureSpec calls on zero inputs. The
            // text's length is adjusted by the sign of a packed group position.
            String tag = decodeString((char) View.MeasureSpec.getMode(0), 24 - Color.green(0), Color.green(0)).intern();
            char key = (char) Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.logError(tag,
                    decodeString(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 32,
                    ExpandableListView.getPackedPositionType(0L) + 384).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 77 marks a present fallback, whose boolean is returned after the counters advance.
        if ((webChromeClient != null ? 77 : 88) != 88) {
            int next = tickIndex + 61;
            tickCount = next % 128;
            int nextParity = next % 2;
            return webChromeClient.onJsConfirm(view, url, message, result);
        }
        // The counters advance after the base call, so they change only if that call returns
        // normally.
        boolean onJsConfirm = super.onJsConfirm(view, url, message, result);
        int next = tickIndex + 87;
        tickCount = next % 128;
        int nextParity = next % 2;
        return onJsConfirm;
    }

    /**
     * defaultValue and the JsPromptResult reach both clients unchanged. The result is the
     * fallback's or the base method's boolean.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int step = tickCount + 55;
        tickIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            String tag = decodeString((char) KeyEvent.getDeadChar(0, 0), 24 - Color.argb(0, 0, 0, 0),
                    ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
            // The key comes from the maximum drawing cache size shifted right by 24 bits. The text
            // offset is adjusted by the sign of the zoom controls timeout.
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.logError(tag, decodeString(key, length, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 415).intern(), e,
                    false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // zero keeps the test in int form; a non-null fallback yields 1.
        if ((webChromeClient != null ? 1 : zero) != 0) {
            int next = tickCount + 25;
            tickIndex = next % 128;
            if ((next % 2 == 0 ? 48 : 20) == 20) {
                return webChromeClient.onJsPrompt(view, url, message, defaultValue, result);
            }
            webChromeClient.onJsPrompt(view, url, message, defaultValue, result);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method's boolean is returned directly, with no counter
        // update.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * The deprecated timeout query returns the fallback's or the base method's boolean; the base
     * implementation returns true.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        call: {
            try {
                this.primaryClient.onJsTimeout();
            } catch (Throwable e) {
                String tag = decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 24,
                        ViewConfiguration.getScrollBarSize() >> 8).intern();
                // Both clock readings are reduced to their sign. The uptime sign shapes the text
                // key, and the realtime sign shapes its length.
                long uptimeMillis = SystemClock.uptimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.logError(tag,
                        decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        771 - KeyEvent.keyCodeFromString("")).intern(), e, false);
                // Skips the counter step that follows a successful primary call.
                break call;
            }
            int step = tickCount + 91;
            tickIndex = step % 128;
            int parity = step % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 99 marks a present fallback. Otherwise the base method's boolean is returned at once.
        if ((webChromeClient != null ? 99 : 86) != 99) {
            return super.onJsTimeout();
        }
        int step = tickCount + 49;
        tickIndex = step % 128;
        int parity = step % 2;
        // The returned value is the fallback's answer, taken after the counters advance.
        return webChromeClient.onJsTimeout();
    }

    /**
     * The PermissionRequest is shown to the primary and then to the fallback or the base method;
     * the base implementation denies the request. Both clients receive the same request object.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int step = tickCount + 37;
        tickIndex = step % 128;
        // With tickCount at 0, step is 37, which is odd, so branch is 86 and the primary is called
        // once in the else arm.
        int branch = step % 2 == 0 ? 98 : 86;
        int zero = 0;
        try {
            if (branch != 86) {
                this.primaryClient.onPermissionRequest(request);
                int quotient = 13 / 0;
            } else {
                this.primaryClient.onPermissionRequest(request);
            }
        } catch (Throwable e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.logError(decodeString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    24 - View.combineMeasuredStates(0, 0), TextUtils.getTrimmedLength("")).intern(),
                    decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 41,
                    ExpandableListView.getPackedPositionChild(0L) + 684).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A plain null test here, unlike the ternary tests in most other methods.
        if (webChromeClient != null) {
            int next = tickCount + 25;
            tickIndex = next % 128;
            int flag = next % 2 != 0 ? 1 : zero;
            webChromeClient.onPermissionRequest(request);
            if (flag == 1) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method handles the request, with no counter update.
        super.onPermissionRequest(request);
    }

    /**
     * Both clients are told that a pending permission request was withdrawn, the primary first.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int zero = 0;
        try {
            this.primaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length = TextUtils.indexOf("", '0', 0, 0) + 25;
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decodeString(key, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern();
            // The text key is derived from the scroll bar fade duration. Its length is adjusted by
            // comparing currentThreadTimeMillis with -1 rather than with 0.
            char textKey = (char) (4428 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.logError(tag,
                    decodeString(textKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 723).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // (… ? 1 : zero) != 1 holds when the fallback is null, which sends the call to the base
        // method.
        if ((webChromeClient != null ? 1 : zero) != 1) {
            super.onPermissionRequestCanceled(request);
            int step = tickIndex + 41;
            tickCount = step % 128;
            int parity = step % 2;
            return;
        }
        webChromeClient.onPermissionRequestCanceled(request);
        // The counters advance from tickCount after the fallback call, so they stay unchanged if
        // that call throws.
        int step = tickCount + 21;
        tickIndex = step % 128;
        if ((step % 2 == 0 ? 88 : 19) == 19) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * newProgress, which WebView reports from 0 to 100, is forwarded unchanged to both clients;
     * the wrapper neither checks nor clamps it.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int step = tickCount + 85;
        tickIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        // branch is 1 for an even step and 0 for an odd one. With tickCount at 0, step is 85,
        // which is odd, so branch is 0 and the first arm makes the plain primary call.
        int branch = parity == 0 ? 1 : 0;
        try {
            if (branch != 1) {
                this.primaryClient.onProgressChanged(view, newProgress);
            } else {
                this.primaryClient.onProgressChanged(view, newProgress);
                int quotient = 49 / 0;
            }
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8),
                    24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(),
                    decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38621),
                    38 - (ViewConfiguration.getWindowTouchSlop() >> 8), 72 - AndroidCharacter.getMirror('0')).intern(),
                    e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A present fallback yields one and receives the progress update. The base method is used
        // only when the fallback is null.
        if ((webChromeClient == null ? 0 : one) != 0) {
            int next = tickIndex + 101;
            tickCount = next % 128;
            int nextParity = next % 2;
            webChromeClient.onProgressChanged(view, newProgress);
            return;
        }
        // The base method runs first, and the counters advance afterwards from tickCount.
        super.onProgressChanged(view, newProgress);
        int next = tickCount + 61;
        tickIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Forwards the deprecated app cache quota callback, with its QuotaUpdater, primary first and
     * then the fallback or the base method.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = tickIndex + 11;
        tickCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        try {
            this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeString(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24,
                    -1 - ImageFormat.getBitsPerPixel(0)).intern();
            // The text key, length and offset are built from TextUtils index lookups on empty
            // strings and the sign of a packed group position.
            char textKey = (char) (5206 - TextUtils.indexOf("", "", 0, 0));
            int length = 45 - TextUtils.indexOf("", "", 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.logError(tag,
                    decodeString(textKey, length, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 528).intern(),
                    e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A non-null fallback yields 1. Its call ends the method after the counters advance.
        if ((webChromeClient != null ? 1 : zero) != 0) {
            int next = tickCount + 85;
            tickIndex = next % 128;
            int nextParity = next % 2;
            webChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        int next = tickCount + 17;
        tickIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The favicon Bitmap reaches the primary and then the fallback or the base method, and the
     * same Bitmap object is passed to each.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int step = tickCount + 35;
        tickIndex = step % 128;
        // With tickCount at 0, step is 35, which is odd, so branch is 24 and the primary is called
        // once at the second call site.
        int branch = step % 2 == 0 ? 19 : 24;
        call: {
            try {
                if (branch != 24) {
                    this.primaryClient.onReceivedIcon(view, icon);
                    Objects.requireNonNull(null);
                    throw null;
                }
                this.primaryClient.onReceivedIcon(view, icon);
            } catch (Throwable e) {
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String tag = decodeString(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23,
                        ViewConfiguration.getTouchSlop() >> 8).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.logError(tag,
                        decodeString((char) (47734 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.red(0) + 98).intern(), e,
                        false);
                // Skips the counter step that follows a successful primary call.
                break call;
            }
            int next = tickIndex + 107;
            tickCount = next % 128;
            int parity = next % 2;
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A plain null test. The fallback path advances the counters from tickIndex before calling
        // it.
        if (webChromeClient != null) {
            int next = tickIndex + 53;
            tickCount = next % 128;
            if (next % 2 == 0) {
                webChromeClient.onReceivedIcon(view, icon);
                return;
            }
            webChromeClient.onReceivedIcon(view, icon);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method handles the icon.
        super.onReceivedIcon(view, icon);
    }

    /**
     * Page title updates go to the primary and then to the fallback. The fallback path returns
     * immediately, with no counter update.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int step = tickCount + 61;
        tickIndex = step % 128;
        int parity = step % 2;
        try {
            this.primaryClient.onReceivedTitle(view, title);
        } catch (Throwable e) {
            char key = (char) KeyEvent.normalizeMetaState(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The signs of elapsedRealtime and getElapsedCpuTime set the tag's length and offset
            // respectively.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.logError(decodeString(key, 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                    decodeString((char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getJumpTapTimeout() >> 16) + 36,
                    62 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // True only for a non-null fallback, which receives the title and ends the method.
        if ((webChromeClient != null ? 0 : 1) != 1) {
            webChromeClient.onReceivedTitle(view, title);
            return;
        }
        // With no fallback, the base method handles the title, and the counters then advance from
        // tickIndex.
        super.onReceivedTitle(view, title);
        int next = tickIndex + 61;
        tickCount = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 68 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The touch icon URL and precomposed flag are forwarded unchanged, primary first.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int step = tickCount + 61;
        tickIndex = step % 128;
        // With tickCount at 0, step is 61, which is odd, so branch is 37 and the first arm makes
        // the plain primary call.
        int branch = step % 2 == 0 ? 9 : 37;
        int one = 1;
        try {
            if (branch != 9) {
                this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
                int quotient = 69 / 0;
            }
        } catch (Throwable e) {
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.logError(decodeString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23, TextUtils.indexOf("", "", 0, 0))
                    .intern(),
                    decodeString((char) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 43,
                    (android.os.Process.myPid() >> 22) + 133).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // True when the fallback is null, which runs the base method. Otherwise control drops to
        // the fallback call at the end.
        if ((webChromeClient != null ? 0 : one) != 0) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
            int next = tickCount + 53;
            tickIndex = next % 128;
            if ((next % 2 == 0 ? 76 : 35) != 76) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A fallback exception here is not caught and reaches the caller.
        webChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * The focus request for the WebView goes to the primary first, and then to the fallback or the
     * base method.
     */
    @Override
    public void onRequestFocus(WebView view) {
        int step = tickCount + 121;
        tickIndex = step % 128;
        // With tickCount at 0, step is 121, which is odd, so branch is 96 and the primary is
        // called once at the second call site.
        int branch = step % 2 == 0 ? 25 : 96;
        try {
            if (branch != 96) {
                this.primaryClient.onRequestFocus(view);
                Objects.requireNonNull(null);
                throw null;
            }
            this.primaryClient.onRequestFocus(view);
        } catch (Throwable e) {
            char key = (char) TextUtils.indexOf("", "");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.logError(decodeString(key, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25, Color.red(0))
                    .intern(),
                    decodeString((char) (55796 - KeyEvent.normalizeMetaState(0)), TextUtils.lastIndexOf("", '0') + 36,
                    285 - TextUtils.getCapsMode("", 0, 0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A plain null test. Whichever parity results, the fallback receives the view.
        if (webChromeClient != null) {
            int next = tickCount + 73;
            tickIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                webChromeClient.onRequestFocus(view);
                try {
                    int quotient = 35 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                webChromeClient.onRequestFocus(view);
            }
            // Both fallback arms return here, so the base method runs only when no fallback is
            // set.
            return;
        }
        super.onRequestFocus(view);
    }

    /**
     * The view and its CustomViewCallback go to both clients; the primary is told about the
     * full-screen content before the fallback receives it.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int step = tickIndex + 91;
        tickCount = step % 128;
        // With tickIndex at 1, step is 92, which is even, so branch is 0 and the primary is called
        // once at the second call site.
        int branch = step % 2 != 0 ? 1 : 0;
        try {
            if (branch == 1) {
                this.primaryClient.onShowCustomView(view, callback);
                Objects.requireNonNull(null);
                throw null;
            }
            this.primaryClient.onShowCustomView(view, callback);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24,
                    TextUtils.getTrimmedLength("")).intern(),
                    decodeString((char) (Color.green(0) + 43285), 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (KeyEvent.getMaxKeyCode() >> 16) + 176).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 56 marks a present fallback. Any other value means it is null, and the base method runs
        // instead.
        if ((webChromeClient != null ? 56 : 71) != 56) {
            super.onShowCustomView(view, callback);
            return;
        }
        int next = tickIndex + 37;
        tickCount = next % 128;
        if (next % 2 == 0) {
            webChromeClient.onShowCustomView(view, callback);
            return;
        }
        webChromeClient.onShowCustomView(view, callback);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The chooser outcome is the fallback's or the base method's boolean. The base returns false,
     * which tells WebView that no chooser was shown. Both clients receive the same
     * filePathCallback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int step = tickIndex + 123;
        tickCount = step % 128;
        // With tickIndex at 1, step is 124, which is even, so parity is 0 and the primary is
        // called once at the second call site.
        int parity = step % 2;
        try {
            if (parity != 0) {
                this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                Objects.requireNonNull(null);
                throw null;
            }
            this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            // The tag key comes from the sign of the zoom controls timeout, minus one. Its length
            // and offset come from a packed child position and the sign of a converted complex
            // value.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int length = 23 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            String tag = decodeString(key, length, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern();
            char textKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            float secondComplexToFloat = TypedValue.complexToFloat(0);
            float pointLength = PointF.length(0.0F, 0.0F);
            ErrorReporter.logError(tag,
                    decodeString(textKey, (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1) + 38,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 968).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 47 marks a present fallback. With a null fallback, the base method's boolean is
        // returned.
        if ((webChromeClient != null ? 47 : 11) != 11) {
            int next = tickIndex + 3;
            tickCount = next % 128;
            if ((next % 2 != 0 ? 85 : 7) != 85) {
                return webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Returns one of the wrapped clients for a command name. A name with hash 1442029578 that also
     * equals its decoded string selects fallbackClient. A name with hash 1395849045 that equals
     * its decoded string selects primaryClient. Any other name returns null. The method is final,
     * so subclasses cannot change this mapping.
     */
    @Override
    public final Object resolveDelegate(String command, List<Object> args, CallContext context, Callback callback) {
        // match stays -1 unless both the hash and the full string comparison agree, so a different
        // command that happens to share a hash still gets null.
        int match = -1;
        // A null command throws NullPointerException here, before any comparison.
        int hashCode = command.hashCode();
        if (hashCode != 1395849045) {
            // The decoded name is built only after the cheaper hash test passes, so most commands
            // never trigger a decode.
            if (hashCode == 1442029578 && (command.equals(decodeString((char) View.resolveSizeAndState(0, 0, 0),
                    25 - View.MeasureSpec.makeMeasureSpec(0, 0), 1006 - ExpandableListView.getPackedPositionType(0L))
                    .intern()) ? 1 : 0) != 0) {
                int step = tickIndex + 93;
                tickCount = step % 128;
                int parity = step % 2;
                match = 0;
            }
        } else {
            // This key, length and offset build the second accepted name, the one that maps to
            // primaryClient.
            char key = (char) (36436 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
            float complexToFloat = TypedValue.complexToFloat(0);
            if (command.equals(decodeString(key, length, 1031 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                int step = tickIndex + 83;
                tickCount = step % 128;
                int parity = step % 2;
                match = 1;
            }
        }
        // -1 returns null, 1 returns primaryClient, and 0 falls through to the bottom, which
        // returns fallbackClient.
        if (match != 0) {
            if (match != 1) {
                int step = tickIndex + 83;
                tickCount = step % 128;
                int parity = step % 2;
                return null;
            }
            int step = tickCount + 25;
            tickIndex = step % 128;
            if ((step % 2 == 0 ? 92 : 99) != 92) {
                return this.primaryClient;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The counters advance from tickIndex before the fallback is read.
        int step = tickIndex + 43;
        int current = tickCount = step % 128;
        int parity = step % 2;
        WebChromeClient webChromeClient = this.fallbackClient;
        int next = current + 111;
        tickIndex = next % 128;
        int nextParity = next % 2;
        // Returns the fallback reference as stored, which is null when no fallback was given.
        return webChromeClient;
    }

    /**
     * Returns the fallback's or the base method's boolean, which tells WebView whether the message
     * was handled; the base implementation returns false.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int step = tickIndex + 47;
        tickCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        // branch is 1 for an even step. With tickIndex at 1, step is 48, so branch is 1 and the
        // else arm makes the plain primary call.
        int branch = parity != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                this.primaryClient.onConsoleMessage(consoleMessage);
                int quotient = 11 / 0;
            } else {
                this.primaryClient.onConsoleMessage(consoleMessage);
            }
        } catch (Throwable e) {
            // The tag length is adjusted by the current thread id shifted right by 22 bits. Its
            // offset comes from a zero MeasureSpec.
            String tag = decodeString((char) Gravity.getAbsoluteGravity(0, 0), 24 - (android.os.Process.myTid() >> 22),
                    View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.logError(tag,
                    decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    803 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // A plain null test. The fallback's boolean is what WebView receives when a fallback
        // exists.
        if (webChromeClient != null) {
            int next = tickCount + 63;
            tickIndex = next % 128;
            if ((next % 2 != 0 ? 1 : zero) == 1) {
                return webChromeClient.onConsoleMessage(consoleMessage);
            }
            webChromeClient.onConsoleMessage(consoleMessage);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no fallback, the base method's boolean is returned.
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The deprecated overload carries requestedOrientation, which passes unchanged to both
     * clients, primary first.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int step = tickCount + 77;
        tickIndex = step % 128;
        int parity = step % 2;
        try {
            this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            // The tag key comes from Color.rgb of black plus 16777216. Its length and offset come
            // from TextUtils index lookups on an empty string.
            String tag = decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 23 - TextUtils.indexOf("", '0', 0),
                    TextUtils.indexOf("", '0', 0) + 1).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.logError(tag,
                    decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43284),
                    38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    176 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), e, false);
        }
        WebChromeClient webChromeClient = this.fallbackClient;
        // 17 marks a present fallback. Any other value means it is null, and the base method runs
        // instead.
        if ((webChromeClient != null ? 17 : 37) != 17) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        // With tickCount at 0, step is 75, and tickIndex becomes 75 before the fallback call.
        int next = tickCount + 75;
        tickIndex = next % 128;
        int nextParity = next % 2;
        webChromeClient.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * The script-handler callbacks carry no body here. Each concrete subclass must implement them,
     * while this class supplies only the browser-callback dispatch.
     */
    @Override
    public abstract void onScriptCall(JSONObject json, Object value, Object extra);

    /**
     * The four-argument overload adds a detail value, and subclasses must implement both forms.
     */
    @Override
    public abstract void onScriptCall(JSONObject json, Object value, Object extra, Object detail);

    /**
     * Reply counterpart of onScriptCall in three-argument form, also left to subclasses.
     */
    @Override
    public abstract void onScriptReply(JSONObject json, Object value, Object extra);

    /**
     * Four-argument reply overload with the extra detail value.
     */
    @Override
    public abstract void onScriptReply(JSONObject json, Object value, Object extra, Object detail);

    /**
     * Event callback, with only a three-argument form declared.
     */
    @Override
    public abstract void onScriptEvent(JSONObject json, Object value, Object extra);

    /**
     * Three-argument message callback, left to subclasses.
     */
    @Override
    public abstract void onScriptMessage(JSONObject json, Object value, Object extra);

    /**
     * Four-argument message overload with the detail value.
     */
    @Override
    public abstract void onScriptMessage(JSONObject json, Object value, Object extra, Object detail);

    /**
     * Update callback, the last abstract method subclasses must supply.
     */
    @Override
    public abstract void onScriptUpdate(JSONObject json, Object value, Object extra);
}
