/*
 * Keeps a name-keyed registry of modes. Each constructed instance puts itself into the registry
 * under its name, and class initialization creates the APP and KILLSWITCH entries.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class AppMode {
  public static final Map registry = new HashMap();
  public static final Map extras = new HashMap();
  /**
   * Declared after registry so the map already exists when this constructor registers itself.
   */
  public static final AppMode APP_INSTANCE = new AppMode("APP");

  static {
    new AppMode("KILLSWITCH");
  }

  public String name;

  public AppMode(String str) {
    this.name = str;
    // A later instance with the same name replaces the earlier one in the registry.
    registry.put(str, this);
  }

  public static Collection getAll() {
    return registry.values();
  }

  public final String toString() {
    return this.name;
  }
}
