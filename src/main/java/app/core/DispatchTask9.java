/*
 * Keeps a target, a name and an argument list, and when its single override runs it passes them to
 * cl.o with both flags false.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.ib;

import java.util.List;

public final class DispatchTask9 extends ib {

    public cl target;

    public String name;

    public List arguments;

    public DispatchTask9(cl target, String str, List list) {
        super();
        this.target = target;
        this.name = str;
        this.arguments = list;
    }

    @Override
    public final void ﾇ() {
        cl.o(this.target, this.name, false, false, this.arguments);
    }
}
