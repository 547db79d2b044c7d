/*
 * Rebuilds a CommonActionWithValue from a Parcel through that class's Parcel constructor, so the
 * read order is whatever that constructor defines.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnoren.dynamic.smart.utils.CommonActionWithValue;

/**
 * Parcelable creator of CommonActionWithValue.
 */
public final class CommonActionWithValueCreator implements Parcelable.Creator<CommonActionWithValue> {
    public CommonActionWithValueCreator(Object marker) {
    }

    @Override
    public CommonActionWithValue createFromParcel(Parcel parcel) {
        return new CommonActionWithValue(parcel);
    }

    @Override
    public CommonActionWithValue[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new CommonActionWithValue[size];
    }
}
