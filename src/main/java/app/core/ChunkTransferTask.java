/*
 * Sends one binder call about a single asset-pack chunk, named by session id, pack, module and
 * chunk index, to the service held by an AssetPackServiceClient. Mode 0 issues one transaction and
 * any other mode issues another. Both branches write the same request parcel and differ only in
 * the transaction code and in the kind passed to the ChunkCallback that receives the reply. Two
 * completers are kept: the first goes to RemoteTask, and the second is handed to ChunkCallback
 * and, for non-zero modes, is failed when the call throws.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChunkTransferTask extends RemoteTask {
    public final int sessionId;
    public final String packName;
    public final String moduleName;
    public final int chunkIndex;
    public final TaskCompleter callback;
    public final AssetPackServiceClient service;
    public final int mode;

    /**
     * callback reaches the superclass, while callback2 is the one stored in the field and given to
     * each ChunkCallback.
     */
    public ChunkTransferTask(AssetPackServiceClient service, TaskCompleter callback, int sessionId, String packName, String moduleName, int chunkIndex, TaskCompleter callback2, int mode) {
        super(callback);

        this.mode = mode;
        this.service = service;
        this.sessionId = sessionId;
        this.packName = packName;
        this.moduleName = moduleName;
        this.chunkIndex = chunkIndex;
        this.callback = callback2;
    }

    @Override
    public final void execute() {
        if (this.mode == 0) {
            // Tells the service that the chunk has been transferred.
            try {
                AssetPackServiceClient service = this.service;
                // The connection's binder must be a non-null ServiceProxy, because only
                // RemoteException is caught below and a bad cast or a null proxy would escape.
                ServiceInterface serviceInterface = (ServiceInterface) service.connection.binder;
                String packageName = service.packageName;
                Bundle localBundle = AssetPackServiceClient.chunkBundle(this.sessionId, this.packName, this.moduleName, this.chunkIndex);
                Bundle bundle = AssetPackServiceClient.optionsBundle();
                ChunkCallback chunkCallback = new ChunkCallback(this.service, this.callback, 2);
                BaseProxy proxy = (ServiceProxy) serviceInterface;
                Parcel obtainAndWriteInterfaceToken = proxy.obtainData();
                obtainAndWriteInterfaceToken.writeString(packageName);
                int flags = ParcelCodec.flags;
                // Each 1 written before a Bundle marks a non-null Parcelable that follows, by the
                // usual parcel convention; the write order must match what the service reads.
                obtainAndWriteInterfaceToken.writeInt(1);
                localBundle.writeToParcel(obtainAndWriteInterfaceToken, 0);
                obtainAndWriteInterfaceToken.writeInt(1);
                bundle.writeToParcel(obtainAndWriteInterfaceToken, 0);
                // The service answers through this callback binder, built here with kind 2.
                obtainAndWriteInterfaceToken.writeStrongBinder(chunkCallback);
                proxy.transact(6, obtainAndWriteInterfaceToken);
            } catch (RemoteException localRemoteException2) {
                // In this mode a failed call is only logged, and the completer is left untouched.
                AssetPackServiceClient.logger.logException(localRemoteException2, "notifyChunkTransferred");
            }
        } else {
            // Asks the service for the chunk's file descriptor.
            try {
                AssetPackServiceClient localService = this.service;
                ServiceInterface serviceInterface = (ServiceInterface) localService.connection.binder;
                String packageName = localService.packageName;
                Bundle localBundle = AssetPackServiceClient.chunkBundle(this.sessionId, this.packName, this.moduleName, this.chunkIndex);
                Bundle bundle = AssetPackServiceClient.optionsBundle();
                ChunkCallback chunkCallback = new ChunkCallback(this.service, this.callback, 1);
                BaseProxy proxy = (ServiceProxy) serviceInterface;
                Parcel obtainAndWriteInterfaceToken = proxy.obtainData();
                obtainAndWriteInterfaceToken.writeString(packageName);
                int flags = ParcelCodec.flags;
                obtainAndWriteInterfaceToken.writeInt(1);
                localBundle.writeToParcel(obtainAndWriteInterfaceToken, 0);
                obtainAndWriteInterfaceToken.writeInt(1);
                bundle.writeToParcel(obtainAndWriteInterfaceToken, 0);
                obtainAndWriteInterfaceToken.writeStrongBinder(chunkCallback);
                proxy.transact(11, obtainAndWriteInterfaceToken);
            } catch (RemoteException localRemoteException1) {
                AssetPackServiceClient.logger.logFormat("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.packName, this.moduleName, Integer.valueOf(this.chunkIndex), Integer.valueOf(this.sessionId));
                // Here the completer is failed with the RemoteException wrapped as its cause,
                // after the request's pack, module, chunk and session are logged.
                this.callback.setException(new RuntimeException(localRemoteException1));
            }
        }
    }
}
