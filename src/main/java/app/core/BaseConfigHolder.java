/*
 * Abstract ConfigHolder base that publishes ViewClickHandler.FACTORY_21 as a shared default value.
 */
package app.core;

public abstract class BaseConfigHolder implements ConfigHolder {
    public static final ViewClickHandler DEFAULT_VALUE = ViewClickHandler.FACTORY_21;

}
