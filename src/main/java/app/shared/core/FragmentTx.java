package app.shared.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction of the given manager: add takes the operation (1 add, 2 replace).
 */
public final class FragmentTx {
    private final FragmentTransaction transaction;

    public FragmentTx(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void add(int containerViewId, Fragment fragment, String tag, int operation) {
        if (operation == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    public int commit() {
        return this.transaction.commit();
    }
}
