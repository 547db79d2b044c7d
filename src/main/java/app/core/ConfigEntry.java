/*
 * Immutable pair of an enabled flag and a string value.
 */
package app.core;

public final class ConfigEntry {
  public final boolean enabled;
  public final String value;

  public ConfigEntry(boolean enabled, String value) {
    this.enabled = enabled;
    this.value = value;
  }
}
