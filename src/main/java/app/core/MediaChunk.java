/*
 * Holds the fixed description of one chunk to load: track type, format, selection reason and data,
 * start and end times, and the DataSpec to read. Subclasses supply the loading itself.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

import java.util.Objects;

public abstract class MediaChunk implements Loadable {

    public final int trackType;

    public final Format trackFormat;

    public final int trackSelectionReason;

    public final Object trackSelectionData;

    public final long startTimeUs;

    public final long endTimeUs;

    public final StatsDataSource dataSource;

    public final DataSpec2 dataSpec;

    public MediaChunk(
            DataSource3 dataSource,
            DataSpec2 dataSpec,
            int trackType,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        // The given source is wrapped in a new StatsDataSource, and the field exposes the wrapper
        // rather than the raw source.
        this.dataSource = new StatsDataSource(dataSource);
        // Only dataSpec is null-checked, and a null throws before any field is set. The other
        // arguments are stored as given.
        Objects.requireNonNull(dataSpec);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

}
