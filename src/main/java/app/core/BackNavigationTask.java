/*
 * Meant to be posted, so run reads the fragment's activity when it executes, not when the task was
 * built.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Leaves the target's screen: the pending transactions run, then the back stack pops. Posted
 * again by PermissionClickHandler when its own attempt fails; here a failure is dropped.
 */
public final class BackNavigationTask implements Runnable {
    public final Fragment target;

    /** The last three arguments are the defaults of the Kotlin call; none is read. */
    public BackNavigationTask(Fragment target, Object extra, int attempt, int mask) {
        this.target = target;
    }

    @Override
    public void run() {
        // A fragment no longer attached has no activity, so the task does nothing.
        FragmentActivity activity = target.getActivity();
        if (activity == null) {
            return;
        }
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Pending transactions run first, so the pop acts on the back stack as committed.
            fragmentManager.executePendingTransactions();
            fragmentManager.popBackStackImmediate();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
