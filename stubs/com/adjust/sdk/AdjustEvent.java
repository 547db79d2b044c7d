// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry serves: an event
// with its token and revenue, handed to Adjust.trackEvent.
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;
    public Double revenue;
    public String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Unlike the SDK, there is no check of revenue or currency.
     */
    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "event " + eventToken + " " + revenue + " " + currency;
    }
}
