/*
 * Lets Android rebuild a CommonAction from a Parcel by passing the parcel to CommonAction's own
 * Parcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnoren.dynamic.smart.utils.CommonAction;

/**
 * Parcelable creator of CommonAction.
 */
public final class CommonActionCreator implements Parcelable.Creator<CommonAction> {
    public CommonActionCreator(Object marker) {
    }

    @Override
    public CommonAction createFromParcel(Parcel parcel) {
        return new CommonAction(parcel);
    }

    @Override
    public CommonAction[] newArray(int size) {
        // Every slot starts null, for the Parcel to fill.
        return new CommonAction[size];
    }
}
