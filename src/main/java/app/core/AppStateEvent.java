/*
 * Payload carrying a previous and a current app state, adding both to the parent's JSON under
 * their own keys.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a change of the app's state; negative states are sent as -1.
 */
public final class AppStateEvent extends EventPayload {
    public AppStateEvent(int previousState, int currentState) {
        // Any negative value collapses to -1, so (-5, 3) is stored as (-1, 3); zero and positive
        // values stay as given.
        this.previousState = previousState < 0 ? -1 : previousState;
        this.currentState = currentState < 0 ? -1 : currentState;
    }

    public final int previousState;
    public final int currentState;

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starts from the parent's JSON so its fields stay alongside the two state keys.
        JSONObject json = super.toJson();
        json.put("fl.app.current.state", currentState);
        json.put("fl.app.previous.state", previousState);
        return json;
    }
}
