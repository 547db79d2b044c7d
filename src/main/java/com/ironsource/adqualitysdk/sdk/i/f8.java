/*
 * Task that stores a holder, two strings and a callback, and whose ﾇ hands the strings to the
 * holder before passing the callback to it.b.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class f8 extends ij
{
    public it a;
    public String a_5;
    public String b;
    public it.a a_6;

    public f8(final it screenViewHolder, final String s, final String s2, final it.a callback) {
        a = screenViewHolder;
        a_5 = s;
        b = s2;
        a_6 = callback;
    }

    @Override
    public final void ﾇ() {
        // The holder receives both strings before it.b runs with the callback.
        a.ﻐ(a_5, b);
        it.b(a, a_6);
    }
}
