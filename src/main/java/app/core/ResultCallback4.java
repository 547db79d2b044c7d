/*
 * Callback receiving either a failure or a success value, both untyped.
 */
package app.core;

public interface ResultCallback4 {
    void onFailure(Object failure);

    void onSuccess(Object success);
}
