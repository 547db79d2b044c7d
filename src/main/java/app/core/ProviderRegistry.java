/*
 * Keeps a set of ResolverProvider instances, and in selectBest rebuilds from them an immutable
 * scheme-to-provider map and the selected scheme name.
 */
package app.core;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.logging.Logger;

public final class ProviderRegistry {
   public static final Logger logger = Logger.getLogger(ProviderRegistry.class.getName());
   public static ProviderRegistry instance;
   public final ProviderListener selectionListener;
   public String selectedName;
   public ImmutableMap providerMap;
   public final LinkedHashSet providers;

   public ProviderRegistry() {
      super();
      this.selectionListener = new RegistryProviderListener(this, null);
      // Stays "unknown" until selectBest finds a provider.
      this.selectedName = "unknown";
      this.providers = new LinkedHashSet();
      this.providerMap = ImmutableMap.of();
   }

   /**
    * Every provider is filed under "dns" with fixed priority 5, so only the first in insertion
    * order is kept. An empty set yields an empty map and "unknown", and a null element throws
    * NullPointerException.
    */
   public final synchronized void selectBest() {
      HashMap providersByScheme = new HashMap();
      int bestPriority = Integer.MIN_VALUE;
      String bestName = "unknown";

      for (ResolverProvider provider : (LinkedHashSet<ResolverProvider>) this.providers) {
         Objects.requireNonNull(provider);
         if ((ResolverProvider) providersByScheme.get("dns") == null) {
            providersByScheme.put("dns", provider);
         }

         if (bestPriority < 5) {
            bestName = "dns";
            bestPriority = 5;
         }
      }

      this.providerMap = ImmutableMap.copyOf(providersByScheme);
      this.selectedName = bestName;
   }
}
