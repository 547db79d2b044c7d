/*
 * Reads playback timestamps from an AudioTrack and extends the frame position beyond its 32-bit
 * range. Call updateTimestamp first, because getPosition and getTimeUs only return what the last
 * successful update stored. Both kind values run the same steps.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioTimestampTracker {
   /**
    * Number of wrap-arounds seen so far; it only grows, so each wrap adds another 2^32 frames to
    * the position.
    */
   public long wrapCount;
   public long lastFrame;
   public long position;
   public final int kind;
   public final AudioTrack track;
   public final android.media.AudioTimestamp timestamp;

   public AudioTimestampTracker(AudioTrack track, int kind) {
      this.kind = kind;
      if (kind == 1) {
         this.track = track;
         this.timestamp = new android.media.AudioTimestamp();
      } else {
         this.track = track;
         this.timestamp = new android.media.AudioTimestamp();
      }

   }

   public final long getPosition() {
      switch(this.kind) {
      case 0:
         return this.position;
      default:
         return this.position;
      }
   }

   public final long getTimeUs() {
      switch(this.kind) {
      case 0:
         // Converts the timestamp's nanosecond clock to microseconds, e.g. 2,500,000 ns becomes
         // 2500.
         return this.timestamp.nanoTime / 1000L;
      default:
         return this.timestamp.nanoTime / 1000L;
      }
   }

   public final boolean updateTimestamp() {
      switch(this.kind) {
      case 0:
         // A false result leaves lastFrame, wrapCount and position unchanged.
         boolean updated = this.track.getTimestamp(this.timestamp);
         if (updated) {
            long framePosition = this.timestamp.framePosition;
            // The frame position is a 32-bit counter; count its wrap-arounds.
            if (this.lastFrame > framePosition) {
               this.wrapCount += 1L;
            }

            this.lastFrame = framePosition;
            // Example: lastFrame 4294967000 followed by a reading of 200 raises wrapCount to 1,
            // giving 200 + 4294967296 = 4294967496.
            this.position = framePosition + (this.wrapCount << 32);
         }

         return updated;
      default:
         boolean updatedOther = this.track.getTimestamp(this.timestamp);
         if (updatedOther) {
            long framePositionOther = this.timestamp.framePosition;
            if (this.lastFrame > framePositionOther) {
               this.wrapCount += 1L;
            }

            this.lastFrame = framePositionOther;
            this.position = framePositionOther + (this.wrapCount << 32);
         }

         return updatedOther;
      }
   }
}
