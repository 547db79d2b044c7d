/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load. sdkLevel is null when the value
 * cannot be read or is not positive.
 */
package app.core;

/** Information from the android.os.Build.VERSION class available through the runtime. */
public abstract class SdkVersion {
  public static final Integer sdkLevel;

  static {
    Integer result;
    try {
      // Loading by name means any failure, including the class being absent, leaves result null
      // instead of throwing.
      Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
      Object sdkIntValue = buildVersionClass.getField("SDK_INT").get(null);
      result = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
    } catch (Throwable ignore) {
      result = null;
    }
    // Zero and negative values are treated as unknown.
    if (result == null || result.intValue() <= 0) {
      result = null;
    }
    sdkLevel = result;
  }
}
