/*
 * Defines a coroutine context key that can sit below a base key. Each key keeps the topmost key of
 * its chain and a cast function, so a lookup by either this key or the root can match it, and the
 * cast decides which elements belong to it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextKey implements CoroutineContext.Key {
    private final UnaryFunction safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractContextKey(CoroutineContext.Key baseKey, UnaryFunction safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Collapses chains: if baseKey is itself an AbstractContextKey, its own topmostKey is
        // taken, so every key in a chain shares one root.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Matches only this exact key or the root, not a middle key of the chain.
        return key == this || this.topmostKey == key;
    }

    public final CoroutineContext.Element tryCast$kotlin_stdlib(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result is whatever safeCast returns for the element, cast to Element.
        return (CoroutineContext.Element) this.safeCast.invoke(element);
    }
}
