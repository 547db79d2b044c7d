// Stand-in for ironSource mediation (mediationsdk is not served): only the members the app calls; nothing is ever ready, every load answers no fill.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {}
}
