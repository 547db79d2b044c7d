/*
 * Task that, when run, puts callback under key in the registry's callbacks map while synchronized
 * on the registry object, so the put is serialized with other code that locks that same object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MapPutTask extends BaseTask {
   public CallbackRegistry cache;
   public String key;
   public CallbackRegistry.CallbackKind callback;

   public MapPutTask(CallbackRegistry registry, String key, CallbackRegistry.CallbackKind callback) {
      this.cache = registry;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final void run() {
      synchronized (this.cache) {
         this.cache.callbacks.put(this.key, this.callback);
      }
   }
}
