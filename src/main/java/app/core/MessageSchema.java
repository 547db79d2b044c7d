/*
 * Schema operations on untyped message objects: merging from a reader or a byte range, writing,
 * field equality and hashing, field merge, serialized size, instance creation, initialization
 * check and freezing.
 */
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface MessageSchema {

  public void mergeFrom(Object message, MessageReader reader, ExtensionConfig extensionRegistry)
      throws InvalidProtocolBufferException;

  void mergeFrom(
      Object message, byte[] data, int position, int length, ParserOptions options)
      throws InvalidProtocolBufferException;

  void writeTo(Object message, MessageWriter writer) throws IOException;

  boolean equalsFields(Object message, Object other);

  int hashCodeOf(Object message);

  void mergeFields(Object message, Object other);

  int getSerializedSize(Object message);

  Object newInstance();

  boolean isInitialized(Object message);

  void makeImmutable(Object message);
}
