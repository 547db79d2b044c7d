/*
 * A two-part handler: handleRequest is given a timestamp adjuster, an output and an id generator,
 * and handleResponse reads from a ByteBufferReader.
 */
package app.core;

public interface RequestHandler {

  void handleRequest(TimestampAdjuster2 timestampAdjuster, PlaybackSink extractorOutput,
      IdSequence idGenerator);

  void handleResponse(ByteBufferReader input);
}
