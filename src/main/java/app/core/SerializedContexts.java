package app.core;

import java.io.Serializable;

public final class SerializedContexts implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] contexts;
    public SerializedContexts(CoroutineContext[] sdkapplicationcontext) {
        this.contexts = sdkapplicationcontext;
    }

    /**
     * On deserialization, replaces this holder with all contexts folded by plus onto EmptyContext;
     * an empty array yields EmptyContext itself.
     */
    private final Object readResolve() {
        CoroutineContext result = EmptyContext.INSTANCE;
        for (CoroutineContext element : this.contexts) {
            result = result.plus(element);
        }
        return result;
    }
}
