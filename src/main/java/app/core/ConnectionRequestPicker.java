/*
 * Picker that, on its first pick, schedules a connection task on the channel helper's executor and
 * always answers NO_RESULT.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionRequestPicker extends TraceLogger {
  public final MediaSink subchannel;
  public final PickFirstBalancer channel;
  public final AtomicBoolean connectRequested = new AtomicBoolean(false);

  public ConnectionRequestPicker(PickFirstBalancer channel, MediaSink subchannel) {
    super();
    this.channel = channel;
    this.subchannel = Preconditions.checkNotNull(subchannel, "subchannel");
  }

  @Override
  public PickDecision pickSubchannel(PickArgs args) {
    // compareAndSet ensures that only the first of any concurrent picks submits the task; every
    // later pick just returns NO_RESULT.
    if (this.connectRequested.compareAndSet(false, true)) {
      ChannelHelper syncContext = (ChannelHelper) this.channel.helper;
      syncContext.owner.executor.execute(new IndexedTask(this, 8));
    }

    return PickDecision.NO_RESULT;
  }
}
