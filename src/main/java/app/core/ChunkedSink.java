/*
 * Writes an HTTP/1.1 chunked-encoded body onto the buffered sink held by the SourceWrapper: each
 * write emits a hex length line, the bytes and a CRLF, and close emits the terminating zero-length
 * chunk. Its timeout wraps the underlying sink's timeout and is detached on close.
 */
package app.core;

public final class ChunkedSink implements Sink {

    public final SourceWrapper sink;
    public final ForwardingTimeout forwardingTimeout;
    public boolean closed;

    public ChunkedSink(SourceWrapper wrapper) {
        SourceWrapper connectionManager = wrapper;
        this.sink = connectionManager;
        this.forwardingTimeout = new ForwardingTimeout(((BufferedSink)(connectionManager.bufferedSink)).timeout());
    }

    @Override
    public Timeout timeout() {
        return this.forwardingTimeout;
    }

    @Override
    public void write(Buffer2 buffer, long j) {
        Buffer2 source = buffer;

        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (j != 0) {
            ((BufferedSink) this.sink.bufferedSink).writeHexadecimalUnsignedLong(j);
            ((BufferedSink) this.sink.bufferedSink).writeUtf8("\r\n");
            ((BufferedSink) this.sink.bufferedSink).write(source, j);
            ((BufferedSink) this.sink.bufferedSink).writeUtf8("\r\n");
        }
    }

    @Override
    public synchronized void flush() {
        if (!this.closed) {
            ((BufferedSink) this.sink.bufferedSink).flush();
        }
    }

    @Override
    public synchronized void close() {
        // Runs only once; after closing, flush does nothing and write throws.
        if (!this.closed) {
            this.closed = true;
            ((BufferedSink) this.sink.bufferedSink).writeUtf8("0\r\n\r\n");
            this.sink.detachTimeout(this.forwardingTimeout);
            // Sets the wrapper's state to 3 after the final chunk is written.
            this.sink.state = 3;
        }
    }
}
