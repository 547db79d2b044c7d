/*
 * Declares an empty abstract class with no members, usable only through subclasses.
 */
package app.core;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * Notifies ad adapter listeners.
 */
public final class AdFailureNotifier implements Runnable {
    /**
     * Selects the target listener: 0 means the interaction listener, and any other value (1, -1,
     * ...) means the load listener.
     */
    public final int kind;
    public final AdAdapter adapter;
    public final MoPubErrorCode errorCode;

    public AdFailureNotifier(final AdAdapter adapter, final MoPubErrorCode errorCode, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdAdapter adapter = this.adapter;
                MoPubErrorCode errorCode = this.errorCode;
                AdLifecycleListener.InteractionListener interactionListener = adapter.a;
                if (interactionListener != null) {
                    interactionListener.onAdFailed(errorCode);
                    return;
                }
                return;
            default:
                AdAdapter loadAdapter = this.adapter;
                MoPubErrorCode errorCode2 = this.errorCode;
                AdLifecycleListener.LoadListener loadListener = loadAdapter.a_4;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(errorCode2);
                    return;
                }
                return;
        }
    }
}
