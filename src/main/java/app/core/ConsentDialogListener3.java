/*
 * Callback for a consent dialog that reports either the chosen ConsentStatus or a close.
 */
package app.core;

import com.mopub.common.privacy.ConsentStatus;

public interface ConsentDialogListener3 {
  void onConsentClick(ConsentStatus consentStatus);
  void onCloseClick();
}
