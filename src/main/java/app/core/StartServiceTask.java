/*
 * Holds a PendingInvocation, a Context and an Intent. When ﾇ() runs, it calls the owner's delegate
 * with the owner's first and second arguments, plus the result of da.f applied to the owner's
 * callToken and an array holding the owner, context and intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.bridge.da;
import com.ironsource.adqualitysdk.sdk.bridge.ij;

public final class StartServiceTask extends ij {
    
    public PendingInvocation owner;
    public Context context;
    public Intent intent;
    
    public StartServiceTask(
        PendingInvocation owner,
        Context context,
        Intent intent
    ) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }
    
    @Override
    public final void ﾇ() {
        // Reads the owner's fields when ﾇ() runs, not at construction, so later changes to them
        // take effect.
        PendingInvocation owner = this.owner;
        owner.delegate.ﾇ(owner.firstArgument, owner.secondArgument,
            da.f(owner.callToken, new Object[]{owner, this.context, this.intent}));
    }
}
