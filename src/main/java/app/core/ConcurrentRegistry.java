/*
 * Exposes one static, process-wide ConcurrentHashMap. EMPTY is declared but holds null.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
  public static final ConcurrentHashMap REGISTRY = new ConcurrentHashMap();

  public static final ConcurrentRegistry EMPTY = null;
}
