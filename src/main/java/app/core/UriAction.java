/*
 * When built, turns the action name and bundle into a Uri using the shared parser and stores it as
 * parsedUri. A null bundle is replaced by an empty one first. The store is skipped while
 * CrashGuard reports this object as crashing, and any throwable goes to
 * CrashGuard.handleThrowable.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public final class UriAction extends BaseAction {
    public static final EventFilter parser = new EventFilter(null, 29);

    public UriAction(String str, Bundle bundle) {
        super(str, bundle);
        Bundle bundle2 = bundle == null ? new Bundle() : bundle;
        EventFilter eventFilter = parser;
        Uri uri = eventFilter.buildUri(str, bundle2);
        if (!CrashGuard.isCrashing(this)) {
            try {
                this.parsedUri = uri;
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }
}
