/*
 * Carries out one stream-level action on an HTTP/2 connection, picked by taskType. Type 0 sends
 * RST_STREAM with the stored error code. Type 1 drops the stream's pending push request. Any other
 * value sends RST_STREAM with CANCEL and then drops the push request.
 */
package app.core;

import java.io.IOException;

public class Http2StreamTask extends NamedRunnable {

    public final int taskType;
    public final Object errorCode;
    public final int streamId;
    public final Http2Connection connection;

    public Http2StreamTask(Http2Connection connection, String taskName, Object[] taskArgs, int streamId, Object errorCode, int taskType) {
        super(taskName, taskArgs);
        this.taskType = taskType;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        switch (taskType) {
            case 0:
                try {
                    connection.writer.rstStream(streamId, (ErrorCode) errorCode);
                } catch (IOException e) {
                    // A failed write closes the whole connection with PROTOCOL_ERROR as both codes
                    // and the IOException as cause.
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                break;
            case 1:
                // getClass throws NullPointerException if pushObserver is null, before any state
                // changes.
                connection.pushObserver.getClass();
                // pushRequests is guarded by the connection's monitor, so removal holds that lock.
                synchronized (connection) {
                    connection.pushRequests.remove(streamId);
                }
                break;
            default:
                connection.pushObserver.getClass();
                // An IOException from the reset is swallowed. Because removal comes after the
                // write, the push entry then stays in pushRequests.
                try {
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushRequests.remove(streamId);
                    }
                } catch (IOException ignore) {
                }
        }
    }
}
