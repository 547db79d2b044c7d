/*
 * Holds the given CaptionGrid stages in order, storing the array as passed without copying it.
 */
package app.core;

public final class FilterChain {
  public final CaptionGrid[] stages;

  public FilterChain(final CaptionGrid... stages) {
    this.stages = stages;
  }
}
