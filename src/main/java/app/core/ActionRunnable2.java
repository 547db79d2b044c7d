/*
 * Runs one of four player actions, chosen by the index passed to the constructor, on the
 * PlayerCore reached through the holder.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

public class ActionRunnable2 extends BaseStateTask {
  public final int actionType;
  public final PlayerHolder2 parent;

  public ActionRunnable2(PlayerHolder2 holder, int type, boolean z, int storeIdIndex) {
    super(holder, type, z);
    actionType = storeIdIndex;
    this.parent = holder;
  }

  @Override
  public void execute() {
    // 0 removes the oldest pending item, 1 attaches the concatenating source and prepares it, 2
    // starts playback, and any other value pauses.
    switch (actionType) {
      case 0: {
        PlaylistManager playlistManager = parent.playerCore.playlistManager;
        // The oldest pending item and the media source at index 0 are removed together, which
        // keeps the two lists in step.
        playlistManager.handleRemoved((PlaylistItem) playlistManager.pendingItems.removeFirst());
        ConcatenatingSource concatenatingSource = playlistManager.concatenatingSource;
        synchronized (concatenatingSource) {
          synchronized (concatenatingSource) {
            MediaSource mediaSource = ((TaskWrapper) concatenatingSource.mediaSourceHolders.get(0)).handler;
          }
          concatenatingSource.removeMediaSourcesInternal(0, 1, null, null);
        }
        break;
      }
      case 1: {
        PlayerCore playerCore = parent.playerCore;
        Preconditions2.checkState(!playerCore.released, null);
        PlaylistManager playlistManager = playerCore.playlistManager;
        ServiceRunner serviceRunner = playlistManager.serviceRunner;
        MediaItem2 mediaItem2 = playlistManager.concatenatingSource;
        serviceRunner.checkThread();
        // Before the new source is attached, the previous item's listener is removed and every
        // period the collector tracks is released, iterating over a copy of the list.
        MediaItem2 previousItem = serviceRunner.mediaItem;
        if (previousItem != null) {
          previousItem.removeEventListener(serviceRunner.eventCollector);
          EventCollector eventCollector = serviceRunner.eventCollector;
          Objects.requireNonNull(eventCollector);
          for (PeriodInfo periodInfo : new ArrayList<>(eventCollector.periodTracker.periodInfos)) {
            eventCollector.onPeriodReleased(periodInfo.windowIndex, periodInfo.periodId);
          }
        }
        serviceRunner.mediaItem = mediaItem2;
        mediaItem2.addEventListener(serviceRunner.eventHandler, serviceRunner.eventCollector);
        PlaybackController2 playbackController2 = serviceRunner.playbackController;
        boolean k = serviceRunner.getPlayWhenReady();
        Objects.requireNonNull(playbackController2);
        // Focus is requested only when play-when-ready is set; otherwise -1 is passed on.
        int focusResult = k ? playbackController2.requestFocus() : -1;
        serviceRunner.updatePlayWhenReady(serviceRunner.getPlayWhenReady(), focusResult);
        ServiceStatus serviceStatus = serviceRunner.serviceStatus;
        PlaybackInfo playbackInfo = serviceStatus.resetState(true, true, true, 2);
        // The prepare is flagged as pending and counted before the message goes to the internal
        // player's handler, then the new playback info is published.
        serviceStatus.hasPendingPrepare = true;
        serviceStatus.pendingOperationAcks++;
        serviceStatus.internalPlayer.handlerWrapper.handler.obtainMessage(0, 1, 1, mediaItem2).sendToTarget();
        serviceStatus.updatePlaybackInfo(playbackInfo, false, 4, 1, false);
        break;
      }
      case 2: {
        PlayerCore playerCore = parent.playerCore;
        playerCore.playPending = false;
        // When the playback state is 4, playback restarts at position 0 of the current window
        // before play-when-ready is set.
        if (playerCore.serviceRunner.getPlaybackState() == 4) {
          ServiceRunner serviceRunner = playerCore.serviceRunner;
          serviceRunner.seekTo(serviceRunner.getCurrentWindowIndex(), 0L);
        }
        playerCore.serviceRunner.setPlayWhenReady(true);
        break;
      }
      default: {
        PlayerCore playerCore = parent.playerCore;
        playerCore.playPending = false;
        playerCore.serviceRunner.setPlayWhenReady(false);
        break;
      }
    }
  }
}
