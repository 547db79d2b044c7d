/*
 * Unchecked exception with an int code, built from four constructors that combine an optional
 * cause with an optional code.
 */
package app.core;

/** RuntimeException carrying an int code; -1 when none is given. */
public final class CodedException extends RuntimeException {
  public final int code;

  public CodedException(final String message) {
    super(message);
    this.code = -1;
  }

  public CodedException(final String message, final int code) {
    super(message);
    this.code = code;
  }

  /**
   * The cause is typed as Exception, so an Error cannot be attached through these constructors.
   */
  public CodedException(final String message, final Exception cause) {
    super(message, cause);
    this.code = -1;
  }

  public CodedException(final String message, final Exception cause, final int code) {
    super(message, cause);
    this.code = code;
  }

}
