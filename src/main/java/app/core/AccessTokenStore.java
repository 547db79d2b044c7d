/*
 * Opens the app's private shared-preferences file (mode 0, Context.MODE_PRIVATE) under a fixed
 * name and keeps it in prefs. The result goes through NullChecks.checkValue before it is stored,
 * and the constructor needs SdkContext's application context to be available.
 */
package app.core;

import android.content.SharedPreferences;

public final class AccessTokenStore {
    public final SharedPreferences prefs;

    public AccessTokenStore() {
        SdkContext sdk = SdkContext.INSTANCE;
        SharedPreferences sharedPreferences = SdkContext.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        NullChecks.checkValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }
}
