/*
 * Declares chunk creation from a timeline and start time, plus a release call.
 */
package app.core;

public interface ChunkLoader {

  SunTimes createChunk(
      MediaTimeline mediaTimeline, long startTimeUs, ChunkParams durationUs);

  void release();
}
