/*
 * Wraps one of several payload types behind a single class, with kind recording which constructor
 * built it and each method casting payload to the type it expects, so calling a method meant for
 * another kind fails with a ClassCastException. Kind 2 wraps a ReadState and offers byte, 16-bit
 * and 32-bit little-endian reads, skipping and draining; every byte consumed updates the state's
 * checksum and bytesRead. Kind 3 collects strings for toString, kind 4 fetches through a
 * ResourceManager and kind 5 hands over an InputStream once. release expects a RefCounter payload,
 * which only the generic (Object, int) constructor can supply.
 */
package app.core;

import java.io.InputStream;
import java.util.ArrayList;

public class ByteReader implements StreamSource {
    /**
     * Set by the constructors to 1, 2, 3, 4 or 5, or to any value passed to the generic
     * constructor; toString only tells kind 3 apart from the rest.
     */
    public int kind;
    public Object payload;

    /**
     * Hands the wrapped stream to the caller and clears payload, so a second call returns null and
     * this reader no longer refers to the stream.
     */
    @Override
    public InputStream detachStream() {
        InputStream stream;

        stream = (InputStream) payload;
        payload = null;
        return stream;
    }

    /**
     * Kind 2: payload is the ReadState that readByte, skipBytes, available and drainBuffer read
     * from; the store argument is not kept.
     */
    public ByteReader(ReadState state, EventStore store) {
        kind = 2;
        payload = state;
    }

    public ByteReader(Object value, int kind) {
        this.kind = kind;
        payload = value;
    }

    /**
     * Kind 3 only: adds String.valueOf(value), so a null value is stored as "null"; returns this
     * so calls can be chained.
     */
    public ByteReader append(Object value) {
        ((ArrayList<String>) payload).add(String.valueOf(value));
        return this;
    }

    /**
     * Kind 3 only: stores "key=name", e.g. appendPair("id", 7) adds "id=7".
     */
    public ByteReader appendPair(String key, Object name) {
        ArrayList<String> entries = (ArrayList<String>) payload;
        entries.add(key + "=" + name);
        return this;
    }

    /**
     * Kind 4: returns the manager's fallback whenever it is disabled, has no config yet, or the
     * config yields nothing for this request. config is read once into a local so every later step
     * uses the same snapshot.
     */
    public FetchResult fetchResource(FetchRequest wrapper) {
        ResourceManager manager = (ResourceManager) payload;
        ReportConfig config = manager.config;
        if (manager.disabled.get()) {
            return manager.fallback;
        }
        // With no config yet, a TaskRunnable for this reader is queued on the manager's executor
        // and the caller gets the fallback right away instead of waiting.
        if (config == null) {
            manager.executor.execute(new TaskRunnable(this, 4));
            return manager.fallback;
        }
        FetchResult delivered = ResultResolver.resolve(config.lookup(wrapper), wrapper.spec.key());
        if (delivered != null) {
            return delivered;
        }
        return manager.fallback;
    }

    /**
     * Drops one reference; only the caller that brings the count to zero goes on to fire the
     * pending callbacks.
     */
    public void release() {
        if (((RefCounter) payload).refCount.decrementAndGet() != 0) {
            return;
        }

        RefCounter lifecycle = (RefCounter) payload;
        Status active;
        Status passive;

        // The count is checked again under the lock because another thread may have raised it
        // after the decrement; primary and secondary are taken and cleared together so each status
        // is delivered at most once.
        synchronized (lifecycle) {
            if (lifecycle.refCount.get() != 0) {
                return;
            }
            active = lifecycle.primary;
            passive = lifecycle.secondary;
            lifecycle.primary = null;
            lifecycle.secondary = null;
        }

        // Callbacks run after the lock is released, so a callback that takes this lock again
        // cannot block on it.
        if (active != null) {
            lifecycle.callback().onPrimary(active);
        }
        if (passive != null) {
            lifecycle.callback().onSecondary(passive);
        }
    }

    /**
     * Reads bytes until a zero byte is found (true) or no bytes are left in the buffer or the
     * input (false); every byte read, the zero included, goes into the checksum.
     */
    public boolean drainBuffer() {
        int remaining;

        remaining = available();
        while (remaining > 0) {
            if (readByte() == 0) {
                return true;
            }
            remaining = available();
        }
        return false;
    }

    /**
     * Serves from the buffered window while position < limit and otherwise reads straight from the
     * input; the & 0xff keeps the result in 0..255 instead of sign-extending bytes above 0x7f.
     */
    public int readByte() {
        int result;

        ReadState state = (ReadState) payload;
        if (state.limit - state.position > 0) {
            byte[] data = state.buffer;
            int offset = state.position;
            state.position = offset + 1;
            result = data[offset] & 0xff;
        } else {
            result = state.input.readUnsignedByte();
        }
        ((ReadState) payload).checksum.update(result);
        ((ReadState) payload).bytesRead += 1L;
        return result;
    }

    /**
     * Two 16-bit reads, low half first, so bytes 01 02 03 04 give 0x04030201; only 32 bits are
     * filled, and since readShort is never negative no sign bits leak into the upper half.
     */
    public long readLong() {
        return (long) readShort() | ((long) readShort() << 16);
    }

    /**
     * Little-endian: Java evaluates the left operand first, so bytes 0x34 then 0x12 give 0x1234.
     */
    public int readShort() {
        return readByte() | (readByte() << 8);
    }

    /**
     * Bytes still in the buffered window plus the input's remaining count.
     */
    public int available() {
        return ((ReadState) payload).limit - ((ReadState) payload).position + ((ReadState) payload).input.remaining;
    }

    /**
     * Consumes total bytes without returning them, while still updating the checksum. Example:
     * total 1300 with 100 buffered takes 100 from the buffer, then reads 512, 512 and 176 from the
     * input.
     */
    public void skipBytes(int total) {
        int remaining;
        int chunk;

        ReadState state = (ReadState) payload;
        remaining = state.limit - state.position;
        if (remaining > 0) {
            chunk = Math.min(remaining, total);
            ((ReadState) payload).checksum.update(((ReadState) payload).buffer, ((ReadState) payload).position, chunk);
            ((ReadState) payload).position += chunk;
            remaining = total - chunk;
        } else {
            remaining = total;
        }
        // Skipped input bytes are read into a scratch array instead of being jumped over, so the
        // checksum still covers them.
        if (remaining > 0) {
            byte[] chunkBuffer = new byte[512];

            for (int offset = 0; offset < remaining; offset += chunk) {
                chunk = Math.min(remaining - offset, chunkBuffer.length);
                ((ReadState) payload).input.readInto(ReadOptions.DEFAULT, chunk, chunkBuffer, 0);
                ((ReadState) payload).checksum.update(chunkBuffer, 0, chunk);
            }
        }

        ((ReadState) payload).bytesRead += total;
    }

    /**
     * Only kind 3 prints its collected strings, e.g. "[id=7, x]"; every other kind uses Object's
     * default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return ((ArrayList<String>) payload).toString();
            default:
                return super.toString();
        }
    }

    public ByteReader() {
        kind = 3;
        payload = new ArrayList<String>();
    }

    public ByteReader(ResourceManager source, ManagerMarker option) {
        kind = 4;
        payload = source;
    }

    public ByteReader(InputStream stream, StreamMarker option) {
        kind = 5;
        payload = stream;
    }

    public ByteReader(SourceItem view, SourceMarker ignored) {
        kind = 1;
        payload = view;
    }
}
