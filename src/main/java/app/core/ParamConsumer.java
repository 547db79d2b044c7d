/*
 * Consumer that forwards stored parameters, a flag and an index to an ActionHandler4: mode 0 calls
 * onStateChanged and any other mode calls onStateUpdated.
 */
package app.core;

public final class ParamConsumer implements Consumer {
    public final int mode;
    public final ActionParams modParams;
    public final boolean modAvailable;
    public final int modIndex;

    public ParamConsumer(ActionParams actionParams, boolean modAvail, int i, int delegate) {
        this.mode = delegate;
        this.modParams = actionParams;
        this.modAvailable = modAvail;
        this.modIndex = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        if (i != 0) {
            ActionParams consumerSync = this.modParams;
            boolean adId = this.modAvailable;
            // The accepted object must be an ActionHandler4; any other type throws
            // ClassCastException, and null throws NullPointerException on the call.
            ActionHandler4 consumer = (ActionHandler4) obj;
            consumer.onStateUpdated(consumerSync, adId, this.modIndex);
            return;
        }
        ActionParams consumerSync2 = this.modParams;
        boolean adId2 = this.modAvailable;
        ActionHandler4 consumer2 = (ActionHandler4) obj;
        consumer2.onStateChanged(consumerSync2, adId2, this.modIndex);
    }
}
