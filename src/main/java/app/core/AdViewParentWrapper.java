/*
 * Adapts an AdView to the parent API interface and routes configuration changes back into the
 * wrapped view through its access$001 accessor.
 */
package app.core;

import android.content.res.Configuration;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;

public class AdViewParentWrapper implements AdViewParentApi {

    public final AdView adView;

    public AdViewParentWrapper(AdView m) {
        this.adView = m;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001(this.adView, configuration);
    }
}
