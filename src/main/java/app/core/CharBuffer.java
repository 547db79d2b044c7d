/*
 * Abstract CharSequence base whose characters are exposed through the public chars array.
 */
package app.core;

public abstract class CharBuffer implements CharSequence {
    public char[] chars;
}
