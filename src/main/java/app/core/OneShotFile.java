/*
 * File holder that hands out its root file once: the first take returns it and marks it consumed,
 * and later calls return null.
 */
package app.core;

import java.io.File;

public final class OneShotFile extends FileHolder {
    public boolean consumed;

    public OneShotFile(FileOwner fileOwner, File file) {
        super(file);
        Checks2.checkNotNullParameter(file, "rootFile");
    }

    @Override
    public File take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return super.rootFile;
    }
}
