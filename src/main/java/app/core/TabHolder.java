/*
 * Holds a TabLayout reference together with a mutable selection flag, initially false.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;

public class TabHolder {
   public boolean isSelected;
   public final TabLayout tabLayout;

   public TabHolder(TabLayout layout) {
      this.tabLayout = layout;
   }
}
