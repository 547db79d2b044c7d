/*
 * An interface that is a Closeable and adds no members of its own.
 */
package app.core;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
