/*
 * Declares two callbacks: one that receives an AdError when loading fails and one with no
 * arguments when loading succeeds.
 */
package app.core;

import com.google.android.gms.ads.AdError;

public interface AdListener2 {
    void onAdFailed(AdError adError);

    void onAdLoaded();
}
