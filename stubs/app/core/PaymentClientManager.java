// Stand-in for a payment SDK's client manager (app.core copy), whose network callback the shrinker
// merged into NetworkStateCallback as kind 2: each network change starts its client again.
// Nothing in the app creates one.
package app.core;

public class PaymentClientManager {
    public int clientStarts;

    public static void initPaymentClient(PaymentClientManager manager, Object options) {
        manager.clientStarts++;
    }
}
