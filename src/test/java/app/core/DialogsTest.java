/*
 * Shows PermissionDialog and RateAppDialog through the activity's FragmentManager and clicks their
 * buttons. It checks which callback runs, which activity starts, and that each dialog dismisses
 * itself. Every show and click is followed by idle because dialog transactions and click handlers
 * finish on the main looper.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.utils.CommonAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The permission and rate dialogs, shown on an activity as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;
    private FragmentManager fragmentManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionDialogAllowRunsTheCallbackAndCancelOnlyCloses() {
        int[] runs = {0};
        PermissionDialog allow = new PermissionDialog();
        // From Java the lambda must return Unit.INSTANCE to fit the callback type; runs counts its
        // invocations.
        allow.action = new CommonAction(null, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, 1);
        allow.show(fragmentManager);
        idle();
        // With no permissionType set, the dialog shows the accessibility title.
        assertEquals(activity.getString(R.string.txt_permission_accessibility_title), allow.binding.titleText.getText().toString());
        allow.binding.allowButton.performClick();
        idle();
        assertEquals(1, runs[0]);
        assertFalse(allow.isAdded());

        PermissionDialog cancel = new PermissionDialog();
        // Shares the same action, so a stray call from cancel would push the count above 1.
        cancel.action = allow.action;
        // Selects the notify variant, whose title is checked below.
        cancel.permissionType = "PERMISSION_NOTIFY";
        cancel.show(fragmentManager);
        idle();
        assertEquals(activity.getString(R.string.txt_permission_notify_title), cancel.binding.titleText.getText().toString());
        cancel.binding.cancelButton.performClick();
        idle();
        // The count is unchanged, so cancel closed the dialog without running the action.
        assertEquals(1, runs[0]);
        assertFalse(cancel.isAdded());
    }

    @Test
    public void rateDialogSubmitWithoutReviewOpensTheStorePageAndCancelCloses() {
        RateAppDialog submit = new RateAppDialog();
        submit.showOn(fragmentManager);
        idle();
        // No Play Store review service here: the request fails and leaves no ReviewInfo.
        assertNull(submit.reviewInfo);
        // A rating is set before submit; with reviewInfo null, submit falls back to a view intent
        // for this package's store page.
        submit.binding.dialogRateRating.setRating(5);
        submit.binding.submitButton.performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), opened.getDataString());
        assertFalse(submit.isAdded());

        RateAppDialog cancel = new RateAppDialog();
        cancel.showOn(fragmentManager);
        idle();
        cancel.binding.cancelButton.performClick();
        idle();
        // Cancel started no activity; getNextStartedActivity returns null when none was queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(cancel.isAdded());
        // Both dialogs are gone, so no fragment remains on the manager.
        assertTrue(fragmentManager.getFragments().isEmpty());
    }
}
