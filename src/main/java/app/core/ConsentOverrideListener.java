/*
 * Maps server override instructions onto a PersonalInfoManager. Forced EXPLICIT_NO and
 * invalidation set a consent status: with an empty url through a() with a server reason, otherwise
 * through b() with the url. Reacquire and request-success write into a_12 and persist it with
 * save().
 */
package app.core;

import android.text.TextUtils;

import com.mopub.common.privacy.ConsentChangeReason;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.network.MultiAdResponse;

public class ConsentOverrideListener implements MultiAdResponse.ServerOverrideListener {
    public final PersonalInfoManager consentManager;

    @Override
    public void onForceExplicitNo(String url) {
        if (TextUtils.isEmpty(url)) {
            consentManager.a(ConsentStatus.EXPLICIT_NO, ConsentChangeReason.REVOKED_BY_SERVER);
        } else {
            consentManager.b(ConsentStatus.EXPLICIT_NO, url);
        }
    }

    @Override
    public void onForceGdprApplies() {
        consentManager.forceGdprApplies();
    }

    @Override
    public void onInvalidateConsent(String url) {
        if (TextUtils.isEmpty(url)) {
            consentManager.a(ConsentStatus.UNKNOWN, ConsentChangeReason.REACQUIRE_BY_SERVER);
        } else {
            consentManager.b(ConsentStatus.UNKNOWN, url);
        }
    }

    @Override
    public void onReacquireConsent(String url) {
        // An empty url keeps the stored reason, but the reacquire flag is still set and saved.
        if (!TextUtils.isEmpty(url)) {
            consentManager.a_12.reacquireReason = url;
        }
        consentManager.a_12.reacquireRequested = true;
        consentManager.a_12.save();
    }

    @Override
    public void onRequestSuccess(String url) {

        // Stores the url only once: nothing changes if a value is already stored or the url is
        // empty.
        if (!TextUtils.isEmpty(consentManager.a_12.requestValue) || TextUtils.isEmpty(url)) {
            return;
        }

        consentManager.a_12.requestValue = url;
        consentManager.a_12.save();
    }

    public ConsentOverrideListener(final PersonalInfoManager consentManager,
            final com.mopub.common.privacy.d consentChangedListener) {
        this.consentManager = consentManager;
    }
}
