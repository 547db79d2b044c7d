package app.core;

/** Kinds of keys, each with its pair of separator characters. */
public enum SeparatorSet {
  PRIVATE(':', ','),
  REGISTRY('!', '?');

  public final char primary;
  public final char secondary;

  /**
   * separator1 becomes primary and separator2 secondary, e.g. PRIVATE gives ':' and ','.
   */
  SeparatorSet(char separator1, char separator2) {
    primary = separator1;
    secondary = separator2;
  }
}
