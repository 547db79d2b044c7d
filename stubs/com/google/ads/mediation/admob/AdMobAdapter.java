// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members the app calls; every ad load answers no fill.
package com.google.ads.mediation.admob;

/** Named only as the class of the AdMob extras bundle. */
public final class AdMobAdapter {
}
