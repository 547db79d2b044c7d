/*
 * Enumerates twelve languages, each pairing a display name with a language code, and makes them
 * Parcelable. A parcel holds only the constant's name, and the Creator turns it back into a
 * constant with valueOf.
 */
package com.welnoren.dynamic.smart.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Checks2;

public enum LanguageItem implements Parcelable {
    ENGLISH("English", "en"),
    SPANISH("Spanish", "es"),
    KOREAN("Korean", "ko"),
    HINDI("Hindi", "hi"),
    PORTUGUESE("Portuguese", "pt"),
    RUSSIAN("Russian", "ru"),
    JAPANESE("Japanese", "ja"),
    FRENCH("French", "fr"),
    GERMAN("German", "de"),
    CHINESE("Chinese", "zh"),
    /**
     * This code carries a region suffix, unlike the plain two-letter codes of the other entries.
     */
    CHINESE_TR("Chinese (Traditional)", "zh-TW"),
    VIETNAMESE("Vietnamese", "vi");

     private final String value;

     private final String code;

     LanguageItem(String value, String code) {
         this.value = value;
         this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Returns 0 because only a string is written and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks2.checkParameter(out, "out");
        // The name is written rather than the ordinal, so reordering constants keeps old parcels
        // readable, but renaming one does not.
        out.writeString(this.name());
    }

    public static final Parcelable.Creator<LanguageItem> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<LanguageItem> {
        @Override
        public final LanguageItem createFromParcel(Parcel parcel) {
            Checks2.checkParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the string read is null.
            return LanguageItem.valueOf(parcel.readString());
        }

        @Override
        public final LanguageItem[] newArray(int size) {
            return new LanguageItem[size];
        }
    }
}
