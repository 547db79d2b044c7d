/*
 * Subclass of ij that holds an IntentClickTask; its ﾇ override passes the task's owner and true to
 * il.d, then calls ﻛ on that owner.
 */
package app.core;

public final class VerificationListener extends com.ironsource.adqualitysdk.sdk.i.ij {
    public IntentClickTask owner;
    public VerificationListener(IntentClickTask task) {
        super();
        owner = task;
    }

    @Override
    public final void ﾇ() {
        com.ironsource.adqualitysdk.sdk.i.il.d(owner.owner, true);
        owner.owner.ﻛ();
    }
}
