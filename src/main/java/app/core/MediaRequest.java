/*
 * Immutable holder for a media request's Uri, width and height factors, cache flag and
 * background-commit value.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

public class MediaRequest {
    public final Uri adContainer;
    public final int commitOnBackground;
    public final int widthFactor;
    public final boolean state;
    public final int heightFactor;

    public MediaRequest(Uri adContainer, int widthFactor, int heightFactor, boolean useCache, int commitOnBackground) {
        // A null Uri fails here with NullPointerException. The field state stores the useCache
        // argument.
        this.adContainer = Objects.requireNonNull(adContainer);
        this.widthFactor = widthFactor;
        this.heightFactor = heightFactor;
        this.state = useCache;
        this.commitOnBackground = commitOnBackground;
    }
}
