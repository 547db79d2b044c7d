/*
 * Keeps one WebViewTrackerHolder session per attached WebView, loads a script into tracked views
 * and forwards their events to WebTrackerBase. attachView creates the session, registers a
 * WebViewBridge listener, injects the script and then listens for layout changes, which inject it
 * again. Events come back through onWebViewEvent, get a window-token flag in dispatchEvent and
 * then go to the base class. The first session attached after creation or after detachAll becomes
 * currentSession. detachAll undoes all of this. init should run first, because it sets the flags
 * and creates the script loader.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import app.core.WebViewBridge;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks WebViews, keeps a session per WebView and forwards their events
 * to WebTrackerBase through the dispatchEvent method.
 */
public abstract class WebViewMonitor<T> extends WebTrackerBase implements View.OnLayoutChangeListener {

    /**
     * Lookup table read by decodeString: each output character is one entry of it minus 268.
     */
    public static char[] decodeTable = {};

    /**
     * The session that is holding information about the WebView
     */
    public Map<WebView, WebViewTrackerHolder> sessionsByView = new WeakHashMap<WebView, WebViewTrackerHolder>();

    /**
     * Returned by getTag for any view; replaced by init or setTag.
     */
    public String tag;

    public List sources;

    /**
     * Created by init; until then enabled is false, so injectScript never reaches it.
     */
    public JsBridge scriptLoader;

    /**
     * When false, injectScript does nothing, although views are still tracked.
     */
    public boolean enabled;

    /**
     * First session attached since creation or the last detachAll; getTrackingData and getWebView
     * read it.
     */
    public WebViewTrackerHolder currentSession;

    /**
     * Passed to every session that attachView creates.
     */
    public boolean debug;

    public boolean strict;

    /**
     * One WebViewBridge per attached view; detachAll removes each from every session.
     */
    public List listeners = new ArrayList();

    /**
     * Must run before attachView for injection to work, since it sets enabled and scriptLoader.
     */
    public final void init(final String tag, final List sources, final boolean enabled, final boolean debug, boolean strict) {
        this.tag = tag;
        this.enabled = enabled;
        this.debug = debug;
        this.scriptLoader = new JsBridge(tag);
        this.strict = strict;
        this.sources = sources;
    }

    public final WebCallback getTrackingData() {
        return (currentSession == null) ? null : currentSession.getCallback();
    }

    /**
     * Precondition when enabled: the view must already be in sessionsByView, otherwise session is
     * null.
     */
    public final void injectScript(final WebView view) {
        final WebViewTrackerHolder session = sessionsByView.get(view);
        if (enabled) {
            if (session.isAttached())
                scriptLoader.load(view);
        }
    }

