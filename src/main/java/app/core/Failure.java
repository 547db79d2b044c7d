/*
 * Wraps a Throwable as a serializable value whose equality, hash and text all come from the
 * wrapped cause.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object o) {
        return o instanceof Failure && Intrinsics.areEqual(this.cause, ((Failure) o).cause);
    }

    public final int hashCode() {
        // This calls cause.hashCode() directly, so hashing needs a non-null cause.
        return this.cause.hashCode();
    }

    public final String toString() {
        // For example, a cause that prints as java.io.IOException: x yields
        // Failure(java.io.IOException: x).
        StringBuilder sb = new StringBuilder("Failure(");
        sb.append(this.cause);
        sb.append(')');
        return sb.toString();
    }
}
