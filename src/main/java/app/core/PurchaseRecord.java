/*
 * Holds a product id and its purchase; each invoke writes one info line holding the product id and
 * whatever details value it is handed.
 */
package app.core;

import android.util.Log;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;

/**
 * Records a completed purchase in the log, with the store details of its product once they
 * arrive.
 */
public final class PurchaseRecord implements UnaryFunction {
    public final String productId;
    public final PurchaseInfo purchaseInfo;

    public PurchaseRecord(String productId, PurchaseInfo purchaseInfo) {
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public Object invoke(Object details) {
        Log.i("BillingHelper", "purchase productId=" + productId + ", details=" + details);
        // Kotlin's Unit is the result a Kotlin function with no value returns, which is what
        // UnaryFunction callers receive.
        return kotlin.Unit.INSTANCE;
    }
}
