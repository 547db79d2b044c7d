/*
 * Abstract Binder that also implements RemoteService, exposing a zero flag constant.
 */
package app.core;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
   public static final int FLAG_NONE = 0;
}
