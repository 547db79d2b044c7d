/*
 * Supplies a Bundle on demand to whoever holds an instance.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {

    Bundle getBundle();
}
