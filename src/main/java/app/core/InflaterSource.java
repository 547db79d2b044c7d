package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A source that uses DEFLATE to decompress data read from another source.
 */
public final class InflaterSource implements Source3 {
    public final ListenerSource upstream;
    public final Inflater inflater;

    /**
     * Number of upstream bytes handed to the inflater that have not yet been released upstream.
     */
    public int pendingInput;
    public boolean closed;

    public InflaterSource(ListenerSource upstream, Inflater inflater) {
        this.upstream = upstream;
        this.inflater = inflater;
    }

    /**
     * Decodes deflated bytes from upstream and writes them to {@code sink}. Returns the number of
     * bytes read, or -1 if this source is exhausted.
     */
    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            if (closed) throw new IllegalStateException("closed");
            if (byteCount == 0) return 0;

            // A pass that inflates nothing and has more upstream data loops round to feed the
            // inflater again.
            while (true) {
                // Give the inflater more upstream bytes if it needs them.
                boolean sourceExhausted = fillBuffer();

                // Write the inflated data to sink.
                try {
                    Segment2 tail = sink.writableSegment(1);

                    // Output is capped at byteCount and at the room left in the 8192-byte segment.
                    // For example, limit 8000 with byteCount 1000 allows 192. The min never
                    // exceeds 8192 - tail.limit, so the int cast keeps the value.
                    int bytesInflated = inflater.inflate(tail.data, tail.limit, (int) Math.min(byteCount, 8192 - tail.limit));
                    if (bytesInflated > 0) {
                        // Segment limit and sink size advance together so the buffer's size
                        // matches its segments.
                        tail.limit += bytesInflated;
                        sink.size += bytesInflated;
                        return bytesInflated;
                    }

                    // A finished stream and a stream waiting for a preset dictionary both end
                    // reading. Pending input is settled first so that the bytes the inflater
                    // consumed are skipped upstream.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        releaseBuffer();
                        // The tail segment requested for this call is unlinked and recycled if
                        // nothing was written to it.
                        if (tail.pos == tail.limit) {
                            // We allocated a tail segment, but didn't end up needing it. Recycle!
                            sink.head = tail.pop();
                            ArrayUtils.recycle(tail);
                        }
                        return -1;
                    }

                    // Reached only when nothing was inflated and the stream is not finished. If
                    // upstream is also exhausted, the compressed data ended early.
                    if (sourceExhausted) throw new EOFException("source exhausted prematurely");
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
        } catch (Throwable t) {
            // Rethrows every throwable unwrapped, checked ones included, although read declares
            // none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the inflater's input if necessary. Returns true if upstream has no more bytes.
     */
    private boolean fillBuffer() throws IOException {
        if (!inflater.needsInput()) return false;

        releaseBuffer();
        // Once needsInput is true, every pending byte must have been consumed.
        if (inflater.getRemaining() != 0) throw new IllegalStateException("?");

        // If there are compressed bytes in the upstream, give them all to the inflater.
        if (upstream.exhausted()) return true;
        // Only the head segment is handed over, and its bytes stay upstream until consumed.
        Segment2 head = upstream.buffer().head;

        pendingInput = head.limit - head.pos;
        inflater.setInput(head.data, head.pos, pendingInput);
        return false;
    }

    /**
     * Consumed bytes are pendingInput minus getRemaining. For example, 100 pending with 30
     * remaining skips 70 upstream and leaves 30 pending.
     */
    public final void releaseBuffer() {
        if (pendingInput == 0) return;
        int toRelease = pendingInput - inflater.getRemaining();
        pendingInput -= toRelease;
        upstream.skip(toRelease);
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing, so end() runs only once.
        if (closed) return;
        inflater.end();
        closed = true;
        upstream.close();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The RuntimeException return type
        // only allows "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
