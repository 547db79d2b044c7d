/*
 * Builds one process-wide, read-only header map holding a User-Agent taken from the http.agent
 * system property. Each instance starts out sharing that map, and detachHeaders swaps in a private
 * mutable copy the first time it runs. Edits made after detaching therefore never reach the shared
 * defaults.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DefaultHeaders {
    public static final Map defaultHeaders;
    public boolean copyPending = true;
    public Map headers;
    public boolean useDefaults;

    static {
        String property = System.getProperty("http.agent");
        if (property != null && !TextUtils.isEmpty(property)) {
            int length = property.length();
            StringBuilder sb = new StringBuilder(property.length());
            for (int i = 0; i < length; i++) {
                char charAt = property.charAt(i);
                if ((charAt > 31 || charAt == '\t') && (charAt < 127)) {
                    sb.append(charAt);
                } else {
                    sb.append('?');
                }
            }
            property = sb.toString();
        }
        HashMap hashMap = new HashMap(2);
        // A missing or empty property leaves the map with no User-Agent entry.
        if (!TextUtils.isEmpty(property)) {
            hashMap.put("User-Agent", Collections.singletonList(new StringHeader(property)));
        }
        defaultHeaders = Collections.unmodifiableMap(hashMap);
    }

    public DefaultHeaders() {
        Map map = defaultHeaders;
        this.headers = map;
        this.useDefaults = true;
    }

    public final void detachHeaders() {
        // copyPending makes the copy happen at most once, and any later call is a no-op.
        if (this.copyPending) {
            this.copyPending = false;
            HashMap hashMap = new HashMap(this.headers.size());
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                // Each value list is copied into a new ArrayList, because the default values are
                // singleton lists that cannot be added to.
                hashMap.put(entry.getKey(), new ArrayList((Collection) entry.getValue()));
            }
            this.headers = hashMap;
        }
    }
}
