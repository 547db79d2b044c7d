/*
 * Completion listener for the review-info request. It writes the outcome onto the dialog, where
 * RateDialogClickListener reads it on Submit.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Ends the rate dialog's review request: a granted request leaves its ReviewInfo on the dialog, a
 * failed one leaves none, so Submit falls back to the store page.
 */
public final class RewardedEvent implements OnCompleteListener<ReviewInfo> {
    public final RateAppDialog dialog;

    public RewardedEvent(RateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getResult is called only after success, since reading a failed Task's result throws.
        dialog.reviewInfo = task.isSuccessful() ? task.getResult() : null;
    }
}
