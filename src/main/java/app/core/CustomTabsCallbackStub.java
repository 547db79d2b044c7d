/*
 * Receives Custom Tabs callback calls over Binder and dispatches them to the callback
 * implementation. The constructor attaches the interface token so that callers in the same process
 * get the object back directly. asInterface returns that local object, or a proxy for a remote
 * binder. onTransact checks the token of each incoming call, reads the arguments in the order the
 * sender wrote them, then calls the matching method and writes the reply.
 */
package app.core;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallbackInterface {
  public CustomTabsCallbackStub() {
    attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
  }
  
  /**
   * A null binder gives null. A binder in the same process that already implements the interface
   * is returned unwrapped. Anything else is wrapped in a proxy that marshals its calls.
   */
  public static CustomTabsCallbackInterface asInterface(IBinder paramIBinder) {
    if (paramIBinder == null)
      return null; 
    IInterface iInterface = paramIBinder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
    return (iInterface != null && iInterface instanceof CustomTabsCallbackInterface) ? (CustomTabsCallbackInterface)iInterface : 
      new CustomTabsCallbackProxy(paramIBinder);
  }
  
  @Override
  public IBinder asBinder() {
    return this;
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
    Bundle bundle2;
    String str2;
    boolean bool2;
    Uri uri;
    switch (paramInt1) {
      default:
        return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      // Binder's standard interface query code, answered with the descriptor so clients can check
      // which interface they are talking to.
      case 1598968902:
        paramParcel2.writeString("android.support.customtabs.ICustomTabsCallback");
        return true;
      case 7:
        paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        str2 = paramParcel1.readString();
        // A nullable parcelable is preceded by an int flag: zero means null, and any other value
        // means the Bundle follows.
        if (paramParcel1.readInt() != 0) {
          bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
        } else {
          bundle2 = null;
        } 
        bundle2 = ((CustomTabsCallbackImpl)this).extraCallbackWithResult(str2, bundle2);
        // The no-exception header is written before the result, because the caller reads the reply
        // in that order.
        paramParcel2.writeNoException();
        if (bundle2 != null) {
          // The returned Bundle uses the same flag-then-value layout, so a null result is sent as
          // a single 0.
          paramParcel2.writeInt(1);
          bundle2.writeToParcel(paramParcel2, 1);
        } else {
          paramParcel2.writeInt(0);
        } 
        return true;
      case 6:
        paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        paramInt1 = paramParcel1.readInt();
        if (paramParcel1.readInt() != 0) {
          uri = Uri.CREATOR.createFromParcel(paramParcel1);
        } else {
          uri = null;
        } 
        // The boolean arrives as an int, and any nonzero value counts as true.
        if (paramParcel1.readInt() != 0) {
          bool2 = true;
        } else {
          bool2 = false;
        } 
        if (paramParcel1.readInt() != 0) {
          bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
        } else {
          bundle2 = null;
        } 
        ((CustomTabsCallbackImpl)this).onRelationshipValidationResult(paramInt1, uri, bool2, bundle2);
        paramParcel2.writeNoException();
        return true;
      case 5:
        paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        str2 = paramParcel1.readString();
        if (paramParcel1.readInt() != 0) {
          bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
        } else {
          bundle2 = null;
        } 
        ((CustomTabsCallbackImpl)this).onPostMessage(str2, bundle2);
        paramParcel2.writeNoException();
        return true;
      case 4:
        paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        if (paramParcel1.readInt() != 0) {
          bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
        } else {
          bundle2 = null;
        } 
        ((CustomTabsCallbackImpl)this).onMessageChannelReady(bundle2);
        paramParcel2.writeNoException();
        return true;
      case 3:
        paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
        str2 = paramParcel1.readString();
        if (paramParcel1.readInt() != 0) {
          bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
        } else {
          bundle2 = null;
        } 
        ((CustomTabsCallbackImpl)this).extraCallback(str2, bundle2);
        paramParcel2.writeNoException();
        return true;
      case 2:
        // Code 2 leaves the switch and falls to the shared tail below, which handles navigation
        // events.
        break;
    } 
    paramParcel1.enforceInterface("android.support.customtabs.ICustomTabsCallback");
    paramInt1 = paramParcel1.readInt();
    if (paramParcel1.readInt() != 0) {
      bundle2 = Bundle.CREATOR.createFromParcel(paramParcel1);
    } else {
      bundle2 = null;
    } 
    ((CustomTabsCallbackImpl)this).onNavigationEvent(paramInt1, bundle2);
    paramParcel2.writeNoException();
    return true;
  }
}
