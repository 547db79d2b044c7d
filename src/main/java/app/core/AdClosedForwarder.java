/*
 * Passes ad closed and ad displayed events, with their string and ad type, to whatever object s.d
 * returns for the owner's a_5 field. When that lookup yields null, the event is dropped.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdClosedForwarder implements ISAdQualityAdListener {

    public com.ironsource.adqualitysdk.sdk.i.x8 owner;

    public AdClosedForwarder(com.ironsource.adqualitysdk.sdk.i.x8 initcontroller) {
        owner = initcontroller;
    }

    @Override
    public final void adClosed(String s, ISAdQualityAdType isadqualityadtype) {
        // s.d is called twice, once for the null test and once for the call, so both calls must
        // return the same object for the check to hold.
        if (com.ironsource.adqualitysdk.sdk.i.s.d(owner.a_5) != null) {
            com.ironsource.adqualitysdk.sdk.i.s.d(owner.a_5).adClosed(s, isadqualityadtype);
        }
    }

    @Override
    public final void adDisplayed(String s, ISAdQualityAdType isadqualityadtype) {
        if (com.ironsource.adqualitysdk.sdk.i.s.d(owner.a_5) != null) {
            com.ironsource.adqualitysdk.sdk.i.s.d(owner.a_5).adDisplayed(s, isadqualityadtype);
        }
    }
}
