package app.core;

public class TypeMatcher {
    public final Class inputType;
    public final Class outputType;
    public final Decoder factory;

    public TypeMatcher(
            Class inputType,
            Class outputType,
            Decoder factory) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.factory = factory;
    }

    /**
     * @return Whether this instance matches the given combination of input and output type.
     */
    public boolean matches(Class inputType, Class outputType) {
        // Input needs to be a subtype of ours and ours a subtype of the requested output. Example:
        // (Object, String) matches (String, CharSequence).
        return this.inputType.isAssignableFrom(inputType)
                && outputType.isAssignableFrom(this.outputType);
    }
}
