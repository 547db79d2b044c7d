/*
 * Implements id by passing each string received in ﻛ to the held reporter's d method, updating
 * ap's static fields a and b before and after.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ap;
import com.ironsource.adqualitysdk.sdk.bridge.id;

public final class ReportForwarder implements id {

    public ap reporter;

    public ReportForwarder(ap reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void ﻛ(String str) {
        int i = ap.a + 73;
        // b becomes (a + 73) modulo 128 before the call and (a + 111) modulo 128 after it.
        ap.b = i % 128;
        boolean isEven = i % 2 == 0;
        this.reporter.d(str);
        int i2 = ap.a + 111;
        ap.b = i2 % 128;
        int i3 = i2 % 2;
    }
}
