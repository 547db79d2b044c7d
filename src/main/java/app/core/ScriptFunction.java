/*
 * Implements ic.ｋ by calling evaluator.ﾇ with the stored scope and context plus the call's
 * arguments, and returning ﻐ() of its result. The three fields are public and mutable, so later
 * calls use whatever they hold at that moment.
 */
package app.core;

import java.util.List;

public final class ScriptFunction implements com.ironsource.adqualitysdk.sdk.i.ic {
    public com.ironsource.adqualitysdk.sdk.i.dp evaluator;
    public com.ironsource.adqualitysdk.sdk.i.dl scope;
    public com.ironsource.adqualitysdk.sdk.i.cl context;

    public ScriptFunction(com.ironsource.adqualitysdk.sdk.i.dp evaluator, com.ironsource.adqualitysdk.sdk.i.dl scope,
            com.ironsource.adqualitysdk.sdk.i.cl context) {
        this.evaluator = evaluator;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object ｋ(List<Object> list) {
        return evaluator.ﾇ(scope, context, list).ﻐ();
    }
}
