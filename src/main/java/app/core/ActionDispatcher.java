/*
 * Holds a session, its options and an action code, and when given a listener casts it to
 * ReportSendTask and calls one matching start or stop callback pair on it. A listener of any other
 * type throws ClassCastException at the cast.
 */
package app.core;

public final class ActionDispatcher implements ListenerEvent {
    public final int actionType;
    public final ActionOptions options;
    public final ActionParams session;

    public ActionDispatcher(ActionParams session, ActionOptions options, int type) {
        this.actionType = type;
        this.session = session;
        this.options = options;
    }

    @Override
    public final void accept(Object listener) {
        // Each case calls the specific callback first, then the generic notify method with the
        // matching index: 0 stops index 2, 1 stops index 1, 2 starts index 1.
        switch(this.actionType) {
            case 0: {
                ((ReportSendTask) listener).onSecondStopped(this.session, this.options);
                ((ReportSendTask) listener).notifyStopped(this.session, 2, this.options);
                return;
            }
            case 1: {
                ((ReportSendTask) listener).onFirstStopped(this.session, this.options);
                ((ReportSendTask) listener).notifyStopped(this.session, 1, this.options);
                return;
            }
            case 2: {
                ((ReportSendTask) listener).onFirstStarted(this.session, this.options);
                ((ReportSendTask) listener).notifyStarted(this.session, 1, this.options);
                return;
            }
            // Any code other than 0, 1 or 2 lands here and starts index 2, so negative or unknown
            // codes count as a second start.
            default: {
                ((ReportSendTask) listener).onSecondStarted(this.session, this.options);
                ((ReportSendTask) listener).notifyStarted(this.session, 2, this.options);
            }
        }
    }
}
