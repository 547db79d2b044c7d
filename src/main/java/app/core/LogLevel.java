/*
 * Enumeration of four logging severity levels.
 */
package app.core;

public enum LogLevel {
	DEBUG,
	INFO,
	WARNING,
	ERROR;

	LogLevel() {
	}
}
