/*
 * A picker that returns the same PickResult, fixed at construction, from every pick call whatever
 * the arguments are.
 */
package app.core;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class FixedPickResult extends TraceLogger {

    public final PickResult result;

    public FixedPickResult(PickResult result) {
        // A null result is rejected with the message "result", so pick never returns null.
        this.result = Preconditions.checkNotNull(result, "result");
    }

    @Override
    public PickResult pick(PickArgs args) {
        return result;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(FixedPickResult.class)
                .add("result", result).toString();
    }
}
