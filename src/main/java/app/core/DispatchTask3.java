/*
 * Defers one call: run passes the stored map and the target's a_7 field to method a of the
 * target's a_5 field.
 */
package app.core;

import java.util.Map;

public final class DispatchTask3 implements Runnable {
    public com.ironsource.sdk.d.b target;
    public Map data;

    public DispatchTask3(com.ironsource.sdk.d.b target, Map map) {
        this.target = target;
        data = map;
    }

    @Override
    public final void run() {
        final com.ironsource.sdk.d.b target = this.target;
        target.a_5.a(this.data, target.a_7);
    }
}
