/*
 * Message schema for the unknown-field set of lite messages, paired with an extension schema and a
 * default instance. New messages come from the default instance's builder, equality compares the
 * two messages' unknown-field sets, and merging is handed to MergeHelper. getSerializedSize reuses
 * hashCodeOf, which sums an encoded size for each unknown entry and caches it on the field set.
 */
package app.core;

import com.google.protobuf.f;

import java.util.Objects;

public final class UnknownFieldSetSchema implements MessageSchema {
   public final ExtensionSchema extensionSchema;
   /**
    * Each use casts this to UnknownFieldsHandler and null-checks it first.
    */
   public final f fieldInfo;
   public final MessagePrototype defaultInstance;

   public UnknownFieldSetSchema(f fieldInfo, ExtensionSchema extensionSchema, MessagePrototype defaultInstance) {
      this.fieldInfo = fieldInfo;
      // Only extensionSchema is null-checked at construction; fieldInfo and defaultInstance are
      // stored as given.
      Objects.requireNonNull(extensionSchema);
      this.extensionSchema = extensionSchema;
      this.defaultInstance = defaultInstance;
   }

   /**
    * The size comes from hashCodeOf, so both methods share the value cached on the field set.
    */
   @Override
   public int getSerializedSize(Object message) {
      f handler = this.fieldInfo;
      Objects.requireNonNull((UnknownFieldsHandler)handler);
      return this.hashCodeOf(message);
   }

   /**
    * buildPartial gives a fresh message from the default instance's builder without checking
    * required fields.
    */
   @Override
   public Object newInstance() {
      return this.defaultInstance.newBuilderForType().buildPartial();
   }

   @Override
   public void mergeFrom(Object message, InputReader reader, ExtensionRegistry registry) {
      f handler = this.fieldInfo;
      ExtensionSchema extensions = this.extensionSchema;
      handler.b(message);
      Objects.requireNonNull(extensions);
      NullSafety.check(message);
      throw null;
   }

   @Override
   public void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseState state) {
      LiteMessage lite = (LiteMessage)message;
      if (lite.unknownFields == com.google.protobuf.g.a) {
         lite.unknownFields = com.google.protobuf.g.e();
      }

      NullSafety.check(message);
      throw null;
   }

   @Override
   public void writeTo(Object message, OutputWriter writer) {
      this.extensionSchema.getExtensions(message);
      throw null;
   }

   /**
    * Two messages match here exactly when their unknown-field sets are equal; extensions are not
    * compared.
    */
   @Override
   public boolean equalsFields(Object first, Object second) {
      f handler = this.fieldInfo;
      Objects.requireNonNull((UnknownFieldsHandler)handler);
      com.google.protobuf.g fields = ((LiteMessage)first).unknownFields;
      Objects.requireNonNull((UnknownFieldsHandler)handler);
      if (!fields.equals(((LiteMessage)second).unknownFields)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void mergeFields(Object target, Object source) {
      MergeHelper.mergeUnknownFields(this.fieldInfo, target, source);
   }

   /**
    * Returns the encoded size of the message's unknown-field set, worked out once and stored in
    * fields.b; later calls return the stored value directly.
    */
   @Override
   public int hashCodeOf(Object message) {
      f handler = this.fieldInfo;
      Objects.requireNonNull((UnknownFieldsHandler)handler);
      com.google.protobuf.g fields = ((LiteMessage)message).unknownFields;
      int cached = fields.b;
      int size = cached;
      // -1 marks a size that has not been computed yet
      if (cached == -1) {
         size = 0;

         for(int i = 0; i < fields.a_4; ++i) {
            int tag = fields.a_5[i];
            int fieldNumber = tag >>> 3;
            ByteBlock value = (ByteBlock)fields.a_6[i];
            // Each entry counts two tagSize(1) terms, a uint32 term for field 2 holding the field
            // number, and a bytes term for field 3 holding the value; the field number is the tag
            // shifted right by 3, so tag 26 gives 3.
            size += WireSizes.tagSize(1) * 2 + WireSizes.uint32Size(2, fieldNumber) + WireSizes.bytesSize(3, value);
         }

         fields.b = size;
      }

      return size + 0;
   }

   @Override
   public final boolean isInitialized(Object message) {
      ExtensionSchema extensions = this.extensionSchema;
      extensions.getExtensions(message);
      throw null;
   }

   @Override
   public void makeImmutable(Object message) {
      f handler = this.fieldInfo;
      Objects.requireNonNull((UnknownFieldsHandler)handler);
      ((LiteMessage)message).unknownFields.a_7 = false;
      ExtensionSchema extensions = this.extensionSchema;
      extensions.getExtensions(message);
      throw null;
   }
}
