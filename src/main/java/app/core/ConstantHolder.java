/*
 * Interface exposing one shared instance, an IndexedProvider built with the argument 5.
 */
package app.core;

public interface ConstantHolder {
    ConstantHolder INSTANCE = new IndexedProvider(5);
}
