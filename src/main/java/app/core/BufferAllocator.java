/*
 * Creates buffer pools whose requested size is clamped to 4096..1048576, so a request of 100 gets
 * 4096.
 */
package app.core;

public class BufferAllocator {
    private static final int POOL_MIN_SIZE = 4096;
    private static final int POOL_MAX_SIZE = 1048576;

    public BufferPool createBufferPool(int size) {
        return new BufferPool(
                new Buffer2(), Math.min(POOL_MAX_SIZE, Math.max(POOL_MIN_SIZE, size)));
    }
}
