/*
 * Classifies errors as recoverable by logging in, transient, or other.
 */
package app.core;

public enum ErrorKind {

	LOGIN_RECOVERABLE,

	OTHER,

	TRANSIENT;
}
