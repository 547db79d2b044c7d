/*
 * Balancer provider that always reports itself available, with priority 5 and the policy name
 * "round_robin". It wraps the given helper in a new RoundRobinBalancer. parseConfig ignores the
 * map and returns a ConfigResult built from a fixed message.
 */
package app.core;

import java.util.Map;

public final class RoundRobinProviderImpl extends BalancerProvider {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public Balancer newBalancer(BalancerHelper helper) {
        return new RoundRobinBalancer(helper);
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public ConfigResult parseConfig(Map map) {
        return new ConfigResult("no service config");
    }
}
