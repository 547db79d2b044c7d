// Stand-in for AppLovin MAX (applovin-sdk is not served): only the members the app calls; every ad load answers no fill.
package com.applovin.sdk;

/**
 * Holds nothing, unlike the real configuration with its getters.
 */
public final class AppLovinSdkConfiguration {
}
