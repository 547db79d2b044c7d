/*
 * Reacts to billing events for the ad-removal purchase. It stores purchase flags in app
 * preferences, fires callbacks and passes each event on to the listeners held in the purchase
 * manager's skus collection. onProductPurchased first checks the in-app purchase map for the fixed
 * product key, then checks either the in-app or the subscription map for the product just bought,
 * and stores each result under its own preference key. A missing billing client counts as not
 * purchased. After forwarding the event, it asks the manager for SKU details and drops any
 * exception from that query.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BillingListener {
    public final PurchaseManager billing;
    public final Action2 onAdsRemoved;
    public final UnaryFunction onError;

    public BillingListener(PurchaseManager purchaseManager, Action2 function0, UnaryFunction function1) {
        this.billing = purchaseManager;
        this.onAdsRemoved = function0;
        this.onError = function1;
    }

    public void onBillingError(int errorCode, Throwable error) {
        String message = StringHelper.newBuilder("BillingHelper:onBillingError RemoveAds,errorCode=", errorCode, ",error=")
                .append(error != null ? ResourceUtils.describe(error) : null).toString();
        Intrinsics.checkNotNullParameter(message, "message");
        UnaryFunction callback = this.onError;
        if (callback != null) {
            // onError receives only the integer code; the Throwable reaches only the forwarded
            // listeners below.
            callback.invoke((Object) Integer.valueOf(errorCode));
        }
        // Forwarding happens after this listener's own callback has run.
        Iterator iterator = this.billing.skus.iterator();
        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onBillingError(errorCode, error);
        }
    }

    public void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        boolean removeAds;
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingClientWrapper client = this.billing.billing;
        if (client != null) {
            PurchaseState purchaseState = client.inAppState;
            // Loading is ensured before the purchases map is read, so the check sees the current
            // purchase state.
            purchaseState.ensureLoaded();
            removeAds = purchaseState.purchases.containsKey("android.test.purchased1");
        } else {
            removeAds = false;
        }
        // The flag is written even when false, so a purchase that is no longer present clears it.
        AppPrefs.instance.getPrefs().putBoolean("KEY_APP_REMOVE_ADS", removeAds);
        if (removeAds) {
            this.onAdsRemoved.invoke();
        }
        Intrinsics.checkNotNullParameter("BillingHelper:onProductPurchased,productId=" + productId + " RemoveAds: " + removeAds, "message");
        // This initial true is always overwritten by one of the branches below.
        boolean purchased = true;
        // Buying the fixed key checks the in-app map for that key, and any other id is looked up
        // in the subscription map under that id, so subscription products are judged by their own
        // entry.
        if (Intrinsics.areEqual(productId, "android.test.purchased1")) {
            BillingClientWrapper inAppClient = this.billing.billing;
            if (inAppClient != null) {
                PurchaseState inAppState = inAppClient.inAppState;
                inAppState.ensureLoaded();
                purchased = inAppState.purchases.containsKey("android.test.purchased1");
            } else {
                purchased = false;
            }
        } else {
            BillingClientWrapper subsClient = this.billing.billing;
            if (subsClient != null) {
                PurchaseState subsState = subsClient.subsState;
                subsState.ensureLoaded();
                purchased = subsState.purchases.containsKey(productId);
            } else {
                purchased = false;
            }
        }
        AppPrefs.instance.getPrefs().putBoolean("KEY_APP_PURCHASE", purchased);
        if (purchased) {
            // onAdsRemoved can run twice in one call, once for each check that succeeds.
            this.onAdsRemoved.invoke();
        }
        Iterator iterator = this.billing.skus.iterator();
        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onProductPurchased(productId, purchaseInfo);
        }
        try {
            // Any exception from the details query is ignored, so a failure here does not undo the
            // flags already stored.
            this.billing.querySkuDetails(productId, new PurchaseRecord(productId, purchaseInfo));
        } catch (Exception ignored) {
        }
    }

    public void onPurchasesRefreshed() {
        Iterator iterator = this.billing.skus.iterator();
        while (iterator.hasNext()) {
            ((BillingListener) iterator.next()).onPurchasesRefreshed();
        }
    }
}
