/*
 * Wraps a response body source so that reads stop at the declared length and the exchange is told
 * once when the body ends. read forwards to the delegate and adds to bytesRead. It calls complete
 * at end of stream, when contentLength is reached, or on an IOException, and close closes the
 * delegate and completes as well. The finished flag lets bodyComplete run at most once; later
 * calls just hand back their cause.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ForwardingSource {
    public final Exchange exchange;
    public boolean finished;
    public boolean closed;
    public long bytesRead;
    public final long contentLength;

    public FixedLengthSource(Exchange exchange, Source3 source, long contentLength) {
        super(source);
        this.exchange = exchange;
        this.contentLength = contentLength;
        // An empty body counts as complete before any read.
        if (contentLength == 0L) {
            this.complete(null);
        }
    }

    /**
     * Returns whatever bodyComplete returns on the first call, and callers throw that result;
     * repeated calls return the given cause unchanged.
     */
    public IOException complete(IOException cause) {
        if (this.finished) {
            return cause;
        }
        this.finished = true;
        return this.exchange.bodyComplete(this.bytesRead, true, false, cause);
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }

        this.closed = true;
        try {
            super.close();
            this.complete(null);
        } catch (IOException e) {
            throw this.complete(e);
        }
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            try {
                long read = this.delegate().read(sink, byteCount);
                if (read == -1L) {
                    this.complete(null);
                    return -1L;
                }
                long totalBytesRead = this.bytesRead + read;
                // A contentLength of -1 turns off the overrun check. Example: with length 100 and
                // 90 bytes read, a read of 20 gives 110 and fails.
                if (this.contentLength != -1L && totalBytesRead > this.contentLength) {
                    throw new ProtocolException("expected " + this.contentLength + " bytes but received " + totalBytesRead);
                }
                this.bytesRead = totalBytesRead;
                if (totalBytesRead == this.contentLength) {
                    this.complete(null);
                }
                return read;
            } catch (IOException e) {
                throw this.complete(e);
            }
        } catch (Throwable thrown) {
            // The signature declares no checked exceptions, so they are rethrown unchecked
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
