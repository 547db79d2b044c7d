package app.core;

/**
 * The Kotlin function type that the project's callback interfaces extend.
 */
public interface FunctionMarker extends kotlin.Function<Object> {
}
