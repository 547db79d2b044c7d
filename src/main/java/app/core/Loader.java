/*
 * Declares one operation that performs a load and returns a LoadResult.
 */
package app.core;

public interface Loader {

    LoadResult load();
}
