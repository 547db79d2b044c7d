/*
 * DataInputStream over a caller's stream whose close does nothing, so closing this wrapper leaves
 * the underlying input open for the caller to close.
 */
package app.core;

import java.io.DataInputStream;
import java.io.InputStream;

public final class NoCloseDataInputStream extends DataInputStream {
    public final Object owner;

    public NoCloseDataInputStream(Object owner,InputStream input, int mode) {
        super(input);
        this.owner = owner;
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }
}
