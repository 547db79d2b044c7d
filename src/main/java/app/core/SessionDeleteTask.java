/*
 * A LockedTask whose kind selects the job: kind 0 deletes a session's stored files, and any other
 * kind sets the session's state to 5.
 */
package app.core;

public final class SessionDeleteTask implements LockedTask {
    public final int kind;
    public final SessionStore repository;
    public final int sessionId;

    public SessionDeleteTask(SessionStore sessionStore, int id, int kind) {
        this.kind = kind;
        this.repository = sessionStore;
        this.sessionId = id;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                SessionStore sessionStore = this.repository;
                int id = this.sessionId;
                SessionRecord sessionRecord = sessionStore.getSession(id);
                Period2 session = sessionRecord.session;
                // The check comes before any deletion, so a non-terminal session keeps its files
                // and the caller gets a CodedException carrying the id.
                if (!ResourceUtils.isTerminal(session.state)) {
                    throw new CodedException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(id)), id);
                }
                sessionStore.fileStore.deleteSession((String) session.packName, sessionRecord.index, session.timestamp);
                Period2 session2 = sessionRecord.session;
                int state = session2.state;
                // Sessions in state 5 or 6 also have the file from fileFor removed, after checking
                // that it exists.
                if (state == 5 || state == 6) {
                    RawValue rawValue = sessionStore.fileStore;
                    String packName = (String) session2.packName;
                    int index = sessionRecord.index;
                    long timestamp = session2.timestamp;
                    if (rawValue.fileFor(packName, index, timestamp).exists()) {
                        RawValue.deleteFile(rawValue.fileFor(packName, index, timestamp));
                    }
                }
                return null;
            default:
                // The record returned by getSession is changed in place; no file is touched.
                this.repository.getSession(this.sessionId).session.state = 5;
                return null;
        }
    }
}
