/*
 * Wraps a buffered byte source kept in a shared state holder, forwarding reads to it and exposing
 * a timeout that wraps the inner source's own timeout. A read that fails with an IOException
 * cancels the holder's connection and then ends the stream through close2, which moves the holder
 * from state 5 to state 6.
 */
package app.core;

import java.io.IOException;

public abstract class AbstractStreamSource implements Source3 {
   public boolean closed;
   public final SourceWrapper stateHolder;
   public final ForwardingTimeout forwardingTimeout;

   public AbstractStreamSource(SourceWrapper stateHolder, ChangeSource changeSource) {
      this.stateHolder = stateHolder;
      this.forwardingTimeout = new ForwardingTimeout(((BufferedByteSource)stateHolder.source).timeout());
   }

   /**
    * Repeat calls in state 6 return at once; any state other than 5 or 6 throws, e.g. state 4
    * gives the message "state: 4".
    */
   public final void close2() {
      SourceWrapper holder = this.stateHolder;
      if (holder.state == 6) {
         return;
      } else if (holder.state == 5) {
         holder.detach(this.forwardingTimeout);
         this.stateHolder.state = 6;
      } else {
         StringBuilder message = StringBuilderFactory.create("state: ");
         message.append(this.stateHolder.state);
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public long read(Buffer2 sink, long byteCount) {
      try {
         return ((BufferedByteSource)this.stateHolder.source).read(sink, byteCount);
      } catch (Exception e) {
         // The underlying source may throw IOException without declaring it.
         if (e instanceof IOException) {
            ((Connection)this.stateHolder.connection).cancel();
            this.close2();
         }
         throw e;
      }
   }

   @Override
   public Timeout timeout() {
      return this.forwardingTimeout;
   }
}