    // Loads the script again when a tracked WebView changes its layout.
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any failure is caught and logged so it does not escape the layout pass.
        try {
            // Check the event is received from the WebView.
            if (view instanceof WebView) {
                final WebView webView = (WebView) view;
                if (sessionsByView.containsKey(webView)) {
                    injectScript(webView);
                }
            }
        } catch (Throwable t) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reports the Throwable to ErrorLogger with false as the last argument.
            ErrorLogger.logError(decodeString(null, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128 ,null, "").intern(), decodeString(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16) ,null, "").intern(), t, false);
        }
    }

    /**
     * Attach a WebView to be managed and monitored.
     *
     * @param view The WebView that needs to be managed
     */
    public final void attachView(WebView view) {
        // Null and already tracked views are skipped, so a view never gets a second session,
        // bridge or layout listener.
        if (view != null && !sessionsByView.containsKey(view)) {
            WebViewTrackerHolder session = WebViewTrackerHolder.create(view, decodeString(null, Gravity.getAbsoluteGravity(0, 0) + 127 ,null, "").intern(), debug);
            if (currentSession == null) {
                currentSession = session;
            }
            // The session is stored before injectScript, which looks it up in this map.
            sessionsByView.put(view, session);
            WebViewBridge newListener = new WebViewBridge(this);
            listeners.add(newListener);
            session.addListener(newListener);
            injectScript(view);
            // Added last, so later layout changes load the script again.
            view.addOnLayoutChangeListener(this);
        }
    }



    @Override
    public final void onWebViewEvent(JSONObject data, Object view, Object event) {
        // Goes through dispatchEvent, which adds the window-token flag before calling the base
        // onWebViewEvent.
        dispatchEvent(data, (WebView) view, (T) event);
    }

    public static void putWindowToken(JSONObject data, WebView view) {
        if (view != null) {
            try {
                // true only while the view is attached to a window; on a JSONException the key is
                // simply absent.
                data.put(JsonKeys.HAS_WINDOW_TOKEN, (view.getWindowToken() != null));
            } catch (JSONException e) {
                // ignored, the flag is simply left out
            }
        }
    }

    public static void prepareView(WebViewMonitor monitor, WebView owner) {
        monitor.injectScript(owner);
    }


    /***
     * Attach all WebViews that needs to be managed for tracking.
     * @param webViews The list of WebViews that needs to be attached
     */
    public final void attachAll(List<WebView> webViews) {
        // A null list is ignored; each element goes through attachView, so nulls and duplicates
        // are skipped.
        if (webViews != null) {
            for (WebView each : webViews) {
                attachView(each);
            }
        }
    }

    /**
     * Detaches all tracked WebViews and removes the registered listeners.
     */
    public final void detachAll() {
        Iterator<WebView> iter = sessionsByView.keySet().iterator();
        while (iter.hasNext()) {
            WebView each = iter.next();
            each.removeOnLayoutChangeListener(this);
            WebViewTrackerHolder watching = sessionsByView.get(each);
            // Every registered listener is removed from every session, not only the one created
            // for this view.
            for (Object listener : listeners) {
                watching.removeListener((WebViewListener) listener);
            }
        }
        // Cleared only after the loop, so the map is not modified while its key iterator is in
        // use.
        listeners.clear();
        currentSession = null;
        sessionsByView.clear();
    }

    @Override
    public final void onDetach(JSONObject data, Object source, Object eventInfo) {
        // Drops this key before the data reaches the base class.
        data.remove(JsonKeys.REMOVED_ON_DETACH);
        super.onDetach(data, (WebView) source, (T) eventInfo);
    }

    public static JSONObject parseJsonSafe(final String interceptedUrl) {
        return parseJson(interceptedUrl);
    }

    // Parses the URL-decoded JSON that follows the prefix, or returns an empty object.
    public static JSONObject parseJson(String interceptedUrl) {
        // Any exception, including a null URL, is logged and gives an empty object.
        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            if (interceptedUrl.startsWith(decodeString(null, 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), null, "").intern())) {
                // substring(1) drops exactly one leading character before URL-decoding.
                String decodedJson = URLDecoder.decode(interceptedUrl.substring(1), decodeString(null, View.resolveSize(0, 0) + 127, null, "").intern());
                // An empty decoded string also falls through to an empty object.
                if (!TextUtils.isEmpty(decodedJson)) {
                    return new JSONObject(decodedJson);
                }
            }
        } catch (Exception e) {
            DebugLog.error(decodeString(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern(), decodeString(null, 127 - KeyEvent.normalizeMetaState(0), null, "").intern(), e);
        }
        return new JSONObject();
    }

    public static WebCallback trackingDataOf(WebViewMonitor monitor) {
        return monitor.getTrackingData();
    }

    /**
     * Reads the bytes of data from last to first; output character i is
     * decodeTable[bytes[length-1-i] + offset] - 268. reserved and decoded are not used.
     */
    public static String decodeString(int[] reserved, int offset ,String decoded, String data) {
        try {
            byte[] bytes = data.getBytes("");
            String result;
            // The counters live in shared static DecodeState3 fields, so the lock keeps concurrent
            // calls from overwriting each other.
            synchronized (DecodeState3.lock) {
                char[] table = WebViewMonitor.decodeTable;
                char[] chars = new char[DecodeState3.length = bytes.length];
                DecodeState3.index = 0;
                while (DecodeState3.index < DecodeState3.length) {
                    int position = DecodeState3.index;
                    // Example: with four bytes, position 0 reads bytes[3] and position 3 reads
                    // bytes[0].
                    chars[position] = (char) (table[bytes[(DecodeState3.length - 1) - position] + offset] - 268);
                    DecodeState3.index = position + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            // Rethrows the checked exception unchanged without declaring it.
            throw sneakyThrow(e);
        }
    }

    public static List getSources(WebViewMonitor monitor) {
        return monitor.sources;
    }

    @Override
    public final String getTag(Object view) {
        return tag;
    }

    public final void setTag(String value) {
        tag = value;
    }

    public final WebView getWebView() {
        // null until a view is attached and again after detachAll.
        return (currentSession != null) ? currentSession.getView() : null;
    }

    public final void dispatchEvent(JSONObject data, WebView source, T event) {
        // The flag is added before the base class sees the data.
        putWindowToken(data, source);
        super.onWebViewEvent(data, source, event);
    }

    /**
     * Implemented by subclasses for the given WebView.
     */
    public abstract Object createSessionFor(WebView view);

    // Rethrows a checked exception without wrapping it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of erasure the cast is not checked, so the original throwable propagates; the
        // return type lets callers write throw.
        throw (E) thrown;
    }

}
