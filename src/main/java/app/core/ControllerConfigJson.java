/*
 * JSON object filled at construction. From controller settings it records the source strategy and
 * source code. From a b$1 it records the current time in milliseconds as lastReferencedTime.
 */
package app.core;

import com.ironsource.sdk.h.b$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControllerConfigJson extends JSONObject {
    public Object source;

    public ControllerConfigJson(ControllerSettings v) throws JSONException {
        super();
        this.source = v;
        // putOpt leaves a key out when its value is null, so either entry may be missing. put,
        // used for the timestamp, always writes.
        this.putOpt("controllerSourceStrategy", ((ControllerSettings) this.source).strategy);
        this.putOpt("controllerSourceCode", ((ControllerSettings) this.source).sourceHolder.sourceCode);
    }

    public ControllerConfigJson(b$1 b) throws JSONException {
        super();
        this.source = b;
        this.put("lastReferencedTime", System.currentTimeMillis());
    }
}
