/*
 * Singleton consumer that requests Long.MAX_VALUE items from the UpstreamSubscription it receives.
 */
package app.core;

public enum UnboundedRequestConsumer implements ResultConsumer {
  INSTANCE;

  @Override
  public void accept(Object obj) {
    ((UpstreamSubscription) obj).request(Long.MAX_VALUE);
  }
}
