/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy broadcast by posting itself to
 * the handler, so the playback check runs on the handler's thread rather than inside onReceive.
 * When it runs, it turns playWhenReady off, and only if the player currently has it on.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    public final Handler handler;
    public final FormatHolder player;
    public final SurfaceListener listener;

    public NoisyAudioReceiver(FormatHolder player, Handler handler, SurfaceListener listener) {
        this.player = player;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public void run() {
        if (player.playWhenReady) {
            this.listener.player.updatePlayWhenReady(false, -1, 3);
        }
    }
}
