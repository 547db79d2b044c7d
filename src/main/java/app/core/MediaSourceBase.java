/*
 * Base for media sources and the callers that share one. The first prepareSource records the
 * calling looper and starts internal preparation. Later callers join and get the current timeline
 * if one exists. refreshSourceInfo stores each new timeline and pushes it to every registered
 * caller. enable and disable call the onEnabled and onDisabled hooks only when the enabled set
 * changes between empty and non-empty. When the last caller is released, the source is reset and
 * releaseSourceInternal runs. Calls must come from the looper first recorded.
 */
package app.core;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
  public Looper looper;
  
  public Timeline3 timeline;
  
  public final ArrayList eventListeners = new ArrayList<>(1);
  
  public final HashSet enabledListeners = new HashSet(1);
  
  public final CallContext drmEventDispatcher = new CallContext();
  
  public final SourceEventDispatcher mediaSourceEventDispatcher = new SourceEventDispatcher();
  
  public final void disable(MediaSourceCaller paramMediaSourceCaller) {
    // This records whether any caller was enabled before the removal, so onDisabled fires only on
    // the change from non-empty to empty. Removing a caller that is not enabled changes nothing.
    boolean bool = this.enabledListeners.isEmpty() ^ true;
    this.enabledListeners.remove(paramMediaSourceCaller);
    if (bool && this.enabledListeners.isEmpty())
      onDisabled(); 
  }
  
  public final void enable(MediaSourceCaller paramMediaSourceCaller) {
    Looper looper1 = this.looper;
    // enable is valid only after prepareSource has set the looper. Before that, requireNonNull
    // throws.
    Objects.requireNonNull(looper1);
    boolean bool = this.enabledListeners.isEmpty();
    this.enabledListeners.add(paramMediaSourceCaller);
    // onEnabled fires only for the first enabled caller, and adding a duplicate caller does not
    // fire it again.
    if (bool)
      onEnabled(); 
  }
  
  public final void prepareSource(MediaSourceCaller paramMediaSourceCaller, TransferListener paramTransferListener) {
    boolean bool;
    Looper looper2 = Looper.myLooper();
    Looper looper1 = this.looper;
    // Once a looper is recorded, every later prepare must run on that same thread, or
    // checkArgument rejects it.
    if (looper1 == null || looper1 == looper2) {
      bool = true;
    } else {
      bool = false;
    } 
    NetworkUtils.checkArgument(bool);
    Timeline3 timeline3 = this.timeline;
    this.eventListeners.add(paramMediaSourceCaller);
    // The first caller also becomes enabled and starts preparation. A later caller is enabled and
    // notified at once only if a timeline already exists. Otherwise it waits, not enabled, for
    // refreshSourceInfo.
    if (this.looper == null) {
      this.looper = looper2;
      this.enabledListeners.add(paramMediaSourceCaller);
      prepareSourceInternal(paramTransferListener);
    } else if (timeline3 != null) {
      enable(paramMediaSourceCaller);
      paramMediaSourceCaller.onSourceInfoRefreshed(this, timeline3);
    } 
  }
  
  public final void refreshSourceInfo(Timeline3 paramTimeline3) {
    this.timeline = paramTimeline3;
    // Every caller that prepared gets the timeline, whether or not it is enabled.
    Iterator<MediaSourceCaller> iterator = this.eventListeners.iterator();
    while (iterator.hasNext())
      ((MediaSourceCaller)iterator.next()).onSourceInfoRefreshed(this, paramTimeline3); 
  }
  
  public final void releaseSource(MediaSourceCaller paramMediaSourceCaller) {
    this.eventListeners.remove(paramMediaSourceCaller);
    // Releasing the last caller clears the looper and the timeline, so a later prepareSource
    // starts fresh on whatever thread calls it.
    if (this.eventListeners.isEmpty()) {
      this.looper = null;
      this.timeline = null;
      this.enabledListeners.clear();
      releaseSourceInternal();
    } else {
      disable(paramMediaSourceCaller);
    } 
  }
  
  public final void removeDrmEventListener(CallbackDispatcher paramCallbackDispatcher) {
    CallContext callContext = this.drmEventDispatcher;
    // The entries list is a copy-on-write list, so the loop walks a snapshot and removing items
    // inside it is allowed. Every entry whose listener is this same object is removed.
    for (CallbackEntry callbackEntry : (CopyOnWriteArrayList<CallbackEntry>)callContext.entries) {
      if (callbackEntry.listener == paramCallbackDispatcher)
        callContext.entries.remove(callbackEntry); 
    } 
  }
  
  public final void removeEventListener(SourceEventListener paramSourceEventListener) {
    SourceEventDispatcher sourceEventDispatcher = this.mediaSourceEventDispatcher;
    for (SourceListenerEntry sourceListenerEntry : (CopyOnWriteArrayList<SourceListenerEntry>)sourceEventDispatcher.entries) {
      if (sourceListenerEntry.listener == paramSourceEventListener)
        sourceEventDispatcher.entries.remove(sourceListenerEntry); 
    } 
  }
  
  public abstract PeriodHandle createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition);
  
  public void onDisabled() {}
  
  public void onEnabled() {}
  
  public abstract MediaItem3 getMediaItem();
  
  public abstract void maybeThrowSourceInfoRefreshError();
  
  public abstract void prepareSourceInternal(TransferListener transferListener);
  
  public abstract void releasePeriod(PeriodHandle periodHandle);
  
  public abstract void releaseSourceInternal();
}
