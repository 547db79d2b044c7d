/*
 * Task that, when run, hands a new empty list to the handler kept in its holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EmptyListTask extends BaseTask {
    public HandlerHolder holder;

    public EmptyListTask(HandlerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.handler.handle(new ArrayList());
    }
}
