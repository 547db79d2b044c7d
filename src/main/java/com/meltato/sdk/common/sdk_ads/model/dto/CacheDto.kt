/*
 * Carries a forced-update flag and a cache time as a Parcelable, stored as an Int flag followed by
 * a Long.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long
) : Parcelable {
    /**
     * Order must match writeToParcel: the Int comes first, and any nonzero value gives forgeUpdate
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CacheDto> {
        override fun createFromParcel(parcel: Parcel): CacheDto {
            return CacheDto(parcel)
        }

        override fun newArray(size: Int): Array<CacheDto?> {
            return arrayOfNulls(size)
        }
    }
}
