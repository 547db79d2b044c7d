package app.core;

/**
 * This class implements a sequence of deterministic ids with custom start and step values.
 */
public final class IdSequence {

  /**
   * Set to 0 or 1 by the three-argument constructor; the four-argument one stores any value. Only
   * 1 also sets id to "" before the first id is generated.
   */
  public int variant;
  public final String prefix;
  public final int start;
  public final int step;

  public int current;
  public String id;

  public IdSequence(int start, int step, int variant) {
    this(Integer.MIN_VALUE, start, step, variant != 1 ? 0 : 1);
  }

  public IdSequence(int dimensionId, int start, int step, int variant) {
    this.variant = variant;
    prefix = dimensionId != Integer.MIN_VALUE ? dimensionId + "/" : "";
    this.start = start;
    this.step = step;
    // Integer.MIN_VALUE means no id yet, so a sequence that reaches that value looks ungenerated
    // again.
    current = Integer.MIN_VALUE;
    if (variant == 1) {
      id = "";
    }
  }

  public void generateNewId() {
    // With start 5 and step 3 the ids are "5", "8", "11". With dimension 2 they are "2/5", "2/8".
    // The addition wraps on overflow.
    int next = current == Integer.MIN_VALUE ? start : current + step;
    current = next;
    id = prefix + next;
  }

  // Important: Only call this after generateNewId() actually assigned a new id.
  public String getId() {
    ensureGenerated();
    return id;
  }

  // Important: Only call this after generateNewId() actually assigned a new id.
  public int getCurrent() {
    ensureGenerated();
    return current;
  }

  public final void ensureGenerated() {
    if (current == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
  }
}
