/*
 * Single-method callback that is handed a ConnectivityStates value through dispatch.
 */
package app.core;

public interface ChunkConsumer {
    void dispatch(ConnectivityStates connectivityStates);
}
