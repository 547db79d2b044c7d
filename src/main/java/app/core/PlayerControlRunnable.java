/*
 * Runnable that carries out one of two PlayerControlView actions chosen by key: key 0 calls m(),
 * and every other key calls c().
 */
package app.core;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
  public final PlayerControlView view;
  public final int key;
  public PlayerControlRunnable(final PlayerControlView view, final int key) {
    this.key = key;
    this.view = view;
  }

  @Override
  public final void run() {
    switch (key) {
      case 0: {
        int unusedValue = PlayerControlView.d;
        view.m();
        break;
      }
      default:
        view.c();
    }
  }
}
