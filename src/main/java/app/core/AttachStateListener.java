/*
 * One attach-state listener whose behaviour depends on type: 0 works on an ObservedPopup, 1 on an
 * ObservedMenu, and any other value on an AccessibilityListenerOwner. On attach, only the last
 * kind re-adds its touch exploration listener. On detach, types 0 and 1 remove their global layout
 * listener and unregister themselves. The other kind removes its touch exploration listener and
 * stays registered, so it acts again on the next attach.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int type;

    public AttachStateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.type) {
        case 0:
        case 1:
            return;
        default:
            ((AccessibilityListenerOwner) this.target).addTouchExplorationListener();
            return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        int kind = this.type;
        if (kind == 0) {
            ViewTreeObserver treeObserver = ((ObservedPopup) this.target).treeObserver;
            if (treeObserver != null) {
                // A ViewTreeObserver that is no longer alive can't be used, so the view's current
                // observer is fetched before the layout listener is removed.
                if (!treeObserver.isAlive()) {
                    ((ObservedPopup) this.target).treeObserver = view.getViewTreeObserver();
                }
                ((ObservedPopup) this.target).treeObserver.removeGlobalOnLayoutListener(((ObservedPopup) this.target).globalLayoutListener);
            }
            // Unregisters itself, so this cleanup runs once per registration.
            view.removeOnAttachStateChangeListener(this);
        } else if (kind != 1) {
            AccessibilityListenerOwner owner = (AccessibilityListenerOwner) this.target;
            AccessibilityManager accessibilityManager = owner.accessibilityManager;
            // Nothing is removed when the owner has no AccessibilityManager.
            if (accessibilityManager != null) {
                AccessibilityHelper.removeTouchExplorationListener(accessibilityManager, owner.touchExplorationListener);
            }
        } else {
            ViewTreeObserver menuTreeObserver = ((ObservedMenu) this.target).treeObserver;
            if (menuTreeObserver != null) {
                if (!menuTreeObserver.isAlive()) {
                    ((ObservedMenu) this.target).treeObserver = view.getViewTreeObserver();
                }
                ((ObservedMenu) this.target).treeObserver.removeGlobalOnLayoutListener(((ObservedMenu) this.target).globalLayoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    }
}
