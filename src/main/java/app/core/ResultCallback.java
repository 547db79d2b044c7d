/*
 * Callback contract that receives a CallbackResult through a single accept method.
 */
package app.core;

public interface ResultCallback {

    void accept(CallbackResult request);
}
