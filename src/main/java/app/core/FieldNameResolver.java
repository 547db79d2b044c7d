package app.core;

import java.lang.reflect.Field;

public interface FieldNameResolver {

  /**
   * Returns a name for the given field.
   */
  String getFieldName(Field field);
}
