// Stand-in for ironSource mediation (mediationsdk is not served): only the members the app calls; nothing is ever ready, every load answers no fill.
package com.ironsource.mediationsdk.impressionData;

/** Never delivered here: no ad is shown. */
public final class ImpressionData {
    /**
     * Every getter here gives null, whereas ironSource fills these from the impression.
     */
    public Double getRevenue() {
        return null;
    }

    public String getAdNetwork() {
        return null;
    }

    public String getAdUnit() {
        return null;
    }

    public String getPlacement() {
        return null;
    }

    public String getInstanceName() {
        return null;
    }
}
