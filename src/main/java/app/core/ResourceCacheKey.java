/*
 * Identifies a decoded, transformed resource by its source key, signature, width, height, optional
 * transformation, decoded class and options. equals and hashCode cover the same fields for
 * in-memory lookup. updateDiskCacheKey feeds them into a digest in a fixed order.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements CacheKey {

  /**
   * Caches the name bytes of each decoded class with a capacity of 50, shared by all keys.
   */
  public static final SizedLruCache RESOURCE_CLASS_BYTES = new SizedLruCache(50L);

  public final ArrayPool arrayPool;

  public final CacheKey sourceKey;
  public final CacheKey signature;

  public final int width;
  public final int height;

  public final Class decodedResourceClass;

  public final DecodeOptions options;

  public final Transformation transformation;

  public ResourceCacheKey(
      ArrayPool arrayPool,
      CacheKey sourceKey,
      CacheKey signature,
      int width,
      int height,
      Transformation appliedTransformation,
      Class decodedResourceClass,
      DecodeOptions options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = appliedTransformation;
    this.decodedResourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    Object pooled;
    // The pool is locked while the 8-byte array is obtained, and the array is handed back through
    // put once the digest is done.
    synchronized (arrayPool) {
      ArrayKey key = (ArrayKey) arrayPool.keyPool.obtain();
      key.size = 8;
      key.arrayClass = byte[].class;
      pooled = arrayPool.getForKey(key, byte[].class);
    }
    byte[] result = (byte[]) pooled;
    // ByteBuffer writes big-endian, so width 100 and height 200 give the bytes 00 00 00 64 00 00
    // 00 C8.
    ByteBuffer.wrap(result)
            .putInt(width)
            .putInt(height)
            .array();
    // The digest order is signature, source key, size bytes, transformation, options, class name.
    // Changing it changes every digest, so existing disk entries would no longer match.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(result);
    // A null transformation adds nothing, so it digests differently from any non-null
    // transformation.
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);

    byte[] resourceClassBytes = (byte[]) RESOURCE_CLASS_BYTES.get(decodedResourceClass);
    if (resourceClassBytes == null) {
      resourceClassBytes = decodedResourceClass.getName().getBytes(CacheKey.CHARSET);
      RESOURCE_CLASS_BYTES.put(decodedResourceClass, resourceClassBytes);
    }
    messageDigest.update(resourceClassBytes);
    arrayPool.put(result);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // The transformation may be null on both sides; every other field is compared with equals
      // and must not be null.
      return height == other.height
              && width == other.width
              && ObjectUtils.bothNullOrEqual(transformation, other.transformation)
              && decodedResourceClass.equals(other.decodedResourceClass)
              && sourceKey.equals(other.sourceKey)
              && signature.equals(other.signature)
              && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    // A null transformation is skipped here too, which keeps the hash consistent with equals.
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + decodedResourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + decodedResourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }
}
