/*
 * Computes a value on the first request by calling the initializer, then caches it, using
 * double-checked locking on this object.
 */
package app.core;

import java.io.Serializable;

public final class SafeLazy implements ValueProvider, Serializable {
    /**
     * Holds Sentinel.UNSET until the value is computed. It is volatile so the fast path outside
     * the lock sees a fully published value.
     */
    public volatile Object _value;
    public Action2 initializer;
    public final Object lock;

    public SafeLazy(Action2 action2, Object obj, int i) {
        this.initializer = action2;
        this._value = Sentinel.UNSET;
        this.lock = this;
    }

    private final Object writeReplace() {
        // Serialization writes the computed value in place of this object, which forces
        // initialization first.
        return new SerializedValue(getValue());
    }

    @Override // app.core.ValueProvider
    public Object getValue() {
        Object obj = this._value;
        Object obj2 = Sentinel.UNSET;
        if (obj != obj2) {
            return obj;
        }
        Object obj3;
        synchronized (this.lock) {
            obj3 = this._value;
            if (obj3 == obj2) {
                Action2 action2 = this.initializer;
                Checks2.checkNotNull(action2);
                // If the initializer throws, _value stays UNSET and the next call runs the
                // initializer again.
                obj3 = action2.invoke();
                this._value = obj3;
                // The initializer is dropped after use so anything it captures can be collected;
                // later calls return the cached value and never reach it.
                this.initializer = null;
            }
        }
        return obj3;
    }

    @Override // java.lang.Object
    public String toString() {
        // toString never triggers initialization.
        if (this._value != Sentinel.UNSET) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
