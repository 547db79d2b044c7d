/*
 * CallBase that holds the Executor it was built with.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorChannel extends CallBase {

   public final Executor executor;

   public ExecutorChannel(CallSource ch, CallParams callOptions, Executor executor, CallBase delegate, CallContext context) {
      this.executor = executor;
      // Guava throws NullPointerException with the argument name as its message when delegate or
      // context is null, so construction fails.
      Preconditions.checkNotNull(delegate, "delegate");
      Preconditions.checkNotNull(context, "context");
   }


}
