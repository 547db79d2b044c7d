/*
 * The kind fixed at construction picks the branch; accept casts the value and passes it, with the
 * client, to RateLimiterClient.h or RateLimiterClient.f.
 */
package app.core;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

/**
 * Passes a rate limit (kind 0) or an error (any other kind) on to {@link RateLimiterClient}.
 */
public final class RateLimitConsumer implements ResultConsumer {
  public final RateLimiterClient client;
  public final int kind;

  public RateLimitConsumer(final RateLimiterClient client, final int kind) {
    this.kind = kind;
    this.client = client;
  }

  @Override
  public final void accept(final Object obj) {
    switch (kind) {
      case 0:
        // A non-null value of the wrong type throws ClassCastException before the client is
        // called.
        final RateLimitProto.RateLimit rateLimitObj = (RateLimitProto.RateLimit) obj;
        RateLimiterClient.h(client, rateLimitObj);
        break;
      default:
        final Throwable exception = (Throwable) obj;
        RateLimiterClient.f(client, exception);
    }
  }
}
