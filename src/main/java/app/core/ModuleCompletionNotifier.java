/*
 * Remote task that reports a completed module session to a bound module service. execute packs the
 * session id and module name into a Bundle, adds default options and a ModuleCompletionCallback
 * binder built from the stored callback and resultCode, and sends all of it in one binder
 * transaction. A RemoteException is logged, not rethrown.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleCompletionNotifier extends RemoteTask {
    public final ModuleSessionManager module;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletion callback;
    public final int resultCode;

    public ModuleCompletionNotifier(ModuleSessionManager module, TaskCompletion task, int sessionId, String moduleName, TaskCompletion callback,
                                    int resultCode) {
        super(task);
        this.module = module;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public final void execute() {
        try {
            ModuleSessionManager module = this.module;
            // These casts throw ClassCastException if the held service has another type, and only
            // RemoteException is caught below.
            ModuleService service = (ModuleService) module.serviceHolder.service;
            String packageName = module.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            Bundle options = ModuleSessionManager.defaultOptions();
            // A fresh callback binder is built on each execute from this task's stored fields.
            ModuleCompletionCallback completionCallback = new ModuleCompletionCallback(this.module, this.callback, this.sessionId,
                    this.moduleName, this.resultCode);
            BinderProxy proxy = (ModuleServiceProxy) service;
            // The far side reads a Parcel back in the order it was written, so the package name,
            // the two marked Bundles and the binder must stay in this order for transaction 7.
            Parcel parcel = proxy.obtainData();
            parcel.writeString(packageName);
            // Non-null marker precedes each Bundle.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(completionCallback);
            proxy.transact(7, parcel);
        } catch (RemoteException e) {
            ModuleSessionManager.LOGGER.logError(e, "notifyModuleCompleted");
        }
    }
}
