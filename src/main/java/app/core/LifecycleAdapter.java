/*
 * LifecycleListener2 whose onStart, onStop and onDestroy bodies are all empty.
 */
package app.core;

public class LifecycleAdapter implements LifecycleListener2 {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
