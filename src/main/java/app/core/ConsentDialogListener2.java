/*
 * Passes consent dialog clicks to the ConsentDialogActivity it was built with. A close click
 * finishes that activity. A consent click rejects a null status, stores the status in the
 * activity's a_6 field, and then calls a(false) on it.
 */
package app.core;

import com.mopub.common.Preconditions;
import com.mopub.common.privacy.ConsentDialogActivity;
import com.mopub.common.privacy.ConsentStatus;

/**
 * Implementation of the ConsentDialogListener3 interface that forwards the dialog clicks to
 * ConsentDialogActivity.
 */
public class ConsentDialogListener2 implements ConsentDialogListener3 {
    public final ConsentDialogActivity activity;

    public ConsentDialogListener2(final ConsentDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick() {
        activity.finish();
    }

    @Override
    public void onConsentClick(final ConsentStatus consentStatus) {
        // Fails before anything is stored, so a_6 never receives null from here.
        Preconditions.checkNotNull(consentStatus);

        activity.a_6 = consentStatus;
        activity.a(false);
    }
}
