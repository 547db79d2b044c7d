/*
 * A task that looks up the set of strings stored for its ad adapter in the rewarded ad manager's
 * static state and calls handleEntry once per entry. A null adapter is rejected at construction.
 */
package app.core;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;

import java.util.HashSet;
import java.util.Iterator;

public abstract class RewardNotifier implements Runnable {
   public final AdAdapter adAdapter;

   public RewardNotifier(AdAdapter adAdapter) {
      Preconditions.checkNotNull(adAdapter);
      this.adAdapter = adAdapter;
   }

   @Override
   public void run() {
      Iterator iterator = ((HashSet<String>)MoPubRewardedAdManager.a_4.a_9.b(this.adAdapter)).iterator();

      while(iterator.hasNext()) {
         this.handleEntry((String)iterator.next());
      }

   }

   public abstract void handleEntry(String entry);
}
