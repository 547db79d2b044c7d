/*
 * Interface without methods whose shared DEFAULT constant holds a DefaultValueFactory.
 */
package app.core;

public interface ValueFactory {
    ValueFactory DEFAULT = new DefaultValueFactory();
}
