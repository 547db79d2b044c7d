/*
 * BasePolicy wrapping a new ContextPolicy built from the context, with type set to 1.
 */
package app.core;

import android.content.Context;

public class ContextWrappedPolicy extends BasePolicy {
    public ContextWrappedPolicy(Context context) {
        super(new ContextPolicy(context));
        type = 1;
    }
}
