/*
 * Foreground states, each with an integer code: UNKNOWN -1, FOREGROUND 0 and BACKGROUND 2.
 */
package app.core;

public enum ForegroundState {
	UNKNOWN(-1),
	FOREGROUND(0),
	BACKGROUND(2);

	public int value;

	ForegroundState(int i) {
		this.value = i;
	}
}
