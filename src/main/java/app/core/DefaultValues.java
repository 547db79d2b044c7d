/*
 * Builds one shared Pair2 at class load, with FieldType.STRING and an empty value on both sides.
 */
package app.core;

public abstract class DefaultValues {
    public static final Pair2 EMPTY_STRING_PAIR;

    static {
        FieldType type = FieldType.STRING;
        EMPTY_STRING_PAIR = new Pair2(type, "", type, "");
    }
}
