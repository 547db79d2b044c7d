package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Prepares the activity's delegate and hands it the state saved under the
 * {@code "androidx:appcompat"} key.
 */
public class ActivityDelegateSaver implements ContextAvailableListener {
    public final AppCompatActivity activity;

    public ActivityDelegateSaver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRestore(Context context) {
        AppCompatDelegate delegate =
                activity.getDelegate();
        // b() runs before the saved bundle is fetched under the class doc's key and handed to d().
        delegate.b();

        Bundle bundle = activity.getSavedStateRegistry().a("androidx:appcompat");
        delegate.d(bundle);
    }
}
