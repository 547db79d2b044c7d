/*
 * Chooses the tracing implementation once, when the class loads. The static block tries to load an
 * optional implementation class by name and build it through a constructor that takes an
 * ExecutorHandle. If that fails, it falls back to a plain TimeConstants. getTracer only checks
 * that impl is set and returns the shared default callback.
 */
package app.core;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PerfMarkApi {

  public static Callback getTracer() {
    Objects.requireNonNull(impl);
    return TimeConstants.DEFAULT_CALLBACK;
  }

  public static TimeConstants impl;

  static {
    Level level = Level.WARNING;
    String implName = "io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl";

    // Falls back to the default implementation when the optional one is missing or fails to load.
    Class implClass;
    TimeConstants implInstance = null;
    Throwable error;
    try {
      implClass = Class.forName(implName);
      error = null;
    } catch (ClassNotFoundException e) {
      // A missing class lowers the log level to FINE; any other failure, including a failing
      // constructor, is logged at WARNING.
      level = Level.FINE;
      error = e;
      implClass = null;
    } catch (Throwable e) {
      error = e;
      implClass = null;
    }

    if (implClass != null) {
      try {
        implInstance = (TimeConstants) implClass.asSubclass(TimeConstants.class)
            .getConstructor(ExecutorHandle.class)
            .newInstance(TimeConstants.EMPTY);
      } catch (Throwable e) {
        error = e;
      }
    }

    if (implInstance != null) {
      impl = implInstance;
    } else {
      impl = new TimeConstants(TimeConstants.EMPTY);
    }

    if (error != null) {
      Logger.getLogger(PerfMarkApi.class.getName()).log(level, "Error during PerfMark.<clinit>", error);
    }
  }

}
