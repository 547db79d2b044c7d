/*
 * Holds a fallback ad's name and id, both defaulting to empty, and packs them into a Parcel as two
 * strings.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BackUpAdsDto(
    val adsName: String = "",
    val idAds:String = ""
) : Parcelable {
    /**
     * Reads name then id, matching writeToParcel; a null string in the parcel fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackUpAdsDto> {
        override fun createFromParcel(parcel: Parcel): BackUpAdsDto = BackUpAdsDto(parcel)

        override fun newArray(size: Int): Array<BackUpAdsDto?> = arrayOfNulls(size)
    }
}
