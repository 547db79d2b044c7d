/*
 * Holds only the kind number given at construction.
 */
package app.core;

/**
 * The companion object of a decompiled Kotlin class (PermissionDialog, RateAppDialog, ...); kind
 * tells the owners apart.
 */
public final class Companion2 {
    public final int kind;

    public Companion2(Object marker, int kind) {
        this.kind = kind;
    }
}
