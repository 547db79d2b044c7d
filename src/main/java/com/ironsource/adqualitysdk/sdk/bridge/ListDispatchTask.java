/*
 * A task that, when run, passes its stored list to the owner's processor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListDispatchTask extends AbstractTask {
   public TaskOwner owner;
   public List items;

   public ListDispatchTask(TaskOwner owner, List items) {
      super();
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void run() {
      this.owner.processor.process(this.items);
   }
}
