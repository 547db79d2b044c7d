/*
 * Lists three data processing option keys, each carrying its string in key, plus one shared
 * JsonSink held in COMPANION.
 */
package app.core;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");
    public static final JsonSink COMPANION = new JsonSink(null, 22);
    public final String key;

    DataProcessingOption(String key) {
        this.key = key;
    }

}
