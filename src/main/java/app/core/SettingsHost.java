/*
 * SettingFragment implements this. getActivity and getContext come from Fragment and return null
 * while the fragment is detached.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What SettingsActionHandler needs of its screen: the activity, the context and its strings.
 */
public interface SettingsHost {
    FragmentActivity getActivity();

    Context getContext();

    String stringOf(int resId);
}
