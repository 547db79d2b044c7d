// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members the app calls; every ad load answers no fill.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The answer of every load here: code 3, no fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
