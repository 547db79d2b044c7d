/*
 * Adapts a FragmentActivity to the fragment host interfaces it implements. Each call is answered
 * by forwarding to the wrapped activity: view lookup, fragment attach callbacks, the activity
 * result registry, the back-press dispatcher, the view-model store, and the activity's fragment
 * lifecycle registry. hasDecorView is the only method that adds logic of its own: it is true only
 * when the activity has a window and that window's decor view already exists.
 */
package app.core;

import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

/**
 * Helper implementation to the {@link FragmentActivity} in order to enable a more generic
 * behaviour.
 */
public class FragmentActivityDelegate extends FragmentHost implements ViewModelStoreProvider,
        BackPressedDispatcherOwner, OfferwallResult, FragmentOnAttachListener {

    public final FragmentActivity activity;

    public FragmentActivityDelegate(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // The FragmentManager argument is dropped; only the fragment reaches the activity.
        activity.onAttachFragment(fragment);
    }

    @Override
    public View findViewById(int id) {
        return activity.findViewById(id);
    }

    @Override
    public boolean hasDecorView() {
        Window window = activity.getWindow();
        // peekDecorView returns the decor view only if it already exists and never creates one, so
        // this check leaves the window untouched.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return activity.getActivityResultRegistry();
    }

    @Override
    public FragmentLifecycle getLifecycle() {
        // Returns the activity's fragment lifecycle registry field, not the activity's own
        // lifecycle.
        return activity.mFragmentLifecycleRegistry;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return activity.getOnBackPressedDispatcher();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return activity.getViewModelStore();
    }
}
