/*
 * Static helpers only; the private constructor stops anyone making an instance.
 */
package app.core;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment navigation of the screens: the new fragment is added on top of the container, so the
 * screen under it keeps its state and shows again when the back stack pops.
 */
public final class Base {
    private Base() {
    }

    /**
     * base is the fragment that navigates. parallelFlow lets the manager reorder the transaction's
     * operations. The commit is posted, so this may run while a fragment is being created.
     */
    public static void navigate(AppCompatActivity activity, BaseBindingFragment base, Fragment fragment, String tag, int containerViewId, boolean addToBackstack, boolean parallelFlow) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        if (addToBackstack) {
            // The tag also names the back-stack entry, so a pop by that name can return to this
            // point.
            transaction.addToBackStack(tag);
        }
        // With false the operations run exactly in the order added.
        transaction.setReorderingAllowed(parallelFlow);
        // This is a plain commit: if the activity has already saved its state, it throws an
        // IllegalStateException.
        transaction.commit();
    }

    /** Flurry's log line: priority as in android.util.Log. */
    public static void log(int priority, String tag, String message) {
        // Writes one line at a priority such as Log.DEBUG (3) under the tag, without checking
        // whether that tag is loggable.
        Log.println(priority, tag, message);
    }
}
