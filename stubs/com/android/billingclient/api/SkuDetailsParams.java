// Stand-in for Google Play Billing's SkuDetailsParams (billing is not served): the product type
// and ids of a details query, as fields under the names the app sets.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public String type;
    public List<String> skuList;
}
