package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * A fragment that holds a list of listeners.
 */
public abstract class ListenerFragment extends Fragment {
    /**
     * The LinkedHashSet keeps listeners in the order they were added and silently drops a second
     * add of the same listener.
     */
    public final LinkedHashSet<FragmentListener> listeners = new LinkedHashSet<>();

    /**
     * Add a listener to this fragment.
     *
     * @param listener The listener to add.
     * @return true if the listener was added, false if it was a duplicate.
     */
    public boolean addListener(final FragmentListener listener) {
        return listeners.add(listener);
    }
}
