/*
 * Tests SettingFragment's rows after Base.navigate places it into activity_main's container. Each
 * row click is judged by the intent it starts, which started() takes from the activity's shadow.
 * The privacy row starts something only when an activity resolves its view intent. Feedback and
 * share go through a chooser whose wrapped intent carries the payload. Rate shows a dialog, and
 * the header's left button removes the screen and empties the back stack.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dynamic.island.notify.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's rows, opened as Home opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private AppCompatActivity activity;
    private SettingFragment screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        screen = new SettingFragment();
        Base.navigate(activity, null, screen, "settings", R.id.mainFrameLayoutContainer, true, true);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails the test when nothing was started; reading the intent also removes it from the
     * shadow's queue, so each call sees the next start.
     */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void privacyOpensThePolicyPageWhenABrowserIsThere() {
        Uri page = Uri.parse("https://app.example/privacy-policy.html");
        screen.binding.privacy.performClick();
        // No activity resolves the view intent yet, so the click must start nothing rather than
        // fail.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // The fake browser is matched to this exact intent, so the page URI must equal what the
        // fragment builds, or the click still starts nothing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        screen.binding.privacy.performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page, view.getData());
    }

    @Test
    public void feedbackWithoutMailAppAndShareGoThroughTheChooser() {
        screen.binding.feedback.performClick();
        // With no mail app registered, the started intent is a chooser, and the real send intent
        // sits in its EXTRA_INTENT.
        Intent feedback = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("feedback@example.com", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 1.3"));

        screen.binding.share.performClick();
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with "id=" followed by the package name, the form of a store
        // listing link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensTheDialogAndHeaderBackLeaves() {
        FragmentManager fm = activity.getSupportFragmentManager();
        screen.binding.rate.performClick();
        idle();
        assertTrue(fm.getFragments().stream().anyMatch(f -> f instanceof RateAppDialog));

        // The header's left button acts as back; the pop is committed asynchronously, so the
        // looper runs before the checks.
        screen.binding.header.mBinding.baseHeaderBtnLeft.performClick();
        idle();
        assertFalse(screen.isAdded());
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
