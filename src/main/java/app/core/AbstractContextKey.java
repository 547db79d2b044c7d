package app.core;

public abstract class AbstractContextKey implements ContextKey {
    private final UnaryFunction safeCast;
    private final ContextKey topmostKey;

    public AbstractContextKey(ContextKey baseKey, UnaryFunction safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Nested keys collapse to the outermost base key, so every key in a chain shares one
        // topmostKey.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Matches this key itself or its topmost base key, but no key in between.
        return key == this || this.topmostKey == key;
    }

    public final ContextElement tryCast$kotlin_stdlib(ContextElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (ContextElement) this.safeCast.invoke(element);
    }
}
