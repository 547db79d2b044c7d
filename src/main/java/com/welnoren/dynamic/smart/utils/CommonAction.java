/*
 * A named callback that can cross a Parcel. Only the name is written, and a rebuilt instance gets
 * ExecutorFactory.IDLE_HANDLER as its callback in place of the original.
 */
package com.welnoren.dynamic.smart.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Action2;
import app.core.CommonActionCreator;
import app.core.ExecutorFactory;
import app.core.NullChecks;

public final class CommonAction implements Parcelable {

    public static final CommonActionCreator CREATOR = new CommonActionCreator(null);
    public String name;
    public Action2 callback;


    /**
     * For example, mask 2 or 3 stores a null callback, while mask 0 or 1 keeps the one passed in.
     */
    public CommonAction(String name, Action2 callback, int mask) {
        // bit 2 of the mask marks an omitted callback
        callback = (mask & 2) != 0 ? null : callback;
        this.name = name;
        this.callback = callback;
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
     * Reads back only the name that writeToParcel wrote.
     */
    public CommonAction(Parcel parcel) {
        this.name = parcel.readString();
        this.callback = ExecutorFactory.IDLE_HANDLER;
    }


}
