/*
 * Self-rescheduling task. Each run calls ﾒ on the owner and, while ﻐ returns true, posts itself on
 * the owner's handler to run again after 50 ms.
 */
package app.core;

import android.os.Handler;

public final class OwnerTask extends com.ironsource.adqualitysdk.sdk.i.ij
{
    public com.ironsource.adqualitysdk.sdk.i.ji owner;
    @Override
    public final void ﾇ() throws Exception {
        this.owner.ﾒ();
        // The loop ends on the first run where ﻐ returns false, because nothing is posted then.
        if (this.owner.ﻐ()) {
            final com.ironsource.adqualitysdk.sdk.i.ji owner = this.owner;
            // advances the library's static counters before rescheduling
            int step = com.ironsource.adqualitysdk.sdk.i.ji.b + 51;
            int updated = com.ironsource.adqualitysdk.sdk.i.ji.a = step % 128;
            int parity = step % 2;
            Handler handler = owner.a_12;
            int nextStep = updated + 117;
            com.ironsource.adqualitysdk.sdk.i.ji.b = nextStep % 128;
            int nextParity = nextStep % 2;
            // Reposting this same instance makes the repetition, so the run uses the same owner
            // each time.
            handler.postDelayed(this, 50L);
        }
    }

    public OwnerTask(final com.ironsource.adqualitysdk.sdk.i.ji owner) {
        this.owner = owner;
    }
}
