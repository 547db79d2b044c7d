/*
 * Serializable wrapper around one value, where a Failure value means an error and any other value
 * a success.
 */
package app.core;

import java.io.Serializable;

public final class Result implements Serializable {

	public static final SharedCompanion EMPTY = new SharedCompanion(null, 24);
	public final Object value;

	public Result(Object obj) {
		this.value = obj;
	}

	/**
	 * Returns the Failure's exception for a failed value, and null for any success value,
	 * including null.
	 */
	public static final Throwable exceptionOrNull(Object obj) {
		if (obj instanceof Failure) {
			return ((Failure) obj).exception;
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		Object value = this.value;
		return (obj instanceof Result) && Equality.areEqual(value, ((Result) obj).value);
	}

	@Override
	public int hashCode() {
		// A null value hashes to 0; equals compares the wrapped values through Equality.areEqual.
		Object obj = this.value;
		int hashCode = 0;
		if (obj != null) {
			hashCode = obj.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString() {
		// A Failure prints its own string, and other values print as Success(value), e.g.
		// Success(5).
		Object obj = this.value;
		if (obj instanceof Failure) {
			return ((Failure) obj).toString();
		}
		return "Success(" + obj + ")";
	}
}
