/*
 * Value holder with final fields, an id, a URL and a timestamp, each set once in the constructor.
 */
package app.core;

import java.net.URL;

public final class UrlRecord {
    public final URL url;
    public final long timestamp;
    public final int id;

    public UrlRecord(int id, URL url, long timestamp) {
        this.id = id;
        this.url = url;
        this.timestamp = timestamp;
    }
}
