/*
 * Holds one FieldFinder and one ValueStore, both created with the holder and handed out unchanged
 * by the two getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ContextHolder {
    public FieldFinder primary = new FieldFinder();
    public ValueStore secondary = new ValueStore();

    public final FieldFinder getPrimary() {
        return this.primary;
    }

    public final ValueStore getSecondary() {
        return this.secondary;
    }
}
