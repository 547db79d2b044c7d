/*
 * Runnable that clears the MoPubView passed as ad and adds adView to it. The size comes from the
 * controller's a_10 width and height, scaled with a_16, or from the shared AdViewController.a
 * parameters when that size cannot be used.
 */
package app.core;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.common.util.Dips;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

public class AdViewAttacher implements Runnable {
    public final AdViewController controller;
    public final MoPubAd ad;
    public final View adView;

    public AdViewAttacher(final AdViewController controller, final MoPubAd ad, final View adView) {
        this.controller = controller;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public void run() {
        ((MoPubView) ad).removeAllViews();
        FrameLayout container = (MoPubView) ad;

        FrameLayout.LayoutParams layoutParams;
        final Integer width = (controller.a_10 != null) ? controller.a_10.getWidth() : null;
        final Integer height = (controller.a_10 != null) ? controller.a_10.getHeight() : null;

        // Falls back when a size is missing or not positive, when AdViewController.a_4 has no
        // entry for adView, or when a_16 is null.
        if (width == null || height == null || AdViewController.a_4.get(adView) == null
                || width <= 0 || height <= 0 || controller.a_16 == null) {
            layoutParams = AdViewController.a;
        } else {
            // Dips.asIntPixels turns the dip size into pixels, e.g. 320 x 50 at density 2 gives
            // 640 x 100, centred in the frame.
            int scaledWidth = Dips.asIntPixels(width, controller.a_16);
            int scaledHeight = Dips.asIntPixels(height, controller.a_16);
            layoutParams = new FrameLayout.LayoutParams(scaledWidth, scaledHeight, Gravity.CENTER);
        }
        container.addView(adView, layoutParams);
    }
}
