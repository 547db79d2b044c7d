/*
 * Wraps a WebView's existing chrome and view clients in wrapper objects that also receive a
 * supplied client, and holds the WebView only weakly. setViewClient keeps its wrapper in a weak
 * reference and sets clientSet; isClientSet reports that flag and getCallback exposes the wrapper
 * as a WebCallback. setChromeClient installs its wrapper without keeping it. Exceptions while
 * reading or installing a client go to ErrorReporter with decoded labels, and nothing is installed
 * once the WebView has been collected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewClientHolder {
    // Obfuscation counters.
    public static int seed;
    public static int seedStep = 1;
    /**
     * True only after the latest setViewClient has installed its wrapper. A collected WebView or
     * any failure sets it back to false.
     */
    public boolean clientSet;
    /**
     * Raw weak reference to the last view-client wrapper. getCallback casts its referent to
     * WebCallback, so the wrapper type must implement that interface.
     */
    public WeakReference viewClientRef;
    /**
     * Weak, so this holder does not keep the WebView alive. Callers must therefore expect
     * getWebView to return null.
     */
    public WeakReference<WebView> webViewRef;

    public WebViewClientHolder(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    // Decodes an encoded string two chars at a time and keeps the first `length` chars.
    public static String decodeString(String encoded, int length) {
        // Uses the same pair-wise scheme as ForegroundMonitor.decodeString but with different
        // mixing constants, and shares the lock and index in DecoderState.
        char[] input = encoded.toCharArray();
        synchronized (DecoderState.decodeLock) {
            char[] output = new char[input.length];
            DecoderState.decodeIndex = 0;
            char[] pair = new char[2];

            while (DecoderState.decodeIndex < input.length) {
                pair[0] = input[DecoderState.decodeIndex];
                pair[1] = input[DecoderState.decodeIndex + 1];
                int sum = 58224;
                for (int round = 0; round < 16; ++round) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 50554 ^ (pair[0] >>> 5) + 19722;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 49257 ^ (pair[1] >>> 5) + 16486;
                    sum -= 40503;
                }
                output[DecoderState.decodeIndex] = pair[0];
                output[DecoderState.decodeIndex + 1] = pair[1];
                DecoderState.decodeIndex += 2;
            }
            return new String(output, 0, length);
        }
    }

    public final void setChromeClient(WebChromeClient client) {
        seed = (seedStep + 39) % 128;
        int h2 = (seedStep + 39) % 2 != 0 ? 2 : 76;
        attach:
        {
            WebView webView;
            if (h2 != 76) {
                webView = getWebView();
                int crash = 53 / 0;
            } else {
                webView = getWebView();
            }
            // If the WebView has been collected, installation is skipped and the current chrome
            // client stays as it is.
            if (webView == null) {
                break attach;
            }
            try {
                // The current client is read first, so the wrapper is built from both the previous
                // client and the new one.
                WebChromeClient original = WebClientFactory.getChromeClient(webView);
                ChromeClientWrapper wrapper = new ChromeClientWrapper(original, client);
                new WeakReference<>(wrapper);
                seedStep = (seed + 51) % 128;
                webView.setWebChromeClient(wrapper);
            } catch (Exception ex) {
                // The exception is reported and not rethrown, so the caller sees no failure.
                ErrorReporter.report(
                        decodeString("", ((Process.getThreadPriority(0) + 20) >> 6) + 16).intern(),
                        decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 29).intern(),
                        ex, false);
                break attach;
            }
            seedStep = (seed + 109) % 128;
            if ((seed + 109) % 2 != 0) {
                return;
            }
            throw null;
        }
        seed = (seedStep + 65) % 128;
        if ((seedStep + 65) % 2 == 0) {
            return;
        }
        throw null;
    }

    public final WebCallback getCallback() {
        if (this.viewClientRef != null) {
            seed = (seedStep + 67) % 128;
            boolean h2 = (seedStep + 67) % 2 == 0;
            // The referent may already be cleared, so this can be null even after a successful
            // setViewClient.
            WebCallback callback = (WebCallback) this.viewClientRef.get();
            if (h2) {
                return callback;
            } else {
                int crash = 7 / 0;
                return callback;
            }
        }
        // With no earlier setViewClient, the result is null.
        seed = (seedStep + 119) % 128;
        boolean h3 = (seedStep + 119) % 2 != 0;
        if (h3) {
            int crash = 75 / 0;
            return null;
        }
        return null;
    }

    public final WebView getWebView() {
        seedStep = (seed + 79) % 128;
        boolean odd = (seed + 79) % 2 != 0;
        if (odd) {
            // Returns null once the WebView has been garbage-collected.
            WebView webView = this.webViewRef.get();
            seed = (seedStep + 71) % 128;
            return webView;
        }
        this.webViewRef.get();
        throw null;
    }

    public final void setViewClient(WebViewClient client) {
        seedStep = (seed + 41) % 128;
        if ((seed + 41) % 2 == 0) {
            getWebView();
            throw null;
        }
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // A failure while reading the client or building the wrapper leaves viewClientRef
                // unchanged. A failure inside setWebViewClient leaves it pointing at a wrapper
                // that was never installed. clientSet ends up false in both cases.
                WebViewClient original = WebClientFactory.getViewClient(webView);
                ViewClientWrapper wrapper = new ViewClientWrapper(original, client);
                viewClientRef = new WeakReference<>(wrapper);
                seedStep = (seed + 17) % 128;
                webView.setWebViewClient(wrapper);
                // The flag is set only after setWebViewClient returns, so it reflects a completed
                // install.
                this.clientSet = true;
                return;
            } catch (Exception ex) {
                ErrorReporter.report(decodeString("", ExpandableListView.getPackedPositionType(0L) + 16).intern(),
                        decodeString("", 27 - (Process.myPid() >> 22)).intern(), ex, false);
            }
        }
        // Reached when the WebView was collected or when installation threw.
        this.clientSet = false;
        seedStep = (seed + 1) % 128;
        boolean h5 = (seed + 1) % 2 != 0;
        if (h5) {
            return;
        }
        throw null;
    }

    /**
     * Reports the outcome of the latest setViewClient, and is false before any call.
     */
    public final boolean isClientSet() {
        seed = (seedStep + 89) % 128;
        boolean set = this.clientSet;
        seedStep = (seed + 15) % 128;
        if ((seed + 15) % 2 != 0) {
            return set;
        }
        throw null;
    }
}
