/*
 * Listener contract that accepts a FieldWriter callback and reports a name string.
 */
package app.core;

public interface NamedListener
{
    void setCallback(FieldWriter writer);

    String getName2();
}
