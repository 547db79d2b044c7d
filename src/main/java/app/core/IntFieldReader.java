package app.core;

public final class IntFieldReader extends BufferTable {

    /**
     * Offset 0 returns 0. Offset 8 at position 100 reads the int at 108 plus getInt(108).
     */
    public int readInt() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // Follows the stored relative offset and reads the int found there.
            int i = offset + this.position;
            return this.buffer.getInt(this.buffer.getInt(i) + i);
        }
        return 0;
    }
}
