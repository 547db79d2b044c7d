/*
 * Holds three mutable ints in public fields, with no checks.
 */
package app.core;

public final class IntTriple {
  public int first, second, third;

  public IntTriple(int f, int s, int t) {
    first = f;
    second = s;
    third = t;
  }
}
