package app.core;

/**
 * Source side that delivers signals to a {@link ResultCallback6}.
 */
public interface Publisher {

	/**
	 * Subscribes the given callback to this source.
	 *
	 * @param callback the {@link ResultCallback6} that will consume signals
	 *                      from this {@link Publisher}.
	 */
	void subscribe(ResultCallback6 callback);
}
