package com.meltato.sdk.common.sdk_ads.billing;

/**
 * One verified purchase as the store sent it: its JSON text and the signature over that text.
 */
public class PurchaseInfo {
    public final String responseData;
    public final String signature;

    public PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
    }
}
