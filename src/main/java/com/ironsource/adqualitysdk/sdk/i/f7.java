/*
 * Media-player listener that stores a target dp with its callback, context and argument list. When
 * ﻛ fires, it calls dp's ﾇ with an argument list that da.f builds from the stored list plus this
 * listener, the host and the player.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.media.MediaPlayer;

import java.util.List;

public final class f7 implements gv.e
{
    public dp a;
    public dl a_4;
    public cl a_5;
    public List a_6;

    /**
     * The da argument is not stored.
     */
    public f7(final da webBridgeFunctions, final dp arg, final dl callback, final cl context, final List args) {
        a = arg;
        a_4 = callback;
        a_5 = context;
        a_6 = args;
    }

    @Override
    public final void ﻛ(final gv mediaPlayerHost, final MediaPlayer mediaPlayer) {
        a.ﾇ(a_4, a_5, da.f(a_6, new Object[] { this, mediaPlayerHost, mediaPlayer }));
    }
}
