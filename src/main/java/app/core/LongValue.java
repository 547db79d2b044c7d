/*
 * Mutable serializable holder for one long, printed as its decimal value.
 */
package app.core;

import java.io.Serializable;

public final class LongValue implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
