package app.core;

import java.util.AbstractSet;

/** A set whose size is reported by {@link #getSize()}. */
public abstract class SizedSet extends AbstractSet implements Sized {
  /**
   * Final, so subclasses can supply the count only through getSize.
   */
  @Override
  public final int size() {
    return getSize();
  }

  public abstract int getSize();
}
