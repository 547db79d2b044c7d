/*
 * A mutable pair of an EntryKey and an untyped value; both fields start null.
 */
package app.core;

public final class KeyValueHolder {
    public EntryKey key;
    public Object value;
}
