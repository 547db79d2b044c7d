/*
 * Shape element for merge paths that holds a name, a mode and an enabled flag.
 */
package app.core;

public class MergePaths implements SessionProvider {
    public final String name;
    public final int mode;
    public final boolean enabled;

    public MergePaths(String name, int mode, boolean enabled) {
        this.name = name;
        this.mode = mode;
        this.enabled = enabled;
    }
    @Override
    public DrawContent createContent(Drawable2 drawable, AnimationHost animationHost) {
        // When the drawable has merge paths turned off, a warning is logged and null is returned,
        // so callers must handle null content.
        if (!drawable.mergePathsEnabled) {
            ErrorLogger.warn("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new MergePathsContent(this);
    }
    @Override
    public String toString() {
        // Only the mode is printed, using the name from Formats.mergePathsModeName.
        return Texts.builder("MergePaths{mode=").append(Formats.mergePathsModeName(mode)).append('}').toString();
    }
}
