/*
 * Mutable record of one item change, holding the old and new holders and the start and end
 * coordinates.
 */
package app.core;

/**
 * Describes the move of an item from an old holder to a new one.
 */
public class ItemChangeInfo {

    /**
     * (fromX, fromY) is where the change starts, and (toX, toY) is where it ends.
     */
    public int	fromX;
    public int	fromY;
    public int	toX;
    public int	toY;

    public ItemChangeInfo(Key2 oldHolder, Key2 newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
    public Key2 oldHolder;
    public Key2 newHolder;

    @Override public String toString() {
        // The output reads like ChangeInfo{oldHolder=a, newHolder=b, fromX=0, fromY=10, toX=0,
        // toY=40}, and Formats.appendIntAndClose adds the last value and the brace.
        return Formats.appendIntAndClose(Texts.builder("ChangeInfo{oldHolder=").append(oldHolder)
                .append(", newHolder=").append(newHolder)
                .append(", fromX=").append(fromX)
                .append(", fromY=").append(fromY)
                .append(", toX=").append(toX)
                .append(", toY="), toY, '}');
    }

}
