package app.core;

/**
 * Takes and returns Object, so any casting is left to the caller.
 */
public interface Mapper {
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param t the input value
     * @return the output value
     */
    Object apply(Object t);
}
