/*
 * Stream and seeker with no content: it is always ready, never reports an error and ignores seeks.
 * read marks the given buffer with type 4 and returns -4, skipData consumes nothing, the duration
 * is -1 and the seek map is unseekable. The constructor that takes a session config ignores it.
 */
package app.core;

public final class EmptySampleStream implements StreamReader, Seeker {
    public EmptySampleStream() {
    }

    public EmptySampleStream(SessionConfig sessionStore) {
        this();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int read(FormatSlot formatSlot, DecodeBuffer buffer, int flags) {
        ((BaseEvent) buffer).type = 4;
        return -4;
    }

    @Override
    public int skipData(long position) {
        return 0;
    }

    @Override
    public long getDuration(MediaInput input) {
        return -1L;
    }

    @Override
    public PositionMap getSeekMap() {
        return new UnseekableMap(-9223372036854775807L);
    }

    @Override
    public void seek(long position) {
    }
}
