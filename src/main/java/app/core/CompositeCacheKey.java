/*
 * Joins a source key and a signature into one cache key. The digest is fed the source key first
 * and the signature second, so swapping them changes the digest. Equality needs both parts to
 * match.
 */
package app.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CompositeCacheKey implements CacheKey {

  public final CacheKey sourceKey;
  public final CacheKey signature;

  public CompositeCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CompositeCacheKey) {
      CompositeCacheKey other = (CompositeCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Example: a source hash of 2 and a signature hash of 5 give 31 * 2 + 5 = 67.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + '}';
  }
}
