/*
 * Relays each gw.a player callback through the cl dispatcher by packaging this object, the wrapper
 * and the MediaPlayer into a j7 that is handed to ﻛ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.media.MediaPlayer;

public final class k7 implements gw.a {
    public cl a;
    public final gw.a a_4;

    public k7(cl dispatcher,
              gw.a playerListener) {
        this.a = dispatcher;
        this.a_4 = playerListener;
    }

    @Override
    public final void ﾇ(gw mediaPlayerWrapper, MediaPlayer mediaPlayer) {
        this.a.ﻛ(new j7(this, mediaPlayerWrapper, mediaPlayer));
    }
}
