// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry serves: the ad
// revenue of one impression, handed to Adjust.trackAdRevenue.
package com.adjust.sdk;

public class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;
    public String adRevenueNetwork;
    public String adRevenueUnit;
    public String adRevenuePlacement;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.adRevenueNetwork = network;
    }

    public void setAdRevenueUnit(String unit) {
        this.adRevenueUnit = unit;
    }

    public void setAdRevenuePlacement(String placement) {
        this.adRevenuePlacement = placement;
    }

    @Override
    public String toString() {
        return "ad revenue " + source + " " + revenue + " " + currency + " " + adRevenueNetwork + " " + adRevenueUnit;
    }
}
