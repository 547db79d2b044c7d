/*
 * Makes a property reference callable: invoke looks up the reflected object, asks it for a
 * ReflectDelegate, and calls that delegate with the argument.
 */
package app.core;

import java.util.Objects;

public abstract class ReflectedCallable extends KotlinPropertyReference implements RecyclerItem {
    public ReflectedCallable(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public ReflectFunction computeReflected() {
        // Checks only that ReflectionHolder.INSTANCE exists, then returns this object as its own
        // reflected form.
        Objects.requireNonNull(ReflectionHolder.INSTANCE);
        return this;
    }

    public ReflectDelegate resolveDelegate() {
        // Forwards to the resolveDelegate of whatever getReflected returns.
        return ((ReflectedCallable) getReflected()).resolveDelegate();
    }

    @Override
    public Object invoke(final Object o) {
        return ((ReflectedCallable) ((NoReceiverEvent) this).getReflected()).resolveDelegate().call(o);
    }
}
