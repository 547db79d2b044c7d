/*
 * Loads an emoji font from a font provider on a background executor and hands the result to a
 * callback. load records the callback and calls loadEmojis, which creates the executor on first
 * use and submits a FontLoaderTask. fetchFonts queries the provider and returns the first font, or
 * throws on any failure. The fields marked GuardedBy are only touched while holding lock. reset
 * clears the callback, the observer, any pending retry and the executor, so a later load starts
 * over.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class EmojiFontLoader implements EmojiLoader {
    /**
     * Monitor shared by load, reset and loadEmojis for every GuardedBy field below.
     */
    public final Object lock = new Object();
    public final Context appContext;
    public final FontRequest request;
    public final PlatformCompat providerHelper;

    // GuardedBy("lock")
    public Base loaderCallback;

    // GuardedBy("lock")
    public ThreadPoolExecutor executorService;

    // GuardedBy("lock")
    public ContentObserver observer;

    // GuardedBy("lock")
    public Runnable retryRunnable;

    // GuardedBy("lock")
    public Handler handler;

    // GuardedBy("lock")
    public Executor executor;

    public EmojiFontLoader(final Context context, final FontRequest request,
                           final PlatformCompat providerHelper) {
        Preconditions2.checkNotNull(context, "Context cannot be null");
        Preconditions2.checkNotNull(request, "FontRequest cannot be null");
        // Only the application context is kept, so the loader does not hold a shorter-lived
        // context that was passed in.
        this.appContext = context.getApplicationContext();
        this.request = request;
        this.providerHelper = providerHelper;
    }

    @Override
    public void load(Base loaderCallback) {
        synchronized (lock) {
            // Set before loadEmojis runs, because loadEmojis does nothing while the callback is
            // null.
            this.loaderCallback = loaderCallback;
        }
        loadEmojis();
    }

    public final void reset() {
        synchronized (lock) {
            // With the callback cleared, a later loadEmojis call submits nothing until load is
            // called again.
            loaderCallback = null;
            if (observer != null) {
                Objects.requireNonNull(providerHelper);
                appContext.getContentResolver().unregisterContentObserver(observer);
                observer = null;
            }
            if (handler != null) {
                handler.removeCallbacks(retryRunnable);
            }
            handler = null;
            if (executorService != null) {
                // shutdown lets tasks already submitted finish but accepts no new ones. Both
                // references are then cleared, so the next loadEmojis creates a new executor.
                executorService.shutdown();
            }
            executor = null;
            executorService = null;
        }
    }

    public void loadEmojis() {
        synchronized (lock) {
            if (loaderCallback == null) {
                return;
            }
            if (executor == null) {
                // executor and executorService are the same instance, created once and reused
                // until reset.
                executor = executorService = BackgroundExecutors.create("emojiCompat");
            }
            // A new FontLoaderTask is created on each call, so two load calls queue two loads.
            executor.execute(new FontLoaderTask(this, 0));
        }
    }

    /**
     * Retrieve fonts using a font provider, throws an exception (that may have a cause) if
     * there is an issue, otherwise returns the first font found.
     */
    public final MediaRequest fetchFonts() {
        FontFetchResult result;
        try {
            Objects.requireNonNull(providerHelper);
            result = FontFetcher.fetchFonts(appContext, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package is rethrown as an unchecked exception that keeps the
            // original as its cause.
            throw new RuntimeException("provider not found", e);
        }
        // Any non-zero status is treated as failure, and the code goes into the message; status 1
        // gives "fetchFonts failed (1)".
        if (result.statusCode != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.statusCode + ")");
        }
        MediaRequest[] fonts = (MediaRequest[]) result.fonts;
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first font is returned, even when several are found.
        return fonts[0];
    }
}
