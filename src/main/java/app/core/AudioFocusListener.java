/*
 * Receives audio focus changes from AudioManager and reposts each one to the given Handler as a
 * DispatchRunnable tagged 1, so the owner handles it on that Handler's thread.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final PlaybackController2 owner;
  public final Handler handler;

  public AudioFocusListener(PlaybackController2 owner, Handler handler) {
    this.owner = owner;
    this.handler = handler;
  }

  @Override public void onAudioFocusChange(int audioFocusChange) {
    handler.post(new DispatchRunnable(this, audioFocusChange, 1));
  }
}
