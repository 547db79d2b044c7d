/*
 * A Session that can also supply an android.graphics.Path through getPath().
 */
package app.core;

import android.graphics.Path;

public interface PathSupplier extends Session {
  Path getPath();
}
