/*
 * Maps a Resource to another Resource using the given LoadOptions.
 */
package app.core;

public interface ResultTransformer {
    Resource transform(Resource resource, LoadOptions options);
}
