/*
 * When applied, sets the held player's audio volume to the value after MathUtil.clamp with bounds
 * 0 and 1. It dispatches the change and notifies the volume listeners.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public class VolumeAction extends PlayerCommand {
  public final PlayerHolder2 holder;

  public final float volume;

  public VolumeAction(PlayerHolder2 holder, int player, boolean wasPlaying, float volume) {
    super(holder, player, wasPlaying);
    this.holder = holder;
    this.volume = volume;
  }

  @Override
  public void applyVolume() {
    PlayerWrapper player = holder.player;
    float volume = this.volume;
    AudioPlayer audioPlayer = player.audioPlayer;
    audioPlayer.verifyThread();
    float clamped = MathUtil.clamp(volume, 0.0F, 1.0F);
    // If the clamped value equals the current volume, nothing happens. The listeners are iterated
    // as a CopyOnWriteArraySet, so adding or removing a listener during the loop does not affect
    // this pass.
    if (audioPlayer.volume != clamped) {
      audioPlayer.volume = clamped;
      audioPlayer.dispatchVolume();
      for (VolumeListener listener : (CopyOnWriteArraySet<VolumeListener>) audioPlayer.volumeListeners) {
        listener.onVolumeChanged(clamped);
      }
    }
  }
}
