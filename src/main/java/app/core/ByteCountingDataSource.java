/*
 * Wraps another DataSource2 and passes each call through to it. It keeps a running total of bytes
 * returned by read, plus the uri and response headers captured at the latest open.
 */
package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ByteCountingDataSource implements DataSource2 {
    public final DataSource2 upstream;
    /**
     * Grows across all reads and is not reset by open. For example, reads of 100 and 50 bytes
     * followed by -1 give 150.
     */
    public long bytesRead;
    public Uri uri = Uri.EMPTY;
    /**
     * Snapshot taken when open finishes, unlike getResponseHeaders, which asks upstream on every
     * call.
     */
    public Map responseHeaders = Collections.emptyMap();

    public ByteCountingDataSource(DataSource2 upstream) {
        this.upstream = Objects.requireNonNull(upstream);
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public long open(DataSpec dataSpec) {
        // Set before upstream.open so that, if opening throws, uri names the requested spec and
        // the headers are empty rather than left over from the previous open.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long bytes = upstream.open(dataSpec);
        // After a successful open, the uri is replaced by the one upstream reports. A null from
        // getUri throws NullPointerException.
        this.uri = Objects.requireNonNull(getUri());
        responseHeaders = getResponseHeaders();
        return bytes;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException,
            FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException,
            RawResourceDataSource$RawResourceDataSourceException {
        upstream.close();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(Objects.requireNonNull(transferListener));
    }

    @Override
    public int read(byte[] target, int offset, int length)
            throws AssetDataSource$AssetDataSourceException,
                   ContentDataSource$ContentDataSourceException,
                   FileDataSource$FileDataSourceException,
                   HttpDataSource$HttpDataSourceException,
                   RawResourceDataSource$RawResourceDataSourceException,
                   UdpDataSource$UdpDataSourceException,
                   EOFException,
                   InterruptedIOException {
        int n = upstream.read(target, offset, length);
        // -1 marks end of input and is returned without changing the count.
        if (n != -1) {
            bytesRead += n;
        }
        return n;
    }

}
