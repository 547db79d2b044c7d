/*
 * Passes every WebView callback first to a `delegate` client, then to a `fallbackClient`, or to
 * the base WebViewClient behaviour when no fallback is set. Exceptions thrown by the delegate are
 * caught and sent to ErrorLogger, so a failing delegate never stops the fallback from running.
 * Values the wrapper returns come from the fallback or from super, except for URL overriding:
 * there a true from the delegate wins, and a fallback that is itself a ViewClientWrapper is told
 * about the decision. invokeMethod exposes both clients by name to code that holds the wrapper as
 * a CommandHandler. Two static counters are shared by every instance, and two decoding helpers
 * build the log tag and message strings under class-level locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Objects;

/**
 * One instance sits between a WebView and two clients, so wrappers can be chained by passing one
 * wrapper as another's fallbackClient.
 */
public class ViewClientWrapper extends WebViewClient implements CommandHandler, WebCallback {

    // Step counters shared by all instances; their parity selects branches below.
    public static int flowIndex;
    /**
     * flowStep starts at 1 and flowIndex at 0, and every write takes % 128, so with non-negative
     * inputs both stay in 0..127. They are plain statics with no locking, so WebViews on different
     * wrappers update the same pair.
     */
    public static int flowStep = 1;
    /**
     * decodeString copies nums[1] chars starting at nums[0] from this table, so System.arraycopy
     * throws whenever offset plus length is past its current size.
     */
    public static char[] encodedChars = {};
    /**
     * Receives each callback after the delegate and decides the returned value. It may be null, in
     * which case super runs. If it is another ViewClientWrapper, the URL-override methods recurse
     * into it with overrideCommands set to true.
     */
    public WebViewClient fallbackClient;
    /**
     * Always called first, inside a try block. A null delegate therefore raises a
     * NullPointerException that is caught and logged rather than propagated. Its return values are
     * ignored everywhere except the two URL-override paths.
     */
    public WebViewClient delegate;

    /**
     * Both references are stored as given, with no null checks; the callbacks handle a null
     * fallback, and a null delegate only produces logged errors.
     */
    public ViewClientWrapper(WebViewClient fallbackClient, WebViewClient delegate) {
        this.fallbackClient = fallbackClient;
        this.delegate = delegate;
    }

