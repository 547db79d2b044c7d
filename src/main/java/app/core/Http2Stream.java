/*
 * Tracks one HTTP/2 stream on an Http2Connection: its read half (Http2Source), its write half
 * (Http2Sink), queued header blocks, its write window and the error that closed it. The stream's
 * own monitor guards this state, and changes call notifyAll so threads parked in waitForWindow
 * recheck. Any path that finds the stream no longer open asks the connection to drop it. Closing
 * goes through tryClose; closeWithError then sends a reset at once, while closeLater hands the
 * reset to the connection to send later.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

import okhttp3.internal.http2.StreamResetException;

public final class Http2Stream {
   public final int streamId;
   public long writeWindow;
   public ErrorCode errorCode;
   public IOException exception;
   public final Timeout readTimeout;
   public final Deque headersQueue;
   public final Timeout writeTimeout;
   public final Http2Source source;
   public final Http2Sink sink;
   public final Http2Connection connection;
   public boolean headersSent;
   public long pendingBytes;

   public Http2Stream(int streamId, Http2Connection connection, boolean outFinished, boolean inFinished, Headers headers) {
      super();
      this.pendingBytes = 0L;
      this.headersQueue = new ArrayDeque();
      this.readTimeout = new Timeout(this, 1);
      this.writeTimeout = new Timeout(this, 1);
      Objects.requireNonNull(connection, "connection == null");
      this.streamId = streamId;
      this.connection = connection;
      // The outbound window starts at the peer's advertised initial window and the inbound one at
      // ours, since each side limits what the other may send.
      this.writeWindow = connection.peerSettings.initialWindowSize();
      this.source = new Http2Source(this, connection.localSettings.initialWindowSize());
      this.sink = new Http2Sink(this);
      this.source.finished = inFinished;
      this.sink.finished = outFinished;
      if (headers != null) {
         this.headersQueue.add(headers);
      }

      // Invariant: a stream we opened has no headers yet, and a peer-opened stream must arrive
      // with them; either mismatch fails construction.
      if (this.isLocallyInitiated() && headers != null) {
         throw new IllegalStateException("locally-initiated streams shouldn't have headers yet");
      } else if (!this.isLocallyInitiated() && headers == null) {
         throw new IllegalStateException("remotely-initiated streams should have headers");
      }
   }

   public void closeIfNotActive() {
      boolean cancel;
      boolean open;
      synchronized (this) {
         // Cancel only when the reader closed its source before the peer finished sending and the
         // write half is already done, so nothing more will be consumed.
         if (!this.source.finished && this.source.closed) {
            Http2Sink sink = this.sink;
            cancel = sink.finished || sink.closed;
         } else {
            cancel = false;
         }

         open = this.isOpen();
      }

      if (cancel) {
         this.closeWithError(ErrorCode.CANCEL, null);
      } else if (!open) {
         this.connection.removeStream(this.streamId);
      }

   }

   public void checkOutputOpen() throws IOException {
      Http2Sink sink = this.sink;
      // The checks run in this order, so a closed sink reports closure even if an error was also
      // recorded; a stored exception takes precedence over a fresh StreamResetException.
      if (sink.closed) {
         throw new IOException("stream closed");
      } else if (sink.finished) {
         throw new IOException("stream finished");
      } else if (this.errorCode != null) {
         IOException cause = this.exception;
         Object error;
         if (cause != null) {
            error = cause;
         } else {
            error = new StreamResetException(this.errorCode);
         }

         throw (IOException) error;
      }
   }

   public void closeWithError(ErrorCode errorCode, IOException exception) {
      if (this.tryClose(errorCode, exception)) {
         Http2Connection connection = this.connection;
         int streamId = this.streamId;
         connection.writer.rstStream(streamId, errorCode);
      }
   }

   public final boolean tryClose(ErrorCode errorCode, IOException exception) {
      synchronized (this) {
         // Only the first error is kept, and a stream whose halves have both finished is left
         // alone; false tells callers not to send a reset.
         if (this.errorCode != null) {
            return false;
         }

         if (this.source.finished && this.sink.finished) {
            return false;
         }

         this.errorCode = errorCode;
         this.exception = exception;
         this.notifyAll();
      }

      this.connection.removeStream(this.streamId);
      return true;
   }

   public void closeLater(ErrorCode errorCode) {
      if (this.tryClose(errorCode, null)) {
         this.connection.writeSynResetLater(this.streamId, errorCode);
      }
   }

   public Sink getSink() {
      synchronized (this) {
         if (!this.headersSent && !this.isLocallyInitiated()) {
            throw new IllegalStateException("reply before requesting the sink");
         }
      }

      return this.sink;
   }

   /**
    * Clients use odd stream IDs and servers even ones. For example, stream 3 on a client gives
    * oddId true, equal to isClient, so it is local; stream 2 on a client is remote.
    */
   public boolean isLocallyInitiated() {
      boolean oddId;
      if ((this.streamId & 1) == 1) {
         oddId = true;
      } else {
         oddId = false;
      }

      return this.connection.isClient == oddId;
   }

   public boolean isOpen() {

      synchronized (this) {
         if (this.errorCode != null) {
            return false;
         }

         if ((this.source.finished || this.source.closed) && (this.sink.finished || this.sink.closed) && this.headersSent) {
            return false;
         }
      }

      return true;
   }

   public void addHeaders(Headers headers, boolean inFinished) {
      boolean open;
      synchronized (this) {
         // A header block that arrives after the first one with end-of-stream set is not queued;
         // only the finished flag below is applied.
         if (this.headersSent && inFinished) {
            Objects.requireNonNull(this.source);
         } else {
            this.headersSent = true;
            this.headersQueue.add(headers);
         }

         if (inFinished) {
            this.source.finished = true;
         }

         open = this.isOpen();
         this.notifyAll();
      }

      if (!open) {
         this.connection.removeStream(this.streamId);
      }

   }

   // The caller must hold this stream's monitor.
   public void waitForWindow() throws InterruptedIOException {

      try {
         // Interruption becomes InterruptedIOException after the thread's interrupt flag is
         // restored, so callers further up still see it.
         this.wait();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new InterruptedIOException();
      }
   }
}
