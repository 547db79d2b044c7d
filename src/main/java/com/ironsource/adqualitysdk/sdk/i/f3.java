/*
 * Converter that casts its first argument to CampaignEx, passes it to bs.e.t and returns that
 * result.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.Converter;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class f3 implements Converter
{
    public f3(final bs.e campaignModule) {
    }

    @Override
    public final Object convert(final List<Object> list, final ci callContext) {
        // A wrong element type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        CampaignEx campaign = (CampaignEx) list.get(0);
        int counter = bs.e.e + 115;
        bs.e.f = counter % 128;
        if ((counter % 2 == 0 ? 81 : 97) != 81) {
            return bs.e.t(campaign);
        }
        bs.e.t(campaign);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
