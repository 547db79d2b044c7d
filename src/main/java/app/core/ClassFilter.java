/*
 * Guava Predicate whose kind picks the test. Kind 0 casts the input to ClassPath.ClassInfo and
 * checks isTopLevel; any other kind casts it to Class and checks isInterface.
 */
package app.core;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

/**
 * Predicates selecting top-level class-path entries or interfaces.
 */
public final class ClassFilter implements Predicate {

  /** Only top-level classes. */
  public static final ClassFilter TOP_LEVEL = new ClassFilter(0);

  /** Only interfaces. */
  public static final ClassFilter INTERFACE = new ClassFilter(1);

  public final int kind;

  public ClassFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object input) {
    switch (kind) {
      case 0:
        return ((ClassPath.ClassInfo) input).isTopLevel();
      // An input of the wrong type for the chosen kind throws ClassCastException.
      default:
        return ((Class) input).isInterface();
    }
  }
}
