package com.welnoren.dynamic.smart.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CommonActionWithValueCreator;
import app.core.NullChecks;
import app.core.UnaryFunction;

/**
 * Parcelable pairing a name with a single-argument callback; only the name is written to a parcel.
 */
public final class CommonActionWithValue implements Parcelable {

    public static final CommonActionWithValueCreator CREATOR = new CommonActionWithValueCreator(null);
    public String name;
    public UnaryFunction callback;

    public CommonActionWithValue(String name, UnaryFunction function, int mask) {
        this.name = name;
        // bit 2 of the mask marks an omitted callback
        this.callback = ((mask & 2) != 0 ? null : function);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.name);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Restores only the name. The callback always becomes one that does nothing, whatever the
     * written instance held.
     */
    public CommonActionWithValue(Parcel parcel) {
        this.name = parcel.readString();
        this.callback = ignored -> kotlin.Unit.INSTANCE;
    }


}
