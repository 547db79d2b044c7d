/*
 * Renderer variant whose default margin is always the constant 9.
 */
package app.core;

public abstract class TypedBase extends SignatureRenderer {
    @Override
    public int getDefaultMargin()
    {
        return 9;
    }
}
