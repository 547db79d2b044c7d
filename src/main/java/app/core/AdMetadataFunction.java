/*
 * Returns the ad metadata of a RewardedVideoAd taken from the argument list; the parity of a
 * counter read from bd decides which list position is passed to cz.ｋ.
 */
package app.core;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class AdMetadataFunction implements ActionHandler2
{

    public AdMetadataFunction(bd bdVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        int i = bd.e + 67;
        bd.f = i % 128;
        Object m;
        // If bd.e is 1, i is 68, which is even, so position 1 is used; an odd i uses position 0.
        if (i % 2 == 0) {
            m = cz.ｋ(list, 1, RewardedVideoAd.class);

        } else {
            m = cz.ｋ(list, 0, RewardedVideoAd.class);
        }
        return ((RewardedVideoAd) m).getAdMetadata();
    }
}
