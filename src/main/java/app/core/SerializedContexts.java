package app.core;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SerializedContexts implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] contexts;
    public SerializedContexts(CoroutineContext[] sdkapplicationcontext) {
        this.contexts = sdkapplicationcontext;
    }

    /**
     * On deserialization, replaces this holder with all contexts folded by plus onto EmptyCoroutineContext;
     * an empty array yields EmptyCoroutineContext itself.
     */
    private final Object readResolve() {
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        for (CoroutineContext element : this.contexts) {
            result = result.plus(element);
        }
        return result;
    }
}
