/*
 * Starts or stops the owning Session's handler when run, depending on whether the session
 * environment's settings are ready and whether the session has finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ControllerTask extends BaseTask {
    public Session owner;

    public ControllerTask(Session session) {
        this.owner = session;
    }

    @Override
    public final void execute() {
        // While the settings are not ready, the handler is started and isFinished is never
        // consulted.
        if (!this.owner.getEnv().getSettings().isReady()) {
            Session session = this.owner;
            Session.getHandler(session).start();
            return;
        }
        // Once the settings are ready, an unfinished session has its handler stopped, and a
        // finished one is left as it is.
        if (!this.owner.isFinished()) {
            Session session = this.owner;
            Session.getHandler(session).stop();
        }
    }
}
