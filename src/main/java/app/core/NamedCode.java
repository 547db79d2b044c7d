/*
 * Pairs an int code with a description; name() matches Enum's signature, so enums satisfy it.
 */
package app.core;

public interface NamedCode {

  int getCode();

  String getDescription();

  String name();
}
