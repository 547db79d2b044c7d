package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.f;

import java.util.LinkedHashSet;

/**
 * Reacts to a selection change: kind 0 refreshes the date picker that owns it, other kinds
 * forward the selection to the listeners of the owning {@link ListenerFragment}.
 */
public class SelectionObserver extends FragmentListener {

    public final Object owner;

    public final int kind;

    public SelectionObserver(Fragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(Object selection) {
        switch (kind) {
            // Kind 0 requires owner to be of type f; other kinds require a ListenerFragment.
            case 0 -> {
                f dialog = ((f)owner);
                int staticValue = f.f;
                dialog.j();
                dialog = ((f)owner);
                dialog.a_4.setEnabled(dialog.e().C());
            }
            default -> {
                // Listeners run in insertion order. Adding or removing one during this loop throws
                // ConcurrentModificationException.
                for (FragmentListener next : (LinkedHashSet<FragmentListener>) ((ListenerFragment) this.owner).listeners) {
                    next.onSelectionChanged(selection);
                }
            }
        }
    }
}
