/*
 * Turns a list of OpenAdsItemDetails into one JSON string and back with Gson, so the list can be
 * held as a single text value. Each call builds its own Gson and type token. Failures are
 * swallowed: writing yields an empty string, and reading yields an empty list.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.google.gson.reflect.TypeToken;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class OpenAdsDetailConverter {

    public final String fromList(List<OpenAdsItemDetails> value) {
        String data;
        try {
            Gson gson = new Gson();
            // The anonymous subclass records the generic element type, so Gson writes each item's
            // fields rather than treating elements as plain objects.
            Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {

            }.getType();
            data = gson.toJson(value, type);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }


    public final List<OpenAdsItemDetails> toList(String value) {
        List<OpenAdsItemDetails> beans;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {

            }.getType();
            beans = (List<OpenAdsItemDetails>) gson.fromJson(value, type);
            // Gson yields null for empty input
            if (beans == null) {
                beans = new ArrayList<>();
            }
        } catch (Exception e) {
            // Unparseable input, such as truncated JSON, lands here, so the caller never sees an
            // exception.
            beans = new ArrayList<>();
        }
        return beans;
    }

}
