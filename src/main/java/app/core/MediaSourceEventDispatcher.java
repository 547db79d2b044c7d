/*
 * Sends media load, format and DRM events to every registered HandlerWrapper, tagging each with
 * this dispatcher's windowIndex and mediaPeriodId. Each load event family has three layers. The
 * core method takes a ready-built LoadEventInfo and EventMessage. A long overload builds them and
 * shifts media times through adjustTime. A short overload fills the track fields with unknown or
 * unset values. All delivery goes through runOnHandler, which runs the callback at once on the
 * handler's own thread and posts it from any other thread. The CopyOnWriteArrayList lets each loop
 * walk a snapshot while the list is changed elsewhere.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media2.exoplayer.external.C;
import androidx.media2.exoplayer.external.Format;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {
  public final int windowIndex;
  /**
   * Null in the no-argument dispatcher; the drm methods throw NullPointerException when it is
   * null.
   */
  @Nullable public final PeriodId mediaPeriodId;
  /**
   * Kept by reference, so listeners the caller later adds to the same list are reached by the next
   * dispatch.
   */
  public final CopyOnWriteArrayList<HandlerWrapper> listeners;
  /**
   * Added to each converted media time; the default of zero leaves times only converted.
   */
  public final long mediaTimeOffsetUs;

  /**
   * With the empty list it creates, every dispatch returns without calling anything until
   * listeners are added.
   */
  public MediaSourceEventDispatcher() {
    this(
        new CopyOnWriteArrayList<>(),
        /* windowIndex= */ 0,
        /* mediaPeriodId= */ null,
        /* mediaTimeOffsetUs= */ 0);
  }

  public MediaSourceEventDispatcher(
      CopyOnWriteArrayList<HandlerWrapper> listeners,
      int windowIndex,
      @Nullable PeriodId mediaPeriodId,
      long mediaTimeOffsetUs) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
    this.mediaTimeOffsetUs = mediaTimeOffsetUs;
  }

  /**
   * Only the start time passes through adjustTime; the end time is C.TIME_UNSET. The event then
   * goes out through dispatchEvent.
   */
  public void dispatchUpstreamDiscarded(
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaTimeMs) {
    EventMessage mediaLoadData =
        new EventMessage(
            C.DATA_TYPE_MEDIA,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            adjustTime(mediaTimeMs),
            C.TIME_UNSET);
    dispatchEvent(mediaLoadData);
  }

  /**
   * Every listener receives the same EventMessage instance through onDownstreamFormatChanged.
   */
  public void dispatchEvent(EventMessage mediaLoadData) {
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      // The listener is read into a local before the lambda, so a posted runnable calls the
      // callbacks object captured at dispatch time.
      runOnHandler(
          handlerWrapper.handler, () -> listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData));
    }
  }
  public void loadCanceled(LoadEventInfo loadEventData, EventMessage mediaLoadData) {
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(
          handlerWrapper.handler,
          () -> listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventData, mediaLoadData));
    }
  }

  /**
   * Both start and end times pass through adjustTime. Example: with an offset of 1,000,000 and a
   * converted start of 500,000, the event carries 1,500,000.
   */
  public void loadCanceled(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    loadCanceled(
        new LoadEventInfo(
            dataSpec,
            uri,
            responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            bytesLoaded),
        new EventMessage(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            adjustTime(mediaStartTimeMs),
            adjustTime(mediaEndTimeMs)));
  }

  /**
   * For loads without track context: unknown track type and reason, null format and data, and both
   * times unset before adjustment.
   */
  public void loadCanceled(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    loadCanceled(
        dataSpec,
        uri,
        responseHeaders,
        dataType,
        C.TRACK_TYPE_UNKNOWN,
        /* trackFormat= */ null,
        C.SELECTION_REASON_UNKNOWN,
        /* trackSelectionData= */ null,
        /* mediaStartTimeMs= */ C.TIME_UNSET,
        /* mediaEndTimeMs= */ C.TIME_UNSET,
        elapsedRealtimeMs,
        loadDurationMs,
        bytesLoaded);
  }

  public void loadCompleted(LoadEventInfo loadEventData, EventMessage mediaLoadData) {
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(
          handlerWrapper.handler,
          () -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventData, mediaLoadData));
    }
  }

  /**
   * Built the same way as the cancel overload; responseHeaders go into LoadEventInfo exactly as
   * passed.
   */
  public void loadCompleted(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    loadCompleted(
        new LoadEventInfo(
            dataSpec,
            uri,
            responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            bytesLoaded),
        new EventMessage(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            adjustTime(mediaStartTimeMs),
            adjustTime(mediaEndTimeMs)));
  }

  public void loadCompleted(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    loadCompleted(
        dataSpec,
        uri,
        responseHeaders,
        dataType,
        C.TRACK_TYPE_UNKNOWN,
        /* trackFormat= */ null,
        C.SELECTION_REASON_UNKNOWN,
        /* trackSelectionData= */ null,
        /* mediaStartTimeMs= */ C.TIME_UNSET,
        /* mediaEndTimeMs= */ C.TIME_UNSET,
        elapsedRealtimeMs,
        loadDurationMs,
        bytesLoaded);
  }

  /**
   * error and wasCanceled reach each listener's onLoadError unchanged.
   */
  public void loadError(
      LoadEventInfo loadEventData,
      EventMessage mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(
          handlerWrapper.handler,
          () ->
              listener.onLoadError(
                  windowIndex, mediaPeriodId, loadEventData, mediaLoadData, error, wasCanceled));
    }
  }

  public void loadError(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded,
      IOException error,
      boolean wasCanceled) {
    loadError(
        new LoadEventInfo(
            dataSpec,
            uri,
            responseHeaders,
            elapsedRealtimeMs,
            loadDurationMs,
            bytesLoaded),
        new EventMessage(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            adjustTime(mediaStartTimeMs),
            adjustTime(mediaEndTimeMs)),
        error,
        wasCanceled);
  }

  /**
   * Fills unknown track fields, then forwards error and wasCanceled to the full overload.
   */
  public void loadError(
      DataSpec2 dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      int dataType,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded,
      IOException error,
      boolean wasCanceled) {
    loadError(
        dataSpec,
        uri,
        responseHeaders,
        dataType,
        C.TRACK_TYPE_UNKNOWN,
        /* trackFormat= */ null,
        C.SELECTION_REASON_UNKNOWN,
        /* trackSelectionData= */ null,
        /* mediaStartTimeMs= */ C.TIME_UNSET,
        /* mediaEndTimeMs= */ C.TIME_UNSET,
        elapsedRealtimeMs,
        loadDurationMs,
        bytesLoaded,
        error,
        wasCanceled);
  }

  public void loadStarted(LoadEventInfo loadEventData, EventMessage mediaLoadData) {
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(
          handlerWrapper.handler, () -> listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventData, mediaLoadData));
    }
  }

  /**
   * No response exists yet, so the uri is read from dataSpec.uri with empty headers, zero duration
   * and zero bytes; dataSpec must be non-null.
   */
  public void loadStarted(
      DataSpec2 dataSpec,
      int dataType,
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeMs,
      long mediaEndTimeMs,
      long elapsedRealtimeMs) {
    loadStarted(
        new LoadEventInfo(
            dataSpec,
            dataSpec.uri,
            Collections.emptyMap(),
            elapsedRealtimeMs,
            /* loadDurationMs= */ 0,
            /* bytesLoaded= */ 0),
        new EventMessage(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            adjustTime(mediaStartTimeMs),
            adjustTime(mediaEndTimeMs)));
  }

  /**
   * The shortest entry point: only the spec, data type and elapsed time are known.
   */
  public void loadStarted(DataSpec2 dataSpec, int dataType, long elapsedRealtimeMs) {
    loadStarted(
        dataSpec,
        dataType,
        C.TRACK_TYPE_UNKNOWN,
        /* trackFormat= */ null,
        C.SELECTION_REASON_UNKNOWN,
        /* trackSelectionData= */ null,
        /* mediaStartTimeMs= */ C.TIME_UNSET,
        /* mediaEndTimeMs= */ C.TIME_UNSET,
        elapsedRealtimeMs);
  }

  /**
   * The field is copied and checked before the loop, so a null period fails before any listener is
   * called.
   */
  public void drmKeysLoaded() {
    PeriodId mediaPeriodId = this.mediaPeriodId;
    Objects.requireNonNull(mediaPeriodId);
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(handlerWrapper.handler, () -> listener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
    }
  }

  /**
   * Follows the same non-null rule as drmKeysLoaded and calls onDrmSessionAcquired for each
   * listener.
   */
  public void drmSessionAcquired() {
    PeriodId mediaPeriodId = this.mediaPeriodId;
    Objects.requireNonNull(mediaPeriodId);
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(handlerWrapper.handler, () -> listener.onDrmSessionAcquired(windowIndex, mediaPeriodId));
    }
  }

  /**
   * Follows the same check-then-loop order, calling onDrmKeysRestored for each listener.
   */
  public void drmKeysRestored() {
    PeriodId mediaPeriodId = this.mediaPeriodId;
    Objects.requireNonNull(mediaPeriodId);
    for (HandlerWrapper handlerWrapper : listeners) {
      LoggerConfig listener = handlerWrapper.callbacks;
      runOnHandler(handlerWrapper.handler, () -> listener.onDrmKeysRestored(windowIndex, mediaPeriodId));
    }
  }

  public final long adjustTime(long mediaTimeMs) {
    long mediaTimeUs = SystemUtils.msToUs(mediaTimeMs);
    // An unset time passes through only when the converted value equals C.TIME_UNSET; any other
    // value gets the offset added.
    return mediaTimeUs == C.TIME_UNSET ? C.TIME_UNSET : mediaTimeOffsetUs + mediaTimeUs;
  }

  public final void runOnHandler(Handler handler, Runnable runnable) {
    // Looper.myLooper() is null on a thread without a looper, so such callers always post. Inline
    // runs are synchronous and may re-enter the caller.
    if (handler.getLooper() == Looper.myLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }
}
