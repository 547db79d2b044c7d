/*
 * Contract for an object that holds an int state and can bind a View together with an int value.
 */
package app.core;

import android.view.View;

public interface ViewStateController {
    int getState();

    void setState(int state);

    void bindView(View view, int value);
}
