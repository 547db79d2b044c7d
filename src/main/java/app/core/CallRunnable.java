/*
 * Runs one of two steps of a call on a channel, chosen by kind: 0 creates and starts the call, and
 * any other value cleans up after it. Step 0 builds the call with the state's context attached,
 * then starts and flushes it unless a cancel reason is already set. Whether or not it started the
 * call, step 0 then queues a step-1 runnable on the channel's executor. Step 1 removes the state
 * from the channel's active calls and, once that set is empty, releases the transport, clears the
 * set, and may record the shutdown status on the termination holder.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.Collection;

public class CallRunnable implements Runnable {
  public final int kind;
  public final CallState state;

  public CallRunnable(CallState state, int n) {
    this.kind = n;
    this.state = state;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0:
        // The context is attached only while newCall runs, and the finally restores the previous
        // one even if newCall throws.
        final Context previous = this.state.scope.attach();
        final ClientCallListener call;
        try {
          call = this.state.wrapper.newCall(state.method, state.callOptions);
        } finally {
          this.state.scope.detach(previous);
        }
        final RequestContext callListener = this.state;
        // A cancelled call is neither started nor flushed, but the follow-up still runs.
        started:
        {
          // The cancel check and the start run under the state's lock, so they happen as one step
          // relative to other code that locks the same object.
          synchronized (callListener) {
            if (callListener.cancelReason != null) {
              break started;
            }
            callListener.start(Preconditions.checkNotNull(call, "call"));
          }
          callListener.flush();
        }
        // This runs after the labelled block even when the cancel check broke out of it, so
        // cleanup is queued for cancelled calls too.
        this
            .state
            .wrapper
            .channel
            .executor
            .execute(new CallRunnable(this.state, 1));
        break;
      default:
        {
          if (this.state.wrapper.channel.activeCalls != null) {
            this.state.wrapper.channel.activeCalls.remove(this.state);
            if (this.state.wrapper.channel.activeCalls.isEmpty()) {
              final ChannelImpl channel = this.state.wrapper.channel;
              channel.transport.release(channel.key, false);
              this.state.wrapper.channel.activeCalls = null;
              if (this.state.wrapper.channel.shutdownRequested.get()) {
                final MultiRoleHolder terminationHolder = this.state.wrapper.channel.terminationHolder;
                final ErrorBuilder status = ChannelImpl.SHUTDOWN_STATUS;
                boolean empty;
                // Only the first status is stored: if tertiary is already set, this returns
                // without terminating again, and the delayed transport is terminated only when
                // secondary is empty.
                synchronized (terminationHolder.primary) {
                  if ((ErrorBuilder) terminationHolder.tertiary != null) {
                    return;
                  }
                  terminationHolder.tertiary = status;
                  empty = ((Collection) terminationHolder.secondary).isEmpty();
                }
                if (empty) {
                  ((ChannelImpl) terminationHolder.extra).delayedTransport.terminate(status);
                }
              }
            }
          }
        }
    }
  }
}
