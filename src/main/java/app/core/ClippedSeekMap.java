/*
 * Seek map over an Ogg stream that always reports itself seekable and takes its duration from the
 * seeker's total granule count. It answers a seek with a single point estimated by linear
 * interpolation over the data byte range.
 */
package app.core;

public final class ClippedSeekMap implements SeekMap {

    public final OggSeeker source;

    public ClippedSeekMap(OggSeeker source, ErrorHandler errorHandler) {
        this.source = source;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.source.source.convertGranuleToTime(this.source.totalGranules);
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long granule = this.source.source.convertTimeToGranule(timeUs);
        OggSeeker seeker = this.source;
        long start = seeker.dataStart;
        long end = seeker.dataEnd;
        seeker = this.source;
        // Linear estimate of the position for the target granule, clamped to the data range
        return new SeekPoints(new SeekPoint(timeUs, AndroidUtil.clamp((end - start) * granule / seeker.totalGranules + start - 30000L, start, end - 1L)));
    }
}
