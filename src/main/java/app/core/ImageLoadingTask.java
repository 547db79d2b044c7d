/*
 * Runs one of two background jobs, chosen by the constructor. Mode 0 generates a Palette from a
 * PaletteBuilder and paints the target owner's background view with the swatch color. Mode 1
 * fetches an icon Drawable by URL through a DrawableCache, gives it to a native ad, and then
 * reports the ad as loaded or failed. The untyped iconCache and listener fields hold the objects
 * for that mode, so each branch of doInBackground and onPostExecute casts them back by mode.
 * AsyncTask passes the doInBackground result to onPostExecute on the main thread.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.formats.NativeAd;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ImageLoadingTask extends AsyncTask {
    /**
     * Holds the PaletteBuilder in mode 0 and a DrawableCache in mode 1, so every cast of this
     * field depends on mode.
     */
    public final Object iconCache;
    /**
     * Holds the PaletteTarget in mode 0, while in mode 1 onPostExecute reads it as a
     * NativeIconCallback.
     */
    public final Object listener;
    public final int mode;

    public ImageLoadingTask(PaletteBuilder builder, PaletteTarget target) {
        mode = 0;
        iconCache = builder;
        listener = target;
    }

    public ImageLoadingTask(EmptyMarker3 listener) {
        mode = 1;
        iconCache = new DrawableCache(1);
        this.listener = listener;
    }

    /**
     * Submits a TaskCallable for the URL to the given executor and returns its Future, which
     * doInBackground waits on with a timeout.
     */
    public Future downloadIcon(URL url, ExecutorService executors) {
        return executors.submit(new TaskCallable(this, url, 2));
    }

    @Override
    public Object doInBackground(Object[] objects) {
        switch (mode) {
            case 0:
                Bitmap[] bitmaps = (Bitmap[]) objects;
                Palette result = null;
                try {
                    // Any exception from generate is logged and leaves result null, which
                    // onPostExecute turns into color 0.
                    result = ((PaletteBuilder) iconCache).generate();
                } catch (Exception e) {
                    Log.e("Palette", "Exception thrown during async generate", e);
                }
                return result;
            default:
                // The first argument must be a map whose "icon_key" entry is the icon URL, and the
                // returned map reuses the same key for the Drawable.
                HashMap<String, Object> mapDrawable = ((HashMap)(objects[0]));
                Drawable drawable = null;
                // Each mode 1 call creates its own cached thread pool to run the download.
                ExecutorService executorService = Executors.newCachedThreadPool();
                try {
                    // A cache hit on the URL's string form skips the download.
                    if (((DrawableCache) iconCache).get(String.valueOf(mapDrawable.get("icon_key"))) != null) {
                        drawable = ((DrawableCache) iconCache).get(String.valueOf(mapDrawable.get("icon_key")));
                    } else {
                        // Waits up to 10 seconds for the download, and a timeout, interruption or
                        // failure inside the callable lands in the catch, so the method returns
                        // null.
                        drawable = (Drawable) downloadIcon((URL) mapDrawable.get("icon_key"), executorService).get(10, TimeUnit.SECONDS);
                        ((DrawableCache) iconCache).put(String.valueOf(mapDrawable.get("icon_key")), drawable);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("icon_key", drawable);
                    return map;
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    e.printStackTrace();
                }
                return null;
        }
    }

    @Override
    public void onPostExecute(Object object) {
        switch (mode) {
            case 0:
                Palette p = (Palette) object;
                PaletteTarget target = (PaletteTarget) listener;
                // A null palette or a null swatch falls back to color 0 (transparent), so a failed
                // generate still sets the background.
                Swatch swatch = p != null ? p.swatch : null;
                int color = swatch != null ? swatch.color : 0;
                target.owner.backgroundView.setBackgroundColor(color);
                break;
            default:
                HashMap<String, Object> finalMapDrawable = (HashMap<String, Object>) object;
                super.onPostExecute(finalMapDrawable);
                // A null map means the lookup failed, so the else branch reports the same error
                // that a null icon does.
                if (finalMapDrawable != null) {
                    Drawable icon = (Drawable) finalMapDrawable.get("icon_key");
                    ((NativeIconCallback) listener).nativeMappedAd.setIcon(new DrawableImage(icon, ((NativeIconCallback) listener).context, 1.0));
                    // The images list gets a single transparent placeholder, so the ad has one
                    // image even though only the icon was fetched.
                    ArrayList<NativeAd.Image> images = new ArrayList<>();
                    Drawable backupImage = new ColorDrawable(Color.TRANSPARENT);
                    images.add(new DrawableImage(backupImage, null, 1.0));
                    ((NativeIconCallback) listener).nativeMappedAd.setImages(images);
                    // Loaded is reported only for a non-null Drawable, and the icon is set on the
                    // ad before this check, even when it is null.
                    if (icon != null) {
                        ((NativeIconCallback) listener).nativeMappedAd.listener.onAdLoaded(((NativeIconCallback) listener).nativeMappedAd.ad, ((NativeIconCallback) listener).nativeMappedAd);
                    } else {
                        AdError error = new AdError(109, "Failed to download image assets.",
                                "com.google.ads.mediation.inmobi");
                        Log.w(InMobiMediationAdapter.TAG, error.getMessage());
                        ((NativeIconCallback) listener).nativeMappedAd.listener.onAdFailedToLoad(((NativeIconCallback) listener).nativeMappedAd.ad, error);
                    }
                } else {
                    AdError error = new AdError(109, "Failed to download image assets.",
                            "com.google.ads.mediation.inmobi");
                    Log.w(InMobiMediationAdapter.TAG, error.getMessage());
                    ((NativeIconCallback) listener).nativeMappedAd.listener.onAdFailedToLoad(((NativeIconCallback) listener).nativeMappedAd.ad, error);
                }
                break;
        }
    }
}
