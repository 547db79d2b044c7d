/*
 * Single-method callback that receives a ResultData value.
 */
package app.core;

public interface ResultCallback8 {
   void onResult(ResultData result);
}
