/*
 * Captures one player callback, an error or an info report with its item and two codes, and
 * replays it on a given callback with the session's player.
 */
package app.core;

import androidx.media2.common.MediaItem;

public class PlayerCallbackEvent implements PlayerCallbackNotifier {
  public final int eventType;
  public final PlayerHolder session;
  public final MediaItem item;
  public final int code;
  public final int extra;

  public PlayerCallbackEvent(PlayerHolder session, MediaItem item, int code, int extra,
                             int eventType) {
    this.eventType = eventType;
    this.session = session;
    this.item = item;
    this.code = code;
    this.extra = extra;
  }

  @Override
  public void notifyCallback(PlayerCallback callback) {
    // Only type 0 is an error; every other value, including unknown ones, is reported as info.
    switch (eventType) {
      case 0:
        callback.onError(session.player, item, code, extra);
        break;
      default:
        callback.onInfo(session.player, item, code, extra);
        break;
    }
  }
}
