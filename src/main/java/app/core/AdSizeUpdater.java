/*
 * Runnable that copies the ad's resolved size into the controller's a_5, then calls c() on the
 * controller.
 */
package app.core;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;

public class AdSizeUpdater implements Runnable{
    public final AdViewController viewController;

    public AdSizeUpdater(final AdViewController viewController) {
        this.viewController = viewController;
    }

    @Override
    public void run() {
        final MoPubAd adViewController = viewController.getMoPubAd();

        if (adViewController != null) {
            viewController.a_5 = adViewController.resolveAdSize();
        }

        // c() runs even when there is no ad, and then a_5 keeps its previous value.
        viewController.c();
    }
}
