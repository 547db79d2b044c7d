/*
 * Implements hh. ﾒ passes the accessor to ﻛ on the object returned by engine.ﻐ(), together with
 * the context, parent and children captured at construction, and returns its boolean result
 * unchanged.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.cm;
import com.ironsource.adqualitysdk.sdk.bridge.dl;
import com.ironsource.adqualitysdk.sdk.bridge.hh;
import com.ironsource.adqualitysdk.sdk.bridge.hj;

import java.util.List;

public final class FilterPredicate implements hh {

    public cm engine;
    public dl context;
    public cl parent;
    public List children;

    public FilterPredicate(cm engine, dl context, cl parent, List children) {
        this.engine = engine;
        this.context = context;
        this.parent = parent;
        this.children = children;
    }

    @Override
    public final boolean ﾒ(hj accessor) {
        return this.engine.ﻐ().ﻛ(accessor, this.context, this.parent, this.children);
    }
}
