// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members the app calls; every ad load answers no fill.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Prints a short form; Google's AdError prints JSON.
     */
    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
