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

    public CommonActionWithValue(String str, UnaryFunction function, int i) {
        this.name = str;
        // bit 2 of the mask marks an omitted callback
        this.callback = ((i & 2) != 0 ? null : function);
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


        String str = parcel.readString();
        UnaryFunction defaultCallback = ignored -> kotlin.Unit.INSTANCE;

        this.name = str;
        this.callback = defaultCallback;

    }


}
