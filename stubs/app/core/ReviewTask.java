// Stand-in for the Play review client's task (app.core copy), handing on to play-services-tasks:
// a failure set on it reaches the listeners added to it on the main thread.
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewTask {
    private final TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public ReviewTask addOnCompleteListener(OnCompleteListener<ReviewInfo> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }
}
