/*
 * Wraps a sink so that writes cannot go past a declared content length, where -1 means no limit.
 * bytesReceived counts the bytes the delegate has accepted. An IOException from write, flush or
 * close, or a clean close, reports completion to the exchange through complete. Closing before the
 * declared count is reached throws a ProtocolException.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink extends ForwardingSink {

    public boolean completed;

    public long bytesReceived;

    public boolean closed;

    public final Exchange exchange;

    public long contentLength;

    public FixedLengthSink(Exchange exchange, Sink sink, long contentLength) {
        super(sink);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    /**
     * The completed flag makes finishExchange run at most once; any later exception is returned as
     * it is, not reported again.
     */
    public final IOException complete(IOException e) {
        if (this.completed) {
            return e;
        }
        this.completed = true;
        return this.exchange.finishExchange(this.bytesReceived, false, true, e);
    }

    @Override
    public void write(Dispatcher source, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            long length = contentLength;
            // Checked before delegating, so a write that is too long forwards nothing. With length
            // 10, 8 bytes already received and 3 more, the message reads "expected 10 bytes but
            // received 11".
            if (length != -1 && bytesReceived + byteCount > length) {
                throw new ProtocolException(StringBuilders.create("expected ").append(contentLength)
                        .append(" bytes but received ").append(bytesReceived + byteCount).toString());
            }
            try {
                super.write(source, byteCount);
                // Counted only after the delegate accepts the bytes, so a failed write leaves the
                // count unchanged.
                bytesReceived += byteCount;
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void flush() {
        try {
            try {
                super.flush();
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw complete((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        try {
            if (!closed) {
                // Set before the length check, so a second close does nothing even if the first
                // one threw.
                this.closed = true;
                long length = contentLength;
                if (length == -1 || bytesReceived == length) {
                    try {
                        super.delegate.close();
                        complete(null);
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            throw complete((IOException) e);
                        }
                        throw e;
                    }
                } else {
                    throw new ProtocolException("unexpected end of stream");
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
