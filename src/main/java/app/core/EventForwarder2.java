/*
 * Implements the ag event callback: each received JSONObject goes to the static hy method together
 * with a constant from hz and a value s.f derives from the stored session.
 */
package app.core;

import org.json.JSONObject;

public class EventForwarder2 implements com.ironsource.adqualitysdk.sdk.i.ag {

    public EventForwarder2(com.ironsource.adqualitysdk.sdk.i.x8 session){
        this.session = session;
    }
    public com.ironsource.adqualitysdk.sdk.i.x8 session;

    @Override
    public void onEventReceived(final JSONObject extraData) {
        com.ironsource.adqualitysdk.sdk.i.hy.ﻛ(com.ironsource.adqualitysdk.sdk.i.s.f(session.a_5),
                com.ironsource.adqualitysdk.sdk.i.hz.ﮐ, extraData);
    }
}
