/*
 * Holds the conditions a job waits for: a network requirement, four device-state flags, a set of
 * content triggers and two delays. There are three ways to build an instance: defaults, a copy of
 * another JobConstraints, or from a Requirements that supplies the network and trigger set. equals
 * and hashCode read the same nine fields, so an instance used as a map key must not have its
 * public fields changed while stored. NONE is a shared instance built from a fresh Requirements.
 */
package app.core;

public final class JobConstraints {
    public static final JobConstraints NONE;
    public NetworkRequirement requiredNetwork;
    public long triggerContentDelay;
    public long triggerMaxDelay;
    public IdSet contentTriggers;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;

    static {
        final Requirements builtRequest = new Requirements();
        NONE = new JobConstraints(builtRequest);
    }

    public JobConstraints() {
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiredNetwork = NetworkRequirement.NOT_REQUIRED;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // -1 marks a delay as unset, and every constructor starts from it.
        this.triggerContentDelay = -1L;
        this.triggerMaxDelay = -1L;
        this.contentTriggers = new IdSet();
    }

    /**
     * Copies the four flags, the network requirement and the trigger set, but leaves both delays
     * at -1 instead of copying them. The contentTriggers reference is shared, so changing the set
     * through one instance is seen by the other.
     */
    public JobConstraints(final JobConstraints constraints) {
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiredNetwork = NetworkRequirement.NOT_REQUIRED;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.triggerContentDelay = -1L;
        this.triggerMaxDelay = -1L;
        this.contentTriggers = new IdSet();
        this.requiresCharging = constraints.requiresCharging;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiredNetwork = constraints.requiredNetwork;
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentTriggers = constraints.contentTriggers;
    }

    /**
     * Takes only the network requirement and the trigger set from the Requirements; the four flags
     * stay false and both delays stay -1.
     */
    public JobConstraints(final Requirements constraints) {
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiredNetwork = NetworkRequirement.NOT_REQUIRED;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.triggerContentDelay = -1L;
        this.triggerMaxDelay = -1L;
        this.contentTriggers = new IdSet();
        this.requiredNetwork = constraints.requirement;
        this.contentTriggers = constraints.constraints;
        this.triggerContentDelay = -1L;
        this.triggerMaxDelay = -1L;
    }

    public boolean hasContentTriggers() {
        return this.contentTriggers.size() > 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly. Primitive fields are checked before the trigger set, and
        // requiredNetwork is compared by reference with !=.
        if (o != null) {
            if (JobConstraints.class == o.getClass()) {
                final JobConstraints constraints = (JobConstraints) o;
                if (this.requiresCharging != constraints.requiresCharging) {
                    return false;
                }
                if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
                    return false;
                }
                if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                    return false;
                }
                if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
                    return false;
                }
                if (this.triggerContentDelay != constraints.triggerContentDelay) {
                    return false;
                }
                if (this.triggerMaxDelay != constraints.triggerMaxDelay) {
                    return false;
                }
                if (this.requiredNetwork != constraints.requiredNetwork) {
                    return false;
                }
                return this.contentTriggers.equals(constraints.contentTriggers);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final boolean requiresCharging = this.requiresCharging;
        final boolean requiresDeviceIdle = this.requiresDeviceIdle;
        final boolean requiresBatteryNotLow = this.requiresBatteryNotLow;
        final boolean requiresStorageNotLow = this.requiresStorageNotLow;
        final NetworkRequirement requiredNetwork = this.requiredNetwork;
        final long triggerContentDelay = this.triggerContentDelay;
        final long triggerMaxDelay = this.triggerMaxDelay;
        // Folds the same fields that equals reads with multiplier 31, so equal objects hash alike.
        // Each long delay goes through (int)(v ^ v >>> 32); the unset value -1 gives
        // (int)0xFFFFFFFF00000000, which is 0.
        return ((((((((requiredNetwork.hashCode() * 31 + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31) + (int) (triggerContentDelay ^ triggerContentDelay >>> 32)) * 31 + (int) (triggerMaxDelay ^ triggerMaxDelay >>> 32)) * 31) + this.contentTriggers.hashCode();
    }
}
