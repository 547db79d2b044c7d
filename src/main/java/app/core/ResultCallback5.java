/*
 * Callback receiving a string id with two ironsource SDK values.
 */
package app.core;

public interface ResultCallback5 {
    void onResult(String id, com.ironsource.sdk.g.d.e type, com.ironsource.sdk.g.c source);
}
