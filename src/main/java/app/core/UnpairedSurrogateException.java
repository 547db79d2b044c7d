package app.core;

/**
 * Thrown when the input CharSequence contains an unpaired UTF-16 surrogate.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super(IndexWrapper.format("Unpaired surrogate at index ", index, "", length));
  }
}
