/*
 * A Runnable that, when run, hands a stored AdError to the interstitial listener of an IronSource
 * adapter.
 */
package app.core;

import com.google.ads.mediation.ironsource.IronSourceAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdFailureNotifier2 implements Runnable {
    public final IronSourceAdapter adapter;
    public final AdError error;

    /**
     * Selects a branch in run; both branches do the same thing, so any value behaves alike.
     */
    public final int kind;

    public AdFailureNotifier2(IronSourceAdapter adapter, AdError adError, int n) {
        kind = n;
        this.adapter = adapter;
        this.error = adError;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                MediationInterstitialListener listener = adapter.a;
                // A null listener means nobody is registered, and the failure is dropped without
                // error.
                if (listener != null) {
                    listener.onAdFailedToLoad(adapter, error);
                }
                return;
            }
            default: {
                MediationInterstitialListener listener = adapter.a;
                if (listener != null) {
                    listener.onAdFailedToLoad(adapter, error);
                }
                return;
            }
        }
    }
}
