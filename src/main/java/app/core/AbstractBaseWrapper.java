/*
 * Abstract subclass of Base that declares no members of its own.
 */
package app.core;

public abstract class AbstractBaseWrapper extends Base {
}
