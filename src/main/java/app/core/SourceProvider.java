/*
 * Supplies a Source object through its single getSource method.
 */
package app.core;

public interface SourceProvider
{
    Source getSource();
}
