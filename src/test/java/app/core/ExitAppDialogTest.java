/*
 * Robolectric tests that show ExitAppDialog on a bare AppCompatActivity and check its layout and
 * its two buttons. Every test goes through show, which builds the dialog around an optional
 * callback, adds it to the activity's fragment manager and drains the main looper so the binding
 * exists before any assertion. The purchase flag in AppPrefs selects the paid layout; unpaid, with
 * no ad fill in the host, the ad slot stays hidden as well. The exit test follows the started
 * intent into ActThankYou and advances looper time to check its timed finish.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.welnoren.dynamic.smart.feature.exit.ActThankYou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

/** The exit dialog as Home shows it, and the thank-you screen its Exit opens. */
@RunWith(RobolectricTestRunner.class)
public class ExitAppDialogTest {
    private AppCompatActivity activity;
    private FragmentManager fragmentManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * DialogFragment.show commits its transaction asynchronously, so the main looper is drained
     * here; without it the view would not be inflated and binding would not be ready for the
     * callers. A null callback is passed only by tests that never press Exit.
     */
    private ExitAppDialog show(Action2 cb) {
        ExitAppDialog dialog = ExitAppDialog.newInstance(cb);
        dialog.show(fragmentManager, null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void purchasedShowsTitleAndTextWithoutAdSlotAndContinueCloses() {
        // The flag is written before show, so it is already in place when the dialog lays itself
        // out.
        AppPrefs.getInstance().putBoolean("KEY_APP_PURCHASE", true);
        ExitAppDialog dialog = show(null);
        assertEquals(View.GONE, dialog.binding.nativeAdsView.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.descriptionText.getVisibility());

        dialog.binding.continueButton.performClick();
        // Dismissal is posted as well, so the looper runs before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unpaidWithoutFillHidesTheAdSlotAndShowsTheText() {
        ExitAppDialog dialog = show(null);
        assertEquals(View.GONE, dialog.binding.nativeAdsView.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.descriptionText.getVisibility());
    }

    @Test
    public void exitRunsTheCallbackAndTheThankYouScreenClosesTheAppAfterTwoSeconds() {
        // A one-element array lets the lambda count its runs, since a captured local must stay
        // effectively final.
        int[] runs = {0};
        ExitAppDialog dialog = show(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        // No idle follows the click: the callback run and the activity start must both happen
        // during the click itself.
        dialog.binding.exitButton.performClick();
        assertEquals(1, runs[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActThankYou.class.getName(), started.getComponent().getClassName());

        ActThankYou thankYou = Robolectric.buildActivity(ActThankYou.class, started).setup().get();
        // 1900 ms and then 100 ms more bracket a two-second timer: at 1900 ms the screen is still
        // open, and at 2000 ms it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(thankYou.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(thankYou.isFinishing());
    }
}
