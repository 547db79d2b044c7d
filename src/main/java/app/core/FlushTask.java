/*
 * Moves bytes in two steps. The pending bytes are copied into a fresh Buffer2 while buffer.lock is
 * held. That copy is then written to the sink after the lock is released, so the sink write
 * happens outside the lock. Kind 0 clears writeQueued, while other kinds clear flushQueued.
 */
package app.core;

import java.util.Objects;

/**
 * Writes the dispatcher's pending data to its sink; any kind other than 0 writes everything and flushes.
 */
public class FlushTask extends Task2 {

    public final EventDispatcher buffer;

    public final int kind;

    public FlushTask(EventDispatcher dispatcher, int type) {
        super(dispatcher, null);
        this.kind = type;
        this.buffer = dispatcher;
        PerfMarkApi.getTracer();
    }

    @Override
    public void run() {

        switch (kind) {
            case 0 :
                Objects.requireNonNull(PerfMarkApi.impl);
                Buffer2 bufferToSend = new Buffer2();
                try {
                    synchronized (buffer.lock) {
                        // Only the complete-segment byte count is taken, and the remainder stays
                        // in pending.
                        bufferToSend.write(buffer.pending, buffer.pending.completeSegmentByteCount());
                        // The queued flag is cleared inside the same lock as the copy.
                        buffer.writeQueued = false;
                    }
                    buffer.sink.write(bufferToSend, bufferToSend.size);
                } catch (Throwable e) {
                    Objects.requireNonNull(PerfMarkApi.impl);
                    throw e;
                }
                break;
            default:
                Objects.requireNonNull(PerfMarkApi.impl);
                Buffer2 bufferToSend2 = new Buffer2();
                try {
                    synchronized (buffer.lock) {
                        // Every pending byte is taken here, not just complete segments.
                        bufferToSend2.write(buffer.pending, buffer.pending.size);
                        buffer.flushQueued = false;
                    }
                    buffer.sink.write(bufferToSend2, bufferToSend2.size);
                    // The sink is flushed only on this path, after the write.
                    buffer.sink.flush();
                } catch (Throwable e) {
                    Objects.requireNonNull(PerfMarkApi.impl);
                    throw e;
                }
        }
    }


}
