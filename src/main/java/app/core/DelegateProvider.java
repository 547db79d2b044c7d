package app.core;

/**
 * The implementer returns its Delegate through a single accessor.
 */
public interface DelegateProvider {

  Delegate getDelegate();
}
