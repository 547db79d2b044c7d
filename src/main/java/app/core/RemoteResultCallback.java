/*
 * Callback interface, in the Android IInterface style, that receives a ResultData and an int;
 * calls may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void onResultReceived(final ResultData resultData, final int n) throws RemoteException;
}
