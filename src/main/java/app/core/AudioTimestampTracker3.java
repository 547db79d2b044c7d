/*
 * Computes a polling schedule for audio timestamps. On API 19 and up the constructor creates a
 * helper and enters state 0; on older versions there is no helper, the tracker stays in state 3
 * and start does nothing. setState maps each of states 0 to 4 to a poll interval, and entering
 * state 0 also resets the frame position, the last timestamp and the start time.
 */
package app.core;

import android.media.AudioTrack;
import com.google.android.exoplayer2.util.Util;

public final class AudioTimestampTracker3 {
   public final AudioTimestampTracker helper;
   public long startTime;
   public int state;
   public long lastTimestamp;
   public long pollInterval;
   public long framePosition;

   public AudioTimestampTracker3(AudioTrack track) {
      if(Util.SDK_INT >= 19) {
         this.helper = new AudioTimestampTracker(track, 0);
         this.start();
      } else {
         this.helper = null;
         this.setState(3);
      }

   }

   public void start() {
      if(this.helper != null) {
         this.setState(0);
      }

   }

   /**
    * Any state outside 0 to 4 throws IllegalStateException, but state has already been assigned by
    * then.
    */
   public final void setState(int newState) {
      this.state = newState;
      switch(this.state) {
      case 0:
         this.framePosition = 0L;
         this.lastTimestamp = -1L;
         // Start time is in microseconds from the monotonic clock.
         this.startTime = System.nanoTime() / 1000L;
         this.pollInterval = 5000L;
         break;
      case 1:
         this.pollInterval = 5000L;
         break;
      case 2:
      case 3:
         this.pollInterval = 10000000L;
         break;
      case 4:
         this.pollInterval = 500000L;
         break;
      default:
         throw new IllegalStateException();
      }

   }
}
