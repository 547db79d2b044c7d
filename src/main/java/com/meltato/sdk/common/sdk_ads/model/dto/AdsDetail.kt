/*
 * Describes one ad slot by name, id and type plus an on/off flag, and moves it through Android
 * Parcels in a fixed field order.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType:String,
    val enableAds: Boolean = true
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order; each string is forced non-null, and any nonzero Int
     * restores enableAds as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        parcel.writeInt(if (enableAds) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail = AdsDetail(parcel)

        override fun newArray(size: Int): Array<AdsDetail?> = arrayOfNulls(size)
    }
}
