/*
 * Declares the writes of a framed, multi-stream transport connection: the preface, settings and
 * their acknowledgement, stream opening, data, resets, pings, window updates and go-away, plus
 * flush and a data length limit. Because it is Closeable, a writer is ended with close. Every
 * method except goAway, windowUpdate and maxDataLength declares IOException.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Writes transport frames.
 */
public interface FrameWriter extends Closeable {
	/** Sends a {@code PING} frame. */
	void ping(boolean ack, int payload1, int payload2) throws IOException;

	void ackSettings(FrameSettings peerSettings) throws IOException;

	void rstStream(int streamId, StreamErrorCode errorCode) throws IOException;

  void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
                 List headerBlock) throws IOException;

  void data(boolean outFinished, int streamId, DataBuffer source, int byteCount) throws IOException;

	int maxDataLength();

	void flush() throws IOException;

	/**
	 * Sends the connection preface.
	 */
	void connectionPreface() throws IOException;

	void goAway(int lastGoodStreamId, StreamErrorCode errorCode, byte[] debugData);

	void windowUpdate(int streamId, long windowSizeIncrement);

	/** Writes the given settings to the peer. */
  void settings(FrameSettings settings) throws IOException;

}
