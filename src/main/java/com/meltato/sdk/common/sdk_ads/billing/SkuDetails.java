package com.meltato.sdk.common.sdk_ads.billing;

import org.json.JSONObject;

/**
 * A product's store details, as the JSON object the store sent.
 */
public class SkuDetails {
    public final JSONObject data;

    public SkuDetails(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
