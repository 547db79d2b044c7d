/*
 * Holds two ints and combines them with bitwise OR.
 */
package app.core;

public class IntPair2 {
    public int first, second;

    public IntPair2(int x, int y) {
        this.first = x;
        this.second = y;
    }

    public int combine() {
        return first | second;
    }

    /**
     * Any mode but 2 leaves both zero; mode 2 combines to 1049600.
     */
    public IntPair2(int mode) {
        if (mode != 2) return;
        first = 1048576; // 1024 * 1024
        second = 1024;
    }
}
