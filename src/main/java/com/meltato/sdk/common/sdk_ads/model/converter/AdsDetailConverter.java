/*
 * Turns a list of AdsDetail into one JSON string and back with Gson, so the list can be held as a
 * single text value. Each method builds its own Gson and type token and never throws: a failed
 * write gives an empty string and a failed read gives an empty list.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.google.gson.reflect.TypeToken;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AdsDetailConverter {

    public final String fromList(List<AdsDetail> value) {
        String data;
        try {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, which a plain
            // List.class would lose to erasure.
            Type type = new TypeToken<List<? extends AdsDetail>>() {

            }.getType();
            data = gson.toJson(value, type);
        } catch (Exception e) {
            // An empty string written here parses back to an empty list in toList, so the two
            // methods round-trip even on failure.
            data = "";
        }
        return data;
    }


    public final List<AdsDetail> toList(String value) {
        List<AdsDetail> beans;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends AdsDetail>>() {

            }.getType();
            beans = (List<AdsDetail>) gson.fromJson(value, type);
            // Gson yields null for empty input
            if (beans == null) {
                beans = new ArrayList<>();
            }
        } catch (Exception e) {
            // Malformed JSON makes Gson throw at runtime; callers get an empty list instead of an
            // exception.
            beans = new ArrayList<>();
        }
        return beans;
    }
}
