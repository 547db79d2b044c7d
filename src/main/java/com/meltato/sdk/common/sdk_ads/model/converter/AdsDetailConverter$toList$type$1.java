/*
 * Gson type token for a list of AdsDetail, keeping the element type at runtime despite erasure.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.google.gson.reflect.TypeToken;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;

import java.util.List;

public final class AdsDetailConverter$toList$type$1 extends TypeToken<List<? extends AdsDetail>> {
}
