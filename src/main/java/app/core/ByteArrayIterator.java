/*
 * Walks a ByteSequence one byte at a time, keeping the next index to read in position.
 */
package app.core;

import java.util.NoSuchElementException;

public class ByteArrayIterator extends ByteIteratorBase {
    public final int size;
    public final ByteSequence source;

    public ByteArrayIterator(ByteSequence sequence) {
        this.source = sequence;
        // Size is read once here, so hasNext and nextByte compare against this snapshot.
        this.size = sequence.size();
    }
    public int position = 0;

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public byte nextByte() {
        int i = position;
        // Past the end it throws instead of returning a value: with size 3, indexes 0 to 2 come
        // back and the fourth call throws.
        if (i >= size) {
            throw new NoSuchElementException();
        } else {
            position = i + 1;
            return source.byteAt(i);
        }
    }
}
