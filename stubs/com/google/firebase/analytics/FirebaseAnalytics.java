// Stand-in for Firebase Analytics (firebase-analytics is not served): events go to the log only,
// as there is no service to send them to.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Names and params are not checked here, whereas Firebase drops events whose names are
        // invalid.
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
