/*
 * Response listener for a product-details query, with BillingClientWrapper supplying the main
 * handler and error reporting. Each returned SkuDetails is rebuilt from its original JSON into the
 * app-side SkuDetails type. It is appended to products, a list the caller passes in, which is
 * posted to the listener without being copied.
 */
package app.core;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Takes the store's answer to a product-details query: on success the details go into products
 * and on to listener on the main thread; otherwise the error is reported.
 */
public final class SkuDetailsLoader implements SkuDetailsResponseListener {
    public final BillingClientWrapper manager;
    public final ArrayList products;
    public final ResultListener listener;
    public final List<String> requested;

    public SkuDetailsLoader(BillingClientWrapper manager, ArrayList products, ResultListener listener, List<String> requested) {
        this.manager = manager;
        this.products = products;
        this.listener = listener;
        this.requested = requested;
    }

    /**
     * A response code of 0 is success. Entries whose JSON fails to parse are skipped and the
     * others are kept.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult response, List<SkuDetails> list) {
        int responseCode = response.getResponseCode();
        // Example: an OK answer with two products, one of whose JSON fails, adds one entry and
        // still reports success.
        if (responseCode == 0) {
            // A null list on success still posts the listener, with products unchanged.
            if (list != null) {
                for (SkuDetails details : list) {
                    try {
                        products.add(new com.meltato.sdk.common.sdk_ads.billing.SkuDetails(new JSONObject(details.getOriginalJson())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (listener != null) {
                // The post means the listener runs later on the main thread, and it receives the
                // same list object, which this loader never clears.
                manager.mainHandler.post(() -> listener.onResults(products));
            }
        } else {
            // Errors reach the listener only through reportError. Example: 3 requested ids and
            // code 6 give "Failed to retrieve info for 3 products, 6".
            manager.reportErrorCode(responseCode, null);
            String message = String.format(Locale.US, "Failed to retrieve info for %d products, %d", requested.size(), responseCode);
            Log.e("iabv3", message);
            manager.reportError(message, listener);
        }
    }
}
