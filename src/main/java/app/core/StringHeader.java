/*
 * Immutable wrapper around one string; equality, hash code and text form all derive from that
 * string, so a null value makes equals and hashCode throw.
 */
package app.core;

public final class StringHeader {
  public final String value;

  public StringHeader(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof StringHeader) {
      StringHeader that = (StringHeader) other;
      return value.equals(that.value);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return TextUtil.builderOf("StringHeaderFactory{value='").append(value).append('\'').append('}').toString();
  }
}
