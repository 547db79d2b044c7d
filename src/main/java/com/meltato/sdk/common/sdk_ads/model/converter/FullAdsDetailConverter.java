/*
 * Turns an ArrayList of FullAdsDetails into one JSON string and back with Gson. Both methods build
 * a fresh Gson and a type token naming ArrayList directly. Neither throws: a failed write gives an
 * empty string and a failed read gives an empty ArrayList.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.google.gson.reflect.TypeToken;

import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FullAdsDetailConverter {

    public final String fromList(ArrayList<FullAdsDetails> value) {
        String data;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {

            }.getType();
            data = gson.toJson(value, type);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }


    public final ArrayList<FullAdsDetails> toList(String value) {
        ArrayList<FullAdsDetails> beans;
        try {
            Gson gson = new Gson();
            // Because the token names the concrete ArrayList, Gson creates an ArrayList when it
            // parses, so the cast below holds.
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {

            }.getType();
            beans = (ArrayList<FullAdsDetails>) gson.fromJson(value, type);
            // Gson yields null for empty input
            if (beans == null) {
                beans = new ArrayList<>();
            }
        } catch (Exception e) {
            // Malformed JSON makes Gson throw at runtime; an empty ArrayList is returned instead.
            beans = new ArrayList<>();
        }
        return beans;
    }
}
