/*
 * Reads a body of fixed length from the owner's stream, handing out at most bytesRemaining bytes
 * and closing via close2 once they are consumed. An early end of stream marks the connection
 * unusable and raises ProtocolException.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public class LimitedSource extends AbstractStreamSource {
  public final SourceWrapper owner;
  public long bytesRemaining;

  public LimitedSource(SourceWrapper owner, long bytesRemaining) {
    super(owner, null);
    this.owner = owner;
    this.bytesRemaining = bytesRemaining;

    // An empty body is finished at once.
    if (bytesRemaining == 0) {
      close2();
    }
  }

  @Override public void close() {
    if (closed) return;

    // Leftover bytes get up to 100 ms to be discarded before the connection is given up; closed is
    // set in either case.
    if (bytesRemaining != 0 && !EmptyBytes.discard(this, 100, TimeUnit.MILLISECONDS)) {
      ((Connection) owner.connection).markUnusable(); // unread bytes, but can't skip them.
      close2();
    }

    closed = true;
  }

  @Override public long read(Buffer2 sink, long byteCount) throws IOException {
    if (byteCount < 0) {
      throw new IllegalArgumentException(StringUtils.concat("byteCount < 0: ", byteCount));
    }
    if (closed) {
      throw new IllegalStateException("closed");
    }
    // Once every promised byte has been read, further reads report end of stream.
    if (bytesRemaining == 0) {
      return -1;
    }

    // Capping the request stops reads past the body; with 10 bytes left and 8192 asked, at most 10
    // are read.
    long read = super.read(sink, Math.min(bytesRemaining, byteCount));
    if (read == -1) {
      ((Connection) owner.connection).markUnusable(); // the server didn't supply the promised content length

      ProtocolException cause = new ProtocolException("unexpected end of stream");
      close2();
      throw cause;
    }

    bytesRemaining -= read;
    if (bytesRemaining == 0) {
      close2();
    }
    return read;
  }
}
