/*
 * Checks the BaseBindingFragment contract with a Screen subclass hosted in activity_main. The
 * three setup hooks run once and in order, the content binding is placed inside the base frame,
 * showFragment pushes a screen onto the back stack, and the back key asks the top screen's
 * isImmersive hook before the stack pops. It runs as one sequence because each step builds on the
 * fragment state the step before left behind.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.FragmentSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shell of every screen: its content in the base frame, its hooks, navigation and the back key. */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentTest {
    /**
     * Public and static so the fragment framework can re-create it by reflection; calls logs each
     * hook by name.
     */
    public static class Screen extends BaseBindingFragment<FragmentSettingBinding> {
        final List<String> calls = new ArrayList<>();
        boolean consumeBack;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_setting;
        }

        @Override
        public void setupData() {
            calls.add("data");
        }

        @Override
        public void setupViews() {
            calls.add("views");
        }

        @Override
        public void setupObservers() {
            calls.add("observers");
        }

        /**
         * The base calls this on the back key, as the "back" entries show. Returning true keeps
         * the screen, and false lets the back stack pop.
         */
        @Override
        public boolean isImmersive() {
            calls.add("back");
            return consumeBack;
        }
    }

    private static void pressBack(AppCompatActivity activity) {
        // Sends a whole key press, down then up, then drains the looper so any posted pop finishes
        // before the assertions run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contentHooksNavigationAndBackKey() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        FragmentManager fm = activity.getSupportFragmentManager();
        Screen home = new Screen();
        // commitNow attaches the fragment synchronously, so the hooks have already run by the next
        // line.
        fm.beginTransaction().add(R.id.mainFrameLayoutContainer, home).commitNow();
        assertEquals(Arrays.asList("data", "views", "observers"), home.calls);
        // binding and contentBinding are the same object, the screen's own layout.
        assertSame(home.binding, home.contentBinding);
        assertSame(home.baseBinding.baseFmFrameLayoutMain, home.binding.getRoot().getParent());

        // Flag 28: back stack, main container and parallel flow by default; the screen goes on top.
        Screen next = new Screen();
        // The transaction is posted, so the looper is drained before the stack is checked.
        BaseBindingFragment.showFragment(home, next, "next", false, 0, false, 28, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isAdded() && next.isResumed());
        assertEquals(1, fm.getBackStackEntryCount());

        next.consumeBack = true;
        pressBack(activity);
        // The hook consumed back, so the entry stays.
        assertEquals(1, fm.getBackStackEntryCount());
        next.consumeBack = false;
        pressBack(activity);
        // Each press reached the hook exactly once, and next's setup hooks did not run again.
        assertEquals(Arrays.asList("data", "views", "observers", "back", "back"), next.calls);
        assertEquals(0, fm.getBackStackEntryCount());
        // Popping the only entry brings home back to resumed.
        assertTrue(home.isResumed());
    }
}
