package app.core;

/**
 * Every instance is alike, so timeout, caching and retry settings have no effect.
 */
public class RequestConfig implements Configurable {

    // The arguments are not kept.
    public RequestConfig(ConfigSource source, ConfigListener listener,
                         int timeout, boolean cacheReq, int retries) {
    }

}
