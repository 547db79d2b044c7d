package app.core;

/**
 * Holds the protobuf extension registry class, or null when it is not available.
 */
public abstract class ProtobufRegistry {
    /**
     * This is resolved once, when the class loads. It is null when protobuf is absent, so every
     * user must check for null.
     */
    public static final Class registryClass = getRegistryClass();

    private static Class getRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

}
