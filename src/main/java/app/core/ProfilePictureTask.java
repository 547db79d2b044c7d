/*
 * Holds the outcome of a profile picture request: the request, any error, whether the result came
 * from cache, and the bitmap. When run, it bundles these into a FlagArray and passes it, together
 * with the ProfilePictureView stored in target.value, to ProfilePictureView.a.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView;

public final class ProfilePictureTask implements Runnable {
    public final app.core.ProfileRequest request;
    public final Exception error;
    public final boolean fromCache;
    public final Bitmap bitmap;
    public final CommandSetBuilder target;

    public ProfilePictureTask(final ProfileRequest request, final Exception error, final boolean fromCache, final Bitmap bitmap, final CommandSetBuilder target) {
        this.request = request;
        this.error = error;
        this.fromCache = fromCache;
        this.bitmap = bitmap;
        this.target = target;
    }

    @Override
    public final void run() {
        final app.core.ProfileRequest $request = this.request;
        final Exception $error = this.error;
        final boolean $fromCache = this.fromCache;
        final Bitmap $bitmap = this.bitmap;
        final CommandSetBuilder $target = this.target;
        // A null request fails here, before anything is passed on.
        Intrinsics.checkNotNullParameter($request, "$request");
        final FlagArray up = new FlagArray($request, $error, $fromCache, $bitmap);
        // target.value must hold a ProfilePictureView, or this cast throws ClassCastException.
        ProfilePictureView.a((ProfilePictureView) $target.value, up);
    }
}
