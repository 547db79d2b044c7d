/*
 * Holds an owner, a string and a list given at construction; its ﾇ override passes all three to
 * the static cl.o along with the constant flags true and false.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.ib;

import java.util.List;

public final class DeferredCall extends ib {

    public List items;

    public cl owner;
    public String url;

    public DeferredCall(cl owner, String str, List list) {
        super();
        this.owner = owner;
        this.url = str;
        this.items = list;
    }

    @Override
    public final void ﾇ() {
        cl.o(this.owner, this.url, true, false, this.items);
    }
}
