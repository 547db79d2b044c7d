package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request. Instances of this class are immutable if their {@link #body} is null or itself
 * immutable.
 */
public final class HttpRequest2 {

    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    public volatile CacheControl cacheControl; // Lazily initialized.

    public HttpRequest2(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new Headers(builder.headers);
        this.body = builder.body;
        Map builderTags = builder.tags;
        byte[] emptyBytes = EmptyBytes.EMPTY_BYTE_ARRAY;
        // Empty tags share the immutable empty map. Otherwise they are copied in insertion order
        // and wrapped, so later builder changes are not seen.
        this.tags = builderTags.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(builderTags));
    }

    /**
     * Returns the cache control directives of this request, parsed from its headers on first use.
     */
    public CacheControl getCacheControl() {
        // The volatile field is read once into a local. Racing threads may parse more than once,
        // and the last write wins.
        CacheControl result = cacheControl;
        if (result == null) {
            cacheControl = result = CacheControl.parse(headers);
        }
        return result;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + ", tags=" + tags + '}';
    }
}
