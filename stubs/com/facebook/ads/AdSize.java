// Stand-in for Meta Audience Network (audience-network-sdk is not served): only the members the app calls; every ad load answers no fill.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {}
}
