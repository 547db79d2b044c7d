/*
 * Keeps loaders in a HashMap keyed by ad-unit string. It reports whether a unit's loader has its
 * a_6 field set and whether the loader is running, and drops a unit's entry on request.
 */
package app.core;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.network.AdLoader;

import java.util.HashMap;

public class RewardedAdTracker {
   public final MoPubRewardedAdManager adManager;
   public final HashMap loaders;

   public RewardedAdTracker(MoPubRewardedAdManager adManager) {
      this.adManager = adManager;
      this.loaders = new HashMap();
   }

   /**
    * Returns false when no loader is stored for the unit; otherwise returns true exactly when the
    * loader's a_6 field is non-null.
    */
   public boolean isLoaded(String adUnit) {
      AdLoader loader = (RewardedAdLoader)this.loaders.get(adUnit);
      boolean loaded = false;
      if(loader == null) {
         return false;
      } else {
         if(loader.a_6 != null) {
            loaded = true;
         }

         return loaded;
      }
   }

   public boolean isRunning2(String adUnit) {
      boolean running = false;
      if(loaders.containsKey(adUnit)) {
         RewardedAdLoader loader = (RewardedAdLoader)loaders.get(adUnit);
         running = loader.isRunning();
      }
      return running;
   }

   public void cancelLoader(String id) {
      // A null id is rejected before the map is touched, and removing an unknown id does nothing.
      // Only the map entry is dropped; nothing is called on the loader here.
      Preconditions.checkNotNull(id);
      loaders.remove(id);
   }
}
