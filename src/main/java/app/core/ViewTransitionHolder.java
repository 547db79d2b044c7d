/*
 * A plain mutable record that bundles a View with a transition name, its TransitionValues, a
 * ViewPropertyHolder and a TransitionListener2; the constructor only stores them.
 */
package app.core;

import android.view.View;

public class ViewTransitionHolder {
    public ViewPropertyHolder callback;
    public TransitionListener2 listener;
    public String transitionName;
    public TransitionValues state;
    public View view;

    public ViewTransitionHolder(View view, String str, TransitionValues transitionValues, ViewPropertyHolder viewPropertyHolder, TransitionListener2 transitionListener2) {
        this.view = view;
        this.transitionName = str;
        this.listener = transitionListener2;
        this.callback = viewPropertyHolder;
        this.state = transitionValues;
    }
}
