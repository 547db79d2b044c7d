/*
 * Captures an owner, a name, a persistence flag and an id list. When ﾇ runs, it passes them to
 * cl.o with the owner's target and a fixed false.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.ib;

import java.util.List;

public final class ReportTask extends ib {
    public boolean persist;
    public EventForwarder owner;
    public String name;
    public List ids;

    public ReportTask(EventForwarder owner, String name, boolean persistent, List ids) {
        this.owner = owner;
        this.name = name;
        this.persist = persistent;
        this.ids = ids;
    }

    @Override
    public final void ﾇ() {
        cl.o(this.owner.target, this.name, false, this.persist, this.ids);
    }
}
