// Stand-in for AppLovin MAX (applovin-sdk is not served): only the members the app calls; every ad load answers no fill.
package com.applovin.mediation;

/** Never served here: no fill. */
public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();

    MaxAdFormat getFormat();
}
