/*
 * Ties a screen to an optional banner type and its list of AdsDetail entries, writing them to a
 * Parcel as the screen name, the type, a count, then each entry in turn.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BannerAdsDto(
    val screenName: String,
    var bannerAdsType: String?,
    val adsDetails: List<AdsDetail>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<AdsDetail>().apply {
            // The count written first tells how many AdsDetail records follow; for a count of 2,
            // two entries are read back in order.
            val size = parcel.readInt()
            repeat(size) {
                add(AdsDetail.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(bannerAdsType)
        parcel.writeInt(adsDetails.size)
        adsDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "name:$adsDetails"
    }

    companion object CREATOR : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto = BannerAdsDto(parcel)

        override fun newArray(size: Int): Array<BannerAdsDto?> = arrayOfNulls(size)
    }
}
