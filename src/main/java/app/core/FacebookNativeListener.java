/*
 * Relays Facebook SDK native ad callbacks to whichever mediation object created the listener, with
 * adapterType choosing the route: 0 for a FacebookAdapter loading a NativeBannerAd, 1 for a
 * FacebookAdapter loading a NativeAd, and any other value for a FacebookRtbNativeAd. Load
 * callbacks first check that the loaded ad is the very instance held in nativeAd. They then need
 * the Context to still be reachable through the weak reference before handing off to the
 * ad-options loader or the RTB mapping step. Failures go to the adapter's mNativeListener or the
 * RTB object's a_6, with code 106 for a mismatched ad and 107 for a lost Context.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.AdError;

import java.lang.ref.WeakReference;

public class FacebookNativeListener implements AdListener, NativeAdListener {

    /**
     * Holds a FacebookAdapter for types 0 and 1 and a FacebookRtbNativeAd otherwise. Every
     * callback casts it according to adapterType, so the two must stay paired as the constructor
     * set them, or a ClassCastException follows.
     */
    public final Object adapter;
    /**
     * Weak, so the listener does not keep the Context alive; once the reference is cleared,
     * onAdLoaded reports error 107 instead of continuing.
     */
    public WeakReference contextRef;
    /**
     * The ad this listener expects to load, compared by reference in onAdLoaded.
     */
    public Object nativeAd;

    /**
     * Starts at 2, which only the RTB constructor leaves in place; the other constructors
     * overwrite it with 0 or 1.
     */
    public int adapterType = 2;

    /**
     * Delegates unchanged to the NativeAd constructor, so the type becomes 1.
     */
    public FacebookNativeListener(
            FacebookAdapter adapter, Context context, NativeAd nativeAd, ConstructorMarker marker) {
        this(adapter, context, nativeAd);
    }

    public FacebookNativeListener(
            FacebookAdapter adapter, Context context, NativeAd nativeAd) {
        adapterType = 1;
        this.adapter = adapter;
        contextRef = new WeakReference<>(context);
        this.nativeAd = nativeAd;
    }

    /**
     * Delegates unchanged to the NativeBannerAd constructor, so the type becomes 0.
     */
    public FacebookNativeListener(
            FacebookAdapter adapter, Context context, NativeBannerAd nativeAd, ConstructorMarker marker) {
        this(adapter, context, nativeAd);
    }

    public FacebookNativeListener(
            FacebookAdapter adapter, Context context, NativeBannerAd nativeAd) {
        adapterType = 0;
        this.adapter = adapter;
        contextRef = new WeakReference<>(context);
        this.nativeAd = nativeAd;
    }


    /**
     * Leaves adapterType at its initial 2, so every switch takes its default branch.
     */
    public FacebookNativeListener(FacebookRtbNativeAd adapter,
                                         Context context, NativeAdBase nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Facebook SDK callback indicating that an Ad has been clicked.
     */
    @Override
    public void onAdClicked(Ad ad) {

        // Both adapter types report the same three events in the same order: clicked, opened, left
        // application. The RTB branch reports the same sequence through a_5.
        switch (adapterType) {
            case 0:
                ((FacebookAdapter) adapter).mNativeListener.onAdClicked(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mNativeListener.onAdOpened(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mNativeListener.onAdLeftApplication(((FacebookAdapter) adapter));
                break;
            case 1:
                ((FacebookAdapter) adapter).mNativeListener.onAdClicked(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mNativeListener.onAdOpened(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mNativeListener.onAdLeftApplication(((FacebookAdapter) adapter));
                break;


            default:
                ((FacebookRtbNativeAd) adapter).a_5.reportAdClicked();
                ((FacebookRtbNativeAd) adapter).a_5.onAdOpened();
                ((FacebookRtbNativeAd) adapter).a_5.onAdLeftApplication();
                break;
        }
    }

    /**
     * Facebook SDK callback indicating that an Ad has been loaded.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        switch (adapterType) {
            case 0:
                // Identity check: a different ad object, even another NativeBannerAd, fails with
                // code 106 and nothing further is loaded.
                if (ad != (NativeBannerAd) nativeAd) {
                    AdError error =
                            new AdError(
                                    106,
                                    "Ad loaded is not a native banner ad.",
                                    "com.google.ads.mediation.facebook");
                    ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter), error);
                    return;
                }

                // Context may be null and we might be unable to create the ad options view.
                Context context = (Context) contextRef.get();
                if (context == null) {
                    AdError error =
                            new AdError(
                                    107,
                                    "Failed to create ad options view. Context is null.",
                                    "com.google.ads.mediation.facebook");
                    ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter), error);
                    return;
                }

                // Reached only with a matching ad and a live Context. A TaggedHolder wrapping this
                // listener and the loader, with the value 26, is handed to load together with the
                // Context.
                AdOptionsLoader adOptionsLoader =
                        new AdOptionsLoader((FacebookAdapter) adapter, (NativeBannerAd) this.nativeAd);

                TaggedHolder wrappedValue;
                wrappedValue=  new TaggedHolder(this, adOptionsLoader, 26, null);  adOptionsLoader.load(
                        context,
                        wrappedValue);
                break;
            case 1:
                // Same identity and Context checks as the banner path, except that each failure is
                // also logged as a warning before it is reported.
                if (ad != (NativeAd) nativeAd) {
                    AdError error =
                            new AdError(
                                    106,
                                    "Ad loaded is not a native ad.",
                                    "com.google.ads.mediation.facebook");
                    Log.w(FacebookMediationAdapter.TAG, error.getMessage());
                    ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter) , error);
                    return;
                }

                // Context may be null and we might be unable to create the ad options view.
                Context context1 = (Context) contextRef.get();
                if (context1 == null) {
                    AdError error =
                            new AdError(
                                    107,
                                    "Failed to create ad options view. Context is null",
                                    "com.google.ads.mediation.facebook");
                    Log.w(FacebookMediationAdapter.TAG, error.getMessage());
                    ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter), error);
                    return;
                }

                AdOptionsLoader adOptionsLoader1 =
                        new AdOptionsLoader((FacebookAdapter) adapter, (NativeAd) this.nativeAd);

                // Here load receives a ReportTask4 built on this listener and the loader with 0,
                // in place of the banner path's TaggedHolder.
                ReportTask4 reportTask42;
                reportTask42 = new ReportTask4(this, adOptionsLoader1, 0);   adOptionsLoader1.load(
                        context1,
                        reportTask42);
                break;

            default:
                // RTB path: failures are logged at error level and delivered through a_6.onFailure
                // rather than through a mediation listener.
                if (ad != (NativeAdBase) nativeAd) {
                    AdError error =
                            new AdError(
                                    106,
                                    "Ad Loaded is not a Native Ad.",
                                    "com.google.ads.mediation.facebook");
                    Log.e(FacebookMediationAdapter.TAG, error.getMessage());
                    ((FacebookRtbNativeAd) adapter).a_6.onFailure(error);
                    return;
                }

                // With a live Context, the ad is passed to mapNativeAd together with a ChipHelper
                // that wraps this listener and the value 22.
                Context context2 = (Context) contextRef.get();
                if (context2 == null) {
                    AdError error =
                            new AdError(
                                    107,
                                    "Context is null.",
                                    "com.google.ads.mediation.facebook");
                    Log.e(FacebookMediationAdapter.TAG, error.getMessage());
                    ((FacebookRtbNativeAd) adapter).a_6.onFailure(error);
                    return;
                }
                ((FacebookRtbNativeAd) adapter).mapNativeAd(
                        context2, new ChipHelper(this, 22));
                break;
        }
    }

    /**
     * Facebook SDK callback indicating that an Ad has recorded an impression.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

        switch (adapterType) {
            case 0:
                // The flag is checked before notifying and set only after onAdImpression, so a
                // repeated callback is logged and dropped. The flag lives on the adapter, not on
                // this listener.
                if (((FacebookAdapter) adapter).mIsImpressionRecorded) {
                    Log.d(
                            FacebookMediationAdapter.TAG,
                            "Received onLoggingImpression callback for a native whose impression is already recorded. Ignoring the duplicate callback.");
                    return;
                }
                ((FacebookAdapter) adapter).mNativeListener.onAdImpression(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mIsImpressionRecorded = true;
                break;
            case 1:
                if (((FacebookAdapter) adapter).mIsImpressionRecorded) {
                    Log.d(
                            FacebookMediationAdapter.TAG,
                            "Received onLoggingImpression callback for a native whose impression is already recorded. Ignoring the duplicate callback.");
                    return;
                }
                ((FacebookAdapter) adapter).mNativeListener.onAdImpression(((FacebookAdapter) adapter));
                ((FacebookAdapter) adapter).mIsImpressionRecorded = true;
                break;

            // RTB impressions are not forwarded from here.
            default:
                break;
        }
    }


    /**
     * Facebook SDK callback indicating that an ad has been downloaded.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

        // All three types only log the same debug message; nothing is forwarded.
        switch (adapterType) {
            case 0:
                Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
                break;
            case 1:
                Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
                break;

            default:
                Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
                break;
        }
    }

    /**
     * Facebook SDK callback indicating that an ad request has failed.
     */
    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {

        switch (adapterType) {
            // Converts the SDK error with getAdError and passes the converted AdError on.
            case 0:
                // Log the error to the console and return error to Google Mobile Ads SDK.
                AdError mediationAdError = FacebookMediationAdapter.getAdError(adError);
                Log.w(FacebookMediationAdapter.TAG, mediationAdError.getMessage());
                ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter), mediationAdError);
                break;
            case 1:
                // Log the error to the console and return error to Google Mobile Ads SDK.
                AdError mediationAdError1 = FacebookMediationAdapter.getAdError(adError);
                // Unlike type 0, the warning is logged only when the SDK message is non-empty. The
                // listener also receives the SDK's integer error code rather than the converted
                // AdError.
                if (!TextUtils.isEmpty(adError.getErrorMessage())) {
                    Log.w(FacebookMediationAdapter.TAG, mediationAdError1.getMessage());
                }

                ((FacebookAdapter) adapter).mNativeListener.onAdFailedToLoad(((FacebookAdapter) adapter), adError.getErrorCode());
                break;

            default:
                // Log the error to the console and return error to Google Mobile Ads SDK.
                AdError mediationAdError2 = FacebookMediationAdapter.getAdError(adError);
                Log.w(FacebookMediationAdapter.TAG, mediationAdError2.getMessage());
                ((FacebookRtbNativeAd) adapter).a_6.onFailure(mediationAdError2);
                break;
        }
    }
}
