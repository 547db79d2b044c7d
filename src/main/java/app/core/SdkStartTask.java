/*
 * Implements ig. ﻛ first passes this task to ﻐ on the object returned by io_2.a(source.a_5.a).ﻛ().
 * It then calls io_2.c with the same source.a_5.a value, the listener and the callback, in that
 * order.
 */
package app.core;

public final class SdkStartTask implements com.ironsource.adqualitysdk.sdk.i.ig {

    public com.ironsource.adqualitysdk.sdk.i.x7 source;
    public com.ironsource.adqualitysdk.sdk.i.im listener;
    public com.ironsource.adqualitysdk.sdk.i.id callback;


    public SdkStartTask(com.ironsource.adqualitysdk.sdk.i.x7 context,
                        com.ironsource.adqualitysdk.sdk.i.im listener,
                        com.ironsource.adqualitysdk.sdk.i.id callback) {
        this.source = context;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void ﻛ() {
        com.ironsource.adqualitysdk.sdk.i.io_2.a(source.a_5.a).ﻛ().ﻐ(this);
        com.ironsource.adqualitysdk.sdk.i.io_2.c(source.a_5.a, listener, callback);
    }
}
