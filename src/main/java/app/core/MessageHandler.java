/*
 * One Handler type serves several owners, chosen by kind and by the type of target. Kind 0 routes
 * dialog button clicks and dismissals, 1 flushes LocalBroadcastManager broadcasts, 2 applies
 * player state updates to a ServiceStatus, 3 delivers a bound-service reply to a
 * ConnectionListener, and any other kind feeds input buffers to a MediaCodec through a
 * CodecBufferQueue. The target must match the kind, since each branch casts it unchecked. The
 * first two constructors use the default Handler looper; the third takes an explicit one.
 */
package app.core;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Objects;

public class MessageHandler extends Handler {
    public final int kind;
    public Object target;

    public MessageHandler(DialogInterface dialogInterface) {
        kind = 0;
        // Held weakly so pending messages do not keep the dialog alive; if it has been collected,
        // onClick receives null.
        target = new WeakReference<>(dialogInterface);
    }

    public MessageHandler(ConnectionListener facebookServiceCallback) {
        kind = 3;
        target = facebookServiceCallback;
    }

    public MessageHandler(final Object target, final Looper looper, final int kind) {
        super(looper);

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        ConnectionListener listener;
        CodecBufferQueue queue;
        CodecInput input = null;

        switch (kind) {
            case 0:
                switch (msg.what) {
                    // For the three button codes msg.obj must be the click listener; what 1
                    // expects the dialog itself in msg.obj.
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                    case DialogInterface.BUTTON_NEGATIVE:
                        DialogInterface dialog = ((WeakReference<DialogInterface>) target).get();
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                        return;
                    case 1:
                        ((DialogInterface) msg.obj).dismiss();
                }
                return;
            case 1:
                switch (msg.what) {
                    case 1:
                        ((LocalBroadcastManager) target).executePendingBroadcasts();
                        break;
                    default:
                        // Other what values go to the base Handler, whose default handling does
                        // nothing.
                        super.handleMessage(msg);
                }
                return;
            case 3:
                // Skipped while CrashGuard suppresses this handler; any Throwable goes to
                // CrashGuard.report instead of reaching the looper.
                if (!CrashGuard.isSuppressed(this)) {
                    try {
                        CoreUtils.checkNotNullParameter(msg, "message");
                        listener = (ConnectionListener) target;
                        Objects.requireNonNull(listener);
                        // Only the reply whose what matches replyWhat is handled; a bundle that
                        // carries an error-type string yields onResult(null).
                        if (msg.what == listener.replyWhat) {
                            Bundle data = msg.getData();
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                listener.onResult(null);
                            } else {
                                listener.onResult(data);
                            }
                            // unbindService throws IllegalArgumentException when the connection is
                            // not registered, and that case is ignored.
                            try {
                                listener.context.unbindService(listener);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                    } catch (Throwable obj) {
                        CrashGuard.report(obj, this);
                    }
                }
                return;
            case 2: {
                ServiceStatus player = (ServiceStatus) target;
                Objects.requireNonNull(player);
                int what = msg.what;
                if (what == 0) {
                    PositionUpdate update = (PositionUpdate) msg.obj;
                    // arg1 is the number of pending operations this update acknowledges, and the
                    // update applies only when pendingCount reaches zero. For example, 3 pending
                    // with arg1 2 leaves 1 and returns; the next update with arg1 1 applies. An
                    // arg2 of -1 means no reason is passed.
                    int acks = msg.arg1;
                    int reason = msg.arg2;
                    boolean hasReason = reason != -1;
                    player.pendingCount -= acks;
                    if (player.pendingCount != 0) {
                        return;
                    }
                    // A position holding the sentinel -9223372036854775807L is replaced by 0
                    // before use.
                    if (update.positionUs == -9223372036854775807L) {
                        update = update.copyWithPosition(update.periodId, 0, update.durationUs, update.contentPositionUs);
                    }
                    // Moving from a non-empty timeline to an empty one resets the stored window,
                    // period and last position to 0.
                    if (!player.previousState.timeline.isEmpty() && update.timeline.isEmpty()) {
                        player.windowIndex = 0;
                        player.periodIndex = 0;
                        player.lastPositionUs = 0;
                    }
                    // Both pending flags are read and then cleared before applyState, so each one
                    // affects a single update.
                    int resetValue = player.resetPending ? 0 : 2;
                    boolean discontinuityPending = player.discontinuityPending;
                    player.resetPending = false;
                    player.discontinuityPending = false;
                    player.applyState(update, hasReason, reason, resetValue, discontinuityPending);
                    return;
                }
                if (what != 1) {
                    throw new IllegalStateException();
                }
                StateSnapshot snapshot = (StateSnapshot) msg.obj;
                // A nonzero arg1 counts one finished callback. The snapshot is stored and
                // listeners are notified with code 7 only when no callbacks remain and the
                // snapshot differs from the current state.
                if (msg.arg1 != 0) {
                    player.pendingCallbacks -= 1;
                }
                if (player.pendingCallbacks != 0 || player.currentState.equals(snapshot)) {
                    return;
                }
                player.currentState = snapshot;
                player.notifyListeners(new ListenerNotification(snapshot, 7));
                return;
            }
            default:
                queue = (CodecBufferQueue) target;
                Objects.requireNonNull(queue);
                switch (msg.what) {
                    case 0: {
                        input = (CodecInput) msg.obj;
                        int index = input.index;
                        int offset = input.offset;
                        int size = input.size;
                        long presentationTimeUs = input.presentationTimeUs;
                        int flags = input.flags;
                        try {
                            // A failure is stored in pendingError rather than thrown on this
                            // handler's thread.
                            queue.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            queue.pendingError.set(e);
                        }
                        break;
                    }
                    case 1: {
                        input = (CodecInput) msg.obj;
                        int index = input.index;
                        int offset = input.offset;
                        MediaCodec.CryptoInfo cryptoInfo = input.cryptoInfo;
                        long presentationTimeUs = input.presentationTimeUs;
                        int flags = input.flags;
                        try {
                            // Secure queues serialize the call on the static
                            // CodecBufferQueue.lock, which all queues share; other queues call
                            // directly.
                            if (queue.secure) {
                                synchronized (CodecBufferQueue.lock) {
                                    queue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                                }
                            } else {
                                queue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e2) {
                            queue.pendingError.set(e2);
                        }
                        break;
                    }
                    case 2:
                        // Opens the condition so a thread waiting on it can proceed; input stays
                        // null, so nothing returns to the pool.
                        queue.condition.open();
                        break;
                    default:
                        // Unknown what values are recorded as an IllegalStateException whose
                        // message is the what value.
                        RuntimeException e = new IllegalStateException(String.valueOf(msg.what));
                        queue.pendingError.set(e);
                        break;
                }
                // Return the used input to the shared pool
                if (input != null) {
                    // The pool is static and shared, so adds are synchronized on it; the input
                    // goes back whether or not queueing succeeded.
                    ArrayDeque<CodecInput> arrayDeque = CodecBufferQueue.pool;
                    synchronized (arrayDeque) {
                        arrayDeque.add(input);
                    }
                }
                return;
        }
    }
}
