/*
 * An input stream with two modes fixed by the constructor. Mode 0 wraps one stream and copies
 * every byte read into an OutputStream, and refuses mark and reset. Mode 1 reads an Enumeration of
 * files one after another as one stream, opening the next file when the current one runs out and
 * reporting end only after the last. The output field holds either the OutputStream or the
 * Enumeration depending on mode, and each method switches on mode before casting it.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TeeInputStream extends InputStream {

    /**
     * In mode 0 this is the wrapped source; in mode 1 it is the open file, or null once every file
     * has been read.
     */
    public InputStream currentStream;
    // An OutputStream that receives every byte read (mode 0), or an Enumeration of files read one after another (mode 1).
    public final Object output;
    /**
     * Set by the constructor and never changed; every method switches on it.
     */
    public final int mode;

    public TeeInputStream(InputStream stream, OutputStream out) {
        super();
        this.mode = 0;
        // Only output is null-checked here; stream is stored as given.
        Intrinsics.checkNotNullParameter(out, "output");
        this.currentStream = stream;
        this.output = out;
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                return this.currentStream.available();
            // Mode 1 falls back to InputStream.available, which returns 0 whatever the open file
            // holds.
            default:
                return super.available();
        }
    }

    /**
     * Closes the current file, then opens the next element as a FileInputStream, or sets
     * currentStream to null when no elements remain. Each element must be a File, or the cast
     * fails.
     */
    public void openNextFile() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        this.currentStream = ((Enumeration) this.output).hasMoreElements() ? new FileInputStream((File) ((Enumeration) this.output).nextElement()) : null;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                // The finally closes the output even if closing the source throws.
                try {
                    this.currentStream.close();
                    return;
                } finally {
                    ((OutputStream) this.output).close();
                }
            default:
                // Mode 1 closes only the open file, because later files are opened one at a time
                // and have not been opened yet.
                super.close();
                InputStream inputStream = this.currentStream;
                if (inputStream != null) {
                    inputStream.close();
                    this.currentStream = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                super.mark(readlimit);
                return;
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.markSupported();
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            case 0:
                int byteRead = this.currentStream.read();
                // End of stream (-1) is not written to the output.
                if (byteRead >= 0) {
                    ((OutputStream) this.output).write(byteRead);
                }
                return byteRead;
            default:
                // Each -1 moves on to the next file, so a run of empty files is skipped within a
                // single call.
                do {
                    InputStream inputStream = this.currentStream;
                    if (inputStream == null) {
                        return -1;
                    }
                    int byteRead2 = inputStream.read();
                    if (byteRead2 != -1) {
                        return byteRead2;
                    }
                    openNextFile();
                } while (this.currentStream != null);
                return -1;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                int bytesRead = this.currentStream.read(buffer);
                // Only positive counts are copied; a result of 0 or -1 writes nothing.
                if (bytesRead > 0) {
                    ((OutputStream) this.output).write(buffer, 0, bytesRead);
                }
                return bytesRead;
            default:
                // InputStream.read(byte[]) delegates to the three-argument read below, so files
                // are crossed there.
                return super.read(buffer);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buffer, "buffer");
                int bytesRead = this.currentStream.read(buffer, offset, length);
                if (bytesRead > 0) {
                    ((OutputStream) this.output).write(buffer, offset, bytesRead);
                }
                return bytesRead;
            default:
                if (this.currentStream == null) {
                    return -1;
                }
                Objects.requireNonNull(buffer);
                // These checks follow the InputStream contract. For example, a 10-byte buffer with
                // offset 4 and length 7 throws, because 7 is greater than 10 - 4 = 6.
                if (offset < 0 || length < 0 || length > buffer.length - offset) {
                    throw new IndexOutOfBoundsException();
                }
                if (length == 0) {
                    return 0;
                }
                // Returns as soon as a file yields bytes, so one call never spans two files; a
                // result of 0 or -1 moves on to the next file.
                do {
                    int bytesRead2 = this.currentStream.read(buffer, offset, length);
                    if (bytesRead2 > 0) {
                        return bytesRead2;
                    }
                    openNextFile();
                } while (this.currentStream != null);
                return -1;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    throw new UnsupportedOperationException();
                }
            default:
                super.reset();
                return;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        switch (this.mode) {
            case 0:
                // Skips by reading through this stream, so skipped bytes still reach the output.
                // For example, n = 2500 reads 1024, then 1024, then 476. It stops early at end of
                // stream.
                long totalSkipped = 0;
                byte[] buffer = new byte[1024];
                int nextBytes;
                while (totalSkipped < n && (nextBytes = read(buffer, 0, (int) Math.min(n - totalSkipped, 1024))) >= 0) {
                    totalSkipped += (long) nextBytes;
                }
                return totalSkipped;
            default:
                // InputStream.skip reads through read(byte[], int, int), so skipping also crosses
                // file boundaries.
                return super.skip(n);
        }
    }

    public TeeInputStream(Enumeration input) throws IOException {
        super();
        this.mode = 1;
        this.output = input;
        // Opens the first file at once; with an empty enumeration, currentStream is null and reads
        // return -1 immediately.
        openNextFile();
    }
}
