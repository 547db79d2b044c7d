package app.core;

public interface Toggle
{
	/**
	 * Receives the new state, true for on and false for off.
	 */
	void onToggle(boolean on );
}
