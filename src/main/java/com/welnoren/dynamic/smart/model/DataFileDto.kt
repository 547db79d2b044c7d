/*
 * Carries a single file name across a Parcel: writeToParcel writes the name as one string, and
 * CREATOR reads it back in the same order. A parcel holding a null string makes createFromParcel
 * throw a NullPointerException because of the non-null assertion.
 */
package com.welnoren.dynamic.smart.model

import android.os.Parcel
import android.os.Parcelable

data class DataFileDto(val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataFileDto> {
            override fun createFromParcel(parcel: Parcel): DataFileDto {
                return DataFileDto(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DataFileDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
