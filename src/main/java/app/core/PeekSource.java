/*
 * Reads ahead from a buffered upstream without consuming its bytes. Each read asks the upstream to
 * hold at least position+1 bytes, then copies from the shared peek buffer starting at this
 * source's own position. The head segment and its start offset are captured, and reads fail once
 * the upstream has consumed or moved that head. Reading from the upstream therefore has to wait
 * until peeking is done.
 */
package app.core;

public final class PeekSource implements Source3 {
    public boolean closed;
    public Segment2 expectedSegment;
    public int expectedPosition;
    public final Buffer2 buffer;
    public long position;
    public final BufferedByteSource upstream;

    public PeekSource(BufferedByteSource bufferedByteSource) {
        this.upstream = bufferedByteSource;
        Buffer2 peekBuffer = bufferedByteSource.peekBuffer();
        this.buffer = peekBuffer;
        Segment2 segment2 = peekBuffer.head;
        this.expectedSegment = segment2;
        // -1 marks that the buffer was empty, and the first read that finds data captures the head
        // instead.
        this.expectedPosition = segment2 != null ? segment2.pos : -1;
    }

    @Override
    public void close() {
        // Only marks this peek source closed and leaves the upstream open.
        this.closed = true;
    }

    @Override
    public long read(Buffer2 buffer2, long j) {
        if (j < 0) {
            throw new IllegalArgumentException(TextUtil.concat("byteCount < 0: ", j));
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            Segment2 segment2 = this.expectedSegment;
            if (segment2 != null) {
                Segment2 segment22 = this.buffer.head;
                // This check runs before the zero-count shortcut, so even read(sink, 0) reports a
                // consumed upstream.
                if (!(segment2 == segment22 && this.expectedPosition == segment22.pos)) {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used");
                }
            }
            if (j == 0) {
                return 0L;
            }
            // A false result means the upstream ended before reaching position+1 bytes, which is
            // signalled as end of stream with -1.
            if (!this.upstream.request(this.position + 1)) {
                return -1L;
            }
            if (this.expectedSegment == null && this.buffer.head != null) {
                this.expectedSegment = this.buffer.head;
                this.expectedPosition = this.buffer.head.pos;
            }
            // With a buffer size of 10, position 4 and a requested 100, this copies 6 bytes and
            // moves position to 10.
            long min = Math.min(j, this.buffer.size - this.position);
            this.buffer.copyTo(buffer2, this.position, min);
            this.position += min;
            return min;
        }
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
