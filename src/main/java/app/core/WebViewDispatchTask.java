/*
 * When run, calls j on the handler with the payload and view list, then the static z.n with the
 * JSON object, the first list entry as a WebView, and the payload.
 */
package app.core;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

public final class WebViewDispatchTask implements Runnable {
    public com.ironsource.adqualitysdk.sdk.i.z handler;
    public Object payload;
    public List views;
    public JSONObject json;

    public WebViewDispatchTask(com.ironsource.adqualitysdk.sdk.i.z messagegroup, Object obj, List list, JSONObject jsonobject) {
        handler = messagegroup;
        payload = obj;
        views = list;
        json = jsonobject;
    }

    @Override
    public final void run() {
        handler.j(payload, views);
        // The list must be non-empty with a WebView first, or get or the cast throws.
        com.ironsource.adqualitysdk.sdk.i.z.n(handler, json, (WebView)views.get(0), payload);
    }
}
