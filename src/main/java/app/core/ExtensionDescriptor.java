/*
 * Holds an extension's default value, its message default instance and its descriptor, after
 * checking them at construction.
 */
package app.core;

public class ExtensionDescriptor extends ExtensionBase {
    public final Object defaultValue;
    public final MessageModel messageDefaultInstance;
    public final PrioritizedItem descriptor;

    public ExtensionDescriptor(MessageModel containingTypeDefaultInstance, Object defaultValue, MessageModel messageDefaultInstance, PrioritizedItem descriptor) {
        // The containing type is checked for null but is not stored.
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // Only message-kind extensions need a message default instance, so other kinds may pass
        // null; a null descriptor throws NullPointerException here.
        if (descriptor.payload == FieldKind.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }
}
