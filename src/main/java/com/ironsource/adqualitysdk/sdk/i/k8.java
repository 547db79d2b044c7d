/*
 * A task that, when ﾇ runs, passes the stored flag to ﾒ on the a_7 member of the held l8.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class k8 extends ij {
    public l8 a;
    public boolean a_5;

    public k8(l8 storageCheckTask, boolean enabled) {
        super();
        this.a = storageCheckTask;
        this.a_5 = enabled;
    }

    @Override
    public final void ﾇ() {
        this.a.a_7.ﾒ(this.a_5);
    }
}
