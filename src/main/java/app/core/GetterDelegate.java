/*
 * Interface pairing a Kotlin property view with Action2, exposing the current value, its getter
 * and its delegate.
 */
package app.core;

import kotlin.reflect.KProperty;

public interface GetterDelegate extends KProperty, Action2 {
    Object get();
    KProperty.Getter getGetter();
    Object getDelegate();
}
