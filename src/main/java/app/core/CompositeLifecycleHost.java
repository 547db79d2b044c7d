/*
 * Manages child media items keyed by id, fanning this host's enable, disable, error check and
 * release calls out to every registered child. register wires each child to the host's handler and
 * scheduler and routes its registration callbacks to onRegistrationEvent with the id attached;
 * handler must be set before register is called.
 */
package app.core;

import android.os.Handler;

import java.util.HashMap;
import java.util.Objects;

public abstract class CompositeLifecycleHost extends MediaItem2 {

  public TransferListener2 scheduler;
  public Handler handler;
  public final HashMap<Object, ParamsHolder> registrations = new HashMap<>();

  @Override
  public void onDisable() {
    for (ParamsHolder holder : registrations.values()) {
      holder.session.disable(holder.settings);
    }
  }

  @Override
  public void onEnable() {
    for (ParamsHolder holder : registrations.values()) {
      holder.session.enable(holder.settings);
    }
  }

  @Override
  public void maybeThrowError() {
    for (ParamsHolder holder : registrations.values()) {
      holder.session.maybeThrowError();
    }
  }

  @Override
  public void onRelease() {
    for (ParamsHolder holder : registrations.values()) {
      holder.session.release(holder.settings);
      holder.session.removeEventListener(holder.logger);
    }
    // Each child is released and detached first, then the map is emptied so ids can be registered
    // again.
    registrations.clear();
  }

  public final void register(Object id, MediaItem2 mediaItem) {
    // An id may be registered once; a repeat fails this check before anything is created.
    Checks.checkState(!registrations.containsKey(id));
    SettingsConfig sourceRegistration = (source, timeline) -> onRegistrationEvent(id, source, timeline);
    FileDescriptorSource messageForwarder = new FileDescriptorSource(this, id);
    registrations.put(id, new ParamsHolder(mediaItem, sourceRegistration, messageForwarder));
    Objects.requireNonNull(handler);
    mediaItem.addEventListener(handler, messageForwarder);
    mediaItem.prepare(sourceRegistration, scheduler);
    // Children start disabled while nothing is enabled on this host.
    if (enabledCallers.isEmpty()) {
      mediaItem.disable(sourceRegistration);
    }
  }

  public abstract void onRegistrationEvent(Object id, MediaItem2 mediaItem, Timeline4 timeline);

  /**
   * Default hooks pass events, timestamps and counts through unchanged; subclasses override them
   * per id.
   */
  public boolean acceptsEvent(PeriodId event) { return true; }

  public PeriodId adjustEvent(Object id, PeriodId event) { return event; }

  public long adjustTimestamp(Object id, long timestamp) { return timestamp; }

  public int adjustCount(Object id, int count) { return count; }
}
