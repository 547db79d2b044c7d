/*
 * Builds a JSON analytics payload holding one integer, whose key depends on kind. Kind 0 writes
 * the value under the error-count key, and any other kind writes it under the orientation key. The
 * constructor settles the value once, and toJson adds it to the object built by the superclass.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventParams extends BaseEvent {

    public final int value;
    public final int kind;

    public AnalyticsEventParams(int value, int kind) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 0:
                this.value = value;
                break;
            case 1:
                // Kind 1 clamps negative values to zero, so -3 is stored as 0, while other kinds
                // keep the value as given.
                this.value = (value < 0 ? 0 : value);
                break;
            default:
                this.value = value;
                break;
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        switch (kind) {
            case 0:
            {
                JSONObject jsonObject = super.toJson();
                jsonObject.put("fl.error.count", value);
                return jsonObject;
            }
            case 1: {
                JSONObject jsonObject = super.toJson();
                jsonObject.put("fl.app.orientation", value);
                return jsonObject;
            }
            // Any kind other than 0 and 1 writes the same orientation key as kind 1.
            default: {
                JSONObject jsonObject = super.toJson();
                jsonObject.put("fl.app.orientation", value);
                return jsonObject;
            }
        }
    }
}
