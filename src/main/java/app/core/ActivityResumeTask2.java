/*
 * Holds a session and an activity, and on ﾇ runs one resume pass for them when x.w accepts the
 * pair. The pass calls onActivityResumed on the object x.A returns and sets two session flags
 * through x.C and x.s. Unless the activity is finishing or d_3 stops it, it then calls session.h
 * while a_12 is false and session.m with a JSON object after that, and it always ends by calling
 * x.x with false.
 */
package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.ironsource.adqualitysdk.sdk.bridge.ij;

public final class ActivityResumeTask2 extends ij {
    /**
     * Both fields are public and are read only when ﾇ runs, so the values set last before that are
     * the ones used.
     */
    public com.ironsource.adqualitysdk.sdk.i.x session;
    public Activity activity;

    public ActivityResumeTask2(com.ironsource.adqualitysdk.sdk.i.x sVar, Activity activity) {
        this.session = sVar;
        this.activity = activity;
    }

    @Override
    public final void ﾇ() {
        if (com.ironsource.adqualitysdk.sdk.i.x.w(this.session, this.activity)) {
            // These three calls run before any of the checks below, so they happen even for a
            // finishing activity.
            com.ironsource.adqualitysdk.sdk.i.x.A(this.session).onActivityResumed(this.activity);
            com.ironsource.adqualitysdk.sdk.i.x.C(this.session, false);
            com.ironsource.adqualitysdk.sdk.i.x.s(this.session, true);
            // The counters on x's static fields drive branches that throw on an odd state.
            boolean proceed = true;
            if (com.ironsource.adqualitysdk.sdk.i.x.v(this.session)) {
                int counter = com.ironsource.adqualitysdk.sdk.i.x.c_7 + 91;
                com.ironsource.adqualitysdk.sdk.i.x.d = counter % 128;
                boolean resumedFlag = this.session.d_3;
                if (counter % 2 == 0) {
                    Objects.requireNonNull(null);
                    throw null;
                }
                // With x.v false, proceed stays true and only isFinishing can stop the branch
                // below.
                proceed = resumedFlag;
            }
            if (proceed && !this.activity.isFinishing()) {
                int counter = com.ironsource.adqualitysdk.sdk.i.x.d + 27;
                com.ironsource.adqualitysdk.sdk.i.x.c_7 = counter % 128;
                if (counter % 2 != 0) {
                    com.ironsource.adqualitysdk.sdk.i.x.o(this.activity);
                    throw null;
                }
                // The name from x.o is passed on to session.h or session.m, whichever branch runs.
                String activityName = com.ironsource.adqualitysdk.sdk.i.x.o(this.activity);
                counter = com.ironsource.adqualitysdk.sdk.i.x.c_7 + 107;
                com.ironsource.adqualitysdk.sdk.i.x.d = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                // a_12 is set before h is called, so later passes take the m branch unless a_12 is
                // set back to false.
                if (!this.session.a_12) {
                    int nextCounter = com.ironsource.adqualitysdk.sdk.i.x.c_7 + 7;
                    com.ironsource.adqualitysdk.sdk.i.x.d = nextCounter % 128;
                    this.session.a_12 = true;
                    this.session.h(this.activity, activityName);
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(com.ironsource.adqualitysdk.sdk.i.hz.Ḟ, true);
                        int nextCounter = com.ironsource.adqualitysdk.sdk.i.x.d + 75;
                        com.ironsource.adqualitysdk.sdk.i.x.c_7 = nextCounter % 128;
                    } catch (JSONException e) {
                        // If put fails, the message passed to l.ｋ ends with the exception text,
                        // and m still runs with the empty object.
                        com.ironsource.adqualitysdk.sdk.i.l.ｋ(com.ironsource.adqualitysdk.sdk.i.x.t("", "", -953264929 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (45200 - Gravity.getAbsoluteGravity(0, 0)), "").intern(), com.ironsource.adqualitysdk.sdk.i.x.t("", "", ViewConfiguration.getKeyRepeatDelay() >> 16, (char) (KeyEvent.getDeadChar(0, 0) + 11777), "").intern() + e.getLocalizedMessage());
                    }
                    this.session.m(jSONObject, this.activity, activityName);
                }
            }
            // Runs whenever the x.w check passed, including when the branch above was skipped.
            com.ironsource.adqualitysdk.sdk.i.x.x(this.session, false);
        }
    }
}
