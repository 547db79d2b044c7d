// Stand-in for Google Play Billing's SkuDetails (billing is not served): a product's details as
// the store's JSON text.
package com.android.billingclient.api;

public class SkuDetails {
    private final String originalJson;

    /**
     * Not parsed, unlike the library's constructor, which throws on bad JSON.
     */
    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
