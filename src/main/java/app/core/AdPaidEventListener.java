/*
 * Paid-event listener for one app-open ad. It forwards each reported AdValue, with the stored
 * context and ad, to one of two static handlers chosen by the type given at construction.
 */
package app.core;

import android.content.Context;

import com.meltato.sdk.common.sdk_ads.model.open_ads.AppOpenManager$fetAdsParallel$2$1;
import com.meltato.sdk.common.sdk_ads.model.open_ads.AppOpenManager$loadAdsNext$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdPaidEventListener implements
	OnPaidEventListener
{
	public final int type;
	public final Context context;
	public final AppOpenAd ad;

	public AdPaidEventListener( Context context, AppOpenAd ad, int type ) {
		this.type = type;
		this.context = context;
		this.ad = ad;
	}

	@Override
	public void onPaidEvent( AdValue adValue ) {
		// Type 0 goes to the fetAdsParallel handler, and every other value, including negatives,
		// goes to the loadAdsNext handler.
		switch( type ) {
		case 0:
			AppOpenManager$fetAdsParallel$2$1.a( context, ad, adValue );
			break;
		default:
			AppOpenManager$loadAdsNext$1.a( context, ad, adValue );
		}

	}
}
