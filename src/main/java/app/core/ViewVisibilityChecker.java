/*
 * Answers the ii check for a view by asking the dispatcher to run the session's a_13 callback with
 * the session and a one-element list holding the view, then returns the boolean given by ﻛ on that
 * result.
 */
package app.core;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cl;
import com.ironsource.adqualitysdk.sdk.bridge.dl;
import com.ironsource.adqualitysdk.sdk.bridge.dp;
import com.ironsource.adqualitysdk.sdk.bridge.ii;

import java.util.Collections;

public final class ViewVisibilityChecker implements ii {

    public cl adSession;

    public dp dispatcher;

    public ViewVisibilityChecker(cl adSession, dp dispatcher) {
        super();
        this.adSession = adSession;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean ﾒ(View view) {
        dp dispatcher = this.dispatcher;
        cl adSession = this.adSession;
        // Each call advances the static counter cl.d from cl.c modulo 128, and the parity picks
        // the branch; only the odd case reaches the dispatcher call.
        int i = cl.c + 51;
        cl.d = i % 128;
        char branch = i % 2 == 0 ? 0 : '5';
        dl callback = adSession.a_13;
        if (branch == 0) {
            throw null;
        } else {
            return dispatcher.ﾇ(callback, adSession, Collections.singletonList(view)).ﻛ();
        }
    }
}
