/*
 * Runs two product queries on a BillingClientWrapper, one per callback, each with the client's
 * productIds and the "subs" type. runFirst passes results to subscriptionReader and runSecond to
 * inAppReader.
 */
package app.core;

public class SubscriptionCallbacks implements ResponseReader {
    public final ResponseReader subscriptionReader;
    public final ResponseReader inAppReader;
    public final BillingClientWrapper client;

    public SubscriptionCallbacks(BillingClientWrapper client, ResponseReader subReader, ResponseReader inAppReader) {
        this.client = client;
        this.subscriptionReader = subReader;
        this.inAppReader = inAppReader;
    }

    @Override
    public void runFirst() {
        client.queryProducts("subs", client.productIds, subscriptionReader);
    }

    @Override
    public void runSecond() {
        client.queryProducts("subs", client.productIds, inAppReader);
    }
}
