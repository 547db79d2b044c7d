/*
 * Forwards a named call with its arguments to a target. It first calls the static o on cl with
 * flags true and false, then hands the target two ReportTasks: the false variant with false, then
 * the true variant with true.
 */
package app.core;

import java.util.List;

public final class EventForwarder implements com.ironsource.adqualitysdk.sdk.i.ci {
    public final com.ironsource.adqualitysdk.sdk.i.cl target;

    public EventForwarder(com.ironsource.adqualitysdk.sdk.i.cl target) {
        this.target = target;
    }

    @Override
    public final void ﻛ(String name, List<Object> args) {
        com.ironsource.adqualitysdk.sdk.i.cl.o(this.target, name, true, false, args);
        this.target.ﻛ(new ReportTask(this, name, false, args), false);
        this.target.ﻛ(new ReportTask(this, name, true, args), true);
    }
}
