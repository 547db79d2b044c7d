package app.core;

/**
 * Interface with no methods, used only as a type.
 */
public interface Tag {
}
