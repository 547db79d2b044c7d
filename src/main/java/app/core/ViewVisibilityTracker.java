/*
 * Compares the views returned by jr.ﻐ() with the known views in host.a_4. Views that are new are
 * added and passed to every listener in host.c through ﾒ. Known views missing from the current
 * list are removed and passed through ｋ. host.b is scratch space and is empty again when the
 * method returns.
 */
package app.core;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.if_;
import com.ironsource.adqualitysdk.sdk.bridge.iv;
import com.ironsource.adqualitysdk.sdk.bridge.je;
import com.ironsource.adqualitysdk.sdk.bridge.jr;

import java.util.List;

public final class ViewVisibilityTracker implements if_ {
   public iv host;

   public ViewVisibilityTracker(iv host) {
      this.host = host;
   }

   @Override
   public final void ﻐ() {
      List<View> views = jr.ﻐ();
      this.host.b.clear();
      iv registry = this.host;
      // The backlog starts as a copy of every known view; each view found in the current list is
      // removed from it, so only the views that vanished remain.
      registry.b.addAll(registry.a_4);
      int index = 0;

      for(int i = 0; i < views.size(); ++i) {
         View view = views.get(i);
         this.host.b.remove(view);
         if (!this.host.a_4.contains(view)) {
            this.host.a_4.add(view);
            iv lock = this.host;
            // The listener list is walked while holding the host's monitor, the same lock used for
            // removal notices below.
            synchronized(lock) {
               for (je listener : (List<je>)lock.c) {
                  listener.ﾒ(view);
               }
            }
         }
      }

      // Views left in the backlog were not reported this time and are treated as removed
      while(index < this.host.b.size()) {
         View view = (View)this.host.b.get(index);
         this.host.a_4.remove(view);
         iv lock = this.host;
         synchronized(lock) {
            for (je listener : (List<je>)lock.c) {
               listener.ｋ(view);
            }
            ++index;
         }
      }

      this.host.b.clear();
   }
}
