/*
 * Manages identifiers. The constructor builds its stores and limiters and then registers a
 * listener with the given registry. refreshIds queues an IdTask of kind 2, and loadIds queues
 * kinds 0 and then 1. hasValidIds is true only once ready is set and the cache holds a non-null,
 * non-empty id map.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdProviderModule extends BaseComponent {
   public IdCache idCache;
   public CacheHolder backoff;
   public MultiRoleHolder fetchLimiter;
   public AtomicBoolean ready;
   public com.flurry.sdk.a idStore;
   public com.flurry.sdk.d registry;
   public EventSubscriber idListener;

   public IdProviderModule(com.flurry.sdk.d controller) {
      super("IdProvider");
      this.idCache = null;
      this.ready = new AtomicBoolean(false);
      this.idListener = new ActionHandler3(this, 0);
      this.registry = controller;
      this.fetchLimiter = new MultiRoleHolder(14);
      this.backoff = new CacheHolder(26);
      this.idStore = new com.flurry.sdk.a();
      this.idCache = new IdCache();
      // Registration comes last, so every field is already set if the registry calls the listener
      // straight away.
      this.registry.k(this.idListener);
   }

   @Override
   public final void addListener(EventSubscriber subscriber) {
      super.addListener(subscriber);
   }

   public final void refreshIds() {
      this.submit(new IdTask(this, 2));
   }

   public final boolean hasValidIds() {
      boolean ready = this.ready.get();
      IdCache cache = this.idCache;
      Map ids;
      return ready && cache != null && (ids = cache.ids) != null && ids.size() > 0;
   }

   public final void loadIds() {
      this.submit(new IdTask(this, 0));
      this.submit(new IdTask(this, 1));
   }
}
