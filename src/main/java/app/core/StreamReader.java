/*
 * Implements TrackOutput as a sink that discards what it gets. Sample bytes are read into a reused
 * scratch buffer and dropped. Format and metadata calls do nothing, and skipping only moves the
 * position of the given ParsableBytes.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class StreamReader implements TrackOutput {
  /**
   * Shared by every readSampleData call; its contents are overwritten and never read back.
   */
  public final byte[] readBuffer;

  public StreamReader() {
    readBuffer = new byte[4096];
  }

  @Override
  public void format(Format format) {
    // The format is ignored.
  }

  @Override
  public int readSampleData(ByteInput input, int length, boolean allowEndOfInput, int sampleData)
      throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException,
      FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException,
      RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException,
      EOFException, InterruptedIOException {
    // At most 4096 bytes are read per call, so for length 10000 the caller gets back at most 4096
    // and must call again.
    int bytesRead = input.read(readBuffer, 0, Math.min(readBuffer.length, length));
    if (bytesRead == -1) {
      // End of input returns -1 only when allowed; otherwise EOFException is thrown.
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void skipSampleData(ParsableBytes data, int length, int sampleData) {
    // No bytes are read; the position just advances by length.
    data.setPosition(data.position + length);
  }

  @Override
  public void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      SampleExtras ev) {
    // Do nothing.
  }
}
