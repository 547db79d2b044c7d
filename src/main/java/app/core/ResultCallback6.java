/*
 * Callback interface that takes one untyped result object.
 */
package app.core;

public interface ResultCallback6 {
  public void onResult(Object result);
}
