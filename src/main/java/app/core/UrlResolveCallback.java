/*
 * A callback for a URL resolution started from a UrlHandler. Both outcomes first clear the
 * handler's field c. On success, the resolved URL goes to handleResolvedUrl with the stored
 * context, flag and schemes. On failure, the error details go to handler.a.
 */
package app.core;

import android.content.Context;

import com.mopub.common.UrlHandler;

public class UrlResolveCallback implements UrlResolveListener {
    public final Context context;
    public final UrlHandler handler;
    public final boolean handlerFlag;
    public final Iterable supportedSchemes;
    public final String urlString;

    public UrlResolveCallback(UrlHandler handler, Context context, boolean handlerFlag, Iterable supportedSchemes, String urlString) {
        this.handler = handler;
        this.context = context;
        this.handlerFlag = handlerFlag;
        this.supportedSchemes = supportedSchemes;
        this.urlString = urlString;
    }

    @Override
    public void onFailure(String erroredUrl, Throwable error) {
        this.handler.c = false;
        // The stored urlString is passed alongside erroredUrl, so the handler receives both the
        // starting URL and the one that failed.
        this.handler.a(this.urlString, null, erroredUrl, error);
    }

    @Override
    public void onSuccess(String resolvedUrl) {
        this.handler.c = false;
        this.handler.handleResolvedUrl(this.context, resolvedUrl, this.handlerFlag, this.supportedSchemes);
    }
}
