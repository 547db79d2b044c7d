/*
 * Exposes one shared BasicFactory instance as the interface-wide DEFAULT constant.
 */
package app.core;

public interface DefaultFactory {
    DefaultFactory DEFAULT =
            new BasicFactory()
            ;
}
