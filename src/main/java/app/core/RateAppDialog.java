/*
 * Dialog built from DialogRateAppBinding that starts a Play in-app review request. bindListeners
 * attaches RateDialogClickListener to the submit and cancel buttons with kinds 0 and 1, creates
 * the manager from the context, requests the review flow and hands the resulting task to
 * RewardedEvent on completion. onStart styles the window: bottom-dialog animation, full width and
 * content height.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.databinding.DialogRateAppBinding;
import com.dynamic.island.notify.android.R;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

public final class RateAppDialog extends BaseBindingDialog<DialogRateAppBinding> {
    public static final Companion2 Companion = new Companion2(null, 11);
    public ReviewInfo reviewInfo;
    public com.google.android.play.core.review.b reviewManager;

    @Override
    public void bindListeners() {
        TextView textView;
        DialogRateAppBinding dialogRateAppBinding = (DialogRateAppBinding) this.binding;
        // The binding can be null, so each button is looked up only when both the binding and the
        // view exist.
        if (!(dialogRateAppBinding == null || (textView = dialogRateAppBinding.submitButton) == null)) {
            textView.setOnClickListener(new RateDialogClickListener(this, 0));
        }
        DialogRateAppBinding dialogRateAppBinding2 = (DialogRateAppBinding) this.binding;
        TextView textView2 = dialogRateAppBinding2 != null ? dialogRateAppBinding2.cancelButton : null;
        if (textView2 != null) {
            textView2.setOnClickListener(new RateDialogClickListener(this, 1));
        }
        Context context = getContext();
        ReviewTask requestReviewFlow = null;
        com.google.android.play.core.review.b manager;
        if (context != null) {
            // The application context is used when available, falling back to the dialog's own
            // context.
            Context applicationContext = context.getApplicationContext();
            manager = new com.google.android.play.core.review.b(new ReviewHelper(applicationContext != null ? applicationContext : context));
        } else {
            manager = null;
        }
        // The field is overwritten on every bind and is null when the dialog has no context.
        this.reviewManager = manager;
        if (manager != null) {
            ReviewHelper reviewHelper = manager.a_4;
            PlayLogger logger = ReviewHelper.logger;
            logger.info("requestInAppReview (%s)", reviewHelper.packageName);
            // Without a service binder the request is not attempted; a ReviewTask already failed
            // with ReviewException(-1) takes the request's place.
            if (reviewHelper.serviceBinder == null) {
                logger.error("Play Store app is either not installed or not the official version");
                ReviewException exception = new ReviewException(-1);
                requestReviewFlow = new ReviewTask();
                requestReviewFlow.setException(exception);
            } else {
                TaskSource source = new TaskSource();
                // The same TaskSource is passed twice to the RemoteCall and again to bind; its
                // task becomes the request result.
                reviewHelper.serviceBinder.bind(new RemoteCall(reviewHelper, source, source, 3), source);
                requestReviewFlow = source.task;
            }
        }
        // The task is null only when there was no context.
        if (requestReviewFlow != null) {
            requestReviewFlow.addOnCompleteListener(new RewardedEvent(this));
        }
    }

    @Override
    public ViewDataBinding createBinding() {
        DialogRateAppBinding inflate = DialogRateAppBinding.inflate(LayoutInflater.from(getContext()));
        return inflate;
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null || (attributes = window.getAttributes()) == null)) {
            attributes.windowAnimations = R.style.BottomDialog;
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
            window2.setLayout(-1, -2);
        }
    }
}
