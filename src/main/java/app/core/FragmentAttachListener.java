/*
 * Attach listener whose behaviour depends on the constructor used. The FragmentHost constructor
 * sets mode 0: on attach it calls k on the holder and then executes pending work on the controller
 * for the fragment view's parent container. The View constructor sets mode 1: on attach it
 * unregisters itself from the target view and passes that view to ViewCompatHelper.update.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;

public class FragmentAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final androidx.fragment.app.e fragmentHolder;
    public final Object target;

    public FragmentAttachListener(FragmentHost fragHost, androidx.fragment.app.e fragHolder) {
        this.mode = 0;
        this.target = fragHost;
        this.fragmentHolder = fragHolder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 1:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                View target = (View) this.target;
                WeakHashMap weakHashMap = ViewCompat.a_4;
                ViewCompatHelper.update(target);
                return;
            default:
                androidx.fragment.app.e holder = this.fragmentHolder;
                Fragment frag = holder.a_7;
                holder.k();
                TransitionManagerHelper.getController((ViewGroup) frag.mView.getParent(), ((FragmentHost) this.target).owner).executePending();
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    public FragmentAttachListener(androidx.fragment.app.e fragHolder, View view) {
        this.mode = 1;
        this.fragmentHolder = fragHolder;
        this.target = view;
    }
}
