/*
 * Stores an app key, config, session id, token, context and callback. When its override runs, it
 * passes them to bb's static v, together with the result of bb.j and the literal true.
 */
package app.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.i.bb;
import com.ironsource.adqualitysdk.sdk.i.be;
import com.ironsource.adqualitysdk.sdk.i.fz;

public final class InitTask extends com.ironsource.adqualitysdk.sdk.i.ij {
    public be config;
    public Context context;
    public fz callback;
    public bb manager;
    public String sessionId;
    public String token;
    public String appKey;

    public InitTask(bb manager, Context context, String appKey, be config, String sessionId, String token, fz callback) {
        this.manager = manager;
        this.context = context;
        this.appKey = appKey;
        this.config = config;
        this.sessionId = sessionId;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void ﾇ() {
        // bb.j is evaluated first from the manager, context, app key and config, because its
        // result is one of bb.v's arguments.
        bb.v(this.manager, this.context, this.sessionId, this.token, this.callback, bb.j(this.manager, this.context, this.appKey, this.config), true, this.config);
    }
}
