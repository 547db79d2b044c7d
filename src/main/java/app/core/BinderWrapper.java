/*
 * Adapts a raw IBinder to RemoteInterface by handing back the stored binder from asBinder.
 */
package app.core;

import android.os.IBinder;

public class BinderWrapper implements RemoteInterface {

  public IBinder binder;

  public BinderWrapper(IBinder remote)
  {
		this.binder = remote;
	}

  @Override
  public IBinder asBinder() {
    return binder;
  }

}
