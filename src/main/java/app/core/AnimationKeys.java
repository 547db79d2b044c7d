/*
 * Prebuilt Lottie JsonReader option set of six JSON key names, matched by position.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class AnimationKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
