package app.core;

/**
 * Each side is a boxed Integer, so a side that was never set stays null rather than zero.
 */
public final class EdgeInsets {
    public Integer left;
    public Integer top;
    public Integer right;
    public Integer bottom;
}
