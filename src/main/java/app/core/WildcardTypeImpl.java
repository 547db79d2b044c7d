/*
 * Represents a reflective wildcard type with exactly one upper bound and at most one lower bound,
 * each checked and normalized through TypeSupport. Equality compares against any WildcardType
 * through TypeSupport.typesEqual, and toString prints the ?, ? extends or ? super form.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
  public final Type upperBound;
  public final Type lowerBound;

  /**
   * Constructor to create new WildcardType.
   *
   * @param upperBounds type's upper bound.
   * @param lowerBounds type's lower bound.
   */
  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    // Any other array lengths are rejected before either field is set.
    Conditions.checkArgument(lowerBounds.length <= 1);
    Conditions.checkArgument(upperBounds.length == 1);

    if (lowerBounds.length == 1) {
      Objects.requireNonNull(lowerBounds[0]);
      TypeSupport.checkUsable(lowerBounds[0]);
      // A lower-bounded wildcard such as ? super Integer must have Object as its upper bound,
      // which is then stored as Object.class.
      Conditions.checkArgument(upperBounds[0] == Object.class);
      this.lowerBound = TypeSupport.normalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Objects.requireNonNull(upperBounds[0]);
      TypeSupport.checkUsable(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = TypeSupport.normalize(upperBounds[0]);
    }
  }

  @Override
  public Type[] getUpperBounds() {
    // Builds a new array on each call, so callers never receive the stored field itself.
    return new Type[] {upperBound};
  }

  @Override
  public Type[] getLowerBounds() {
    // Wildcards without a lower bound, such as ? extends Number, report the shared empty array.
    return lowerBound != null ? new Type[] {lowerBound} : TypeSupport.EMPTY_TYPES;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WildcardType && TypeSupport.typesEqual(this, (WildcardType) other);
  }

  @Override
  public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
  }

  @Override
  public String toString() {
    // A lower bound wins; an Object upper bound alone prints as a bare ?.
    if (lowerBound != null) {
      return "? super " + TypeSupport.typeToString(lowerBound);
    } else if (upperBound == Object.class) {
      return "?";
    } else {
      return "? extends " + TypeSupport.typeToString(upperBound);
    }
  }
  private static final long serialVersionUID = 0;
}
