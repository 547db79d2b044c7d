/*
 * Callback that is handed a visibility value as an int.
 */
package app.core;

public interface VisibilityListener {

    void onVisibilityChange(int visibility);

}
