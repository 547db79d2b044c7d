/*
 * Input stream with two behaviors, chosen by constructor and switched on in every override. Mode 0
 * reads from current and writes each byte it returns to the output, does not support mark or
 * reset, and closes both streams on close. Mode 1 reads an Enumeration of File in turn, opening
 * each with FileInputStream and moving to the next at end of file. Once the enumeration runs out,
 * current becomes null and reads report end of data.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * Mode 0 copies everything read from {@code current} into the output stream held in {@code target};
 * mode 1 reads the files of the enumeration held in {@code target} one after another.
 */
public final class ConcatenatedInputStream extends InputStream
{
    /**
     * Set to 0 by the stream-and-output constructor and to 1 by the enumeration constructor.
     */
    public final int mode;
    /**
     * Holds an OutputStream in mode 0 and an Enumeration of File in mode 1; every cast relies on
     * this pairing.
     */
    public final Object target;
    public InputStream current;

    /**
     * Closes the stream in use before opening the next file. When no elements remain, current
     * becomes null, which mode 1 reads and close treat as finished.
     */
    public void advanceStream() throws IOException {
        if (this.current != null) {
            this.current.close();
        }
        this.current = ((Enumeration)this.target).hasMoreElements() ? new FileInputStream((File)((Enumeration)this.target).nextElement()) : null;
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
    public void mark(final int n) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                super.mark(n);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 0:
                // Mode 0 reset always throws; the lock is held only around the throw.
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
            case 0: {
                // Skips by reading through this stream in chunks of at most 1024 bytes, so skipped
                // bytes still reach the output. For n = 2500 it reads 1024, 1024 and 452 and
                // returns 2500, or fewer if the end comes first.
                final byte[] b = new byte[1024];
                long skipped;
                int read;
                for (skipped = 0L; skipped < n; skipped += read) {
                    read = this.read(b, 0, (int)Math.min(n - skipped, 1024));
                    // A negative count ends the loop before it is added, so the result counts only
                    // bytes actually read.
                    if (read < 0) {
                        break;
                    }
                }
                return skipped;
            }
            default:
                return super.skip(n);
        }
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                // Reports only what the source stream has buffered.
                return this.current.available();
            default:
                return super.available();
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                // The finally closes the output even when closing the source throws.
                try {
                    this.current.close();
                }
                finally {
                    ((OutputStream)this.target).close();
                }
                return;
            default:
                // Closing the open file and clearing current makes later reads return -1.
                super.close();
                if (this.current != null) {
                    this.current.close();
                    this.current = null;
                }
                return;
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            case 0: {
                final int read = this.current.read();
                // Only real bytes are copied; the -1 end marker is never written to the output.
                if (read >= 0) {
                    ((OutputStream)this.target).write(read);
                }
                return read;
            }
            default:
                // Each end of file moves to the next file and retries, so -1 comes back only after
                // the last file is used up.
                while (true) {
                    if (this.current == null) {
                        return -1;
                    }
                    final int read = this.current.read();
                    if (read != -1) {
                        return read;
                    }
                    this.advanceStream();
                }
        }
    }

    @Override
    public int read(final byte[] array, final int offset, final int length) throws IOException {
        switch (this.mode) {
            case 0: {
                Checks.requireParam(array, "buffer");
                final int read = this.current.read(array, offset, length);
                // A zero or -1 result writes nothing to the output.
                if (read > 0) {
                    ((OutputStream)this.target).write(array, offset, read);
                }
                return read;
            }
            default: {
                // Stays -1 when no file is open; becomes 0 for a zero-length request while a file
                // is open, matching InputStream's rule.
                int result = -1;
                if (this.current != null) {
                    Objects.requireNonNull(array);
                    // Same argument checks as InputStream.read(byte[], int, int), run before any
                    // file is touched.
                    if (offset < 0 || length < 0 || length > array.length - offset) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (length != 0) {
                        // A file that yields 0 or -1 is closed and the next is tried, so the same
                        // request moves across file boundaries.
                        do {
                            final int read = this.current.read(array, offset, length);
                            if (read > 0) {
                                return read;
                            }
                            this.advanceStream();
                        } while (this.current != null);
                        return result;
                    }
                    result = 0;
                }
                return result;
            }
        }
    }

    /**
     * Only the output is checked here; every mode 0 read, available and close call uses current
     * directly.
     */
    public ConcatenatedInputStream(final InputStream current, final OutputStream outputStream) {
        this.mode = 0;
        Checks.requireParam(outputStream, "output");
        this.current = current;
        this.target = outputStream;
    }

    @Override
    public int read(final byte[] array) throws IOException {
        switch (this.mode) {
            case 0: {
                Checks.requireParam(array, "buffer");
                final int read = this.current.read(array);
                if (read > 0) {
                    ((OutputStream)this.target).write(array, 0, read);
                }
                return read;
            }
            default:
                // InputStream's default forwards to the three-argument read, so mode 1 still moves
                // across files.
                return super.read(array);
        }
    }

    public ConcatenatedInputStream(final Enumeration enumeration) throws IOException {
        this.mode = 1;
        this.target = enumeration;
        // Opens the first file at once, so an empty enumeration leaves current null and the first
        // read returns -1.
        this.advanceStream();
    }
}
