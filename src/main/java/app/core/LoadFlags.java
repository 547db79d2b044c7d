/*
 * Mutable holder for three load flags and a state code that starts at -1.
 */
package app.core;

public final class LoadFlags {
  public boolean enabled;
  public boolean ready;
  public boolean failed;

  public int state = -1;
}
