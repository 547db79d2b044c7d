/*
 * Immutable bundle of a resource's URL, its metadata and a tag string, passed around as one value.
 */
package app.core;

import java.net.URL;

public final class ResourceDescriptor {

    public final URL url;

    public final ResourceMetadata metadata;

    public final String tag;

    public ResourceDescriptor(URL url, ResourceMetadata metadata, String tag) {
        this.url = url;
        this.metadata = metadata;
        this.tag = tag;
    }
}
