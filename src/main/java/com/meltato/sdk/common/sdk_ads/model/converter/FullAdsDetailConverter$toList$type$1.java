/*
 * Gson type token for an ArrayList of FullAdsDetails, keeping the element type at runtime despite
 * erasure.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.google.gson.reflect.TypeToken;

import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;

import java.util.ArrayList;

public final class FullAdsDetailConverter$toList$type$1 extends TypeToken<ArrayList<FullAdsDetails>> {
}
