// Stand-in for the Play in-app review client's service helper (app.core copy of the library's
// internal class). The Play Store's review service cannot be bound here, so serviceBinder is null
// and every review request fails at once with ReviewException(-1).
package app.core;

import android.content.Context;

public final class ReviewHelper {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceBinder serviceBinder = null;

    /** Binds the review service and runs a call on it. */
    public interface ServiceBinder {
        void bind(RemoteCall call, TaskSource source);
    }

    public ReviewHelper(Context context) {
        this.packageName = context.getPackageName();
    }
}
