package app.core;

/**
 * Tracks whether an observer is active and keeps the registry's active count in step with it.
 */
public abstract class LifecycleToggle {

  public final DataObserver callback;
  public final androidx.lifecycle.e registry;
  public boolean active;

  public int index;

  public LifecycleToggle(androidx.lifecycle.e registry, DataObserver callback) {
    this.registry = registry;
    index = -1;
    this.callback = callback;
  }

  /**
   * Sets whether this is active, adjusts the registry's active count and dispatches to this
   * instance once it is active.
   */
  public void setActive(boolean active) {
    if (active != this.active) {
      this.active = active;
      androidx.lifecycle.e registry = this.registry;
      int change = active ? 1 : -1;
      int previousCount = registry.a_6;
      registry.a_6 = change + previousCount;
      if (!registry.a) {
        registry.a = true;
        try {
          // Settle on the count in case it changed meanwhile.
          while (previousCount != registry.a_6) {
            previousCount = registry.a_6;
          }
        } finally {
          registry.a = false;
        }
      }
      if (this.active) {
        this.registry.c(this);
      }
    }
  }

  public void onStart() {}

  /** Subclasses should return whether this instance should be active. */
  public abstract boolean shouldEnable();

  public boolean onTouch(LifecycleHolder api) {
    return false;
  }
}
