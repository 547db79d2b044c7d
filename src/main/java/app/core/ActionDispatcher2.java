/*
 * Applies one fixed event to a handler passed in as an untyped element. The constructor captures a
 * parameter set, a flag and a kind; invoke casts the element to ActionHandler4 and calls the
 * callback that kind selects, passing the captured pair.
 */
package app.core;

/**
 * Passes a parameter set and a flag to one handler callback, chosen by kind.
 */
public final class ActionDispatcher2 implements Consumer {
    public final int kind;
    public final ActionParams target;
    public final boolean flag;

    public ActionDispatcher2(ActionParams target, boolean flag, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object element) {
        // Kind 0 fires two callbacks in order, state changed then state updated. Kinds 1 and 2
        // each fire one callback, and any other kind, negatives included, goes to the
        // active-changed callback.
        switch (this.kind) {
            case 0: {
                ActionParams target = this.target;
                boolean flag = this.flag;
                // An element that is not an ActionHandler4 throws ClassCastException here, before
                // any callback runs.
                ActionHandler4 handler = (ActionHandler4) element;
                handler.onStateChanged(target, flag);
                handler.onStateUpdated(target, flag);
                return;
            }
            case 1: {
                ActionParams target = this.target;
                boolean flag = this.flag;
                ((ActionHandler4) element).onModeChanged(target, flag);
                return;
            }
            case 2: {
                ActionParams target = this.target;
                boolean flag = this.flag;
                ((ActionHandler4) element).onEnabledChanged(target, flag);
                return;
            }
            default: {
                ActionParams target = this.target;
                boolean flag = this.flag;
                ((ActionHandler4) element).onActiveChanged(target, flag);
                return;
            }
        }
    }
}
