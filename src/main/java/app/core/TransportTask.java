/*
 * Runs one of two updates on the ManagedChannel reached through channelRef, reading and writing
 * its transport fields.
 */
package app.core;

import com.google.common.base.Preconditions;

// Task 0 handles a transport becoming ready; any other task drops the transport and finishes a pending shutdown.
public class TransportTask implements Runnable {

    public final int taskType;
    public final ChannelRef channelRef;

    public TransportTask(ChannelRef channelRef, int i) {
        this.taskType = i;
        this.channelRef = channelRef;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.taskType) {
            case 0:
                ChannelRef ref = this.channelRef;
                // Cleared first, so it is null on every path of this task.
                ref.channel.pendingDelivery = null;
                boolean isPending = true;
                // When a transport is already ready, this transport is shut down using it instead
                // of being activated.
                if (ref.channel.readyTransport != null) {
                    Preconditions.checkState(this.channelRef.channel.activeTransport == null, "Unexpected non-null activeTransport");
                    this.channelRef.transport.shutdown(this.channelRef.channel.readyTransport);
                    return;
                }
                ManagedChannel channel = this.channelRef.channel;
                // Only the transport still recorded as pending is promoted; any other returns
                // without change.
                if (channel.pendingTransport != this.channelRef.transport) {
                    isPending = false;
                }
                if (isPending) {
                    ManagedChannel readyChannel = this.channelRef.channel;
                    readyChannel.activeTransport = readyChannel.pendingTransport;
                    this.channelRef.channel.pendingTransport = null;
                    // Confirms the call runs inside syncContext before READY is published.
                    this.channelRef.channel.syncContext.throwIfNotInThisContext();
                    this.channelRef.channel.updateConnectivityState(StateInfo.of(ConnectivityState.READY));
                    return;
                }
                return;
            default:
                ChannelRef shutdownRef = this.channelRef;
                // Removes this transport first, so the emptiness check below sees the updated set.
                shutdownRef.channel.subchannels.remove(shutdownRef.transport);
                if (this.channelRef.channel.stateInfo.state == ConnectivityState.SHUTDOWN) {
                    ManagedChannel shutdownChannel = this.channelRef.channel;
                    // Only the last transport removed during SHUTDOWN schedules ChannelTask type 2
                    // on syncContext.
                    if (shutdownChannel.subchannels.isEmpty()) {
                        shutdownChannel.syncContext.execute(new ChannelTask(shutdownChannel, 2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
