/*
 * Forwards writes, flushes and closes to a wrapped sink, and on the first IOException sets failed
 * and hands the exception to the subclass instead of throwing. After that, flush and close do
 * nothing and writes only discard their input.
 */
package app.core;

import java.io.IOException;

/**
 * Implementation of {@link ForwardingSink} that suppresses all I/O exceptions and reports them to
 * {@link #onIoError(IOException)}.
 */
public abstract class SafeForwardingSink extends ForwardingSink {
    public boolean failed;

    public SafeForwardingSink(Sink sink) {
        super(sink);
    }

    public abstract void onIoError(IOException e);

    @Override
    public void write(Buffer2 source, long byteCount) {
        if (failed) {
            // Skipping still consumes the bytes from the source, so the caller sees the write as
            // done even though nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            delegate.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onIoError(e);
        }
    }

    @Override
    public void flush() {
        if (failed) return;
        try {
            delegate.flush();
        } catch (IOException e) {
            failed = true;
            onIoError(e);
        }
    }

    @Override
    public void close() {
        if (failed) return;
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onIoError(e);
        }
    }
}
