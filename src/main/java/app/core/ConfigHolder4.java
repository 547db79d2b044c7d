package app.core;

/**
 * Holds a code, two {@link AdConfig} values and a flag.
 */
public class ConfigHolder4 {

    /**
     * All fields are final and set once. The configs are stored as given, without null checks.
     */
    public final int code;

    public final AdConfig primary;

    public final AdConfig secondary;

    public final boolean enabled;

    public ConfigHolder4(int code, AdConfig primary, AdConfig secondary, boolean enabled) {
        super();
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }
}
