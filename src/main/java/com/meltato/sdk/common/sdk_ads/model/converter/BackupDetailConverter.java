/*
 * Writes a single BackUpAdsDto as JSON and reads it back with Gson; no list is involved despite
 * the method names. Errors are swallowed: writing falls back to an empty string, and reading falls
 * back to a default BackUpAdsDto.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

public final class BackupDetailConverter {

    public final String fromList(BackUpAdsDto value) {
        String data;
        try {
            Gson gson = new Gson();
            data = gson.toJson(value);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }


    public final BackUpAdsDto toList(String value) {
        BackUpAdsDto beans;
        try {
            Gson gson = new Gson();
            // The class literal is enough here because BackUpAdsDto is not generic, so no type
            // token is needed.
            beans = (BackUpAdsDto) gson.fromJson(value, BackUpAdsDto.class);
            // Gson yields null for empty input
            if (beans == null) {
                beans = new BackUpAdsDto();
            }
        } catch (Exception e) {
            // Unparseable input ends here, so callers always receive a non-null object.
            beans = new BackUpAdsDto();
        }
        return beans;
    }
}
