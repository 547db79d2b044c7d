/*
 * Base for property references that defer to a reflected property when compute() returns another
 * object. When compute() returns this, they fall back to their own owner, name and signature. In
 * that case isConst, isLateinit and getReflected throw ReflectionUnavailableException, while
 * toString prints a placeholder.
 */
package app.core;

public abstract class KotlinPropertyReference extends PropertyImpl implements KProperty {
    public KotlinPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on as a boolean, e.g. flags 3 gives true and 2 gives
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean isConst() { return getReflected().isConst(); }

    @Override
    public boolean isLateinit() { return  getReflected().isLateinit(); }

    @Override
    public String toString() {
        ReflectFunction reflected = this.compute();
        return reflected != this ? reflected.toString() : "property " + this.getName() + " (Kotlin reflection is not available)";
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof KotlinPropertyReference) {
            KotlinPropertyReference that = (KotlinPropertyReference)other;
            // Two references are equal when their owner, name, signature and bound receiver all
            // match.
            return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else if(other instanceof KProperty) {
            // Any other KProperty is compared against the reflected form, so that object's equals
            // decides the result.
            return other.equals(this.compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash. Objects that are equal still hash alike,
        // because equals checks it in addition to these three.
        return ((this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode());
    }

    @Override
    public KProperty getReflected() {
        ReflectFunction reflected = compute();
        if (reflected == this) {
            throw new ReflectionUnavailableException();
        } else {
            return (KProperty)reflected;
        }
    }
}
