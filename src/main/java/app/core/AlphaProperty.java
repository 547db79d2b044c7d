/*
 * Reads and writes a view's alpha. It prefers transition alpha and falls back to plain alpha once
 * the transition alpha methods turn out to be missing at runtime.
 */
package app.core;

import android.view.View;

public abstract class AlphaProperty extends ConfigFetcher {
    /**
     * This flag is shared by all instances. It turns false at the first caught NoSuchMethodError,
     * and from then on get and set go straight to plain alpha.
     */
    public static boolean useTransitionAlpha = true;

    public AlphaProperty() {
        super(1);
    }

    public float get(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public void onAttach(View view) {
    }

    public void onDetach(View view) {
    }

    public void set(View view, float f) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(f);
    }
}
