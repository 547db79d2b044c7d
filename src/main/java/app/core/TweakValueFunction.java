/*
 * Function object that reads its first argument as AdKitTweakData and passes it to cg.p, returning
 * the String that produces. On the way it updates the static counter cg.e from cg.f, and the
 * parity of cg.f + 123 picks which branch runs.
 */
package app.core;

import com.snap.adkit.config.AdKitTweakData;

import java.util.List;

public final class TweakValueFunction implements SdkFunction {
    public TweakValueFunction(com.ironsource.adqualitysdk.sdk.i.cg owner) {
    }

    @Override
    public final Object getTweakValue(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci adSession) {
        // args must be non-empty and its first element an AdKitTweakData, or get or the cast
        // throws.
        AdKitTweakData tweakData = (AdKitTweakData) args.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.cg.f + 123;
        com.ironsource.adqualitysdk.sdk.i.cg.e = i % 128;
        // For example, cg.f = 1 gives 124, which is even, so this branch runs.
        if (i % 2 == 0) {
            String tweakValue = com.ironsource.adqualitysdk.sdk.i.cg.p(tweakData);
            int i1 = com.ironsource.adqualitysdk.sdk.i.cg.f + 49;
            com.ironsource.adqualitysdk.sdk.i.cg.e = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 88 / 0;
            }
            return tweakValue;
        }
        com.ironsource.adqualitysdk.sdk.i.cg.p(tweakData);
        throw new NullPointerException();
    }
}