    // Decodes the string in two-character blocks, 16 rounds per block.
    public static String decodeChars(String encoded, int length) {
        // The working position is kept in DecodeLock.position, a shared static, so the whole loop
        // runs under DecodeLock.lock to keep concurrent callers from moving each other's index.
        char[] source = encoded.toCharArray();
        synchronized (DecodeLock.lock) {
            char[] destination = new char[source.length];
            DecodeLock.position = 0;
            char[] decodeArray = new char[2];
            // Reads two chars per pass, so an odd-length source makes source[position + 1] throw
            // ArrayIndexOutOfBoundsException on the last pass.
            while (DecodeLock.position < source.length) {
                decodeArray[0] = source[DecodeLock.position];
                decodeArray[1] = source[DecodeLock.position + 1];
                // The running sum restarts at 58224 for every two-char block and falls by 40503
                // after each of the 16 rounds; int arithmetic lets it go negative.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound assignment to a char narrows the int result, so each update wraps
                    // modulo 65536 instead of overflowing.
                    decodeArray[1] -= decodeArray[0] + sum ^ (decodeArray[0] << 4) + 22319 ^ (decodeArray[0] >>> 5) + 57498;
                    decodeArray[0] -= decodeArray[1] + sum ^ (decodeArray[1] << 4) + 62835 ^ (decodeArray[1] >>> 5) + 50223;
                    sum -= 40503;
                }
                destination[DecodeLock.position] = decodeArray[0];
                destination[DecodeLock.position + 1] = decodeArray[1];
                DecodeLock.position += 2;
            }
            // Only the first `length` decoded chars are kept; a length larger than the source
            // makes the String constructor throw IndexOutOfBoundsException.
            return new String(destination, 0, length);
        }
    }

    // nums holds offset, length, delta and rotation into encodedChars.
    public static String decodeString(String encoded, boolean swap, int[] nums) {
        try {
            // One byte per position is read from this array as the flag for the doubling step
            // below, so it must hold at least nums[1] bytes.
            byte[] flags = encoded.getBytes("");
            // DecodeState2.position is a shared static cursor, so every loop below runs under
            // DecodeState2.lock.
            synchronized (DecodeState2.lock) {
                int offset = nums[0];
                int length = nums[1];
                int delta = nums[2];
                int rotation = nums[3];
                char[] source = ViewClientWrapper.encodedChars;
                char[] rA = new char[length];
                System.arraycopy(source, offset, rA, 0, length);
                if (flags != null) {
                    char[] doubled = new char[length];
                    DecodeState2.position = 0;
                    char prev = 0;
                    while (DecodeState2.position < length) {
                        int index = DecodeState2.position;
                        if (flags[index] == 1) {
                            // Each output char is twice the input, plus the flag when it is 1,
                            // minus the previous output, wrapped to a char. Example: inputs {3, 5}
                            // with flags {1, 0} give 2*3+1-0 = 7, then 2*5-7 = 3.
                            doubled[index] = (char) ((rA[index] << 1) + 1 - prev);
                        } else {
                            doubled[index] = (char) ((rA[index] << 1) - prev);
                        }
                        prev = doubled[index];
                        DecodeState2.position = index + 1;
                    }
                    rA = doubled;
                }
                // Rotates left by `rotation`: with length 5 and rotation 2, "abcde" becomes
                // "cdeab" (the first two chars move to the end). A rotation greater than length
                // makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(rA, 0, copy, 0, length);
                    System.arraycopy(copy, 0, rA, length - rotation, rotation);
                    System.arraycopy(copy, rotation, rA, 0, length - rotation);
                }
                // Reverses the array; with swap true, "cdeab" becomes "baedc".
                if (swap) {
                    char[] lines = new char[length];
                    DecodeState2.position = 0;
                    while (DecodeState2.position < length) {
                        int index = DecodeState2.position;
                        lines[index] = rA[length - index - 1];
                        DecodeState2.position = index + 1;
                    }
                    rA = lines;
                }
                if (delta > 0) {
                    DecodeState2.position = 0;
                    while (DecodeState2.position < length) {
                        int index = DecodeState2.position;
                        // Subtracts nums[2], the same value as delta, from every char; char
                        // arithmetic wraps, so small chars become large ones rather than negative.
                        rA[index] -= nums[2];
                        DecodeState2.position = index + 1;
                    }
                }
                return new String(rA);
            }
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, checked exceptions included; the `throw`
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true when the delegate asks to override or the caller forces it. Example chain A ->
     * B -> plain client: if A's delegate returns true, B.overrideUrlLoading(..., true) runs so B's
     * delegate still sees the request, A returns true, and the plain client is never asked.
     */
    public final boolean overrideUrlLoading(final WebView view, final WebResourceRequest request, final boolean overrideCommands) {
        try {
            if (delegate.shouldOverrideUrlLoading(view, request) || overrideCommands) {
                WebViewClient fallback = this.fallbackClient;
                if (fallback instanceof ViewClientWrapper) {
                    flowStep = (flowIndex + 117) % 128;
                    ((ViewClientWrapper) fallback).overrideUrlLoading(view, request, true);
                }
                // The result of the nested wrapper call is ignored; this wrapper already decided
                // to override.
                return true;
            }
        } catch (Throwable t) {
            // A throwing delegate is logged, and control falls through to the fallback as if the
            // delegate had declined.
            String tag = decodeString("", true, new int[]{}).intern();
            // PointF.length(0, 0) is 0, so the sign expression yields 0 and decodeChars receives
            // 54.
            float length = PointF.length(0.0F, 0.0F);
            ErrorLogger.log(tag,
                    decodeChars("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 54).intern(), t, false);
        }
        // Reached when the delegate declines without overrideCommands, or when it threw.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            int step = flowIndex + 125;
            flowStep = step % 128;
            try {
                if (step % 2 == 0) {
                    fallback.shouldOverrideUrlLoading(view, request);
                    throw new NullPointerException();
                }
                return fallback.shouldOverrideUrlLoading(view, request);
            } catch (Throwable t) {
                String tag = decodeString("", true, new int[]{}).intern();
                // Thread CPU time is 0 or more, so the sign expression is 0 or 1 and the length
                // passed is 55 or 56.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ErrorLogger.log(tag,
                        decodeChars("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 55).intern(),
                        t, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * True, если url перехвачен и не будет загружен, иначе false.
     */
    public final boolean overrideUrlLoadingByUrl(WebView view, String url, boolean overrideCommands) {
        // Breaking out of this labelled block skips the override path; that happens only when the
        // delegate returns false and overrideCommands is false.
        overridden: {
            try {
                if (!delegate.shouldOverrideUrlLoading(view, url)) {
                    int step = flowIndex;
                    flowStep = (step + 67) % 128;
                    if (!overrideCommands) {
                        step += 67;
                        flowStep = step % 128;
                        break overridden;
                    }
                }
                WebViewClient fallback = this.fallbackClient;
                // Same chaining as in overrideUrlLoading: a wrapper fallback hears about the
                // override with overrideCommands true, and its own answer is ignored.
                if (fallback instanceof ViewClientWrapper) {
                    flowIndex = (flowStep + 7) % 128;
                    ((ViewClientWrapper) fallback).overrideUrlLoadingByUrl(view, url, true);
                }
                return true;
            } catch (Throwable t) {
                String tag = decodeString("", true, new int[]{}).intern();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorLogger.log(tag,
                        decodeChars("", 51 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), t, false);
            }
        }
        int step = flowIndex;
        flowStep = (step + 105) % 128;
        WebViewClient fallback = this.fallbackClient;
        boolean callFallback;
        // callFallback is true only for a non-null fallback whose class is not exactly
        // WebViewClient. A bare WebViewClient is skipped, because super gives the same base
        // answer.
        if (fallback != null) {
            step += 29;
            flowStep = step % 128;
            if (step % 2 == 0) {
                boolean plainClient = fallback.getClass().equals(WebViewClient.class);
                int zero = 0 / 0;
                callFallback = !plainClient;
            } else {
                callFallback = !fallback.getClass().equals(WebViewClient.class);
            }
        } else {
            callFallback = false;
        }
        if (callFallback) {
            flowIndex = (flowStep + 103) % 128;
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable t) {
                ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                        decodeString("", true, new int[]{}).intern(), t, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int step = flowStep + 81;
        flowIndex = step % 128;
        try {
            delegate.doUpdateVisitedHistory(view, url, isReload);
            if (step % 2 != 0) {
                int zero = 91 / 0;
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", true, new int[]{}).intern(), t, false);
        }
        // Unlike the delegate call, the fallback call is not wrapped, so its exceptions reach the
        // WebView that invoked this callback. The same holds for every callback below except the
        // two URL-override paths.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            step = flowStep + 31;
            flowIndex = step % 128;
            fallback.doUpdateVisitedHistory(view, url, isReload);
            if (step % 2 != 0) {
                Objects.requireNonNull(null);
            }
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, final Message dontResend,
                                   final Message resend) {
        try {
            // Delegate and fallback receive the same dontResend and resend Message objects, so
            // which client answers them is left to those clients.
            delegate.onFormResubmission(view, dontResend, resend);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", true, new int[]{}).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        // The base implementation, which answers the form by sending dontResend, runs only when
        // there is no fallback, so this wrapper never adds a second answer to the fallback's.
        if (fallback == null) {
            super.onFormResubmission(view, dontResend, resend);
            return;
        }
        flowStep = (flowIndex + 21) % 128;
        fallback.onFormResubmission(view, dontResend, resend);
        int step = flowStep + 51;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            Objects.requireNonNull(null);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            delegate.onLoadResource(view, url);
            flowStep = (flowIndex + 95) % 128;
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", View.MeasureSpec.getSize(0) + 35).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onLoadResource(view, url);
            flowStep = (flowIndex + 85) % 128;
            return;
        }
        flowStep = (flowIndex + 119) % 128;
        fallback.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            delegate.onPageCommitVisible(view, url);
            flowStep = (flowIndex + 73) % 128;
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", 33 - TextUtils.lastIndexOf("", '0', 0)).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        // With no fallback the base no-op runs; with one, only the fallback is notified after the
        // delegate.
        if (fallback == null) {
            super.onPageCommitVisible(view, url);
            return;
        }
        flowIndex = (flowStep + 65) % 128;
        fallback.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int step = flowStep + 97;
        flowIndex = step % 128;
        try {
            delegate.onPageFinished(view, url);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            flowStep = (flowIndex + 99) % 128;
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", TextUtils.indexOf("", '0', 0) + 36).intern(), t, false);
        }
        // The fallback always runs after the delegate, even when the delegate threw, so
        // page-finished notifications are never lost downstream.
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onPageFinished(view, url);
            return;
        }
        fallback.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, final Bitmap favicon) {
        flowIndex = (flowStep + 83) % 128;
        try {
            delegate.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            String tag = decodeString("", true, new int[]{}).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorLogger.log(tag,
                    decodeChars("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        int step = flowStep + 33;
        flowIndex = step % 128;
        fallback.onPageStarted(view, url, favicon);
        if (step % 2 != 0) {
            Objects.requireNonNull(null);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, final ClientCertRequest request) {
        flowStep = (flowIndex + 93) % 128;
        try {
            delegate.onReceivedClientCertRequest(view, request);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern(), t, false);
        }
        // The base handler cancels the certificate request, so it runs only when no fallback
        // exists to answer the shared request object.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onReceivedClientCertRequest(view, request);
            return;
        }
        super.onReceivedClientCertRequest(view, request);
        flowStep = (flowIndex + 117) % 128;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
        int step = flowIndex + 13;
        flowStep = step % 128;
        try {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
        } catch (Throwable t) {
            String tag = decodeString("", true, new int[]{}).intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorLogger.log(tag,
                    decodeChars("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 36).intern(), t, false);
        }
        // The legacy error callback reaches the fallback with the same four arguments the delegate
        // saw.
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        flowStep = (flowIndex + 109) % 128;
        fallback.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, final String host,
                                          String realm) {
        try {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
            flowStep = (flowIndex + 19) % 128;
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46).intern(), t, false);
        }
        // As with the certificate request, super, which cancels the handler, runs only when no
        // fallback can answer it.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            int step = flowStep + 119;
            flowIndex = step % 128;
            fallback.onReceivedHttpAuthRequest(view, handler, host, realm);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedHttpError(WebView view, final WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        int step = flowStep + 27;
        flowIndex = step % 128;
        try {
            delegate.onReceivedHttpError(view, request, errorResponse);
            if (step % 2 != 0) {
                int zero = 89 / 0;
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", Gravity.getAbsoluteGravity(0, 0) + 40).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        step = flowIndex + 59;
        flowStep = step % 128;
        fallback.onReceivedHttpError(view, request, errorResponse);
        if (step % 2 == 0) {
            int zero = 34 / 0;
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int step = flowStep + 55;
        flowIndex = step % 128;
        try {
            delegate.onReceivedLoginRequest(view, realm, account, args);
            if (step % 2 != 0) {
                int zero = 8 / 0;
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", 43 - KeyEvent.getDeadChar(0, 0)).intern(), t, false);
        }
        // The fallback gets the auto-login request; super runs only in its absence.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
        flowStep = (flowIndex + 61) % 128;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                   final SslError error) {
        int step = flowIndex + 123;
        flowStep = step % 128;
        try {
            delegate.onReceivedSslError(view, handler, error);
            if (step % 2 == 0) {
                Objects.requireNonNull(null);
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern(), t, false);
        }
        // The SslErrorHandler is shared by delegate and fallback; the base handler, which cancels
        // the load, is used only without a fallback.
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        flowStep = (flowIndex + 39) % 128;
        fallback.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        flowStep = (flowIndex + 37) % 128;
        try {
            delegate.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", true, new int[]{}).intern(), t, false);
        }
        // Scale changes are only notifications; the fallback, or super when it is missing,
        // receives the same old and new scale.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            int step = flowStep + 91;
            flowIndex = step % 128;
            fallback.onScaleChanged(view, oldScale, newScale);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return;
        }
        super.onScaleChanged(view, oldScale, newScale);
        flowIndex = (flowStep + 27) % 128;
    }

    @Override
    public void onTooManyRedirects(WebView view, final Message cancelMsg, final Message continueMsg) {
        flowIndex = (flowStep + 123) % 128;
        try {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39).intern(), t, false);
        }
        // The base implementation sends cancelMsg, so it runs only when no fallback is present to
        // choose between the two messages.
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
            flowStep = (flowIndex + 83) % 128;
            return;
        }
        int step = flowStep + 15;
        flowIndex = step % 128;
        fallback.onTooManyRedirects(view, cancelMsg, continueMsg);
        if (step % 2 != 0) {
            Objects.requireNonNull(null);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, final KeyEvent event) {
        int step = flowStep + 39;
        flowIndex = step % 128;
        try {
            delegate.onUnhandledKeyEvent(view, event);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0) + 40).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }
        flowStep = (flowIndex + 83) % 128;
        fallback.onUnhandledKeyEvent(view, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        flowStep = (flowIndex + 7) % 128;
        try {
            // The delegate's response is discarded; it only observes the request, and the returned
            // response comes from the fallback or from super.
            delegate.shouldInterceptRequest(view, url);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            flowIndex = (flowStep + 63) % 128;
            WebResourceResponse webResourceResponse = fallback.shouldInterceptRequest(view, url);
            flowIndex = (flowStep + 57) % 128;
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, final KeyEvent event) {
        try {
            // The delegate's boolean is discarded as well; only the fallback, or super, decides
            // whether the key event is consumed.
            delegate.shouldOverrideKeyEvent(view, event);
        } catch (Throwable t) {
            String tag = decodeString("", true, new int[]{}).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorLogger.log(tag,
                    decodeChars("", 43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback == null) {
            return super.shouldOverrideKeyEvent(view, event);
        }
        flowStep = (flowIndex + 11) % 128;
        boolean shouldOverride = fallback.shouldOverrideKeyEvent(view, event);
        int step = flowStep + 21;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int zero = 32 / 0;
        }
        return shouldOverride;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // WebView entry point for the String form; it starts the chain with overrideCommands
        // false, so the delegate's own answer decides first.
        flowStep = (flowIndex + 33) % 128;
        boolean result = overrideUrlLoadingByUrl(view, url, false);
        flowIndex = (flowStep + 119) % 128;
        return result;
    }

    @Override
    public final WebViewClient getFallbackClient() {
        int step = flowIndex + 125;
        flowStep = step % 128;
        if (step % 2 != 0) {
            return fallbackClient;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object invokeMethod(String methodName, List<Object> args, CallContext callContext, Callback callback) {
        flowStep = (flowIndex + 105) % 128;
        int no = -1;
        // Switching on hashCode picks a candidate, and the equals check confirms it, so another
        // name with the same hash falls through to no = -1.
        switch (methodName.hashCode()) {
            case 368095040:
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    flowIndex = (flowStep + 63) % 128;
                    no = 1;
                }
                break;
            case 381550901:
                // Color.red(0) is 0, so decodeChars receives 23.
                if (methodName.equals(decodeChars("", Color.red(0) + 23).intern())) {
                    no = 0;
                }
                break;
        }
        // Name 0 yields the fallback, name 1 the delegate, and any other name returns null.
        switch (no) {
            case 0:
                return getFallbackClient();
            case 1:
                int current = flowStep;
                int step = current + 55;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    Objects.requireNonNull(null);
                }
                WebViewClient delegate = this.delegate;
                current += 69;
                flowIndex = current % 128;
                if (current % 2 != 0) {
                    int zero = 11 / 0;
                }
                return delegate;
            default:
                return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
        flowStep = (flowIndex + 123) % 128;
        boolean result = overrideUrlLoading(view, request, false);
        int step = flowIndex + 111;
        flowStep = step % 128;
        if (step % 2 == 0) {
            Objects.requireNonNull(null);
        }
        return result;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int step = flowIndex + 73;
        flowStep = step % 128;
        try {
            delegate.onReceivedError(view, request, error);
            if (step % 2 == 0) {
                Objects.requireNonNull(null);
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeChars("", TextUtils.getOffsetBefore("", 0) + 36).intern(), t, false);
        }
        // The request-based error reaches the fallback after the delegate, with super only when
        // there is no fallback.
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            flowIndex = (flowStep + 31) % 128;
            fallback.onReceivedError(view, request, error);
            step = flowStep + 47;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                Objects.requireNonNull(null);
            }
            return;
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        flowStep = (flowIndex + 73) % 128;
        try {
            // As in the String overload, the delegate only observes the request, and its response
            // is dropped.
            delegate.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString("", true, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern(), t, false);
        }
        WebViewClient fallback = this.fallbackClient;
        if (fallback != null) {
            int step = flowStep + 7;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                return fallback.shouldInterceptRequest(view, request);
            }
            fallback.shouldInterceptRequest(view, request);
            throw new NullPointerException();
        }
        return super.shouldInterceptRequest(view, request);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is; the RuntimeException return type only lets callers write `throw
        // sneakyThrow(t)`.
        throw (T) thrown;
    }
}
