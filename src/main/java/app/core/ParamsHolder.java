/*
 * Holds a media item, a settings config and a logger config together as one unchanging value.
 */
package app.core;

public final class ParamsHolder {
    public final MediaItem2 session;
    public final SettingsConfig settings;
    public final LoggerConfig logger;

    public ParamsHolder(MediaItem2 mediaItem, SettingsConfig settingsConfig, LoggerConfig loggerConfig) {
        this.session = mediaItem;
        this.settings = settingsConfig;
        this.logger = loggerConfig;
    }
}
