/*
 * Mutable holder for one string; the byte constructor leaves the value null.
 */
package app.core;

public final class StringHolder {

    public String value;

    public StringHolder(byte b) {
    }

    public StringHolder(String value) {
        this.value = value;
    }
}
