/*
 * Loads an image over HTTP through Firebase's monitored URL stream and wraps it as a Drawable, run
 * as a Callable so it can go to an executor off the main thread.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.util.concurrent.Callable;

public class UrlDrawableLoader implements Callable<Drawable> {
    public final URL url;

    public UrlDrawableLoader(URL url) {
        this.url = url;
    }


    @Override // java.util.concurrent.Callable
    public Drawable call() throws Exception {
        // decodeStream returns null for data it can't decode, and setDensity then throws a
        // NullPointerException out of call().
        Bitmap bm = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(this.url));
        // Marking the bitmap as default density lets BitmapDrawable scale it to the system display
        // density.
        bm.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return new BitmapDrawable(Resources.getSystem(), bm);
    }
}
