/*
 * Declares a callback that receives each changed value of type T.
 */
package app.core;

public interface Observer3<T> {
    void onChanged(T t);
}
