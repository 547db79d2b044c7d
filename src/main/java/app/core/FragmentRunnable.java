/*
 * Posted as a Runnable, it acts on the fragment's root view as it is when the job runs, not as it
 * was when the job was created.
 */
package app.core;

import android.view.View;

import com.dynamic.island.notify.android.R;

/**
 * The fragment shell's deferred jobs: kind 0 gives the root view the focus again, so that the
 * back key reaches its listener; kind 1 hides the base frame's loading view.
 */
public final class FragmentRunnable implements Runnable {
    public final BaseBindingFragment fragment;
    public final int kind;

    public FragmentRunnable(BaseBindingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        View root = fragment.rootView;
        // When the fragment's view is gone, or was never made, the job does nothing.
        if (root == null) {
            return;
        }
        // Any kind other than 0 takes the loading branch.
        if (kind == 0) {
            root.requestFocus();
        } else {
            View loading = root.findViewById(R.id.rl_loadingContainer);
            // A layout without the loading container is left alone.
            if (loading != null) {
                Preconditions2.hide(loading);
            }
        }
    }
}
