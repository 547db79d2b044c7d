/*
 * Shares one int constant, set once from computeDefaultValue, which returns 0.
 */
package app.core;

public interface Constants2 {
    /**
     * Default value.
     */
    int DEFAULT_VALUE = computeDefaultValue();

    static int computeDefaultValue() {
        return 0;
    }
}
