package app.core;

import androidx.media2.exoplayer.external.ParserException;

/**
 * Parse writes samples to the output given to attach, so attach must come before the first parse.
 */
public interface SampleParser {
  /**
   * Attaches the parser to its output.
   *
   * @param timestampAdjuster The timestamp adjuster used for the parsed samples.
   * @param output The {@link PlaybackSink} to which sample data is written.
   * @param idGenerator The id generator used for new track IDs.
   */
  void attach(
      TimestampAdjuster2 timestampAdjuster, PlaybackSink output, IdSequence idGenerator);

  /**
   * Feeds data into the parser.
   *
   * @param input The data to feed.
   * @param size The size value passed along with {@code input}.
   * @throws ParserException If the data could not be parsed.
   */
  void parse(ByteBufferReader input, int size) throws ParserException;

  void release();
}
