/*
 * Bridge handler that returns the amount of the RewardItem that cz.ｋ yields from index 0 of the
 * list. It also updates bd's static counters e and f, each kept below 128, and does not keep its
 * constructor argument.
 */
package app.core;

import com.google.android.gms.ads.reward.RewardItem;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.cz;

import java.util.List;

public final class RewardAmountFunction implements ActionHandler2 {

    public RewardAmountFunction(bd bridgeConfig) {
    }

    @Override
    public final Object handle(List<Object> list, ci callContext) {
        int i = bd.f + 101;
        bd.e = i % 128;
        int i2 = i % 2;
        Object rewardItem = cz.ｋ(list, 0, RewardItem.class);
        int i3 = bd.e + 9;
        bd.f = i3 % 128;
        int i4 = i3 % 2;
        return ((RewardItem) rewardItem).getAmount();
    }
}
