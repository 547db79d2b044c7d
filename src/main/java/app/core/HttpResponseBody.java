/*
 * Response body whose bytes come from the snapshot's second source, wrapped so that it is linked
 * to this body and the snapshot, and buffered once at construction. The media type and length are
 * kept as raw text and parsed on each request.
 */
package app.core;

import java.util.logging.Logger;

public class HttpResponseBody extends ResponseBodyBase {
    public final SourceSnapshot connection;
    public final String mimeType;
    public final String lengthText;
    public final BufferedByteSource source;

    public HttpResponseBody(final SourceSnapshot connection, final String mediaType, final String digest) {
        this.connection = connection;
        this.mimeType = mediaType;
        this.lengthText = digest;

        // The snapshot must hold at least two sources; index 1 is the one read as the body.
        ByteSource resource = connection.sources[1];
        ClosableSourceWrapper wrapper = new ClosableSourceWrapper(this, resource, connection);
        Logger logger = IoStreams.logger;
        this.source = new RealBufferedByteSource(wrapper);
    }

    @Override
    public long contentLength() {
        // Length text that is null or not a number, such as "abc", gives -1 instead of an
        // exception.
        long number = -1;

        try {
            if (lengthText != null) {
                number = Long.parseLong(lengthText);
            }
        } catch (final NumberFormatException ex) {
            number = -1;
        }

        return number;
    }

    @Override
    public ContentType contentType() {
        // The type is parsed again on every call, and null text gives null.
        return mimeType != null ? ContentType.parse(mimeType) : null;
    }

    @Override
    public BufferedByteSource source() {
        return source;
    }
}
