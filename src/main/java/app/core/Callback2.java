/*
 * Single-method callback that receives a CacheEntry2 result.
 */
package app.core;

public interface Callback2 {
    void onResult(CacheEntry2 entry);
}
