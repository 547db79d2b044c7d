/*
 * An immutable value holding a list of addresses, an Attributes object and an optional
 * load-balancing config. Equality, hashing and the string form are all based on those three
 * fields.
 */
package app.core;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List addresses;
    public final Attributes attributes;
    public final Object loadBalancingConfig;

    /**
     * Copies the list into an unmodifiable snapshot, so later changes to the caller's list do not
     * show here. Null addresses or attributes throw NullPointerException, while a null config is
     * allowed. The marker argument is ignored.
     */
    public ResolvedAddresses(List list, Attributes attributes, Object obj, ConstructorMarker marker) {
        this.addresses = Collections.unmodifiableList(new ArrayList(Preconditions.checkNotNull(list, "addresses")));
        this.attributes = (Attributes) Preconditions.checkNotNull(attributes, "attributes");
        this.loadBalancingConfig = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses resolvedAddresses = (ResolvedAddresses) obj;
        // Objects.equal treats two nulls as equal, so two instances with null configs can be
        // equal. Lists compare element by element, in order.
        return Objects.equal(this.addresses, resolvedAddresses.addresses) && Objects.equal(this.attributes, resolvedAddresses.attributes) && Objects.equal(this.loadBalancingConfig, resolvedAddresses.loadBalancingConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.addresses, this.attributes, this.loadBalancingConfig);
    }

    @Override
    public String toString() {
        // The config is printed under the label loadBalancingPolicyConfig, not under its field
        // name.
        return MoreObjects.toStringHelper(this).add("addresses", this.addresses).add("attributes", this.attributes).add("loadBalancingPolicyConfig", this.loadBalancingConfig).toString();
    }
}
