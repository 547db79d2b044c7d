/*
 * Builds a table sized to ModeTable.modes that maps indices 2, 1 and 0 to 1, 2 and 3, while all
 * other entries stay 0.
 */
package app.core;

public abstract class OrdinalMap {
	public static final int[] ordinals;

	static {
		ordinals = new int[ModeTable.modes.clone().length];
		try {
			ordinals[2] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[0] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
