/*
 * Abstract Resources subclass whose no-argument constructor hands the superclass a single null
 * argument.
 */
package app.core;

import android.content.res.Resources;

public abstract class AbstractResources extends Resources {
  protected AbstractResources() {
    super(null);
  }
}
