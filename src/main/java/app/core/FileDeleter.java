/*
 * Deletes every file a tree walker yields from the given root, returning false if any stays.
 */
package app.core;

import java.io.File;

public abstract class FileDeleter extends ResultUtils {
    public static final boolean deleteRecursively(File file) {
        boolean allDeleted = true;
        FileTreeWalker walker = new FileTreeWalker(file, 2);
        FileTreeIterator iterator = new FileTreeIterator(walker);
        do {
            if (!iterator.hasNext()) {
                return allDeleted;
            }
            File current = (File)iterator.next();
            // A failed delete counts as failure only when the file still exists afterwards, so
            // already-vanished entries are ignored.
            if (current.delete()) continue;
            if (current.exists()) {
                allDeleted = false;
            }
        } while (true);
    }
}
