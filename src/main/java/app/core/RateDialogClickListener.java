/*
 * Handles the rate dialog's buttons, with double taps filtered by SingleClickListener. For Submit,
 * the Play in-app review is preferred, using the ReviewInfo that RewardedEvent left on the dialog.
 * Otherwise an ACTION_VIEW intent for the store URL is sent.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Kind 0 (Submit) launches the in-app review when the dialog got one, and otherwise opens the
 * app's store page; any other kind (Cancel) only closes. Both close the dialog.
 */
public final class RateDialogClickListener extends SingleClickListener {
    public final RateAppDialog dialog;
    public final int kind;

    public RateDialogClickListener(RateAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSingleClick(View view) {
        FragmentActivity activity = dialog.getActivity();
        // A dialog with no activity launches nothing and only closes.
        if (kind == 0 && activity != null) {
            if (dialog.reviewInfo != null && dialog.reviewManager != null) {
                dialog.reviewManager.launchReviewFlow(activity, dialog.reviewInfo);
            } else {
                Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
                } catch (ActivityNotFoundException e) {
                    // When no app handles the link, the failure is only logged, and the dialog
                    // still closes below.
                    ReviewHelper.logger.error("No app opens " + page);
                }
            }
        }
        // This dismissal tolerates state loss, so a click that arrives after the state is saved
        // closes the dialog instead of throwing.
        dialog.dismissAllowingStateLoss();
    }
}
