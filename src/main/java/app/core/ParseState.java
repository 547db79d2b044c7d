/*
 * Mutable holder of a parser's progress: an int stack and its size, depth, flags, collected items,
 * a finished flag, start and end indexes, and line and column position.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ParseState {
    public int stack[] = null;
    public int stackSize = 0;
    public int depth;

    public int flags = 0;

    public ParseOwner owner;
    public final List items = new ArrayList<>();
    public boolean finished;
    public int startIndex;
    public int endIndex;
    public int lineNumber;
    public int columnNumber;
}
