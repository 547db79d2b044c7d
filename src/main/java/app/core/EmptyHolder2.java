package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder2 {
    /**
     * Holds no state; the marker argument is accepted and not kept.
     */
    public EmptyHolder2(DefaultConstructorMarker marker) {
    }
}
