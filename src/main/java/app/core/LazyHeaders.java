/*
 * Wraps the input map read-only at construction. The joined map is cached in a volatile field
 * behind double-checked locking, so concurrent first callers build it at most once. Equality,
 * hashing and toString use only the source headers and never the cache.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Headers whose comma-joined values are built once, on first request. */
public final class LazyHeaders implements HeaderSource {
    public final Map headers;
    public volatile Map cache;

    public LazyHeaders(Map headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map getHeaders() {
        // The unlocked check lets later calls skip the lock, and volatile makes a thread that sees
        // a non-null cache also see the fully built map.
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    cache = Collections.unmodifiableMap(buildHeaderMap());
                }
            }
        }

        return cache;
    }

    public final Map buildHeaderMap() {
        Map result = new HashMap();

        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            List requestHeaders = (List) entry.getValue();
            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = requestHeaders.size(); i < size; i++) {
                String requestHeader = ((StringHeader) requestHeaders.get(i)).value;
                if (!TextUtils.isEmpty(requestHeader)) {
                    builder.append(requestHeader);
                    // Example: values "a", "" and "b" give "a," at index 0, skip the empty value,
                    // and end with "b" at the last index without a comma, so the result is "a,b".
                    if (i != requestHeaders.size() - 1) {
                        builder.append(',');
                    }
                }
            }
            String value = builder.toString();
            // A name whose values are all empty is left out of the result instead of being mapped
            // to an empty string.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }
}
