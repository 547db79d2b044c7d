/*
 * Holds a non-empty, ordered group of socket addresses together with their attributes. The
 * constructor rejects an empty list, copies it into an unmodifiable list and caches the list's
 * hash. equals compares the addresses position by position and then the attributes, while hashCode
 * uses only the cached address hash.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
    public static final Attribute ATTR_AUTHORITY_OVERRIDE = new Attribute(
            "io.grpc.EquivalentAddressGroup.authorityOverride");
    public final int hash;
    public final List<SocketAddress> addresses;
    public final Attributes attributes;

    public EquivalentAddressGroup(List<SocketAddress> addrs, Attributes attrs) {
        com.google.common.base.Preconditions.checkArgument(!addrs.isEmpty(), "addrs is empty");
        // Because of the copy, later changes to the caller's list affect neither this group nor
        // its cached hash.
        addresses = Collections.unmodifiableList(new ArrayList(addrs));
        attributes = com.google.common.base.Preconditions.checkNotNull(attrs, "attrs");
        hash = addresses.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EquivalentAddressGroup)) {
            return false;
        } else {
            EquivalentAddressGroup eag = (EquivalentAddressGroup) other;
            label29:
            {
                // Order matters: the same addresses in a different order are unequal, which
                // matches List.hashCode, since that is order-sensitive too.
                if (addresses.size() == eag.addresses.size()) {
                    for (int i = 0; i < addresses.size(); ++i) {
                        if (!addresses.get(i).equals(eag.addresses.get(i))) {
                            break label29;
                        }
                    }
                    // Attributes count for equality but not for the hash, so groups that differ
                    // only in attributes share a hash code.
                    if (attributes.equals(eag.attributes)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return "[" + addresses + "/" + attributes + "]";
    }
}
