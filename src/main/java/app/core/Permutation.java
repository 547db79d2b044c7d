/*
 * Keeps a random permutation of 0..n-1 together with its inverse, and derives new permutations
 * when a range of indices is inserted or removed. Each operation leaves this object's arrays
 * untouched and returns a fresh Permutation seeded from this one's Random.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public class Permutation {
  public final Random random;
  public final int[] values;
  public final int[] inverse;

  /**
   * values must hold each of 0..length-1 exactly once; otherwise building inverse either throws or
   * leaves it incomplete.
   */
  public Permutation(int[] values, Random random) {
    this.values = values;
    this.random = random;
    inverse = new int[values.length];
    for (int i = 0; i < values.length; i++) {
      inverse[values[i]] = i;
    }
  }

  public Permutation(int size, Random random) {
    this(shuffledValues(size, random), random);
  }

  /**
   * Inside-out Fisher-Yates shuffle: each i lands at a random slot, and the value already there
   * moves to slot i.
   */
  private static int[] shuffledValues(int size, Random random) {
    int[] values = new int[size];
    for (int i = 0; i < size; i++) {
      int swapIndex = random.nextInt(i + 1);
      values[i] = values[swapIndex];
      values[swapIndex] = i;
    }
    return values;
  }

  /* Returns an empty permutation with a new random seed. */
  public Permutation fork() {
    return new Permutation(0, new Random(random.nextLong()));
  }

  /**
   * New indices from insertionIndex are shuffled among themselves and dropped at sorted random
   * gaps, while old values at or above insertionIndex shift up by insertionCount. Example: values
   * {1,0} with insertRange(1,1) and gap 0 gives {1,2,0}.
   */
  public Permutation insertRange(int insertionIndex, int insertionCount) {
    int[] insertionPoints = new int[insertionCount];
    int[] newShuffledIndices = new int[insertionCount];
    for (int i = 0; i < insertionCount; i++) {
      insertionPoints[i] = random.nextInt(values.length + 1);
      int swapIndex = random.nextInt(i + 1);
      newShuffledIndices[i] = newShuffledIndices[swapIndex];
      newShuffledIndices[swapIndex] = insertionIndex + i;
    }
    Arrays.sort(insertionPoints);

    int[] newValues = new int[values.length + insertionCount];
    int indexInOldValues = 0;
    int indexInInsertionList = 0;
    for (int i = 0; i < values.length + insertionCount; i++) {
      // Equal gaps insert consecutively because indexInOldValues does not advance, and a gap equal
      // to values.length appends at the end.
      if (indexInInsertionList < insertionCount
          && indexInOldValues == insertionPoints[indexInInsertionList]) {
        newValues[i] = newShuffledIndices[indexInInsertionList++];
      } else {
        newValues[i] = values[indexInOldValues++];
        if (newValues[i] >= insertionIndex) {
          newValues[i] += insertionCount;
        }
      }
    }
    return new Permutation(newValues, new Random(random.nextLong()));
  }

  /**
   * Drops the values in [indexFrom, indexToExclusive) and shifts larger ones down by the range
   * length. For example, {2,0,3,1} with removeRange(1,3) becomes {0,1}.
   */
  public Permutation removeRange(int indexFrom, int indexToExclusive) {
    int numberOfElementsToRemove = indexToExclusive - indexFrom;
    int[] newValues = new int[values.length - numberOfElementsToRemove];
    int foundElements = 0;
    for (int i = 0; i < values.length; i++) {
      if (values[i] >= indexFrom && values[i] < indexToExclusive) {
        foundElements++;
      } else {
        newValues[i - foundElements] =
            values[i] >= indexFrom ? values[i] - numberOfElementsToRemove : values[i];
      }
    }
    return new Permutation(newValues, new Random(random.nextLong()));
  }
}
