/*
 * Pairs an immutable int index with a long timestamp.
 */
package app.core;

public final class IndexedStamp
{

    public final int index;
    public final long timestamp;

    public IndexedStamp(int i, long l, CurveBase curvebase)
    {
        index = i;
        timestamp = l;
    }
}
