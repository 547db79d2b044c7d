/*
 * Receives the result of an image request for one URL and shows the returned bitmap in the
 * controller's a_16 image view. It logs a message naming the URL when the request fails or yields
 * nothing usable.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.network.MoPubImageLoader;
import com.mopub.network.MoPubNetworkError;

public class ImageLoadListener implements MoPubImageLoader.ImageListener {

    public final FullscreenAdController controller;
    public final String url;

    public ImageLoadListener(FullscreenAdController controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    @Override
    public void onErrorResponse(MoPubNetworkError moPubNetworkError) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format("Failed to retrieve image at %s", url));
    }

    @Override
    public void onResponse(final MoPubImageLoader.ImageContainer response, final boolean isImmediate) {
        Bitmap cachedBitmap = response.getBitmap();
        // A missing view and a null bitmap both log the same null-bitmap message and leave the
        // view unchanged.
        if (controller.a_16 == null || cachedBitmap == null) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format("%s returned null bitmap", url));
            return;
        }
        controller.a_16.setAdjustViewBounds(true);
        controller.a_16.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The bitmap is marked as default density (160 dpi), so it is scaled from that density and
        // not from any density it carried before.
        cachedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        controller.a_16.setImageBitmap(cachedBitmap);
    }
}
