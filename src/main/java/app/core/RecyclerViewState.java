/*
 * Mutable state for one list layout pass: item counts, a target position, animation and measuring
 * flags, and a layoutState bit set that callers can assert against. During pre-layout, the item
 * count comes from the previous layout minus items deleted while out of view.
 */
package app.core;

public class RecyclerViewState {
    public long timestamp;
    public int viewEnd;
    public int viewStart;
    /**
     * -1 means no target position is set.
     */
    public int targetPosition = -1;
    public int previousItemCount = 0;
    public int deletedInvisibleCount = 0;
    /**
     * A bit set that starts as 1 and is checked by assertLayoutState.
     */
    public int layoutState = 1;
    public int itemCount = 0;
    public boolean structureChanged = false;
    public boolean preLayout = false;
    public boolean inPreLayout = false;
    public boolean measuring = false;
    public boolean runSimpleAnimations = false;
    public boolean runPredictiveAnimations = false;

    /**
     * Passes if any bit in states is set in layoutState. For example, states 6 with layoutState 1
     * throws, and the message shows "110" and "1".
     */
    public void assertLayoutState(int states) {
        if ((this.layoutState & states) != 0) {
            return;
        }
        StringBuilder builder = StringBuilderUtils.create("Layout state should be one of ");
        builder.append(Integer.toBinaryString(states));
        builder.append(" but it is ");
        builder.append(Integer.toBinaryString(this.layoutState));
        throw new IllegalStateException(builder.toString());
    }

    public int getItemCountForLayout() {
        if (this.preLayout) {
            // For example, 10 items in the previous layout with 3 deleted while invisible give 7.
            return this.previousItemCount - this.deletedInvisibleCount;
        }
        return this.itemCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtils.create("State{mTargetPosition=");
        builder.append(this.targetPosition);
        builder.append(", mData=");
        // The data entry always prints as null, and the preLayout value further on follows with no
        // label.
        builder.append((Object) null);
        builder.append(", mItemCount=");
        builder.append(this.itemCount);
        builder.append(", mIsMeasuring=");
        builder.append(this.measuring);
        builder.append(", mPreviousLayoutItemCount=");
        builder.append(this.previousItemCount);
        builder.append(", mDeletedInvisibleItemCountSincePreviousLayout=");
        builder.append(this.deletedInvisibleCount);
        builder.append(", mStructureChanged=");
        builder.append(this.structureChanged);
        builder.append("");
        builder.append(this.preLayout);
        builder.append(", mRunSimpleAnimations=");
        builder.append(this.runSimpleAnimations);
        builder.append(", mRunPredictiveAnimations=");
        return StringBuilderUtils.finish(builder, this.runPredictiveAnimations, '}');
    }
}
