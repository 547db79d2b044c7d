/*
 * Samples the Choreographer frame time on its own handler thread while at least one reference is
 * held. The constructor starts the thread and queues message 0, so Choreographer.getInstance runs
 * on that thread's looper. Message 1 adds a reference and starts the frame callback on the first
 * one; message 2 drops one and stops the callback at zero. The handler processes messages in
 * order, so message 0 completes before later ones.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameClock implements Choreographer.FrameCallback, Handler.Callback {
    public final Handler handler;

    public int refCount;
    public volatile long lastFrameTimeNanos = -9223372036854775807L;
    public static final FrameClock instance = new FrameClock();
    public Choreographer choreographer;

    public FrameClock() {
        HandlerThread choreographerHandlerThread = new HandlerThread("ChoreographerOwner:Handler");
        choreographerHandlerThread.start();
        this.handler = new Handler(choreographerHandlerThread.getLooper(), this);
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        // Reposting with a 500 ms delay keeps sampling going until message 2 removes the callback.
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.choreographer = Choreographer.getInstance();
                return true;
            case 1:
                this.refCount++;
                if (this.refCount == 1) {
                    this.choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                this.refCount--;
                if (this.refCount == 0) {
                    this.choreographer.removeFrameCallback(this);
                    // At zero the stored time returns to its initial value, so the last frame time
                    // does not outlive the sampling.
                    this.lastFrameTimeNanos = -9223372036854775807L;
                }
                return true;
            default:
                return false;
        }
    }
}
