/*
 * Wraps one target object and exposes it through several callback interfaces, with each method
 * casting target to the type it needs. Those methods act as an equality predicate, a cancel hook,
 * and a change observer that places a dialog fragment's view inside its dialog. The no-argument
 * constructor instead stores an accessibility delegate chosen by API level, and its node and
 * action methods return null or false.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class FragmentCallbackAdapter implements Predicate, Observer3, CancelCallback, StateListener {

    public final Object target;

    public FragmentCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        // The reference comparison comes first, so a null target matches a null value; otherwise
        // equals is called on the value.
        return value == target || value != null && value.equals(target);
    }

    @Override
    public void onCancel() {
        ((ViewHolder) target).cancel();
    }

    @Override
    public void onChanged(Object value) {
        if ((LifecycleHolder) value != null) {
            // A fragment that shows a dialog must not have its view in a container, so a view with
            // a parent throws. The view becomes the dialog's content only when the dialog exists.
            if (((DialogFragmentBase) target).mShowsDialog) {
                View view = ((DialogFragmentBase) target).requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }

                if (((DialogFragmentBase) target).mDialog != null) {
                    // The debug message is built only when c.O(3) returns true.
                    if (androidx.fragment.app.c.O(3)) {
                        StringBuilder message = new StringBuilder();
                        message.append("DialogFragment ");
                        message.append(this);
                        message.append(" setting the content view on ");
                        message.append(((DialogFragmentBase) target).mDialog);
                        Log.d("FragmentManager", message.toString());
                    }

                    ((DialogFragmentBase) target).mDialog.setContentView(view);
                }
            }
        }

    }

    public FragmentCallbackAdapter() {
        // API 26 and later get AccessibilityDelegateImpl, and earlier versions get
        // FocusNodeProvider; both are given this adapter.
        if (Build.VERSION.SDK_INT >= 26) {
            target = new AccessibilityDelegateImpl(this);
        } else {
            target = new FocusNodeProvider(this);
        }
    }

    public NodeInfoBuilder createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoBuilder findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onStateChanged(LifecycleState state) {
    }

}
