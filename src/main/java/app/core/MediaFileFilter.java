/*
 * Shared FilenameFilter that accepts a name only when FileNamePatterns.pattern matches all of it;
 * the directory is ignored.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class MediaFileFilter implements FilenameFilter {
    public static final MediaFileFilter instance = new MediaFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return FileNamePatterns.pattern.matcher(name).matches();
    }
}
