/*
 * Implementations get one call per banner event. param is the screen and typeAds the serving
 * network, as in the other ad listeners.
 */
package app.core;

/**
 * Banner events for a screen, each with the name of the network that served the banner.
 */
public interface BannerEventListener {
    void onBannerLoaded(String param, String typeAds);

    void onBannerLoadFailed(String param, String typeAds);

    void onBannerPreload(String param, String typeAds);

    void onBannerImpression(String param, String typeAds);

    void onBannerClicked(String param, String typeAds);

    void onBannerClosed(String param, String typeAds);
}
