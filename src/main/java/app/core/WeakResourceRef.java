/*
 * Weak reference to an ActiveResource, queued on the given ReferenceQueue once the referent is
 * collected. It keeps the key and, optionally, a strong reference to the inner CachedResource, so
 * that resource can outlive the collected wrapper.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakResourceRef extends WeakReference {
  public final ResourceKey key;
  public CachedResource resource;
  public final boolean isCacheable;

  public WeakResourceRef(
      ResourceKey resourceKey, ActiveResource activeResource, ReferenceQueue referenceQueue, boolean retainResource) {
    super(activeResource, referenceQueue);
    Objects.requireNonNull(resourceKey, "Argument must not be null");
    this.key = resourceKey;
    CachedResource heldResource;
    // The resource is kept only if it is cacheable and retainResource is true; in that case a null
    // inner resource fails requireNonNull.
    if (activeResource.isCacheable && retainResource) {
      heldResource = activeResource.resource;
      Objects.requireNonNull(heldResource, "Argument must not be null");
    } else {
      heldResource = null;
    }
    this.resource = heldResource;
    this.isCacheable = activeResource.isCacheable;
  }
}
