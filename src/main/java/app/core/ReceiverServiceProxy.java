/*
 * Client-side binder proxy that sends one Bundle to a remote receiver service and returns the int
 * it replies with.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ReceiverServiceProxy implements IReceiverService {
    public IBinder binder;

    public ReceiverServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The 1 marks a non-null parcelable ahead of the Bundle, following the usual AIDL
            // layout that the remote side reads back.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.binder.transact(1, data, reply, 0)) {
                // a failed transaction is not handled further
                int code = ReceiverConstants.CODE;
            }
            // readException rethrows any exception the remote side wrote before the int result is
            // read; both parcels are recycled on success and on failure.
            reply.readException();
            int result = reply.readInt();
            reply.recycle();
            data.recycle();
            return result;
        } catch (Throwable t) {
            reply.recycle();
            data.recycle();
            throw t;
        }
    }
}
