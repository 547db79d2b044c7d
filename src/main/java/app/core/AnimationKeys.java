package app.core;

public abstract class AnimationKeys {

    /**
     * The six JSON key names given to JsonOptions, held in one shared constant.
     */
    public static final JsonOptions KEYS = JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
