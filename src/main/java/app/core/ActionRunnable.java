/*
 * Runs one of two actions on a ScheduledController, chosen by the kind set at construction: kind 0
 * calls refresh(false), and any other kind calls complete().
 */
package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ScheduledController target;

    public ActionRunnable(ScheduledController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.refresh(false);
                return;
            default:
                this.target.complete();
                return;
        }
    }
}
