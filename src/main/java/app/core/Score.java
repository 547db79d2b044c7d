/*
 * Annotation holding a single double value, retained at runtime so it can be read by reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Score {
    double value();
}
