/*
 * Drives the crash screen end to end. reportError builds a launch intent, and Robolectric starts
 * the activity from that same intent. The test then reads the bound views, types a comment, and
 * clicks the email button and the header's back button. The mail is checked only through the
 * ACTION_SENDTO intent the activity starts, so no mail app has to answer it.
 */
package com.welnoren.dynamic.smart.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dynamic.island.notify.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash-report screen, opened through reportError. */
@RunWith(RobolectricTestRunner.class)
public class BaseErrorActivityTest {

    @Test
    public void showsTheErrorAndMailsTheReport() {
        Application app = RuntimeEnvironment.getApplication();
        // The error info's second argument shows up again in the mail body after "Request: ", and
        // a check further down relies on that.
        BaseErrorActivity.Companion.reportError(app, new IllegalStateException("boom"), null,
                new BaseErrorActivity.ErrorInfo("Unknown", "Could not initialize ACRA crash report", R.string.app_ui_crash));
        Intent opened = shadowOf(app).getNextStartedActivity();

        BaseErrorActivity activity = Robolectric.buildActivity(BaseErrorActivity.class, opened).setup().get();
        assertEquals("boom", activity.binding.errorMessageView.getText().toString());
        String stackTrace = activity.binding.errorView.getText().toString();
        // The trace text starts with the exception's toString, then the first frame on a
        // tab-indented "at" line. The trace is passed as the assertion message, so a mismatch
        // prints all of it.
        assertTrue(stackTrace, stackTrace.startsWith("java.lang.IllegalStateException: boom\n\tat "));

        activity.binding.errorCommentBox.setText("it crashed at start");
        activity.binding.errorReportEmailButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data URI is percent-encoded, so it is decoded before the plain comment, request and
        // trace texts are searched for in it.
        String uri = Uri.decode(mail.getData().toString());
        assertTrue(uri, uri.startsWith("mailto:" + activity.getString(R.string.email_feedback) + "?subject="));
        assertTrue(uri, uri.contains("it crashed at start"));
        assertTrue(uri, uri.contains("Request: Could not initialize ACRA crash report"));
        assertTrue(uri, uri.contains(stackTrace));

        // The header's back button runs its CommonAction, which closes the screen.
        activity.binding.crashHeaderView.mBinding.baseHeaderBtnLeft.performClick();
        assertTrue(activity.isFinishing());
    }
}
