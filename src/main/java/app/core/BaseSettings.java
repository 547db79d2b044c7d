/*
 * Abstract Tagged base exposing ComponentFactory.DEFAULT as its shared default settings.
 */
package app.core;

public abstract class BaseSettings implements Tagged {

    public static final ComponentFactory DEFAULT_SETTINGS = ComponentFactory.DEFAULT;
}
