/*
 * A runnable whose body depends on the constructor used. Kind 0 compares an expected flag and key
 * against the agent's current values and restarts the manager on any mismatch. Kind 1 only reports
 * activation as complete to the initializer.
 */
package app.core;

import java.util.Collections;

public final class SessionCheckTask extends BaseTask {
   // Selects the body that run() executes: 0 checks the session state, 1 notifies the initializer.
   public final int kind;
   public final Object target;
   public final Object argument;
   public final boolean flag;

   public SessionCheckTask(IdTask idTask, boolean flag, String apiKey) {
      this.kind = 0;
      this.target = idTask;
      this.flag = flag;
      this.argument = apiKey;
   }

   public SessionCheckTask(OwnerScope owner, FlurryInitializer initializer, boolean flag) {
      this.kind = 1;
      this.target = owner;
      this.argument = initializer;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((IdTask) this.target).manager.agent.h();
         boolean expected = this.flag;
         com.flurry.sdk.a agent = ((IdTask) this.target).manager.agent;
         // Restarts when either the flag or the key differs; a null key throws here, because
         // equals is called on it.
         if (expected != agent.c || !((String) this.argument).equals(agent.a_8)) {
            int payloadCount = FlurryLogger.MAX_PAYLOAD_COUNT;
            Collections.emptyMap();
            ((IdTask) this.target).manager.restart();
         }
         return;
      // Any kind other than 0 runs this branch.
      default:
         ((FlurryInitializer) this.argument).onActivateComplete();
      }

   }
}
