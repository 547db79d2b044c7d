/*
 * Holds a request and a list until ﾇ runs, then hands both to ab.h.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ab;
import com.ironsource.adqualitysdk.sdk.bridge.ij;

import java.util.List;

public final class AdListTask extends ij {
    public com.ironsource.adqualitysdk.sdk.i.a0 request;
    public List items;

    public AdListTask(com.ironsource.adqualitysdk.sdk.i.a0 request, List list) {
        this.request = request;
        this.items = list;
    }

    @Override
    public final void ﾇ() {
        // request.a is read at run time, so a null request throws here.
        ab.h(request.a, items);
    }
}
