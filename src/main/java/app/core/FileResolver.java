/*
 * Contract pairing deliver, which takes a ResourceRequest together with a Delivery, with
 * getCacheFile, which maps a request to a File.
 */
package app.core;

import java.io.File;

public interface FileResolver {
    void deliver(final ResourceRequest resourceRequest, final Delivery delivery);

    File getCacheFile(final ResourceRequest resourceRequest);
}
