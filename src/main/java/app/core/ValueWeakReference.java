/*
 * A weak reference to a ReferenceTarget that also keeps a strong reference to an extra value,
 * which stays readable after the referent is cleared.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ValueWeakReference extends WeakReference {
    public final Object value;

    public ValueWeakReference(ReferenceTarget referent, Object value) {
        super(referent);
        this.value = value;
    }
}
