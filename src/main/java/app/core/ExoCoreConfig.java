/*
 * Holds a static logger tag and one static set shared by every caller.
 */
package app.core;

import java.util.HashSet;

public abstract class ExoCoreConfig
{
    public static String loggerTag = "goog.exo.core";

    public static final HashSet registry = new HashSet<>();
}
