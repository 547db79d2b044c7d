/*
 * Declares callbacks that report a count, float progress and single items.
 */
package app.core;

public interface ListenerCallback {

    void onCount(int count);

    void onProgress(float p);

    void onItem(Item item);
}
