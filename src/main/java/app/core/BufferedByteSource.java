/*
 * Declares reads over a Buffer2-backed byte source that is also a ReadableByteChannel. It covers
 * single bytes, shorts, ints and longs with Le variants, UTF-8 text and byte arrays. It also
 * offers searches for bytes or byte strings, select against Options, an InputStream view and a
 * bulk copy to a Sink.
 */
package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A buffered byte source that can also be read as a channel.
 */
public interface BufferedByteSource extends Source3, ReadableByteChannel {
    Buffer2 buffer();

    boolean exhausted();

    void require(long byteCount);

    boolean request(long byteCount);

    byte readByte();

    short readShortLe();

    short readShort();

    int readIntLe();

    int readInt();

    long readLong();

    long readLongLe();

    String readUtf8Line() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void skip(long byteCount);

    String readStringCharset(Charset charset);

    Buffer2 getBuffer();

    long indexOfByteString(MainTaskRegistry targetBytes);

    boolean rangeEquals(long offset, MainTaskRegistry bytes);

    long indexOfByte(byte b);

    MainTaskRegistry readByteString(long byteCount);

    byte[] readByteArray(long byteCount) throws EOFException;

    byte[] readAllByteArray();

    int select(Options options);

    InputStream inputStream();

    long readAllTo(Sink sink);
}
