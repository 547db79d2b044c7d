/*
 * Runs one of four settings actions, chosen by actionType, when invoked with a clicked view. The
 * actions open the privacy policy page, compose a feedback email, show a rating dialog or share
 * the app's store link. invoke(Object) ignores the view, delegates to invoke() and returns Unit.
 * Every action except the rating dialog reads its Context from the host and does nothing when that
 * is null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dynamic.island.notify.android.R;

import java.util.Collection;

import kotlin.Unit;

public final class SettingsActionHandler extends TaskBase implements UnaryFunction {

    public final SettingsHost host;
    public final int actionType;

    public SettingsActionHandler(SettingsHost host, int actionType) {
        super(1);
        this.host = host;
        this.actionType = actionType;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        invoke();
        return Unit.INSTANCE;
    }

    /**
     * Value 0 opens the browser, 1 sends feedback, 2 rates, and any other value shares.
     */
    public final void invoke() {
        switch (actionType) {
            case 0:
                openBrowser();
                break;
            case 1:
                emailFeedback();
                break;
            case 2: {
                FragmentActivity activity = host.getActivity();
                // When there is no activity, the dialog is handed a null fragment manager.
                new RateAppDialog().showOn(activity != null ? activity.getSupportFragmentManager() : null);
                break;
            }
            default:
                shareApp();
                break;
        }
    }

    private void openBrowser() {
        String url = "https://app.example/privacy-policy.html";
        Context context = host.getContext();
        if (context != null) {
            try {
                Uri uri = Uri.parse(url);
                Checks2.checkNotNullValue(uri, "parse(url)");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Starting an activity from a Context that is not an Activity needs NEW_TASK.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Launches only if some app can view the URL, so with no browser nothing happens.
                if (mIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(mIntent);
                }
            } catch (Exception e) {
                // Any exception from parsing or launching is caught here instead of reaching the
                // click handler.
                Checks2.checkNotNullArgument("openBrowser," + ResourceUtils.describe(e), "message");
            }
        }
    }

    private void emailFeedback() {
        // Uses the activity rather than getContext(), so feedback does nothing once the fragment
        // is detached.
        Context context = host.getActivity();
        if (context != null) {
            String appName = host.stringOf(R.string.app_name);
            String emailPath = context.getString(com.dynamic.island.notify.android.R.string.email_feedback);
            Checks2.checkNotNullValue(emailPath, "context.getString(R.string.email_feedback)");
            String subject = appName + " feedback:";
            String releaseVersion = Build.VERSION.RELEASE;
            int sdkVersion = Build.VERSION.SDK_INT;
            String model = Build.MODEL;
            String appVersion = null;
            PackageInfo appVersionInfo = null;
            PackageManager pm = context.getPackageManager();
            try {
                // If the package lookup fails, appVersion stays null and appears as "null" in the
                // body.
                appVersionInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (appVersionInfo != null) {
                appVersion = appVersionInfo.versionName;
            }

            String body = TextIndent.trim("\n        --------------------\n        Device information:\n        \n        Phone name: " + model + "\n        API Level: " + sdkVersion + "\n        Version: " + releaseVersion + "\n        App version: " + appVersion + "\n        Username: customer\n        --------------------\n        \n        Content: \n        \n        ");

            Intent sendTo = new Intent(Intent.ACTION_SENDTO);

            // Each part is URI-encoded so that spaces, newlines, '&' or '?' in the subject or body
            // cannot break the mailto query.
            String uriText =
                    "mailto:" + Uri.encode(emailPath) +
                            "?subject=" + Uri.encode(subject) +
                            "&body=" + Uri.encode(body);
            Uri uri = Uri.parse(uriText);
            sendTo.setData(uri);

            // Asks whether any installed app handles a mailto SENDTO intent.
            Collection resolveInfos = context.getPackageManager().queryIntentActivities(sendTo, 0);
            Checks2.checkNotNullValue(resolveInfos, "context.packageManager.q…tentActivities(sendTo, 0)");

            // When no mail app matches, falls back to a plain-text ACTION_SEND with the address,
            // subject and body as extras, shown through a chooser.
            if (!(!resolveInfos.isEmpty())) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_EMAIL, new String[]{emailPath});
                send.putExtra(Intent.EXTRA_SUBJECT, subject);
                send.putExtra(Intent.EXTRA_TEXT, body);
                sendTo =
                        Intent.createChooser(send, "Send feedback for developer");
                Checks2.checkNotNullValue(sendTo, "createChooser(send, \"Send feedback for developer\")");
            }

            // setFlags replaces any existing flags with just NEW_TASK, which is needed because the
            // chooser or SENDTO intent may be started outside a task.
            context.startActivity(sendTo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void shareApp() {
        Context context = host.getContext();
        if (context != null) {
            String title = host.stringOf(R.string.app_name);
            String packageName = context.getPackageName();
            Intent sendIntent = new Intent();
            // The store link is built from this app's own package name.
            String shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName;
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            // The chooser lets the user pick the sharing app, titled with the app name.
            context.startActivity(Intent.createChooser(sendIntent, title));
        }
    }
}
