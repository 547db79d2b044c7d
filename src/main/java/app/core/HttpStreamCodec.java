/*
 * Declares the operations of a stream codec for one HTTP exchange: writing request headers and
 * body, flushing and finishing the request, reading response headers, body, length and trailers,
 * and cancelling.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpStreamCodec {
    void finishRequest();

    void flushRequest();

    void cancel();

    Sink2 createRequestBody(HttpRequest2 httpRequest2, long j) throws ProtocolException;

    Source3 openResponseBodySource(ResponseHolder responseHolder);

    Connection trailers();

    long reportedContentLength(ResponseHolder responseHolder);

    ResponseBodySource readResponseHeaders(boolean z) throws IOException;

    void writeRequestHeaders(HttpRequest2 httpRequest2) throws IOException;
}
