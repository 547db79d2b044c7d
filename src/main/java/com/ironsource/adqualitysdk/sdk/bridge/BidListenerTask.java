/*
 * Task that, when run, looks up the AdFormat2 entry for adId in the registry, stores the given
 * kind in its partnerId and sets its state to READY. When getTask returns null, run does nothing.
 * The static counters on AdFormat2 are stepped only when the entry exists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BidListenerTask extends BaseTask {
   public TaskRegistry registry;
   public String adId;
   public AdFormat2.AdFormatKind listener;

   public BidListenerTask(TaskRegistry registry, String adId, AdFormat2.AdFormatKind listener) {
      this.registry = registry;
      this.adId = adId;
      this.listener = listener;
   }

   @Override
   public final void run() {
      AdFormat2 task = TaskRegistry.getTask(this.registry, this.adId);
      if (task != null) {
         AdFormat2.AdFormatKind kind = this.listener;
         AdFormat2.nextIndex = (AdFormat2.sessionCount + 71) % 128;
         task.partnerId = kind;
         task.setState(AdFormat2.AdState.READY);
         int next = AdFormat2.nextIndex + 93;
         AdFormat2.sessionCount = next % 128;
         if (next % 2 != 0) {
            try {
               int trap = 35 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
   }
}
