/*
 * Loads one object: opens the data source through a stream, hands the URI and the stream to the
 * parser, and publishes the parsed object in result.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class DataLoader implements LoadTask {

    public final TrackingDataSource statsSource;
    public final DataSpec2 dataSpec;
    public final StreamDecoder parser;
    public final int priority;

    /**
     * volatile so another thread sees the parsed object once load returns; it stays null if load
     * throws.
     */
    public volatile Object result;


    @Override
    public final void cancelLoad() {}

    @Override
    public final void load() throws IOException {
        // bytesRead is cleared so the tracking source counts only this load.
        statsSource.bytesRead = 0L;
        DataSourceStream inputStream = new DataSourceStream(statsSource, dataSpec);
        try {
            inputStream.open();
            Uri uri = statsSource.lastUri();
            // Throws a NullPointerException before parsing if the source reports no URI.
            Objects.requireNonNull(uri);
            result =
                    parser.decode(
                            uri,
                            inputStream);
        } finally {
            int flags = ByteUtils.flags;
            // A failure on close is swallowed, so an exception from parsing is the one that
            // reaches the caller.
            try {
                inputStream.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Creates task for loading an object.
     *
     * @param dataSource DataSource to read data from.
     * @param uri        Uri of data.
     * @param parser     Parses loaded data.
     */
    public DataLoader(DataSource3 dataSource, Uri uri, int priority, StreamDecoder parser) {
        this.statsSource = new TrackingDataSource(dataSource);
        this.dataSpec = new DataSpec2(uri, 0L, -1L, null, 1);
        this.priority = priority;
        this.parser = parser;
    }
}
