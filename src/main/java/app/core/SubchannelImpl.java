/*
 * Wraps a lazily created ManagedChannel as one subchannel of a ChannelImpl, sharing that channel's
 * sync context, transport factory, registry and tracing. setListener creates and registers the
 * inner channel, start asks it to connect, setItems replaces its address groups, and stop shuts it
 * down, after a five-second delay unless the parent is already terminating. Each method must run
 * inside the parent's sync context, and setListener must come before start or setItems.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SubchannelImpl extends Subchannel {
  public ManagedChannel internalSubchannel;
  public final SubchannelHelper helper;
  public final LogId logId;
  public final TraceLog logger;
  public final TraceLogger tracer;
  public final SubchannelArgs args;
  public final ChannelImpl channel;
  /**
   * started is set once, by setListener; shutdown is set by the first stop, after which
   * setListener is refused.
   */
  public boolean started;
  public boolean shutdown;
  public List addresses;
  /**
   * Pending delayed shutdown, kept so a stop during channel termination can cancel it and shut
   * down at once.
   */
  public ScheduledHandle shutdownTimer;

  public SubchannelImpl(ChannelImpl channel, SubchannelArgs args, SubchannelHelper helper) {
    this.channel = channel;
    this.addresses = args.addresses;
    this.args = Preconditions.checkNotNull(args, "args");
    this.helper = Preconditions.checkNotNull(helper, "helper");
    // The log id and trace log created here are later passed into the inner channel, so its events
    // share this subchannel's id.
    logId = LogId.allocate("Subchannel", channel.getAuthority());
    logger = new TraceLog(logId, 0, ((TimeProvider) channel.timeProvider).currentTimeNanos(),
        "Subchannel for " + args.addresses);
    tracer = new TraceLogger(logger, channel.timeProvider);
  }

  @Override
  public void start() {
    channel.syncContext.checkInContext();
    // Throws unless setListener has already created the inner channel.
    Preconditions.checkState(started, "not started");
    ManagedChannel subchannel = internalSubchannel;
    // Only connect when there is no active transport yet.
    if (subchannel.activeTransport == null) {
      subchannel.syncContext.execute(new SubchannelRunnable(subchannel, 1));
    }
  }

  @Override
  public void stop() {
    channel.syncContext.checkInContext();
    // A stop before setListener only records the flag, since there is nothing yet to shut down.
    if (internalSubchannel == null) {
      shutdown = true;
      return;
    }
    if (shutdown) {
      // A repeated stop does nothing unless the parent has since begun terminating while a delayed
      // shutdown is still pending; then that timer is cancelled and the shutdown happens now.
      if (!channel.terminating) {
        return;
      }
      if (shutdownTimer == null) {
        return;
      }
      shutdownTimer.cancel();
      shutdownTimer = null;
    } else {
      shutdown = true;
    }
    if (!channel.terminating) {
      // Outside termination the shutdown is deferred 5 seconds on the transport factory's
      // scheduler, with the handle kept in shutdownTimer.
      shutdownTimer = channel.syncContext.schedule(new LoggingRunnable(new DispatchRunnable(this, 7)), 5L, TimeUnit.SECONDS,
            channel.transportFactory.getScheduledExecutorService());
      return;
    }
    internalSubchannel.shutdown(ChannelImpl.SHUTDOWN_STATUS);
  }

  @Override
  public void setListener(SubchannelListener listener) {
    channel.syncContext.checkInContext();
    Preconditions.checkState(!started, "already started");
    Preconditions.checkState(!shutdown, "already shutdown");
    Preconditions.checkState(!channel.terminating, "Channel is being terminated");
    started = true;
    ManagedChannel subchannel = new ManagedChannel(args.addresses, channel.getAuthority(), null,
        channel.backoffPolicyProvider, channel.transportFactory, channel.transportFactory.getScheduledExecutorService(),
        channel.stopwatchSupplier, channel.syncContext, new SubchannelListenerAdapter(this, listener),
        channel.channelRegistry, channel.callTracerFactory.create(),
        logger, logId, tracer);

    Long timestampNanos = ((TimeProvider) channel.timeProvider).currentTimeNanos();
    Preconditions.checkNotNull("Child Subchannel started", "description");
    Preconditions.checkNotNull(TraceSeverity.CT_INFO, "severity");
    Preconditions.checkNotNull(timestampNanos, "timestampNanos");
    Preconditions.checkState(true, "at least one of channelRef and subchannelRef must be null");
    channel.channelTracer.reportEvent(new TraceEvent("Child Subchannel started", TraceSeverity.CT_INFO,
        timestampNanos, null, subchannel, null));
    internalSubchannel = subchannel;
    // The inner channel is registered in the registry's subchannel map and in the parent's
    // subchannel set only after the trace event is reported.
    ChannelRegistry.add(channel.channelRegistry.subchannelMap, subchannel);
    channel.subchannels.add(subchannel);
  }

  @Override
  public void setItems(List addressGroups) {
    channel.syncContext.checkInContext();
    addresses = addressGroups;
    ManagedChannel subchannel = internalSubchannel;
    Preconditions.checkNotNull(addressGroups, "newAddressGroups");
    for (Object group : addressGroups) {
      Preconditions.checkNotNull(group, "newAddressGroups contains null entry");
    }
    Preconditions.checkArgument(!addressGroups.isEmpty(), "newAddressGroups is empty");
    // An unmodifiable copy is handed over, so later changes to the caller's list do not reach the
    // inner channel; the update itself runs on the inner channel's sync context.
    List groups = Collections.unmodifiableList(new ArrayList<>(addressGroups));
    subchannel.syncContext.execute(new PairRunnable(subchannel, groups, 18));
  }

  @Override
  public String toString() {
    return logId.toString();
  }

}
