/*
 * Tests PermissionFragment placed into activity_main's container through Base.navigate, the same
 * way Home places it. The drawMash and notifyMash views each open a PermissionDialog while their
 * permission is missing, and that dialog's allow button starts the matching system settings
 * screen. A grant is simulated by writing Settings.Secure entries and then cycling the activity
 * through pause and resume, so the fragment reads them again. The shared fm lets the tests find a
 * dialog or check the back stack after each click.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dynamic.island.notify.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The permission screen, opened on the back stack as Home opens it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private FragmentManager fm;
    private PermissionFragment screen;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        // The bare activity has no layout of its own; activity_main supplies the container id that
        // navigate needs.
        activity.setContentView(R.layout.activity_main);
        fm = activity.getSupportFragmentManager();
        screen = new PermissionFragment();
        // The last test expects an empty back stack after Start, so whatever this call adds to the
        // back stack is removed when the screen leaves.
        Base.navigate(activity, null, screen, "permission", R.id.mainFrameLayoutContainer, true, true);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog comes from an asynchronous transaction, so the looper is drained before
     * searching; get() throws if no PermissionDialog was added, which fails the test.
     */
    private PermissionDialog openDialog() {
        idle();
        return (PermissionDialog) fm.getFragments().stream().filter(f -> f instanceof PermissionDialog).findFirst().get();
    }

    @Test
    public void eachMaskOpensItsDialogAndAllowOpensItsSettings() {
        assertFalse(screen.binding.accessibilitySwitch.isChecked());
        screen.binding.drawMash.performClick();
        PermissionDialog accessibility = openDialog();
        assertEquals(activity.getString(R.string.txt_permission_accessibility_title), accessibility.binding.titleText.getText().toString());
        accessibility.binding.allowButton.performClick();
        // getNextStartedActivity also removes the intent from the queue, so the later notify check
        // sees only its own intent.
        idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        screen.binding.notifyMash.performClick();
        PermissionDialog notify = openDialog();
        assertEquals(activity.getString(R.string.txt_permission_notify_title), notify.binding.titleText.getText().toString());
        notify.binding.allowButton.performClick();
        idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void grantedPermissionsShowOnResumeAndStartLeaves() {
        // Secure-settings lists hold entries as package/class; this one names the island service
        // under the app's own package.
        String service = activity.getPackageName() + "/com.welnoren.dynamic.smart.service.MyIslandService";
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service);
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                activity.getPackageName() + "/com.welnoren.dynamic.smart.service.NotificationServiceController");
        // Pause then resume runs onResume again, which is where the switches must pick up the new
        // settings.
        controller.pause().resume();
        assertTrue(screen.binding.accessibilitySwitch.isChecked());
        assertTrue(screen.binding.notifySwitch.isChecked());

        // Granted: the mask opens no dialog.
        screen.binding.drawMash.performClick();
        idle();
        assertFalse(fm.getFragments().stream().anyMatch(f -> f instanceof PermissionDialog));

        // No idle runs before these checks, so the screen must be removed during the click itself.
        screen.binding.btnStart.performClick();
        assertFalse(screen.isAdded());
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
